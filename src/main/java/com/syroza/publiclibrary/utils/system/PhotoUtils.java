package com.syroza.publiclibrary.utils.system;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.syroza.publiclibrary.utils.file.FileUtils;

import java.io.File;

/**
 * Taking a photo with the camera (request code 2) or picking one from the album (request code 1).
 * The camera writes to imageUri, which the onActivityResult of the base screens reads.
 */
public class PhotoUtils {
    public static final int CODE_ALBUM = 1;
    public static final int CODE_CAMERA = 2;

    public static Uri imageUri;
    /**
     * The file behind imageUri.
     */
    private static File imageFile;

    private static Intent cameraIntent(Context context) {
        File dir = new File(FileUtils.getCacheDir(context), "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);
        } catch (Exception e) {
            // no file provider declared: a plain file uri
            imageUri = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static void toCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), CODE_CAMERA);
    }

    public static void toCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.getActivity()), CODE_CAMERA);
    }

    public static void toAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), CODE_ALBUM);
    }

    public static void toAlbum(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), CODE_ALBUM);
    }

    /**
     * The file path behind a uri: the camera's own file, a file uri, or the media store's column.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.equals(imageUri) && imageFile != null) {
            return imageFile.getAbsolutePath();
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // not a media uri
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return FileUtils.getPath(context, uri);
    }

    /**
     * Drops the picture the camera was to write (taking was cancelled).
     */
    public static void deleteImageUri(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        if (uri.equals(imageUri) && imageFile != null) {
            imageFile.delete();
            imageFile = null;
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        } else {
            try {
                context.getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                // not ours to delete
            }
        }
        if (uri.equals(imageUri)) {
            imageUri = null;
        }
    }
}
