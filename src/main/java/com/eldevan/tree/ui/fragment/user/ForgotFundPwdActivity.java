/*
 * Verifies the user before they reset a forgotten fund password, using an SMS code and an ID card
 * number. Only a logged-in user can proceed; otherwise the screen opens LoginRegisterFragment and
 * closes. Either code button asks the presenter for an SMS of Type 3. Confirm sends the code and
 * card number to findTransactionPassword. The results come back through onSuccess by tag: 613
 * starts the resend countdown, and 718 passes the code and the incoming password on to
 * FundPwdModifyNewActivity.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserFundPwdSetCodeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description：忘记资金密码</p>
 */
public class ForgotFundPwdActivity extends BaseActivity<UserFundPwdSetCodeBinding, Object> {

    private String mCode;
    private String countryCode;
    private String phone;
    private String country;
    private String pwd;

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
        // The layout is shared with FundPwdModifyCodeActivity. Only this screen makes the ID card
        // row visible, because it is the only one that sends "Card".
        mBinding.llSfz.setVisibility(View.VISIBLE);
        setSubView();
    }

    private void setSubView() {
        // If the user is not logged in, the screen finishes at once and pwd and phone are never
        // set. Any later callback would see them as null.
        if (!config.isLogin()) {
            startActivity(LoginRegisterFragment.class, null);
            finish();
        } else {
            pwd = getIntent().getStringExtra("password");
            phone = config.getLogin().getData().getPhone();
            // The phone and country come from the stored login data, not from user input. This is
            // why the SMS request carries only a Type.
            countryCode = config.getLogin().getData().getCountry();
            mBinding.tvPhone.setText(getString(R.string.str_your_mobile_m) + phone);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(33));
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must pass isString before a request is built. Otherwise, nothing is
                // sent and no toast is shown from this listener.
                if (isString(mBinding.etCode) && isString(mBinding.etSfz)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Verifycode", mBinding.etCode.getText().toString());
                    map.put("Card", mBinding.etSfz.getText().toString());
                    presenter.findTransactionPassword(map);
                }
            }
        });
        mBinding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetTradePwdCode();
            }
        });
        mBinding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetTradePwdCode();
            }
        });
    }

    private void setResetTradePwdCode() {
        Map<String, Object> params = new HashMap<>();
        // Type 3 separates this request from the Type 2 request sent by FundPwdModifyCodeActivity
        // through the same presenter method.
        params.put("Type", 3);
        presenter.sendSmsSetResetTradePwd(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 613:
                ToastUtils.toast(baseBean.getMsg());
                // The countdown is always attached to tvCountryCode, even when sendCode triggered
                // the request.
                SmsCodeUtils.startTime(mBinding.tvCountryCode);
                break;
            case 718:
                Bundle bundle = new Bundle();
                // The code is read again from the field at callback time, so an edit made after
                // tapping confirm would be the value forwarded.
                bundle.putString("smsCode", mBinding.etCode.getText().toString());
                bundle.putString("password", pwd);
                // The string "false", not a boolean, is what FundPwdModifyNewActivity receives
                // under "isShow".
                bundle.putString("isShow", "false");
                startActivity(FundPwdModifyNewActivity.class, bundle);
                break;
        }

    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
