/*
 * Resolves a Uri from a file chooser into a readable local file path for a web page upload.
 * getPath tries three sources in order: the path inside a file Uri, then a path found through the
 * document provider or the media store's data column, and finally a copy of the content in the
 * app's cache directory. getDocumentPath handles three provider authorities, mapping each either
 * to a direct path or to a data-column query. Each failed step yields null, and the next step is
 * tried.
 */
package com.eldevan.tree.ui.base.web;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把文件选择器返回的 Uri 转成本地文件路径，供网页上传文件
 */
public class MediaUtility {

    private static final String UPLOAD_DIR = "webupload";

    /**
     * file:// 直接取路径；content:// 先查媒体库的 _data 列，查不到就把内容复制到缓存目录再返回副本的路径。
     * 都不行时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content, such as http, give null at once and are not copied.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return null;
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else {
            path = getDataColumn(context, uri, null, null);
        }
        // A path is used only if that file can be read now. A missing or unreadable path falls
        // through to copying the content.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    // 文件选择器（DocumentsProvider）返回的 Uri
    private static String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // Ids here look like "primary:DCIM/a.jpg". Only the primary volume is mapped; other
            // volumes give null.
            String[] split = docId.split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            // A "raw:" id already carries the file path after its four-character prefix.
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            try {
                // Other download ids must be numeric; a non-numeric id gives null instead of an
                // exception.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            // Ids look like "image:42". The type picks the media table, and the number is passed
            // as the query argument for _id.
            String[] split = docId.split(":");
            if (split.length < 2) {
                return null;
            }
            Uri contentUri;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    // 媒体库里的 _data 列（文件的绝对路径）
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read. A query with no rows, or without the column, gives null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // 没有这一列或没有权限
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // 把 Uri 的内容复制到缓存目录，文件名取它的显示名
    private static String copyToCache(Context context, Uri uri) {
        String name = getDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            // Without a display name or last path segment, the copy gets a name made from the
            // current time.
            name = "upload_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), UPLOAD_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Only the last part of the name is kept, so a name such as "a/b.jpg" is written as
        // "b.jpg" in the upload directory. A later upload with the same name overwrites the
        // earlier copy.
        File file = new File(dir, new File(name).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // The partial file is deleted and null is returned, so no half-written copy is handed
            // on.
            file.delete();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
                // 关闭失败不影响结果
            }
        }
    }

    private static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // 查不到名字就用默认名
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query fails or has no row. The last path segment then serves as the
        // name, and it may itself be null.
        return uri.getLastPathSegment();
    }
}
