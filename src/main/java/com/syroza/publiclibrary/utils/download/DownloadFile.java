/*
 * Downloads a url to a file in the cache folder on a new thread and reports back on the main
 * thread through the two abstract callbacks. start chooses the file name from the url and launches
 * the thread. download streams the body into the file, posting progress only when the length is
 * known and has grown by at least one hundredth. It then sets finished and posts onFinish, or on
 * failure posts a toast instead. install opens the file with the package installer only after a
 * finished download.
 */
package com.syroza.publiclibrary.utils.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the new app version) on a worker thread into the cache folder. Progress
 * (0..1) and the end are reported on the main thread; install() then opens the file.
 */
public abstract class DownloadFile {
    private final Context context;
    /**
     * Bound to the main looper, so the callbacks run on the main thread whichever thread made this
     * object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private File file;
    /**
     * volatile because the worker thread writes it and install reads it on another thread.
     */
    private volatile boolean finished;

    public DownloadFile(Context context) {
        this.context = context;
    }

    protected abstract void onProgress(float progress);

    protected abstract void onFinish();

    public void start(final String url) {
        // Cleared so install does nothing while this new download is still running.
        finished = false;
        String name = FileUtils.getFileName(url);
        if (name.length() == 0) {
            name = "download_" + System.currentTimeMillis();
        }
        // Set before the thread starts, so getFile gives the target path at once, though the file
        // exists only once writing begins.
        file = new File(FileUtils.getCacheDir(context), name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }).start();
    }

    private void download(String url) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // execute blocks until the reply arrives, which is why this runs on the worker thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // A non-success code or a missing body becomes an IOException, so it takes the same
            // toast path as a network failure; the body is closed first because the finally block
            // does not hold it yet.
            if (!response.isSuccessful() || body == null) {
                if (body != null) body.close();
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server gives no length; then no progress is posted at
            // all.
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            float last = -1;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                if (total > 0) {
                    // final so each posted runnable keeps its own value; for example, 8192 of
                    // 200000 bytes gives 0.04096.
                    final float progress = (float) done / total;
                    // Since last starts at -1, the first value is always posted; after that, steps
                    // under 0.01 are skipped, which keeps the posts to roughly a hundred.
                    if (progress - last >= 0.01f) {
                        last = progress;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(progress);
                            }
                        });
                    }
                }
            }
            out.flush();
            // Set before onFinish is posted, so install called from onFinish goes ahead.
            finished = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFinish();
                }
            });
        } catch (final IOException e) {
            LogUtils.d("download " + e.getMessage());
            // On failure onFinish is never posted and finished stays false, so install stays a
            // no-op.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.toast("下载失败");
                }
            });
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public File getFile() {
        return file;
    }

    /**
     * Opens the downloaded package with the system installer.
     */
    public void install() {
        // Only a completed download whose file is still there is opened.
        if (!finished || file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N on, file uris may not leave the app, so a content uri is made by the
        // FileProvider whose authority is the package name plus ".provider", and the installer is
        // granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
