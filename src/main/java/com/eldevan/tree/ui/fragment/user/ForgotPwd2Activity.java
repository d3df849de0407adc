/*
 * Sets a new login password once ForgotPwdActivity has verified the phone. That screen passes a
 * "token", which is sent together with both password entries to findPwd2. When the result arrives
 * with tag 608, the new password is saved locally under two keys and SuccessActivity opens. The
 * screen closes on event 7 or 33.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserPwdForgot2Binding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PwdUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description：找回登录密码</p>
 */
public class ForgotPwd2Activity extends BaseActivity<UserPwdForgot2Binding, Object> {

    private String newPwd2;
    private String newPwd;
    private String mToken;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_setting_login_pwd));

    }

    @Override
    public int bindLayout() {
        return R.layout.user_pwd_forgot2;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // If the extra is absent, mToken is null and is still put into the request map.
        mToken = getIntent().getStringExtra("token");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.tvConfirmChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckData()) {
                    forgotPwd2();
                }
            }
        });
    }

    private void forgotPwd2() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", mToken);
        // The "confrimPwd" key is sent exactly as spelled here. The server side expects this exact
        // string.
        params.put("Password", newPwd);
        params.put("confrimPwd", newPwd2);
        presenter.findPwd2(params);
    }

    private boolean isCheckData() {
        // Both fields are read before any check, so newPwd and newPwd2 always hold the last values
        // read, even when validation fails.
        newPwd = mBinding.etNewPwd.getText().toString();
        newPwd2 = mBinding.etNewPwd2.getText().toString();
        // The steps run in order: both fields non-empty per isString, then the PwdUtils format
        // rule applied to the first entry only, then equality. Only the mismatch branch shows a
        // toast here.
        boolean isString = isString(mBinding.etNewPwd) && isString(mBinding.etNewPwd2);
        if (!isString) {
            return false;
        } else if (!PwdUtils.isMatches(newPwd)) {
            return false;
        } else if (!newPwd.equals(newPwd2)) {
            // PwdUtils is checked first, so a mismatch is reported only after the first entry has
            // a valid format.
            ToastUtils.toast(getString(R.string.str_lcsrdmmbyz));
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 608:
                // newPwd2 equals newPwd at this point, because isCheckData required it before the
                // request. Both stored copies therefore hold the new login password.
                SpUtils.put("password",newPwd2);
                SpUtils.put("finger_password",newPwd2);
                next();
                break;
        }
    }

    private void next() {
        Bundle bundle = new Bundle();
        bundle.putString("successTitle",getString(R.string.str_change_successfully));
        startActivity(SuccessActivity.class,bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
