/*
 * Shows one entry: its title, an icon built from the webIconUrl and webIcon extras, and its body
 * loaded from a URL or rendered from HTML in an X5 WebView. initOnCreate reads the intent extras,
 * configures the WebView, then loads the page. When the WEB_CAREATEID extra equals the logged-in
 * user's id, a right-hand edit icon opens HakkaUpdateWordBarActivity with the current values, and
 * that screen's event 48 brings back the new title, icon and HTML to show in place. destroyWebView
 * and deleteFile remove WebView databases and cache directories.
 */
package com.eldevan.hakka.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaWebBinding;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.HashMap;

public class HakkaWebActivity extends HakkaBaseActivity<HakkaWebBinding, Object> {
    private String title = "";
    private String webUrl = "";
    private String webContent = "";
    private String mId = "";
    private String mIconUrl = "";

    private String mIconImg = "";
    private WebSettings settings;
    private String webAbstract;
    private String mImg;
    private String mCreateId;
    private String mEntryTypeID, mEntryTypeName;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_ctxq), true);
        // Edit is offered only to the entry's creator; mCreateId comes from the WEB_CAREATEID
        // extra.
        if (mCreateId.equals(config.getLogin().getData().getUserID())){
            setImageRight(R.drawable.hakka_edit,false);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // These keys must match the extras HakkaUpdateWordBarActivity.initOnCreate reads;
        // webContent is the HTML its splitContent parses.
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("title", title);
        bundle.putString("content", webContent);
        bundle.putString("iconUrl", mIconUrl);
        bundle.putString("iconImg", mIconImg);
        bundle.putString("img", mImg);
        bundle.putString("entryTypeID", mEntryTypeID);
        bundle.putString("entryTypeName", mEntryTypeName);
        startActivity(HakkaUpdateWordBarActivity.class, bundle);
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_web;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        getIntentData();
    }

    private void getIntentData() {
        webAbstract = getIntent().getStringExtra("webAbstract");
        String show_right = getIntent().getStringExtra("webShowRight");
        // Only the exact string "false" hides the button; null or any other value shows it.
        if ("false".equals(show_right)){
            baikeTitle.btnRetrun.setVisibility(View.GONE);
        }else {
            baikeTitle.btnRetrun.setVisibility(View.VISIBLE);
        }
        mId = getIntent().getStringExtra("webId");
        mEntryTypeID = getIntent().getStringExtra("EntryTypeID");
        mEntryTypeName = getIntent().getStringExtra("EntryTypeName");
        title = getIntent().getStringExtra("webTitle");
        webUrl = getIntent().getStringExtra("webUrl");
        webContent = getIntent().getStringExtra("webContent");
        mIconUrl = getIntent().getStringExtra("webIconUrl");
        mIconImg = getIntent().getStringExtra("webIcon");
        mImg = getIntent().getStringExtra("webImg");
        mCreateId = getIntent().getStringExtra("WEB_CAREATEID");
        if (!TextUtils.isEmpty(mIconUrl)) {
            // The icon URL is webIconUrl and webIcon joined by a slash.
            GlideUtils.rectangleRoundImage(this, mIconUrl + "/" + mIconImg, mBinding.ivIcon);
        }
        // Settings are applied before setWebData loads anything.
        initSetting();
        setWebData();
    }

    private void setWebData() {
        // When both a URL and HTML are given, both loads are issued, URL first.
        if (!TextUtils.isEmpty(webUrl)) {
            mBinding.webView.loadUrl(webUrl);
        }
        if (!TextUtils.isEmpty(webContent)) {
            loadData(webContent);

        }
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event 48 comes from HakkaUpdateWordBarActivity after a successful update; its map
        // carries EntryName, EntryIconImage and EntryContent, while mIconUrl is kept so only the
        // icon file name changes.
        if (msgEvent.getType() == 48) {
            HashMap<String , Object> map = (HashMap<String, Object>) msgEvent.getBean();
            if (map != null) {
                title = (String) map.get("EntryName");
                mIconImg = (String) map.get("EntryIconImage");
                webContent = (String) map.get("EntryContent");
                mBinding.tvTitle.setText(title);
                if (!TextUtils.isEmpty(mIconUrl)) {
                    GlideUtils.rectangleRoundImage(this, mIconUrl + "/" + mIconImg,mBinding.ivIcon);
                }
                loadData(webContent);
                mBinding.webView.reload();
            }
        }
    }

    /**
     * Wraps the body with HtmlUtils.wrapEntryPage and loads it as UTF-8 HTML; does nothing when
     * the binding has no WebView.
     */
    public void loadData(String htmlData) {
        if (mBinding.webView != null) {
            mBinding.webView.loadData(HtmlUtils.wrapEntryPage(htmlData), "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Folder under the app's files directory, used as the app-cache path in initSetting and
     * deleted in destroyWebView.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    @SuppressLint("SetJavaScriptEnabled")
    private void initSetting() {
        settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//默认为false
        settings.setBlockNetworkImage(false);//同步加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        settings.setLoadWithOverviewMode(true);//调整图片至适合webview的大小
        settings.setSupportZoom(true);//设置可以支持缩放
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);//true：显示放大缩小 controler按钮
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB limit.
        settings.setAppCacheMaxSize(8388608L);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        Log.i("webCache", "cacheDirPath=" + cacheDirPath);
        settings.setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录
        settings.setAppCacheEnabled(true);  //开启Application Cache存储机制

        IX5WebViewExtension ix5 = mBinding.webView.getX5WebViewExtension();
        // The scroll-bar option is applied only when the X5 extension object is non-null.
        if (ix5 != null) {
            // X5 是否显示滚动条/水平，默认为显示，开发者可根据需要是否显示
            ix5.setScrollBarFadingEnabled(false);
        }
        initListener();
    }

    private void initListener() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                //设置加载进度
                if (newProgress == 100) {
                    // At 100 the bar hides; any lower value shows it with that progress.
                    mBinding.x5PBar.setVisibility(View.GONE);
                } else {
                    mBinding.x5PBar.setVisibility(View.VISIBLE);
                    mBinding.x5PBar.setProgress(newProgress);
                }
            }
        });
    }


    //清除Webview缓存
    public void destroyWebView() {
        // Database deletion failures are only printed, so the directory cleanup below still runs.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        File appCacheDir = new File(this.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME);
        LogUtils.e("appCacheDir path=" + appCacheDir.getAbsolutePath());

        File webviewCacheDir = new File(this.getCacheDir().getAbsolutePath() + "/webviewCache");
        LogUtils.e("webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
        // Finally the whole application cache directory is emptied and removed too, which also
        // covers webviewCache.
        File file = getApplicationContext().getCacheDir().getAbsoluteFile();
        deleteFile(file);

    }

    /**
     * Deletes depth-first: a directory's children go before the directory itself, since a
     * non-empty directory cannot be deleted; a missing path is only logged.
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
            // For a plain file this second delete finds nothing left; for a directory it removes
            // it once emptied.
            file.delete();
        } else {
            LogUtils.e("delete file no exists " + file.getAbsolutePath());
        }
    }
}
