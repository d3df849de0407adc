/*
 * Loads pictures into ImageViews with Glide, each request built on base(), which sets a default
 * drawable for failed loads. The loaders differ in their transforms: circleCrop, center crop then
 * circle, or center crop then corners rounded by ROUND_DP converted to pixels. The local loaders
 * load a File built from the path. Other helpers join server urls, fit a view's height to a
 * picture's proportions, draw a view into a bitmap and save a bitmap to the pictures folder.
 * GlideCircleTransform is a reusable transformation that cuts a picture to a circle.
 */
package com.syroza.publiclibrary.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;

import java.io.File;
import java.security.MessageDigest;

/**
 * Pictures into ImageViews through Glide: plain, circular, with round corners, from urls or from
 * local files.
 */
public class GlideUtils {
    /**
     * Corner radius of the round-corner pictures, in dp.
     */
    private static final int ROUND_DP = 6;

    /**
     * Called from Glide's callbacks; the drawable is null when success is false.
     */
    public interface OnLoadListener {
        void onLoadFinish(boolean success, Drawable drawable);
    }

    /**
     * A fresh object on each call, so the transforms one loader adds never carry over to another.
     */
    private static RequestOptions base() {
        return new RequestOptions().error(R.drawable.ic_default_data);
    }

    private static int round(Context context) {
        // Converts dp to pixels, rounded: at density 3.0, 6 * 3 + 0.5 = 18.5 gives 18; at 1.5 it
        // gives 9.
        return (int) (ROUND_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The file's url on the server: the base url and the file name joined with one '/'.
     */
    public static String getImageUrl(String url, String file) {
        if (TextUtils.isEmpty(file)) {
            // With no file name the base url itself is the result, or "" when that is null too.
            return url == null ? "" : url;
        }
        // A file that is already a full http or https url, or a missing base, is used as it is.
        if (TextUtils.isEmpty(url) || file.startsWith("http://") || file.startsWith("https://")) {
            return file;
        }
        if (url.endsWith("/") && file.startsWith("/")) {
            return url + file.substring(1);
        }
        if (url.endsWith("/") || file.startsWith("/")) {
            // Exactly one side carries the slash, so the two are joined directly.
            return url + file;
        }
        return url + "/" + file;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base()).into(imageView);
    }

    /**
     * Tells the listener whether the picture came, with the picture.
     */
    public static void loadImage(Context context, String url, ImageView imageView, final OnLoadListener listener) {
        Glide.with(context).load(url).apply(base()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadFinish(false, null);
                }
                // Returning false lets Glide go on to update the view as usual; the listener only
                // observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadFinish(true, resource);
                }
                return false;
            }
        }).into(imageView);
    }

    public static void loadCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(base().circleCrop()).into(imageView);
    }

    /**
     * A local file, circular.
     */
    public static void loadCircleImgLocal(Context context, String path, ImageView imageView) {
        // A null path goes on as a null model, since new File(null) would throw.
        Glide.with(context).load(path == null ? null : new File(path)).apply(base().circleCrop()).into(imageView);
    }

    /**
     * Cut to the middle first, then circular.
     */
    public static void loadCutCircleImg(Context context, String url, ImageView imageView) {
        // Order matters: the picture is first cropped to the view's size, then cut to a circle.
        Glide.with(context).load(url).apply(base().transforms(new CenterCrop(), new CircleCrop())).into(imageView);
    }

    /**
     * A local file as it is.
     */
    public static void localImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path == null ? null : new File(path)).apply(base()).into(imageView);
    }

    public static void rectangleRoundImage(Context context, String url, ImageView imageView) {
        // Corners are rounded after the center crop, so they fall at the visible edges.
        Glide.with(context).load(url)
                .apply(base().transforms(new CenterCrop(), new RoundedCorners(round(context))))
                .into(imageView);
    }

    /**
     * With round corners, at the given size in pixels.
     */
    public static void rectangleRoundImage(Context context, String url, ImageView imageView, int width, int height) {
        // override fixes the decoded size instead of taking the view's size.
        Glide.with(context).load(url)
                .apply(base().override(width, height).transforms(new CenterCrop(), new RoundedCorners(round(context))))
                .into(imageView);
    }

    public static void rectangleRoundImageLocal(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path == null ? null : new File(path))
                .apply(base().transforms(new CenterCrop(), new RoundedCorners(round(context))))
                .into(imageView);
    }

    /**
     * Fills the view's width and sets its height to keep the picture's proportions.
     */
    public static void adjustImage(Context context, String url, final ImageView imageView) {
        Glide.with(context).load(url).apply(base()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                int viewWidth = imageView.getWidth();
                if (w > 0 && h > 0 && viewWidth > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Keeps the ratio in integers: a 400x300 picture in a 1080-wide view gives a
                    // height of 1080 * 300 / 400 = 810. The height is left alone when the view has
                    // no width yet.
                    params.height = viewWidth * h / w;
                    imageView.setLayoutParams(params);
                }
                // Set even when the height could not be changed, so the picture always fills the
                // bounds.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return false;
            }
        }).into(imageView);
    }

    /**
     * The view drawn into a bitmap at its laid-out size.
     */
    public static Bitmap getViewBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view that has not been laid out is measured without limits and laid out at that size,
        // at least 1x1 because createBitmap rejects zero sizes.
        if (w <= 0 || h <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(view.getMeasuredWidth(), 1);
            h = Math.max(view.getMeasuredHeight(), 1);
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, so the view's transparent areas come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the picture in the pictures folder under the current time; returns its path, or "" when
     * there was nothing to save or it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // The current milliseconds become the name, so the file is saved as that number plus
        // ".jpg".
        return FileUtils.saveBitmap(bitmap, "" + System.currentTimeMillis(), BaseApp.getInstance());
    }

    /**
     * Cuts a picture to the largest circle in its middle.
     */
    public static class GlideCircleTransform extends BitmapTransformation {
        /**
         * Feeds the disk cache key; together with equals and hashCode it makes every instance
         * count as the same transformation.
         */
        private static final String ID = "com.syroza.publiclibrary.utils.file.GlideUtils.GlideCircleTransform";

        public GlideCircleTransform(Context context) {
            super();
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The largest centred square: a 400x300 picture gives size 300, x 50, y 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Glide's pool clears the pixels of a bitmap from get, so the area outside the circle
            // stays transparent.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The shader starts at the origin with the square's size, so the circle centred at (r,
            // r) with radius r is filled exactly by the picture.
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideCircleTransform;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
