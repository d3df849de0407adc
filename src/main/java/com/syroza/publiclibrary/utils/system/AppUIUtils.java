/*
 * Converts dp to pixels, reads the display size and measures views that have not yet been laid
 * out.
 */
package com.syroza.publiclibrary.utils.system;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes on screen.
 */
public class AppUIUtils {

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 2.75 is 8.25 and gives 8,
        // while 5dp is 13.75 and gives 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Measures a view not yet laid out, so getMeasuredWidth/Height can be read.
     */
    public static void measureView(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            // A view without layout params is measured as if it were match-parent wide and
            // wrap-content high.
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Against an unspecified parent, a positive width is measured exactly; match-parent and
        // wrap-content widths stay unspecified.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int heightSpec;
        if (p.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(p.height, View.MeasureSpec.EXACTLY);
        } else {
            // A height that is not a positive fixed size is measured unconstrained, giving the
            // view's natural height.
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
    }
}
