/*
 * Password login screen for an account that arrives in the "mobile" and "countryCode" extras; the
 * account is shown masked and passed on to the SMS, gesture and fingerprint screens. Besides
 * password login through presenter.login, it offers SMS login, forgot password, and fingerprint,
 * gesture and face login. Those last three work only when the account equals the stored
 * "finger_mobile" value. A successful login (tag 604) stores the result in config and the
 * credentials in SpUtils, opens MainActivity and posts MessageEvent 4, which this screen answers
 * with onLeftClick.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.databinding.UserLoginPwdBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternCheckingActivity;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternSettingActivity;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.ui.activity.FaceRegActivity;
import com.eldevan.tree.ui.activity.FingerprintLoginActivity;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.AntiClick;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;
import com.syroza.publiclibrary.utils.verify.PwdUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description  密码登录
 */

public class LoginPwdFragment extends BaseActivity<UserLoginPwdBinding, Object> {

    private String account;
    private String pwd;
    private String countryCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_password_login));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_login_pwd;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // Account and countryCode come only from the starting intent and are never edited here, so
        // the caller has to supply both.
        account = getIntent().getStringExtra("mobile");
        countryCode =getIntent().getStringExtra("countryCode");
        mBinding.tvAccount.setText(countryCode+ " " + PhoneUtils.isShowHide(account));
        // The stored flag is compared by its string form, so a missing value (default false) hides
        // the fingerprint entry.
        if ("true".equals(SpUtils.get("finger_login", false).toString())) {
            mBinding.tvFingerprint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFingerprint.setVisibility(View.GONE);
        }

        if ("true".equals(SpUtils.get("pattern_login", false).toString())) {
            mBinding.tvGestureLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvGestureLogin.setVisibility(View.GONE);
        }

        //当系统版本小于6.0时，隐藏
        if (Build.VERSION.SDK_INT < 23) {
            mBinding.tvFingerprint.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.ivNext); //登录
        onListener(mBinding.tvCodeLogin); //验证码登录
        onListener(mBinding.tvForgotPwd); //忘记密码
        onListener(mBinding.tvFingerprint); //指纹
        onListener(mBinding.tvGestureLogin); //手势
        onListener(mBinding.tvBrushFaceLogin); //刷脸
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_brush_face_login: //刷脸
                //判断是否是同一用户登录
                String mobile = (String) SpUtils.get("finger_mobile", "");
                if (TextUtils.equals(account, mobile)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    startActivity(FaceRegActivity.class, bundle);
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }
                break;
            case R.id.tv_gesture_login: //手势
                String mobile2 = (String) SpUtils.get("finger_mobile", "");
                //判断是否是同一用户登录


                if (TextUtils.equals(account, mobile2)) {
                    PatternHelper patternHelper = new PatternHelper();
                    // With no stored pattern the user is sent to set one; otherwise the checking
                    // screen gets the same mobile and countryCode. In both cases this screen
                    // finishes.
                    if (TextUtils.isEmpty(patternHelper.getFromStorage())) {
                        startActivity(DefaultPatternSettingActivity.class, null);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("countryCode", countryCode);
                        bundle.putString("mobile", account);
                        startActivity(DefaultPatternCheckingActivity.class, bundle);
                        finish();
                    }
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }

                break;
            case R.id.iv_next: //登录
                // checkData runs first, so AntiClick.isClick is consulted only when the input has
                // passed.
                if (checkData() && AntiClick.isClick())
                    signIn();
                break;
            case R.id.tv_code_login: //验证码登录
                Bundle bundle = new Bundle();
                bundle.putString("mobile", account);
                bundle.putString("countryCode",countryCode);
                startActivity(LoginSmsFragment.class, bundle);
                break;
            case R.id.tv_forgot_pwd:
                startActivity(ForgotPwdActivity.class, null);
                break;
            case R.id.tv_fingerprint: //指纹

                String mobileFp = (String) SpUtils.get("finger_mobile", "");
                //判断是否是同一用户登录


                if (TextUtils.equals(account, mobileFp)) {

                    Bundle bd = new Bundle();
                    bd.putString("mobile", account);
                    bd.putString("countryCode", countryCode);
                    startActivity(FingerprintLoginActivity.class, bd);
                    finish();
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }

                break;
        }
    }


    /**
     * 判断
     */
    private boolean checkData() {
        // Reads the field, writes the same text back and moves the cursor to the end; the result
        // then rests only on PwdUtils.isNull for that text.
        pwd = mBinding.etPwd.getText().toString();
        mBinding.etPwd.setText(pwd);
        mBinding.etPwd.setSelection(pwd.length());

        return (PwdUtils.isNull(mBinding.etPwd.getText().toString()));


    }

    /**
     * 密码登录
     */
    private void signIn() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("Account", account);
        // The password is read again from the field, which checkData has just rewritten with the
        // same text.
        map.put("Password", mBinding.etPwd.getText().toString());
        map.put("LoginType", 2);
        presenter.login(map);
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {
            // The bean for tag 604 is cast to LoginBean, so the presenter has to deliver that type
            // for this tag.
            case 604:
                LoginBean loginBean = (LoginBean) bean;
                ToastUtils.toast(loginBean.getMsg());
                startMain(loginBean);
                break;
        }
    }

    /**
     * 登录成功跳转
     */
    private void startMain(LoginBean loginBean) {
        // The login result goes into config first; the SpUtils entries written next include
        // finger_mobile, which gates fingerprint, gesture and face login on later visits.
        config.setLogin(loginBean);
        SpUtils.put("mobile", account);
        SpUtils.put("password", mBinding.etPwd.getText().toString());
        //记录指纹信息
        SpUtils.put("finger_mobile", account);
        SpUtils.put("finger_password", mBinding.etPwd.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        startActivity(MainActivity.class, bundle);
        //关闭账号密码界面
        EventBus.getDefault().post(new MessageEvent(4));
    }

    @Override
    public void onMsgEvent(MessageEvent msg) {
        super.onMsgEvent(msg);
        // Event 4 is posted by startMain itself, so a successful login also closes this screen;
        // LoginRegisterFragment reacts to the same event.
        if (msg.getType() == 4) {
            onLeftClick();
        }
    }


}
