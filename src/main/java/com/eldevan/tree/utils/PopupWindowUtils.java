/*
 * Wraps a PopupWindow sized to its content view; callers read buttons from popupView and show or
 * hide it through the guarded methods.
 */
package com.eldevan.tree.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small menu popup around a view: callers find its buttons in popupView and place it with
 * showAtLocation. A tap outside closes it.
 */
public class PopupWindowUtils {
    public View popupView;
    private final PopupWindow popupWindow;

    public PopupWindowUtils(View popupView) {
        this.popupView = popupView;
        // The last argument makes the window focusable, so it takes key and touch input while
        // shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A second call while the popup is shown does nothing, so the first position stays.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
