/*
 * Stand-in for the zxing scanner module's ScanUtils (com.google.zxing.client.android), which is
 * not served here. The request code of the scanner and QR creation, done with zxing core.
 */
package com.google.zxing.client.android.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.client.android.encoding.EncodingHandler;

public class ScanUtils {

    /**
     * The request code the scanner (CaptureActivity) is started with; not one the base screens
     * give a meaning of their own (1, 2, 2001, 9016).
     */
    public static final int SCAN_CODE = 1001;

    /** The scanner's result code; its text is in the extra "qr_scan_result". */
    public static final int RESULT_CODE = 161;

    /** Shows the text as a QR code in the view. */
    public static void creatQr(String text, ImageView imageView) {
        int size = imageView.getWidth() > 0 ? imageView.getWidth() : 600;
        Bitmap bitmap = EncodingHandler.createQRCode(text, size, size, null);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
