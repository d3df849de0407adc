/*
 * Builds a title-less dialog entirely in code: a vertical, centred layout on a rounded translucent
 * black background, holding a spinner and a label.
 */
package com.syroza.publiclibrary.utils.function;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress dialog shown while a request runs: a spinner over "加载中...". When cancelable,
 * back and a touch outside close it (HttpCallback then cancels the request).
 */
public class HttpDialog extends Dialog {

    public HttpDialog(Context context, boolean cancelable) {
        super(context);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        // Padding and corner radius are given in dp and converted by dp(), so the box keeps its
        // size across screen densities.
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is about 80 percent opacity, so the box is a dark panel through which
        // the screen faintly shows.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, dp(context, 10), 0, 0);
        layout.addView(text);
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            // The window's own background is made transparent and its dimming removed, so only the
            // rounded box is visible and the screen behind stays undimmed.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    /**
     * The cast truncates rather than rounds: at density 2.625, 20dp is 52.5 and becomes 52px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
