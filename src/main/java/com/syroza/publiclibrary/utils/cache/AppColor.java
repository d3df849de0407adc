/*
 * Turns a colour resource id into a colour value through the application instance, so callers need
 * no Context.
 */
package com.syroza.publiclibrary.utils.cache;

import android.support.v4.content.ContextCompat;

import com.syroza.publiclibrary.BaseApp;

/**
 * Colour resources as colour values.
 */
public class AppColor {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.getInstance(), colorRes);
    }
}
