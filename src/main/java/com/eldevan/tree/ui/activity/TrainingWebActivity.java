/*
 * Shows the training list web page, served under HttpBuilder.BASE_URL, inside a Tencent X5
 * WebView. initOnCreate builds the URL, initViews sets up settings and both clients, and the page
 * is loaded last. Navigations reaching shouldOverrideUrlLoading are loaded in the same view. The
 * chrome client hides the page while a custom view is shown and restores it in portrait
 * afterwards, and calls lodingListener each time progress reaches 100. The WebView is destroyed in
 * onDestroy before the base class tears down.
 */
package com.eldevan.tree.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityTrainingWebBinding;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TrainingWebActivity extends ABaseActivity<ActivityTrainingWebBinding,Object>{

    /**
     * Set once in initOnCreate and loaded right after.
     */
    private String url = "";
    private String title = "";
    private TextView tv_title;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The title is fixed here rather than taken from the page.
        setTitle(getString(R.string.str_traning_title));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The part after "#" is a client-side route inside the loaded page.
        url = HttpBuilder.BASE_URL+"api/Ordinary/AIView/#/traininglist";
        // Settings and clients are applied before loadUrl so the first page load already uses
        // them.
        initViews();
         mBinding.wbTraining.loadUrl(url);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_training_web;
    }


    private void initViews() {
        mBinding.wbTraining.setBackgroundColor(0xFFFFFFFF);
        mBinding.wbTraining.setHorizontalFadingEdgeEnabled(false);
        // LOAD_NO_CACHE makes the view fetch from the network instead of its cache.
        mBinding.wbTraining.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wbTraining.getSettings().setDomStorageEnabled(true);
        mBinding.wbTraining.getSettings().setBlockNetworkImage(false);
        mBinding.wbTraining.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        mBinding.wbTraining.getSettings().setDatabaseEnabled(true);
        mBinding.wbTraining.getSettings().setAppCacheEnabled(true);
        mBinding.wbTraining.getSettings().setAllowFileAccess(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB app-cache limit.
        mBinding.wbTraining.getSettings().setAppCacheMaxSize(8388608);
        mBinding.wbTraining.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.wbTraining.getSettings().setUseWideViewPort(false);
        mBinding.wbTraining.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Plugin state is set only on FROYO and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            mBinding.wbTraining.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mBinding.wbTraining.getSettings().setSaveFormData(true);
        mBinding.wbTraining.getSettings().setJavaScriptEnabled(true);
        mBinding.wbTraining.getSettings().setSavePassword(true);
        mBinding.wbTraining.requestFocus();
        mBinding.wbTraining.setFocusableInTouchMode(true);
        mBinding.wbTraining.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 允许弹窗
        mBinding.wbTraining.getSettings().setSupportMultipleWindows(true);// 支持多窗口
        mBinding.wbTraining.getSettings().setGeolocationEnabled(true);// 允许获取地理位置

        mBinding.wbTraining.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String url) {
                super.onReceivedError(webView, errorCode, description, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the URL here and returning true keeps the navigation inside this
                // WebView.
                webView.loadUrl(url);
                return true;
            }
        });
        // webChromeClient is a field initialised when the activity is constructed, so it is
        // already set by the time initOnCreate runs this.
        mBinding.wbTraining.setWebChromeClient(webChromeClient);

    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            // Each callback at 100 or above triggers the listener, so a page reporting 100 twice
            // toggles the counter twice.
            if (progress >= 100) {
                lodingListener.onLoding();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // Hides the page while a custom view is active; onHideCustomView makes it visible
            // again.
            mBinding.wbTraining.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Leaving the custom view always forces portrait orientation.
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.wbTraining.setVisibility(View.VISIBLE);
        }

    };

    /**
     * Counter driven by lodingListener, alternating 0 → 1 → 0 with each completed-progress
     * callback.
     */
    int i = 0;

    /**
     * Typed with LookAtlas3Activity's LodingListener interface, not the nested one declared below.
     */
    LookAtlas3Activity.LodingListener lodingListener = new LookAtlas3Activity.LodingListener() {

        @Override
        public void onLoding() {
            // Wraps at 2, e.g. two callbacks take i from 0 to 1 and then back to 0.
            i++;
            if (i == 2) {
                i = 0;
            }
        }
    };

    interface LodingListener {
        void onLoding();
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still holds it.
        if (mBinding.wbTraining != null) {
            mBinding.wbTraining.destroy();
        }
        super.onDestroy();
    }
}
