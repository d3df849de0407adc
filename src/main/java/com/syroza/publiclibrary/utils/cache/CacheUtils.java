/*
 * Keeps strings in files named after a tag inside the cache folder, one file per tag, stored as
 * UTF-8. All three public methods are synchronized on the single instance, so within the process a
 * read and a write of the same tag don't overlap. Saving replaces the file's content, reading
 * returns the whole text or "" when nothing is there or reading fails, and removing deletes the
 * file.
 */
package com.syroza.publiclibrary.utils.cache;

import android.content.Context;

import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Server replies kept as JSON text in the cache folder, one file for each tag (CacheTag), so a
 * screen can show the last data before the next reply arrives.
 */
public class CacheUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static CacheUtils instance;

    private CacheUtils() {
    }

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    private File file(Context context, String tag) {
        // A leading slash is dropped, so the tag "/news" is stored as the file "news" in the cache
        // folder.
        String name = tag.startsWith("/") ? tag.substring(1) : tag;
        return new File(FileUtils.getCacheDir(context), name);
    }

    public synchronized void saveCacheData(Context context, String json, String tag) {
        // Null arguments make the call do nothing, without any notice.
        if (context == null || json == null || tag == null) {
            return;
        }
        OutputStream out = null;
        try {
            // A stream opened without append truncates an existing file, so the old text is
            // replaced, not extended.
            out = new FileOutputStream(file(context, tag));
            out.write(json.getBytes(UTF8));
        } catch (IOException e) {
            // A failure is only logged; the caller is not told.
            LogUtils.d("saveCacheData " + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The text saved under the tag, or "" when there is none.
     */
    public synchronized String getCacheData(Context context, String tag) {
        if (context == null || tag == null) {
            return "";
        }
        File f = file(context, tag);
        if (!f.exists()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            // The buffer is sized from the file's length at this moment.
            byte[] data = new byte[(int) f.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends; for example, 10000 bytes may arrive as 8192 then 1808.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            // Only the bytes actually read are decoded.
            return new String(data, 0, off, UTF8);
        } catch (IOException e) {
            LogUtils.d("getCacheData " + e.getMessage());
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public synchronized void removeCacheData(Context context, String tag) {
        // The result of delete is ignored; a missing file simply stays missing.
        file(context, tag).delete();
    }
}
