/*
 * Reads width and height in pixels from the application's display metrics, so callers need not
 * pass a Context.
 */
package com.syroza.publiclibrary.utils.system;

import com.syroza.publiclibrary.BaseApp;

/**
 * Screen size of the app's display.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return BaseApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return BaseApp.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
