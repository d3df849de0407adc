/*
 * Keeps at most one spinner dialog in a static field. show always dismisses the previous one
 * before building a new one with a transparent background. dismiss clears the field, so repeated
 * calls do nothing.
 */
package com.syroza.publiclibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one waiting spinner of the app (an upload or a compression under way).
 */
public class SpDialog {
    private static Dialog dialog;

    public static void show(Context context, boolean cancelable) {
        dismiss();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        // Touching outside never closes the spinner; cancelable only decides whether the back key
        // can.
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            // the screen is already closing
            dialog = null;
        }
    }

    /**
     * A show that threw has left the field null, so this reports false.
     */
    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
                // the window is gone with its screen
            }
            dialog = null;
        }
    }
}
