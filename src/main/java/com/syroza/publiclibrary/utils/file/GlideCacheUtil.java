/*
 * Measures and empties the folder where Glide keeps pictures on disk. The size is summed by
 * FileUtils.getFolderSize and shown through formatSize. Clearing empties Glide's memory cache,
 * which Glide allows only on the main thread, and its disk cache, which it does not allow there;
 * it then deletes the folder itself.
 */
package com.syroza.publiclibrary.utils.file;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's picture cache.
 */
public class GlideCacheUtil {

    private static File cacheDir(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return dir == null ? null : dir;
    }

    /**
     * The cache size as text, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        return formatSize(FileUtils.getFolderSize(cacheDir(context)));
    }

    /**
     * Clears the memory cache (on the main thread) and the disk cache (off it).
     */
    public static void clearAllCache(final Context context) {
        // Off the main thread only the disk is cleared; the memory cache is left as it is.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                    FileUtils.deleteDir(cacheDir(context));
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
            FileUtils.deleteDir(cacheDir(context));
        }
    }

    /**
     * Uses steps of 1024: 1310720 bytes give 1280 KB, then 1.25 MB, so "1.25MB"; 1536 bytes give
     * "1.50KB"; anything under 1024 bytes gives "0K".
     */
    public static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
