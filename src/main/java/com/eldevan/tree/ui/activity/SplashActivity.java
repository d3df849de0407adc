/*
 * Decides where the app goes after launch. Logging is switched off when the base URL equals the
 * host URL, and first-time users are sent to the guide. Otherwise it reads the stored mobile and
 * password. If either is missing it opens MainActivity. If both are present it logs in through the
 * presenter, and on reply tag 604 it stores the LoginBean in config before opening MainActivity. A
 * failed login opens MainActivity without calling config.setLogin. Each screen change waits
 * timeLong.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.databinding.AppSplashBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends ABaseActivity<AppSplashBinding, Object> {

    /**
     * Delay in milliseconds before each screen change.
     */
    private long timeLong = 2000;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.app_splash;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        //判断需要传入Released或者Host
        if (HttpBuilder.BASE_URL.equals(HttpBuilder.BASE_URL_HOST)) {
            LogUtils.isLog = false;
        } else {
            LogUtils.isLog = true;
        }
        //判断是否为第一次登录
        boolean isFirst = (boolean) SpUtils.get("IS_First", false);
        // A missing flag defaults to false, which sends the user to the guide.
        if (isFirst) {
            //直接获取用户名和密码
            loadData();
        } else {
            //跳转引导页
            startGuide();
        }
    }

    private void loadData() {
        String userName = (String) SpUtils.get("mobile", "");
        String mPassword = (String) SpUtils.get("password", "");
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(mPassword)) {
            //未登录,跳转登录界面
            startLogin();
        } else {
            //已登录,自动登录
            login(userName, mPassword);
        }
    }

    private void startLogin() {
        // The Handler is created on the main thread, so the runnable runs there. finish removes
        // the splash so that back does not return to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.class, null);
                finish();
            }
        }, timeLong);
    }

    private void startGuide() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(GuideActivity.class, null);
                finish();
            }
        }, timeLong);
    }

    private void startMain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.class, null);
                finish();
            }
        }, timeLong);
    }

    private void login(String userName, String mPassword) {
        // 16 is only the map's initial capacity. LoginType is sent as the Integer 2 along with the
        // stored account and password.
        Map<String, Object> params = new HashMap<>(16);
        params.put("Account", userName);
        params.put("Password", mPassword);
        params.put("LoginType", 2);
        presenter.login(params);
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 604:
                //登录
                LoginBean bean = (LoginBean) baseBean;
                startMain(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        // Failure also ends on MainActivity after the same delay, but without calling
        // config.setLogin.
        startMain();
    }

    private void startMain(LoginBean bean) {
        config.setLogin(bean);
        startMain();
    }
}
