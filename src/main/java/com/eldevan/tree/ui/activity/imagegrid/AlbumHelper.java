package com.eldevan.tree.ui.activity.imagegrid;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's images, read from MediaStore and grouped by folder, and the current multi-pick:
 * list holds the chosen image paths in pick order (ImageGridActivity fills it, the upload screens
 * read it), selectedDatas the grid positions of the chosen cells as decimal strings.
 * One instance for the app, so a pick survives between the picker and the screen that opened it.
 */
public class AlbumHelper {

    private static final String TAG = "AlbumHelper";
    private static AlbumHelper instance;

    private ContentResolver cr;
    private final Map<String, ImageBucket> bucketList = new LinkedHashMap<>();
    private boolean hasBuildImagesBucketList = false;

    public List<String> list = new ArrayList<>();
    public List<String> selectedDatas = new ArrayList<>();

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (cr == null && context != null) {
            cr = context.getApplicationContext().getContentResolver();
        }
    }

    /**
     * The folders with their images, newest first. They are read once and then kept (with the
     * ImageItems' selection state) unless refresh is true. Without init or storage access the list
     * is empty.
     */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !hasBuildImagesBucketList) {
            buildImagesBucketList();
        }
        return new ArrayList<>(bucketList.values());
    }

    private void buildImagesBucketList() {
        bucketList.clear();
        if (cr == null) {
            return;
        }
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor == null) {
                return;
            }
            int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int bucketIdIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int bucketNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = dataIndex < 0 ? null : cursor.getString(dataIndex);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                String bucketId = bucketIdIndex < 0 ? null : cursor.getString(bucketIdIndex);
                if (bucketId == null) {
                    bucketId = "";
                }
                ImageBucket bucket = bucketList.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = bucketNameIndex < 0 ? "" : cursor.getString(bucketNameIndex);
                    bucketList.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = idIndex < 0 ? "" : cursor.getString(idIndex);
                item.imagePath = path;
                // no separate thumbnail: BitmapCache scales the image itself
                item.thumbnailPath = null;
                bucket.imageList.add(item);
                bucket.count++;
            }
            hasBuildImagesBucketList = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "reading the images failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
