/*
 * Handles the first step of recovering a login password: pick a country, enter a phone number, get
 * an SMS code and submit it. CountryListActivity reports the chosen country back as event 13,
 * which fills the country name and code fields. The validation helpers read the fields into member
 * variables, which the request builders then use. This means sendForgotSms and forgotOne depend on
 * isPhone or isCode having run first. A successful submit (tag 607) hands the server's token to
 * ForgotPwd2Activity.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.CountryBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.UserPwdForgotBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.CountryListActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description：找回登录密码</p>
 */
public class ForgotPwdActivity extends BaseActivity<UserPwdForgotBinding, Object> {

    private String mCode;
    private String countryCode;
    private String phone;
    private String country;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_forgot_pwd));

    }

    @Override
    public int bindLayout() {
        return R.layout.user_pwd_forgot;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Clicks from all five views go to the overridden onClick, which switches on the view id.
        onListener(mBinding.tvCountry);
        onListener(mBinding.tvCountryCode);
        onListener(mBinding.sendCode);
        onListener(mBinding.tvSendCode);
        onListener(mBinding.tvNext);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_country:
            case R.id.tv_country_code:
                // The chosen country does not come back as an activity result; it arrives later in
                // onMsgEvent as event 13.
                startActivity(CountryListActivity.class, null);
                break;
            case R.id.send_code:
            case R.id.tv_send_code:
                if (isPhone()) {
                    sendForgotSms();
                }
                break;
            case R.id.tv_next:
                if (isCode()) {
                    forgotOne();
                }
                break;
        }
    }

    private void sendForgotSms() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The dialing code is sent under "country", read from tvCountryCode by isCountry.
        params.put("country", countryCode);
        presenter.findPwdSms(params);
    }

    private void forgotOne() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("Verifycode", mCode);
        presenter.findPwd(params);
    }

    /**
     * countryCode is read here but not checked. Only the country name must pass isString, so a
     * name with an empty code still passes.
     */
    private boolean isCountry() {
        country = mBinding.tvCountry.getText().toString();
        countryCode = mBinding.tvCountryCode.getText().toString();
        return isString(mBinding.tvCountry);
    }

    private boolean isPhone() {
        phone = mBinding.etPhone.getText().toString();
        // phone is read before isCountry runs, so it is updated even when the country check fails.
        // Because && short-circuits, an empty country means the phone field is never checked.
        return isCountry() && isString(mBinding.etPhone);
    }

    private boolean isCode() {
        mCode = mBinding.etCode.getText().toString();
        // This is the full chain isCode → isPhone → isCountry. For example, tapping next with no
        // country chosen reads mCode and phone, returns false from isCountry, and sends nothing.
        return isPhone() && isString(mBinding.etCode);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 606:
                ToastUtils.toast(baseBean.getMsg());
                SmsCodeUtils.startTime(mBinding.sendCode);
                break;
            case 607:
                // The cast requires the tag 607 response to be an ObjectBean; any other BaseBean
                // subtype would throw ClassCastException.
                ObjectBean objectBean = (ObjectBean) baseBean;
                Bundle bundle = new Bundle();
                // String.valueOf turns a null data value into the text "null" rather than failing.
                bundle.putString("token", String.valueOf(objectBean.getData()));
                startActivity(ForgotPwd2Activity.class, bundle);
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (13 == msgEvent.getType()) {
            CountryBean bean = (CountryBean) msgEvent.getBean();
            mBinding.tvCountry.setText(bean.getName());
            mBinding.tvCountryCode.setText(bean.getCode());
        }
        // This check is separate from the one above, so a country event never closes the screen.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
