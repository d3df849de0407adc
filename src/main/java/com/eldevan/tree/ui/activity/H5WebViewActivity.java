/*
 * Shows one web page in an X5 web view, either loaded from a link or built from HTML text passed
 * in as an extra. initOnCreate reads the extras, configures the view and then loads it. A page's
 * own title fills the title bar only when no title was passed. Back, from the title bar or the
 * device key, steps through the page history before the screen closes, and the view is destroyed
 * along with the screen.
 */
package com.eldevan.tree.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppWebLayoutBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页详情：extras "url" and "title"; with "html" = "true" the "url" extra carries the HTML of the
 * page itself (help texts), which is shown as a page. The X5 web view uses the system web view
 * when its own core is not there.
 */
public class H5WebViewActivity extends ABaseActivity<AppWebLayoutBinding, Object> {

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * getStringExtra may replace these defaults with null; initTitleBar and the emptiness checks
     * allow for that.
     */
    private String url = "";
    private String title = "";
    private boolean isHtml;

    @Override
    public int bindLayout() {
        return R.layout.app_web_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Only the exact text "true" counts, so a missing extra means the url is a link.
        isHtml = "true".equals(getIntent().getStringExtra("html"));
        webView = mBinding.getRoot().findViewById(R.id.web_h5);
        progressBar = mBinding.getRoot().findViewById(R.id.pb_web);
        initWebView();
        // HTML text goes through HtmlUtils.wrapPage and is loaded as a UTF-8 document. A link that
        // is neither null nor empty is loaded as it is; otherwise the view stays blank.
        if (isHtml) {
            webView.loadData(HtmlUtils.wrapPage(url), "text/html; charset=UTF-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(title == null ? "" : title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are enabled. The wide view port with overview mode lays the page
        // out at its own width and zooms out to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            // Links of the page open in this same view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Only http and https links are loaded here. Returning false leaves any other
                // scheme to the view's own handling.
                if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
                    view.loadUrl(link);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A page opened without a title names itself.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    /**
     * The title bar's back goes back in the page history first, then closes the screen.
     */
    @Override
    public void onLeftClick() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onLeftClick();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while there is history to go back to, so back on the first page
        // closes the screen through the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before the base class tears the screen down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
