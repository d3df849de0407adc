package com.ralrefen.uploadlibrary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/**
 * Hands a file to another app through a content Uri (the app's FileProvider).
 */
public class FileProviderUtils {

    /**
     * Sets the Uri and type on the intent and lets the receiving app read it (and write it when
     * writeAble). Before Android 5 the flags do not cover the intent's data, so each app that can
     * take the intent is granted the Uri itself.
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, Uri uri, boolean writeAble) {
        intent.setDataAndType(uri, type);
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
        if (writeAble) {
            flags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        intent.addFlags(flags);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            List<ResolveInfo> infos = context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : infos) {
                context.grantUriPermission(info.activityInfo.packageName, uri, flags);
            }
        }
    }
}
