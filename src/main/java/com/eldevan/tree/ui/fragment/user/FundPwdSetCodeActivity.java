/*
 * Runs the SMS step of setting the fund (trading) password. It takes the password from the
 * "password" intent extra and the logged-in user's phone, requests a code, has the server check
 * the entered code, and sends the new password only after that check succeeds. Each presenter call
 * answers in onSuccess by tag: the send request yields 613, which shows the message and starts the
 * countdown; the check yields 720, which calls setResetTradePwd; that call yields 614, which opens
 * SuccessActivity. A user who is not logged in is sent to LoginRegisterFragment, and this screen
 * finishes.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserFundPwdSetCodeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description  设置交易密码验证码输入
 */

public class FundPwdSetCodeActivity extends BaseActivity<UserFundPwdSetCodeBinding, Object> implements View.OnClickListener {

    /**
     * Password from the "password" intent extra; it is sent as both newPwd and confrimPwd.
     */
    private String pwd;
    private String phone;
    /**
     * Set from the code field on every confirm tap, before the field is checked, so
     * setResetTradePwd sends the code typed at the latest confirm.
     */
    private String smsCode;
    private String countryCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_fund_pwd_set_code;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setSubView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both the country-code view and the send button request a code; the country-code view
            // is also the view the countdown in onSuccess runs on.
            case R.id.tv_country_code: //获取验证码
            case R.id.send_code:
                setResetTradePwdCode();
                break;
        }
    }

    private void setSubView() {
        // The login check has to come first, because the else branch dereferences
        // config.getLogin().
        if (!config.isLogin()) {
            startActivity(LoginRegisterFragment.class, null);
            finish();
        } else {
            pwd=getIntent().getStringExtra("password");
            phone = config.getLogin().getData().getPhone();
            countryCode = config.getLogin().getData().getCountry();
            mBinding.tvPhone.setText(getString(R.string.str_your_mobile_m) + phone);
        }
    }

    /**
     * 设置资金(交易)密码发送验证码
     */
    private void setResetTradePwdCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        presenter.sendSmsSetResetTradePwd(map);
    }

    /**
     * 设置资金密码
     */
    private void setResetTradePwd() {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", 1);
        // OldTPassword is sent empty with Type 1, and the one pwd fills both the new and the
        // confirm field because this screen holds a single password.
        map.put("OldTPassword", "");
        map.put("newPwd", pwd);
        map.put("confrimPwd", pwd);
        map.put("Verifycode", smsCode);
        presenter.setResetTradePwd(map);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.sendCode.setOnClickListener(this);
        mBinding.tvCountryCode.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only posts event 33; this activity then closes through its own
                // onMsgEvent.
                EventBus.getDefault().post(new MessageEvent(33));
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsCode = mBinding.etCode.getText().toString();
                // The code reaches postSmsverification only when isString passes; the password
                // itself waits for the 720 reply.
                if (isString(mBinding.etCode)) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("Verifycode",mBinding.etCode.getText().toString());
                    map.put("Type",1);
                    presenter.postSmsverification(map);
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {
            case 613:
                ToastUtils.toast(bean.getMsg());
                SmsCodeUtils.startTime(mBinding.tvCountryCode); //启动计时器
                break;
            case 614:
                Bundle bundle = new Bundle();
                bundle.putString("successTitle",getString(R.string.str_set_funding_password));
                startActivity(SuccessActivity.class, bundle);
                break;
            case 720: //验证码校验通过后设置资金密码
                setResetTradePwd();
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msg) {
        super.onMsgEvent(msg);
        // Event 7 or 33 closes the screen; 33 is what this screen's cancel button posts.
        if (msg.getType() == 7 || msg.getType() == 33) {
            finish();
        }
    }
}
