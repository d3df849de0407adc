/*
 * Resolves a color resource through the application instance, using the context getColor above API
 * 23 and the resources lookup otherwise.
 */
package com.syroza.publiclibrary.utils.function;

import android.os.Build;

import com.syroza.publiclibrary.BaseApp;

/**
 * desc   : 兼容颜色类
 */

public class ColorUtils {
    private static int colorValue;

    public static int getColor(int  mColor){
        if (Build.VERSION.SDK_INT > 23){
            return BaseApp.getInstance().getColor(mColor);
        }else {
            return BaseApp.getInstance().getResources().getColor(mColor);
        }
    }
}
