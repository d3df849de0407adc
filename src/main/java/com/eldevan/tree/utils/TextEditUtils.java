/*
 * Checks that a text field holds something other than whitespace, showing a toast and returning
 * false when it does not. Each public method writes the shared static fields and then calls
 * isCheckString, which reads them. The fields therefore only carry values between those two steps.
 */
package com.eldevan.tree.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.utils.function.ToastUtils;

public class TextEditUtils {

    private static String textString;
    private static String hintString;
    private static String titleString;

    public static boolean text(TextView mText) {
        textString = mText.getText().toString().trim();
        hintString = mText.getHint().toString();
        // When no title is given, the hint becomes the toast text.
        titleString = hintString;
        return isCheckString();
    }

    public static boolean text(TextView mText, String title) {
        textString = mText.getText().toString().trim();
        hintString = mText.getHint().toString();
        titleString = title;
        return isCheckString();
    }

    public static boolean edit(EditText mText) {
        textString = mText.getText().toString().trim();
        titleString = mText.getHint().toString();
        return isCheckString();
    }

    public static boolean edit(EditText mText, String title) {
        textString = mText.getText().toString().trim();
        hintString = mText.getHint().toString();
        titleString = title;
        return isCheckString();
    }


    private static boolean isCheckString() {
        // An empty title falls back to a generic string resource, so the toast still has text to
        // show.
        if (TextUtils.isEmpty(titleString)){
            titleString=MyApp.getInstance().getString(R.string.str_qbxxtxwz);
        }
        if (TextUtils.isEmpty(textString)) {
            ToastUtils.toast(titleString);
            return false;
        }
        return true;
    }
}
