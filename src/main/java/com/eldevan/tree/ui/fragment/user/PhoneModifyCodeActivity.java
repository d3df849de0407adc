/*
 * Handles the second step of changing the bound phone. It receives the new number and country code
 * from the intent and hides the shared title bar, so its own back arrow closes the screen. The
 * user requests an SMS code (tag 610) and then confirms with that code and the fund password (tag
 * 611), which opens SuccessActivity. The fund-password label leads to a setup screen that depends
 * on card, fund and member state held in MyApp. Event type 7 closes the screen.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserPhoneModifyCodeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.PerfectInfoActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhoneModifyCodeActivity extends BaseActivity<UserPhoneModifyCodeBinding, Object> {
    /**
     * fundPwd is captured on each confirm tap before validation and is read by resetBindingPhone.
     */
    private String phone, countryCode,fundPwd;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_phone_modify_code;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mBinding.tvPhoneTitle.setText(getString(R.string.str_fill_phone_codes));
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        phone = getIntent().getStringExtra("phone");
        countryCode = getIntent().getStringExtra("countryCode");
        String phoneText = getString(R.string.str_your_mobile_m) + PhoneUtils.isHide(phone);
        mBinding.tvPhone.setText(phoneText);
        // The label text depends on whether a fund password already exists.
        if (MyApp.getInstance().isHasFund()){
            mBinding.tvFund.setText(getString(R.string.str_wj_pay_pwd));
        }else {
            mBinding.tvFund.setText(getString(R.string.str_not_pay_pwd));
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.sendCode);
        onListener(mBinding.tvConfirm);
        onListener(mBinding.tvCountryCode);
        mBinding.tvFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either the login data or MyApp marks the card flag as 1, it opens the forgot
                // flow when a fund password exists, or the setup flow when none does. Otherwise, a
                // missing or empty member id shows a toast and opens AddOwnActivity, and any other
                // member id opens PerfectInfoActivity.
                if (MyApp.getInstance().getLogin().getData().getIsCard() == 1 || MyApp.getInstance().getIsCard() == 1) {
                    if (MyApp.getInstance().isHasFund()) {
                        startActivity(ForgotFundPwdActivity.class, null);
                    } else {
                        startActivity(FundPwdSetActivity.class, null);
                    }
                } else if (MyApp.getInstance().getMemberId() == null|| "".equals(MyApp.getInstance().getMemberId())) {
                    ToastUtils.toast(getString(R.string.str_wszl_setpwd));
                    startActivity(AddOwnActivity.class, null);
                } else {
                    startActivity(PerfectInfoActivity.class, null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_code:
            // Both views request a new code.
            case R.id.tv_country_code:
                sendSmsResetCode();
                break;
            case R.id.tv_confirm:
                fundPwd = mBinding.etPayPwd.getText().toString();
                // Both the code and the fund-password fields must be non-empty before the rebind
                // request is sent.
                if (isString(mBinding.etCode)&&isString(mBinding.etPayPwd)) {
                    resetBindingPhone();
                }
                break;
        }
    }

    /**
     * Sends the intent's number and country together with the code and fund password; the reply is
     * tag 611.
     */
    private void resetBindingPhone() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("country", countryCode);
        params.put("Verifycode", mBinding.etCode.getText().toString());
        params.put("fundPwd", fundPwd);
        presenter.resetBindingPhone(params);
    }

    private void sendSmsResetCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("country", countryCode);
        presenter.sendSmsResetPhone(params);
    }

    @Override
    public void onSuccess(BaseBean obj, int tag) {
        super.onSuccess(obj, tag);
        switch (tag) {
            // reset SMS sent
            case 610:
                ToastUtils.toast(obj.getMsg());
                // The countdown is attached to tvCountryCode, one of the two views that request a
                // resend.
                SmsCodeUtils.startTime(mBinding.tvCountryCode);
                break;
            // new phone bound
            case 611:
                // This screen is not finished here; it closes only through back or a type 7 event.
                Bundle bundle = new Bundle();
                bundle.putString("successTitle", getString(R.string.str_setting_successful));
                startActivity(SuccessActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        if (event.getType() == 7){
            finish();
        }
    }

    private void loginOut() {
        SpUtils.put("mobile", "");
        SpUtils.put("password", "");
        finish();
        EventBus.getDefault().post(new MessageEvent(4));
        MyApp.getInstance().setLogin(null);
        MyApp.getInstance().setTokenAuth("");
        startActivity(LoginRegisterFragment.class, null);
    }
}
