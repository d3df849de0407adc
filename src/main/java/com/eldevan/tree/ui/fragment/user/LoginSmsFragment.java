/*
 * Runs an SMS-code login screen: it takes the phone number and country code from the launching
 * intent, requests a code as soon as the screen opens, then sends the typed code to log in. Both
 * requests go through the presenter. Replies come back to onSuccess, keyed by tag. A successful
 * login stores the session and replaces this screen with MainActivity.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.user.SmsBean;
import com.eldevan.tree.databinding.UserLoginCodeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginSmsFragment extends BaseActivity<UserLoginCodeBinding, Object> {
    /**
     * Both values come from intent extras in initView and are reused by every later request, so
     * they must be read before sendSmsCode runs.
     */
    private String account, countryCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_code_login));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_login_code;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // initView runs right after the base setup, so the extras are read and the first code
        // request goes out on every creation of the screen.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        account = getIntent().getStringExtra("mobile");
        countryCode = getIntent().getStringExtra("countryCode");
        // The masked number is shown only when PhoneUtils.isEdit accepts the account; otherwise
        // tvAccount keeps its layout text.
        if (PhoneUtils.isEdit(account)) {
            mBinding.tvAccount.setText(countryCode + " " + PhoneUtils.isShowHide(account));
        }
        // Requests a code without waiting for a click; the send button resends it later.
        sendSmsCode();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.ivNext);
        onListener(mBinding.sendCode);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_next:
                if (checkData()) {
                    signIn();
                }
                break;
            case R.id.send_code:
                sendSmsCode();
                break;
        }
    }

    /**
     * Uses the lowercase "phone"/"country" keys; the reply arrives as tag 603.
     */
    private void sendSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("country", countryCode);
        presenter.loginSms(params);
    }

    /**
     * Only checks that the code field is filled in, using the base-class isString check.
     */
    private boolean checkData() {
        return isString(mBinding.etCode);
    }

    /**
     * Uses different key names than the code request and leaves out the country code; LoginType is
     * fixed at 1, and the reply arrives as tag 604.
     */
    private void signIn() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("Account", account);
        params.put("Verifycode", mBinding.etCode.getText().toString());
        params.put("LoginType", 1);
        presenter.login(params);
    }

    @Override
    public void onSuccess(BaseBean obj, int tag) {
        super.onSuccess(obj, tag);
        switch (tag) {
            // SMS code sent
            case 603:
                SmsBean objectBean = (SmsBean) obj;
                ToastUtils.toast(objectBean.getMsg());
                // Starts the resend countdown on the send button only after the server confirms
                // the code went out.
                SmsCodeUtils.startTime(mBinding.sendCode);
                break;
            // logged in with the SMS code
            case 604:
                LoginBean bean = (LoginBean) obj;
                ToastUtils.toast(bean.getMsg());
                startMain(bean);
                break;
        }
    }

    /**
     * Keeps the session in config and remembers the mobile number, but blanks the saved password,
     * since this login used no password. It opens MainActivity with isLogin true, posts event type
     * 4, and finishes so that back does not return to the login screen.
     */
    private void startMain(LoginBean bean) {
        config.setLogin(bean);
        SpUtils.put("mobile", account);
        SpUtils.put("password", "");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        startActivity(MainActivity.class, bundle);
        EventBus.getDefault().post(new MessageEvent(4));
        finish();
    }
}
