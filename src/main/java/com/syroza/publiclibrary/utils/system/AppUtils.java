/*
 * Reports the API level, the status bar height and this package's version name and code, falling
 * back to fixed values when one cannot be read.
 */
package com.syroza.publiclibrary.utils.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.syroza.publiclibrary.BaseApp;

/**
 * Facts about the system and this app.
 */
public class AppUtils {

    /**
     * The Android API level.
     */
    public static int getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The status bar height in pixels, from the system's dimension (25dp when it has none).
     */
    public static int getStatusBarHeight() {
        Context context = BaseApp.getInstance();
        // Looks up the framework's own dimension by name; getIdentifier returns 0 when no such
        // resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // Rounded like dpToPx: at density 3 this gives 75px.
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }
}
