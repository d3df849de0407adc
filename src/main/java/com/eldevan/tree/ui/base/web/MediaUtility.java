package com.eldevan.tree.ui.base.web;

import android.content.Context;
import android.net.Uri;

import com.syroza.publiclibrary.utils.file.FileUtils;

/**
 * Turns the Uri a file chooser returns into a file path for the web page's upload field.
 */
public class MediaUtility {

    /**
     * The file path behind the Uri (file://, media or document content; a content Uri that names
     * no file is copied into the cache folder), or null when it cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        return FileUtils.getPath(context, uri);
    }
}
