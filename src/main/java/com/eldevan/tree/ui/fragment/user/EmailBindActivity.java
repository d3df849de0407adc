/*
 * Binds an email address to the signed-in account from one screen. The user types the email,
 * requests a verification code, then submits the email, code and fund password together. On create
 * it asks the presenter for the user's phone, and the tag-609 result fills the phone line.
 * Requests go through the presenter, and their results come back in onSuccess or onFailure keyed
 * by an integer tag. Tag 615 shows the server message and starts the resend countdown, and tag 616
 * opens the success screen; a type-7 message event closes the screen.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.UserEmailBindBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.PerfectInfoActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.EmailUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

public class EmailBindActivity extends BaseActivity<UserEmailBindBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_set_mailbox));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_email_bind;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The phone line stays unset until onSuccess receives tag 609, because setOldPhone is
        // called from nowhere else.
        presenter.getUserPhone(null);
    }

    private void setOldPhone(String phone) {
        // An empty or null value falls back to the phone stored in the login data; either way the
        // text is the mobile prefix string followed by the result of PhoneUtils.isHide for that
        // number.
        if (TextUtils.isEmpty(phone)) {
            String phone1 = config.getLogin().getData().getPhone();
            String mPhone2 = getString(R.string.str_your_mobile_m) + PhoneUtils.isHide(phone1);
            mBinding.tvPhone.setText(mPhone2);
        } else {
            String mPhone2 = getString(R.string.str_your_mobile_m) + PhoneUtils.isHide(phone);
            mBinding.tvPhone.setText(mPhone2);
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvNext);
        onListener(mBinding.sendCode);
        // Routes by account state. When getIsCard() is 0, it opens PerfectInfoActivity if a
        // non-empty member id exists, or otherwise shows a toast and opens AddOwnActivity. For any
        // other value it opens FundPwdSetActivity when no fund password is recorded, or
        // ForgotFundPwdActivity when one is.
        mBinding.tvFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().getIsCard() == 0) {
                    if (MyApp.getInstance().getMemberId() != null && !"".equals(MyApp.getInstance().getMemberId())) {
                        startActivity(PerfectInfoActivity.class, null);
                    } else {
                        ToastUtils.toast(getString(R.string.str_wszl_setpwd));
                        startActivity(AddOwnActivity.class, null);
                    }
                } else {
                    if (!MyApp.getInstance().isHasFund()) {
                        startActivity(FundPwdSetActivity.class, null);
                    } else {
                        startActivity(ForgotFundPwdActivity.class, null);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.send_code:
                // A code is requested only when the typed email passes EmailUtils.isVal; otherwise
                // this click does nothing here.
                if (EmailUtils.isVal(mBinding.etOldEmail.getText().toString())) {
                    loadData();
                }
                break;
            case R.id.tv_next:
                // Submitting needs a valid email, and both the code field and the fund-password
                // field must pass isString; the && chain stops at the first check that fails.
                if (EmailUtils.isVal(mBinding.etOldEmail.getText().toString())
                        && isString(mBinding.etCode)
                        && isString(mBinding.etPayPwd))
                    bindEmail();
                break;
        }
    }

    private void bindEmail() {
        // Fields are read exactly as typed, with no trimming, at the moment of the click.
        Map<String, Object> params = new HashMap();
        params.put("Email", mBinding.etOldEmail.getText().toString());
        params.put("Verifycode", mBinding.etCode.getText().toString());
        params.put("fundPwd", mBinding.etPayPwd.getText().toString());
        presenter.bindEmail(params);
    }

    private void loadData() {
        Map<String, Object> params = new HashMap();
        params.put("Email", mBinding.etOldEmail.getText().toString());
        presenter.sendBindEmailCode(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 609:
                ObjectBean bean = (ObjectBean) baseBean;
                // The null check matters: String.valueOf on a null reference gives the text
                // "null", which is not empty and would skip the login-data fallback in
                // setOldPhone.
                setOldPhone(bean.getData() == null ? null : String.valueOf(bean.getData()));
                break;

            case 615:
                ToastUtils.toast(baseBean.getMsg());
                // The countdown on the send button starts only after a successful reply, not when
                // the click is made.
                SmsCodeUtils.startTime(mBinding.sendCode);
                break;

            case 616:
                next();
                break;
        }
    }

    private void next() {
        Bundle bundle = new Bundle();
        bundle.putString("successTitle", getString(R.string.str_setting_successful));
        startActivity(SuccessActivity.class, bundle);
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        switch (tag) {
            case 615:
                // The null check stops a failure that arrives without a bean from throwing when
                // its message is read.
                if (baseBean != null)
                    ToastUtils.toast(baseBean.getMsg());
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 7 closes this screen; the base class handles every other type.
        if (msgEvent.getType() == 7) {
            finish();
        }
    }
}
