/*
 * Shows one web page, built from the backend base URL plus a fixed path, in an X5 WebView with the
 * standard title bar hidden. initOnCreate stores the URL, configures the WebView through
 * initViews, and then loads it. The on-screen close icon and the hardware back key both step back
 * through the WebView history first and only then leave the activity. The chrome client sends the
 * auth token and user ID into the page script whenever a page on the entry site's scheme, host and
 * port reaches full progress. It also swaps the WebView for any custom view the page asks to show.
 */
package com.eldevan.hakka.main;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityHongmenBinding;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HongMenActivity extends ABaseActivity<ActivityHongmenBinding, Object> {
    private String url = "";

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The field is also read by isEntrySitePage on every progress update, so it must hold the
        // entry URL before the first load starts.
        url = HttpBuilder.getBaseUrl() + "api/Entry/hongmen/#/";
        // The settings and both clients are installed before loadUrl, so the very first page
        // already runs with JavaScript on and the login hand-off active.
        initViews();
        mBinding.wb.loadUrl(url);

        mBinding.ivHongmengFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches onKeyDown: history is consumed one page at a time, and the activity
                // finishes only when the WebView has nothing to go back to.
                if (mBinding.wb.canGoBack()) {
                    mBinding.wb.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hongmen;
    }


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Once a page of the entry site has fully loaded, pass the login state to the page script
            if (progress >= 100 && isEntrySitePage(view.getUrl())) {
                mBinding.wb.loadUrl("javascript:loginSite('" + MyApp.getInstance().getTokenAuth() + "'," + MyApp.getInstance().getLogin().getData().getUserID() + ")");
            }
        }

        // This holds the view added by onShowCustomView until onHideCustomView removes it. A null
        // value means no custom view is currently on screen.
        private View customView;
        private IX5WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            customView = view;
            this.customViewCallback = customViewCallback;
            ((ViewGroup) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The WebView is hidden while the custom view covers the whole decor view, and it is
            // made visible again in onHideCustomView.
            mBinding.wb.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // If a hide arrives without an earlier show, there is nothing to remove and the
            // callback is left untouched.
            if (customView == null) {
                return;
            }
            ((ViewGroup) getWindow().getDecorView()).removeView(customView);
            customView = null;
            mBinding.wb.setVisibility(View.VISIBLE);
            if (customViewCallback != null) {
                // The callback tells the engine the custom view is gone. It is cleared afterwards
                // so that a repeated hide cannot call it a second time.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
        }
    };

    private boolean isEntrySitePage(String pageUrl) {
        // The WebView may report no URL yet, for example before its first page has loaded.
        if (pageUrl == null) {
            return false;
        }
        Uri entry = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return entry.getScheme() != null && entry.getScheme().equalsIgnoreCase(page.getScheme())
                && entry.getHost() != null && entry.getHost().equalsIgnoreCase(page.getHost())
                && entry.getPort() == page.getPort();
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void initViews() {
        mBinding.wb.setBackgroundColor(0xffffffff);
        mBinding.wb.setHorizontalFadingEdgeEnabled(false);
        // With LOAD_NO_CACHE, every request goes to the network, even though the app cache is
        // enabled below.
        mBinding.wb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wb.getSettings().setDomStorageEnabled(true);
        mBinding.wb.getSettings().setBlockNetworkImage(false);
        mBinding.wb.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        mBinding.wb.getSettings().setDatabaseEnabled(true);
        mBinding.wb.getSettings().setAppCacheEnabled(true);
        mBinding.wb.getSettings().setAllowFileAccess(true);
        // 8 MiB, which is 8,388,608 bytes.
        mBinding.wb.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        mBinding.wb.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.wb.getSettings().setUseWideViewPort(false);
        mBinding.wb.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NORMAL);
        if (Build.VERSION.SDK_INT >= 8) {
            mBinding.wb.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mBinding.wb.getSettings().setSaveFormData(true);
        mBinding.wb.getSettings().setJavaScriptEnabled(true);
        mBinding.wb.getSettings().setSavePassword(true);
        mBinding.wb.requestFocus();
        mBinding.wb.setFocusableInTouchMode(true);
        mBinding.wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wb.getSettings().setSupportMultipleWindows(true);
        mBinding.wb.getSettings().setGeolocationEnabled(true);
        mBinding.wb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Every link is loaded again in this same WebView and marked as handled. Navigation
            // therefore stays inside the activity and builds the history that the back handling
            // relies on.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.wb.setWebChromeClient(webChromeClient);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here only while there is web history; otherwise the base activity
        // handles the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.wb.canGoBack()) {
            mBinding.wb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
