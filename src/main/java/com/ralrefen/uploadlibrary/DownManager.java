/*
 * Downloads one file from a URL into the public Downloads directory with the FileDownloader
 * library and passes each download event on to a listener supplied by the caller. Callers get the
 * shared instance from getInstance and call startDownload, which stores the context, URL, listener
 * and optional file name in fields. It then calls initFileDownloader, which sets up the library,
 * resolves the target file, deletes any file already at that path and starts the task. All state
 * lives in instance fields, so each startDownload overwrites what the previous call set.
 */
package com.ralrefen.uploadlibrary;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownManager {

    private String downFileUrl;
    private Context context;
    private String fileName;
    private File files;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static DownManager instance;
    /**
     * May be null; every callback checks it before forwarding, so events are dropped when no
     * listener is set.
     */
    private DownFileListener listener;

    public void setListener(DownFileListener listener) {
        this.listener = listener;
    }

    private DownManager() {
    }

    public static DownManager getInstance() {
        if (instance == null) {
            instance = new DownManager();
        }
        return instance;
    }

    public void startDownload(Context context, String fileUrl, String name, DownFileListener listener) {
        this.context = context;
        this.downFileUrl = fileUrl;
        this.listener = listener;
        this.fileName = name;
        initFileDownloader();
    }

    /**
     * Leaves fileName untouched, so it keeps a name given to an earlier call, or falls back to the
     * app-name default if none was ever given.
     */
    public void startDownload(Context context, String fileUrl, DownFileListener listener) {
        this.context = context;
        this.downFileUrl = fileUrl;
        this.listener = listener;
        initFileDownloader();
    }

    /**
     * Needs context to have been set by startDownload first, because both setup and the
     * default-name lookup use it.
     */
    public void initFileDownloader() {
        FileDownloader.setup(context);
        if (TextUtils.isEmpty(fileName)) {
            // For example, an app_name resource of "Demo" gives the file name "Demo.apk".
            fileName = context.getString(R.string.app_name) + ".apk";
        }
        files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // Removes any file left at the same path before the new task writes there.
        deleteFile();
        downloadFiles();
    }

    private void downloadFiles() {
        FileDownloader.getImpl().create(downFileUrl)
                .setPath(files.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("update:", "pending");
                        if (listener != null) listener.onPending(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        Log.d("update", "connected");
                        if (listener != null) listener.onConnected(etag, isContinue, soFarBytes,
                                totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                        // Float division keeps the fraction; with 512 of 2048 bytes, 0.25 * 100
                        // gives 25, whereas integer division would give 0. When totalBytes is 0,
                        // the float result is infinite, or NaN for 0/0, and the int cast yields
                        // Integer.MAX_VALUE or 0.
                        final int progress = (int) (soFarBytes / (float) totalBytes * 100);
                        Log.d("update", "progress" + progress + "%");
                        if (listener != null) listener.onProgress(soFarBytes, totalBytes, progress);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Log.d("update", "完成");
                        if (listener != null) listener.onCompleted();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Uses the same percentage formula as progress, so it has the same results
                        // when totalBytes is 0.
                        int progress = (int) (soFarBytes / (float) totalBytes * 100);
                        Log.d("update", "paused");
                        if (listener != null) listener.onPaused(soFarBytes, totalBytes, progress);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.d("update", "error");
                        if (listener != null) listener.onError(e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        if (listener != null) listener.onWarning();
                    }
                }).start();
    }

    /**
     * The result of delete is ignored, so a file that cannot be removed stays in place.
     */
    private void deleteFile() {
        if (files != null && files.exists()) {
            files.delete();
        }
    }
}
