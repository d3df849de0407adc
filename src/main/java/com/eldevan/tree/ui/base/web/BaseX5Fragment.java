/*
 * Hosts an X5 WebView page inside a fragment: initOnCreate reads the title and URL from the
 * activity intent, hands document and audio URLs to the device browser, inflates the web and error
 * views, applies WebView settings and installs the chrome and page clients. Those clients drive a
 * small error state shared with the parent class through isReloadNetwork, mProgress and this
 * class's error flag. A failed load is retried once, and when a page finishes, the error panel is
 * shown or hidden from that state and the network status. File uploads requested by the page go
 * through an image picker whose result is routed back to the stored callback. Destroying the
 * fragment wipes the WebView databases and cache directories.
 */
package com.eldevan.tree.ui.base.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.constant.SpConstant;
import com.eldevan.tree.databinding.WebLayoutBinding;
import com.eldevan.tree.utils.TagConfig;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.NetUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class BaseX5Fragment extends JavaScriptFragment<WebLayoutBinding, Object> {

    /**
     * Appended to the app files directory; initSetting uses it as the app cache path and
     * destroyWebView deletes the same directory, so both must keep agreeing.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";
    protected String webTitle="";
    /**
     * Default only until initConfig overwrites it with the intent's webUrl extra, which leaves it
     * null when that extra is absent.
     */
    protected String webUrl="https://www.baidu.com/";
    protected WebSettings settings;
    private int webTag = 0;
    private boolean isSuccess;

    //返回键时网页后退
    private View.OnKeyListener listener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Consumes the back key only while the WebView has history; returning false lets back
            // propagate to the activity as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.web_layout;
    }



    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(webTitle);

    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Order matters: initRootView creates webView, which initSetting and initListener
        // dereference. determineUrl may finish the activity, but setup still continues. The page
        // itself is not loaded here; loading goes through loadWebUrl or loadData.
        initConfig();
        initRootView();
        determineUrl(webUrl);
        initSetting();
        initListener();

    }



    private void initConfig() {
        mBinding.getRoot().setOnKeyListener(listener);
        // Both extras replace the field defaults; an empty title falls back to the app name, but
        // an absent URL is not replaced.
        webTitle = getActivity().getIntent().getStringExtra("webTitle");
        webUrl = getActivity().getIntent().getStringExtra("webUrl");
        if (TextUtils.isEmpty(webTitle)){
            webTitle=getString(R.string.app_name);
        }
        if (!TextUtils.isEmpty(webUrl)){
            webUrl=webUrl.contains("http")? webUrl:"http:"+webUrl;
        }
    }

    /**
     * Shadows the parent's isError; every read and write of isError in this class uses this
     * private flag.
     */
    private boolean isError;
    private LinearLayout errorRoot;
    private TextView errorTitle;
    private TextView errorContent;
    private void  initRootView() {
        // Inflated against webRoot for its layout params, then added by hand; the views found
        // below fill the parent's public fields that every later step relies on.
        x5Layout = inflater.inflate(R.layout.app_x5_layout, mBinding.webRoot, false);
        mBinding.webRoot.addView(x5Layout);
        x5Root = x5Layout.findViewById(R.id.x5_root);
        flRoot = x5Layout.findViewById(R.id.fl_root);
        webView = x5Layout.findViewById(R.id.webView);
        x5Error = x5Layout.findViewById(R.id.x5_error);
        x5PBar = x5Layout.findViewById(R.id.x5_pBar);
        // progressBar is the field the chrome client updates; here it is the same view as x5PBar.
        progressBar=x5PBar;

        initErrorView();
    }

    private void initErrorView() {
        errorView =  inflater.inflate(R.layout.app_error_layout,x5Error,false);
        errorRoot=errorView.findViewById(R.id.error_root);
        errorTitle=errorView.findViewById(R.id.error_title);
        errorContent=errorView.findViewById(R.id.error_content);
        x5Error.addView(errorView);
        // The panel starts hidden; showErrorView later toggles both errorView and errorRoot.
        x5Error.setVisibility(View.GONE);

        // Tapping anywhere on the error panel retries the load.
        errorRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWebReload();
            }
        });
    }


    /**
     * Clears the error flag before reloading so the next onPageFinished judges only the new
     * attempt. isReloadNetwork is left untouched, which is what limits automatic retries to one.
     */
    public void onWebReload() {
        isError=false;
        webView.reload();
    }


    public void loadWebUrl(String url) {
        webView.loadUrl(url);
    }

    //对WebView的一系列设置
    @SuppressLint("SetJavaScriptEnabled")
    private void  initSetting() {
        settings = webView.getSettings();
        // JavaScript must be on for AppJsInterface and the javascript: URLs built by getJavaScript
        // to work.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        /*******web缓存缓存设置***********/
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Works alongside LOAD_NO_CACHE above; the app cache is capped at 1024 * 1024 * 8 =
        // 8,388,608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath()+ APP_CACHE_DIRNAME;
         Log.i("webCache", "cacheDirPath="+cacheDirPath);
         //设置应用缓存路径
         settings.setAppCachePath(cacheDirPath);
         //开启应用缓存
        settings.setAppCacheEnabled(true);
        // Exposes AppJsInterface to page scripts as window.android, so a page calls, for example,
        // android.share(json) or android.close().
        webView.addJavascriptInterface(new AppJsInterface(), "android");

        IX5WebViewExtension ix5 =webView.getX5WebViewExtension();
        // The X5 extension can be null when the X5 core is not the one in use, hence the guard.
        if(ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
    }

    private void  initListener() {
        //WebViewClient主要帮助WebView处理各种通知、请求事件
        //WebChromeClient 辅助WebView处理Javascript的对话框,网站图标,网站标题等等


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Null titles are dropped, so onWebTitle overrides never receive null.
                if (title!=null){
                    onWebTitle(title);
                }

            }

            // For Android 3.0+
             public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Legacy single-file entry: the callback is held until onActivityResult or
                // openFileActivity answers it.
                callbackUrl = uploadMsg;
                openFileActivity();
            }

             public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
               callbackUrl = uploadMsg;
                openFileActivity();
            }

             // For Android 4.1
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                String capture
            ) {
                callbackUrl = uploadMsg;
                openFileActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the page waits until callbackUrls is
                // answered with an array or null.
                callbackUrls = filePathCallback;
                openFileActivity();
                return true;
            }



            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                onX5Progress(webView,newProgress);
                // Stored for showErrorView, which decides on the error panel only once progress
                // reaches 100.
                mProgress=newProgress;
                // 100 means the load is done and the bar is hidden; any other value shows the bar
                // at that progress.
                if (newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {


            //这个事件的回调函数提供了对按键事件的处理。
            @Override
            public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
                return super.shouldOverrideKeyEvent(webView, keyEvent);
            }


            // https 证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,  SslError sslError) {
                sslErrorHandler.cancel();
            }


            // 确定地址要不要加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Delegates to the onUrlLoading hook, whose default false lets the WebView load
                // every URL itself.
                return onUrlLoading(view,  url);
            }


           // 6.0以上
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Joins host, path and scheme with spaces, e.g. "example.com /a/b https".
                String path=request.getUrl().getHost()+" "+request.getUrl().getPath()+" "+request.getUrl().getScheme();
                // The last argument only tags the log line with which error callback fired.
                onLoadError(view,error.getErrorCode(),String.valueOf(error.getDescription()),path,"6.0以上执行");

            }

            //低于6.0
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                onLoadError(view,errorCode,description,failingUrl,"6.0以下执行");

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished() 加载完成回调"+mProgress);
                // Each finished load re-evaluates the error panel against mProgress and the error
                // flag.
                showErrorView();
            }

            /**
             * 在WebView请求资源（比如图片）时回调，该方法提供了在应用层拦截并替换资源的机会。
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                //被拦截的请求返回空响应并显示错误页；此回调不在主线程，错误页交给主线程显示
                if (InterceptTool.hasNotAd(url)) {
                    // URLs that pass the check take the normal network path.
                    return super.shouldInterceptRequest(view, url);
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        setErrorView();
                    }
                });
                // A null MIME type, encoding and stream give the page an empty response for this
                // URL.
                return new WebResourceResponse(null, null, null);
            }

        });
    }

    /**
     * Empty hook, called on every progress change before the bar is updated.
     */
    public void onX5Progress(WebView webView, int newProgress) {
    }

    /**
     * Sets the error flag, then takes one of three paths. A 404 shows the panel at once. Code -1,
     * the unknown-error description, or an already spent retry return and leave the panel to
     * onPageFinished, which shows it because the flag stays set. Any other code is retried once: a
     * first failure sets isReloadNetwork and reloads, and if the reload fails too, the
     * isReloadNetwork branch returns and the finished page shows the error.
     */
    private void onLoadError(WebView view, int errorCode, String description, String failingUrl, String systemCode) {
        isError=true;
        if (errorCode == 404) {
           showErrorView();
        } else if (errorCode==-1||description.equals("net::net::<unknown>")||isReloadNetwork){
            return;
        } else {
            LogUtils.e(systemCode + "onReceivedError 加载出错重新加载一次 webView.reload()");
            isReloadNetwork=true;
            onWebReload();
        }
    }

    private void setErrorView() {

        // What appears depends on the network, mProgress and the error flag at the moment the
        // posted task runs.
        showErrorView();
    }

    private void showErrorView() {
        // Does nothing until initErrorView has created the panel.
        if (errorView==null){
            return;
        }
        // Offline always shows the network message. Online, the panel changes only at progress
        // 100, so a load still in progress keeps the panel's current state.
        if (NetUtils.isNetwork()) {
            if (mProgress==100) {
                if (!isError) {
                    LogUtils.e("isError=false 加载中 没有报错");
                    // A clean finished load re-arms the single automatic retry for the next
                    // failure.
                    isReloadNetwork=false;
                    errorView.setVisibility(View.GONE);
                    errorRoot.setVisibility(View.GONE);
                } else {
                    LogUtils.e("isError=true 加载中 报错 啦");
                    errorView.setVisibility(View.VISIBLE);
                    errorRoot.setVisibility(View.VISIBLE);
                    errorTitle.setText(getString(R.string.str_sxcs));
                    errorContent.setText(getString(R.string.data_error_title));
                }
            }
        } else {
                LogUtils.e("Network=false 网络异常");
                errorView.setVisibility(View.VISIBLE);
                errorRoot.setVisibility(View.VISIBLE);
                errorTitle.setText(getString(R.string.str_sxcs));
                errorContent.setText(getString(R.string.net_error_msg));
        }
    }


    public  void onWebTitle(String title){}
    /**
     * An override returns true to take over a URL; this default false lets the WebView load it.
     */
    public  boolean onUrlLoading(WebView view, String url) {
        return false;
    }

    private void openFileActivity() {
        //打开File选择器
        String[] permission = PermissionUtils.getAllPermissions();
        // When checkPermissions returns true, permissions are requested instead of opening the
        // picker, and both pending callbacks are answered with null and cleared so the page does
        // not stay waiting.
        if (PermissionUtils.checkPermissions(getActivity(), permission)) {
            ActivityCompat.requestPermissions(getActivity(), permission, 0);
            //本次不选文件：回调空值，页面才能再次打开选择器
            if (callbackUrl != null) {
                callbackUrl.onReceiveValue(null);
            }
            if (callbackUrls != null) {
                callbackUrls.onReceiveValue(null);
            }
            callbackUrl = null;
            callbackUrls = null;
        } else {
            // Asks for openable image content only; the result comes back to onActivityResult
            // under TagConfig.WEB_FILE.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType( "image/*" );
            try {
                startActivityForResult(Intent.createChooser(i, "File Chooser"), TagConfig.WEB_FILE);
            } catch (ActivityNotFoundException ex) {
                ToastUtils.toast("Please install a File Manager.");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes are left to the parent.
        if (requestCode == TagConfig.WEB_FILE) {
            if (callbackUrl!= null) {
                // A cancelled result, or one with no intent, becomes null.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (result != null) {

                    // MediaUtility converts the content Uri into a file path; when it gives null,
                    // the page receives a null Uri.
                    final String path = MediaUtility.getPath(getActivity(), result);
                    Uri uri = null;
                    if (path != null) {
                        uri = Uri.fromFile(new File(path));
                    }
                    callbackUrl.onReceiveValue(uri);
                }else{
                    callbackUrl.onReceiveValue(null);
                }
            }
            if (callbackUrls != null) {
                Uri result = intent
                        == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (result != null) {

                    final String path = MediaUtility.getPath(getActivity(), result);
                    Uri uri = null;
                    if (path != null) {
                        uri = Uri.fromFile(new File(path));
                    }
                    // Always a one-element array, since the picker returns a single Uri; it holds
                    // null when the path could not be resolved.
                    callbackUrls.onReceiveValue(new Uri[]{uri});
                }else{
                    callbackUrls.onReceiveValue(null);
                }
            }
            // Both callbacks are dropped after answering, so each chooser request is answered
            // once.
            callbackUrl = null;
            callbackUrls = null;
        }
    }

    @Override
    public void onScanData(QrBean bean) {
        super.onScanData(bean);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();
        }

    /**
     * Called from onDestroy, so getActivity() is used there. It removes the two databases first,
     * then the webviewCache folder and the app cache directory set in initSetting, and finally the
     * whole application cache directory, which itself contains webviewCache.
     */
    public void destroyWebView() {
        /**
         * 清除webView缓存相关
         */
        try {
            // Exceptions here are printed and ignored so the directory cleanup below still runs.
            getActivity().deleteDatabase("webview.db");
            getActivity().deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView生成的缓存文件
        File  appCacheDir = new File(getActivity().getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME);
        LogUtils.e("appCacheDir path=" + appCacheDir.getAbsolutePath());

        File webviewCacheDir = new File(getActivity().getCacheDir().getAbsolutePath() + "/webviewCache");
        LogUtils.e( "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

        //加载别的网页的时候产生的缓存
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除webview 自身的缓存
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }

        //删除应用的缓存目录
        File file = getActivity().getApplicationContext().getCacheDir().getAbsoluteFile();
        // Deletes the cache directory itself, not only its contents.
        deleteFile(file);
    }

    /**
     * Depth-first: children go before their directory because File.delete only removes empty
     * directories, e.g. cache/a/b.txt, then cache/a, then cache.
     */
    public void deleteFile(File file) {
        LogUtils.e("delete file path=" + file.getAbsolutePath());

        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            LogUtils.e("delete file no exists " + file.getAbsolutePath());
        }
    }


    //对于不支持的文件下载
    private void determineUrl(String webUrl) {

        // The URL's extension decides whether it is treated as a document or audio file rather
        // than a web page.
        String strSuffix = FileUtils.getFileExtension(webUrl);
        FileUtils.getFileName(webUrl);
        if (webUrl!=null&&!TextUtils.isEmpty(strSuffix)){
            // Matching uses String.contains on each constant, so an extension counts when it
            // appears inside any of them; the literal ".JPG" is checked the same way.
            if (SpConstant.suffix_doc.contains(strSuffix)||
                    SpConstant.suffix_docx.contains(strSuffix)||
                    SpConstant.suffix_xls.contains(strSuffix)||
                    SpConstant.suffix_xlsx.contains(strSuffix)||
                    SpConstant.suffix_txt.contains(strSuffix)||
                    SpConstant.suffix_pdf.contains(strSuffix)||
                    ".JPG".contains(strSuffix)||
                    SpConstant.suffix_amr.contains(strSuffix)||
                    SpConstant.suffix_aac.contains(strSuffix) ||
                    SpConstant.suffix_mp3.contains(strSuffix)) {

                // Hands the URL to the browser; the activity is finished, but initOnCreate still
                // runs its remaining setup afterwards.
                downloadByBrowser(webUrl);
                return;
            }

        }
    }
    //调用手机自带浏览器下载
    public void downloadByBrowser(String url) {
        // A BROWSABLE VIEW intent lets the device browser take the URL; the hosting activity is
        // finished right after.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        getActivity().finish();
    }

    public void closeTitleRoot() {
        // Hides the title bar's root view.
        titleBinding.getRoot().setVisibility(View.GONE);
    }
}
