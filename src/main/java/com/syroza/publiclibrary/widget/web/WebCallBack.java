/*
 * Contract through which web view events reach a single listener: load progress, received title,
 * page finished, SSL errors, URL overriding, and file choosing, which is split into four methods
 * by the kind of ValueCallback each one receives.
 */
package com.syroza.publiclibrary.widget.web;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Only openFileChooser5Above takes a Uri-array callback plus FileChooserParams; the other chooser
 * methods receive a single-Uri or untyped ValueCallback, some with accept type and capture
 * strings.
 */
public interface WebCallBack {

    /**
     * 加载中
     */
    void onProgressChanged(WebView view, int newProgress);

    /**
     * 接收网页的标题
     */
    void onReceivedTitle(WebView view, String title);

    /**
     * 选择文件（android 3.0 以下）
     */
    void openFileChooser3Below(ValueCallback<Uri> valueCallback);

    /**
     * 选择文件（android 5.0 以下）
     */
    void openFileChooser5Below(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

    /**
     * 选择文件（android 5.0 及以上）
     */
    boolean openFileChooser5Above(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    /**
     * 选择文件（android 3.0 以上）
     */
    void openFileChooser3Above(ValueCallback valueCallback, String acceptType);

    /**
     * 网页加载完成之后的回调
     */
    void onPageFinished(WebView view, String url);

    /**
     * 报ssl认证错误
     */
    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);


    /**
     * 重新定位
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);


}
