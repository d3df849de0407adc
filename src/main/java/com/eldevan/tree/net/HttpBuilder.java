package com.eldevan.tree.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit service. The server address comes from the system property
 * {@value #BASE_URL_PROPERTY} (default {@value #DEFAULT_BASE_URL}), read when this class is first
 * used, so a test sets the property before it touches any request.
 */
public class HttpBuilder {

    public static final String BASE_URL_PROPERTY = "tree.base.url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    /**
     * 服务器地址，以“/”结尾
     */
    public static String BASE_URL = readBaseUrl();
    /**
     * 正式服务器地址：与 BASE_URL 相同时不输出日志
     */
    public static String BASE_URL_HOST = BASE_URL;
    /**
     * 上传头像
     */
    public static String FAMILY_URL = BASE_URL + "api/UserInfo/UploadImgage";
    /**
     * 上传相册照片
     */
    public static String ALBUM_URL = BASE_URL + "api/Album/UploadImgage";
    /**
     * 上传活动图片
     */
    public static String ACTION_URL = BASE_URL + "api/Family/UploadActivityImgage";

    public static HttpService httpService = createService();

    private static HttpBuilder instance;

    private static String readBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trim();
        return url.endsWith("/") ? url : url + "/";
    }

    private static HttpService createService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HttpService.class);
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    public static synchronized HttpBuilder getInstance() {
        if (instance == null) {
            instance = new HttpBuilder();
        }
        return instance;
    }

    /**
     * Runs the request on an io thread and delivers the reply on the main thread.
     */
    @SuppressWarnings("unchecked")
    public <T> Subscription execute(Observable observable, Subscriber<T> subscriber) {
        if (observable == null || subscriber == null) {
            return null;
        }
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
