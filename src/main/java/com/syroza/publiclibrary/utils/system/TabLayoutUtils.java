/*
 * Reaches into the TabLayout's first child, expected to be the LinearLayout strip holding the tab
 * views, and replaces each tab's layout params once the work reaches the view's message queue.
 */
package com.syroza.publiclibrary.utils.system;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator by giving each tab view left and right margins.
 */
public class TabLayoutUtils {

    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posting defers the change to the view's message queue instead of running it during the
        // caller's own code.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // Returns quietly when the first child is missing or is not a LinearLayout.
                if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
                // The cast truncates: 10dp at density 2.75 is 27.5 and becomes 27px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                        tabs.getResources().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                        tabs.getResources().getDisplayMetrics());
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View child = strip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Each tab gets zero padding and an equal weight-1 share of the strip's width,
                    // shrunk by the margins, so the indicator drawn under it is narrower by left
                    // and right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }
}
