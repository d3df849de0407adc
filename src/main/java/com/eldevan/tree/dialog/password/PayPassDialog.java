/*
 * Builds a dialog around a PayPassView, hands the listener to that view, and pins the window full
 * width at the bottom of the screen with a transparent background and the input-method slide
 * animation. The constructor calls show() itself, so constructing it is enough to display it.
 * getPayViewPass hands out the view, for example to empty its boxes with cleanAllTv after a failed
 * try.
 */
package com.eldevan.tree.dialog.password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The payment password panel at the bottom of the screen; it shows as soon as it is made.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView payView;

    public PayPassDialog(Context context, PayPassView.OnPayClickListener listener) {
        super(context);
        // Android requires this before setContentView; called later, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        payView = new PayPassView(context);
        payView.setPayClickListener(listener);
        setContentView(payView);
        // Only outside taps are ignored; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Replaces the default dialog frame, so only the view's white background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        show();
    }

    public PayPassView getPayViewPass() {
        return payView;
    }
}
