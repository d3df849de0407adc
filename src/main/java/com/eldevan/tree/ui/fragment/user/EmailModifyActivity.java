/*
 * First step of changing the bound email. The user requests a code for the current address and
 * then enters the new address. The address shown at the top comes from the "email" extra, or from
 * the login data when logged in and that extra is empty. Clicking next runs a chain of checks that
 * also copies the three input fields into fields, then requests a code for the new address
 * directly through HttpBuilder. On success it passes the old email, old code and new email to
 * EmailModifyCodeActivity, while codes for the old address go through the presenter and tag 617
 * starts their countdown.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.UserEmailModifyBinding;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.EmailUtils;

import java.util.HashMap;
import java.util.Map;

public class EmailModifyActivity extends BaseActivity<UserEmailModifyBinding, Object> {

    /**
     * Used only for the address shown at the top; it is separate from the typed oldEmail.
     */
    private String email;
    /**
     * oldEmail, newEmail and oldEmailCode are filled from the input fields by the check helpers
     * below and forwarded by next.
     */
    private String oldEmail;
    private String newEmail;
    private String oldEmailCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_modify_mailbox));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_email_modify;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        email = getIntent().getStringExtra("email");
        setOldEmail();
    }

    private void setOldEmail() {
        // The login data is read only when the user is logged in, so a missing extra with no login
        // leaves email as the intent gave it.
        if (config.isLogin() && TextUtils.isEmpty(email)) {
            email = config.getLogin().getData().getEmail();
        }
        String mailbox = getString(R.string.str_your_mailbox_m) + EmailUtils.isHide(email);
        mBinding.tvEmail.setText(mailbox);
    }

    private void sendBindCode() {
        Map<String, Object> params = new HashMap();
        params.put("Email", oldEmail);
        presenter.sendYuanEmailCode(params);
    }

    private void sendNewCode() {
        Map<String, Object> params = new HashMap();
        params.put("Email", newEmail);
        // Its success handler calls next directly, and the failure and server-error handlers are
        // empty, so nothing in this class reacts to those outcomes.
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(this, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                EmailModifyActivity.this.next();
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
            }

            @Override
            protected void onServerError(Throwable t) {
            }
        };
        // The body is built from params by AppParams.getBody and sent with sendYuanEmailCode, this
        // time carrying the new address.
        startRequest(HttpBuilder.httpService.sendYuanEmailCode(AppParams.getBody(params)), callback);
    }

    private void modifyEmail() {
        Map<String, Object> params = new HashMap();
        params.put("Email", oldEmail);
        params.put("oldVerifyCode", oldEmailCode);
        params.put("NEmail", newEmail);
        params.put("newVerifyCode", oldEmail);
        presenter.sendYuanEmailCode(params);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvNext);
        onListener(mBinding.sendOldCode);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_next:
                // isNewEmail runs the whole chain, so oldEmail, oldEmailCode and newEmail are all
                // read before isSameEmail compares them. Because && short-circuits, the comparison
                // runs only when every field passes isString.
                if (isNewEmail()
                        && isSameEmail())
                    sendNewCode();
                break;
            case R.id.send_old_code:
                // Only the old-address field has to pass before a code is requested for it.
                if (isOldEmail())
                    sendBindCode();
                break;
        }
    }

    private boolean isOldEmail() {
        // Assigned before the check, so oldEmail holds the typed text even when the check fails.
        oldEmail = mBinding.etOldEmail.getText().toString();
        return isString(mBinding.etOldEmail);
    }

    private boolean isOldEmailCode() {
        oldEmailCode = mBinding.etOldCode.getText().toString();
        // Each helper reads its own field and then calls the previous helper, so one call to
        // isNewEmail fills all three fields: the new email first, then the old code, then the old
        // email.
        return isOldEmail()
                && isString(mBinding.etOldCode);
    }

    private boolean isNewEmail() {
        newEmail = mBinding.etNewMails.getText().toString();
        return isOldEmailCode()
                && isString(mBinding.etNewMails);
    }

    private boolean isSameEmail() {
        if (oldEmail.equals(newEmail)) {
            ToastUtils.toast(getString(R.string.str_same_email));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 617:
                // This countdown applies only to the send button for the old address.
                SmsCodeUtils.startTime(mBinding.sendOldCode);
                break;
        }
    }

    private void next() {
        Bundle bundle = new Bundle();
        // These keys must match the ones EmailModifyCodeActivity reads in initOnCreate.
        bundle.putString("oldEmail", oldEmail);
        bundle.putString("oldEmailCode", oldEmailCode);
        bundle.putString("newEmail", newEmail);
        startActivity(EmailModifyCodeActivity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7) {
            finish();
        }
    }
}
