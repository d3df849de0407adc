/*
 * Shows the questionnaire web page in an X5 WebView fragment. When logged in, the phone and user
 * ID are copied into the inherited fields before the page loads. The script is injected once
 * progress reaches 100.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.base.web.BaseX5Fragment;
import com.eldevan.tree.ui.base.web.JsUtils;
import com.tencent.smtt.sdk.WebView;

public class QuestionnaireFragment extends BaseX5Fragment {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_wjdc));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        if (config.isLogin()) {
            mPhone = config.getLogin().getData().getPhone();
            userId = config.getLogin().getData().getUserID();
        }
        loadWebUrl(HttpBuilder.BASE_URL + "api/Questionnaire/Index#/");
        // Hides the progress bar from the start, so loading shows no visible indicator.
        x5PBar.setVisibility(View.GONE);
    }

    @Override
    public void onX5Progress(WebView webView, int newProgress) {
        super.onX5Progress(webView, newProgress);
        // Runs on every progress callback at or above 100, so the script is loaded again each time
        // such a callback arrives.
        if (newProgress >= 100) {
            String const_js = getJavaScript(JsUtils.QUESTIONNAIRE);
            webView.loadUrl(const_js);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
