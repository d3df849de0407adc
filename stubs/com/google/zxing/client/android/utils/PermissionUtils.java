/*
 * Stand-in for the zxing scanner module's PermissionUtils (com.google.zxing.client.android), which
 * is not served here. The same checks as the app's own PermissionUtils.
 */
package com.google.zxing.client.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils {

    /** The camera, which the scanner needs. */
    public static String[] getCamera() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /** True when one of the permissions is not granted yet, i.e. must still be asked for. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
