/*
 * Decodes image files at reduced resolution by first reading only their bounds and then choosing a
 * power-of-two sample size, and tints image views with a colour resource.
 */
package com.syroza.publiclibrary.utils.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Decoding pictures small and tinting icons.
 */
public class ImageUtils {

    /**
     * Decodes a picture file scaled down to about the given size.
     */
    public static Bitmap getimage(String path, int width, int height) throws IOException {
        if (path == null || !new File(path).exists()) {
            throw new FileNotFoundException(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // loads no pixels, so the sample can be chosen before memory is spent.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (width > 0 && height > 0) {
            // Doubles the sample while both halved sides still reach the target: 4000x3000 asked
            // for 1000x1000 moves to sample 2, then stops because 3000/4 is 750, so it decodes at
            // 2000x1500.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile gives null for data it cannot read as an image; that is turned into an
        // IOException.
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }

    /**
     * Tints the view's picture with the colour resource.
     */
    public static void setImageViewColor(ImageView view, int colorRes) {
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }
}
