package com.eldevan.tree.utils;

import android.os.Looper;

import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.net.HeaderInterceptor;
import com.google.gson.Gson;
import com.syroza.publiclibrary.utils.function.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads one file to a server url as a multipart form (part "file"), with the app's token
 * headers. The work runs on a worker thread (the caller's, or a new one when called on the main
 * thread); every callback is called on that thread, so screens hand results to their Handler.
 */
public class UploadFiles {
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static OkHttpClient client;

    public interface UploadCallBack {
        /**
         * The upload starts; the file has this many bytes.
         */
        void initUpload(int fileSize);

        /**
         * So many bytes have been sent.
         */
        void onUploadProcess(int uploadSize);

        /**
         * The server answered with this HTTP code and message.
         */
        void onUploadDone(int responseCode, String message);

        /**
         * The upload could not be made or the server refused it.
         */
        void onFailure(String e);

        /**
         * The server's reply (null when it could not be read).
         */
        void onResponse(UploadImageBean bean);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void uploadInBackground(final File file, final String url, final UploadCallBack callBack) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    upload(file, url, callBack);
                }
            }).start();
        } else {
            upload(file, url, callBack);
        }
    }

    private static void upload(File file, String url, final UploadCallBack callBack) {
        if (file == null || !file.exists()) {
            callBack.onFailure("文件不存在");
            return;
        }
        callBack.initUpload((int) file.length());
        RequestBody fileBody = new ProgressBody(RequestBody.create(OCTET, file), callBack);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        Response response = null;
        try {
            response = client().newCall(request).execute();
            String text = response.body() == null ? "" : response.body().string();
            callBack.onUploadDone(response.code(), response.message());
            if (!response.isSuccessful()) {
                callBack.onFailure("HTTP " + response.code());
                return;
            }
            UploadImageBean bean = null;
            try {
                bean = new Gson().fromJson(text, UploadImageBean.class);
            } catch (RuntimeException e) {
                LogUtils.d("upload reply " + e.getMessage());
            }
            callBack.onResponse(bean);
        } catch (IOException e) {
            callBack.onFailure(String.valueOf(e.getMessage()));
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Reports the bytes written while the file goes out.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadCallBack callBack;

        ProgressBody(RequestBody delegate, UploadCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onUploadProcess((int) written);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
