/*
 * Shows short or long toasts through one shared Toast. After the first call, each call replaces
 * the text and duration of that toast and shows it again, so repeated messages reuse it instead of
 * creating new ones.
 */
package com.syroza.publiclibrary.utils.function;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import com.syroza.publiclibrary.BaseApp;

public class ToastUtils {


    private static Toast toast;

    @SuppressLint("ShowToast")
    public static void toast(String msg) {
        // Null or empty messages are ignored here, while toastLong has no such check.
        if (TextUtils.isEmpty(msg))
            return;
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @SuppressLint("ShowToast")
    public static void toastLong(String msg) {
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


}
