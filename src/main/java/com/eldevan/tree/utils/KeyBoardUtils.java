/*
 * Hides the soft keyboard for the window that holds the given text view, using the system input
 * method service.
 */
package com.eldevan.tree.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class KeyBoardUtils {
    /**
     * 隐藏软键盘
     */
    public static void toggle(Context context, TextView mEditText) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is made only while an input method is active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    mEditText.getWindowToken(), 0);
        }
    }
}
