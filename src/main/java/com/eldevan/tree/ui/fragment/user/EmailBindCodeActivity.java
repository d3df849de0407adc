/*
 * Binds the email address passed in through the "email" extra. It shows that address, lets the
 * user resend a code to it, and submits the code together with a fund password. The resend
 * countdown starts as soon as the screen opens and restarts after each successful tag-615 reply.
 * Tag 616 opens the success screen, and a type-7 message event closes the screen.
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

public class EmailBindCodeActivity extends BaseActivity<UserEmailModifyCodeBinding, Object> {

    /**
     * Read once from the intent on create and reused for every resend and for the final bind
     * request.
     */
    private String email;
    /**
     * Copied from the pay-password field on each confirm click, before validation, so bindEmail
     * always sees the latest text.
     */
    private String fundPwd;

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
        email = getIntent().getStringExtra("email");
        mBinding.tvEmail.setText(email);
        // The countdown starts at once, before this screen has sent any request of its own.
        startDown();
    }

    private void startDown() {
        SmsCodeUtils.startTime(mBinding.sendCode);
    }

    private void sendBindCode() {
        Map<String, Object> params = new HashMap();
        params.put("Email", email);
        presenter.sendBindEmailCode(params);
    }

    private void bindEmail() {
        Map<String, Object> params = new HashMap();
        params.put("Email", email);
        params.put("Verifycode", mBinding.etCode.getText().toString());
        params.put("fundPwd", fundPwd);
        presenter.bindEmail(params);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvConfirm);
        onListener(mBinding.sendCode);
        // Unlike EmailBindActivity, this link always opens FundPwdSetActivity and does not check
        // account state.
        mBinding.tvFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (isString(mBinding.etCode)
                        && isString(mBinding.etPayPwd))
                    bindEmail();
                break;
            case R.id.send_code:
                // Resends without validating the address, which is fixed from the intent.
                sendBindCode();
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 615:
                // The timer is restarted only after a successful resend reply.
                startDown();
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
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7) {
            finish();
        }
    }
}
