/*
 * Final step of changing the bound email. It receives the old address, the old-address code and
 * the new address from EmailModifyActivity. It then asks for the code sent to the new address and
 * for the fund password, and submits all five values with updateBindEmail. The resend countdown
 * starts on open and restarts after each tag-617 reply, tag 618 opens the success screen, and a
 * type-7 message event closes the screen.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserEmailModifyCodeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;

import java.util.HashMap;
import java.util.Map;

public class EmailModifyCodeActivity extends BaseActivity<UserEmailModifyCodeBinding, Object> {

    /**
     * Copied from the pay-password field on each confirm click, before validation, and read by
     * modifyEmail.
     */
    private String fundPwd;
    private String oldEmail;
    private String oldEmailCode;
    private String newEmail;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_set_mailbox));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_email_modify_code;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        oldEmail = getIntent().getStringExtra("oldEmail");
        oldEmailCode = getIntent().getStringExtra("oldEmailCode");
        newEmail = getIntent().getStringExtra("newEmail");
        // The new address is shown as it is, unlike EmailModifyActivity, which passes its address
        // through EmailUtils.isHide.
        mBinding.tvEmail.setText(getString(R.string.str_your_mailbox_m) + newEmail);
        startDown();
    }

    private void startDown() {
        SmsCodeUtils.startTime(mBinding.sendCode);
    }

    private void sendBindCode() {
        Map<String, Object> params = new HashMap();
        params.put("Email", newEmail);
        // Resends to the new address with the same presenter call that EmailModifyActivity uses
        // for the old address; a successful tag-617 reply restarts the countdown.
        presenter.sendYuanEmailCode(params);
    }

    private void modifyEmail() {
        Map<String, Object> params = new HashMap();
        params.put("Email", oldEmail);
        params.put("oldVerifyCode", oldEmailCode);
        params.put("NEmail", newEmail);
        // Only the new-address code comes from this screen; the old code was captured on the
        // previous screen and is sent unchanged.
        params.put("newVerifyCode", mBinding.etCode.getText().toString());
        params.put("fundPwd", fundPwd);
        presenter.updateBindEmail(params);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvConfirm);
        onListener(mBinding.sendCode);
        mBinding.tvFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens FundPwdSetActivity and does not check account state.
                startActivity(FundPwdSetActivity.class, null);

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                fundPwd = mBinding.etPayPwd.getText().toString();
                // Both the code and the fund password must pass isString before the request is
                // built.
                if (isString(mBinding.etCode)
                        && isString(mBinding.etPayPwd))
                    modifyEmail();
                break;
            case R.id.send_code:
                sendBindCode();
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 617:
                startDown();
                break;
            case 618:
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
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7) {
            finish();
        }
    }
}
