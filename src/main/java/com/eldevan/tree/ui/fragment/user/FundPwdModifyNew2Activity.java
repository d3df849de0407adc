/*
 * Second step of changing the fund password: the user types the new six-digit password again, and
 * it is checked against the value that FundPwdModifyNewActivity passed under "password_NEW". Setup
 * reads the SMS code, the old password and the new password from the intent. The keyboard listener
 * fills etPassword; on the done key it copies the text into newPwd2 and calls next(), which
 * validates it and then has setResetTradePwd() send all four values through the presenter. A
 * success callback with tag 614 opens SuccessActivity. Cancel posts a type-33 event, and each
 * activity in this flow finishes when it receives one.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserFundPwdModifyBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.pwd.library.Keyboard;
import com.pwd.library.PayEditText;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 资金密码修改：确认新密码
 */
public class FundPwdModifyNew2Activity extends BaseActivity<UserFundPwdModifyBinding, Object> {

    /**
     * Label order matters: the click handler treats index 9 as delete, index 11 as done and every
     * other index as a digit.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    private String smsCode;//短信验证码
    private String oldPwd;//旧密码
    private String newPwd;//新密码
    private String newPwd2;//第二次确认的新密码
    /**
     * Only the exact string "true" shows the forgot link.
     */
    private String isShow = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The shared title bar is hidden, so tvCancel is the way this screen is closed.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_fund_pwd_modify;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setSubView();
    }

    private void setSubView() {

        mBinding.Keyboard.setKeyboardKeys(KEY);
        mBinding.tvTitleHint.setText(getString(R.string.str_input_new_pwd));

        isShow = getIntent().getStringExtra("isShow");
        // Because the literal is compared first, a missing extra (null) hides the link instead of
        // throwing.
        if ("true".equals(isShow)) {
            mBinding.tvForgot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvForgot.setVisibility(View.GONE);
        }

        mBinding.Keyboard.setVisibility(View.VISIBLE);

        // FundPwdModifyNewActivity.next() writes these extras under the same keys. Renaming a key
        // on only one side leaves the field null.
        smsCode = getIntent().getStringExtra("smsCode");
        oldPwd = getIntent().getStringExtra("password");
        newPwd = getIntent().getStringExtra("password_NEW");
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(33));
            }
        });

        mBinding.Keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {

                // Digits sit at positions 0–8 and 10 (the "0" key). Position 9 is delete and is
                // handled in the next branch.
                if (position < 11 && position != 9) {
                    mBinding.etPassword.add(value);
                } else if (position == 9) {
                    mBinding.etPassword.remove();

                } else if (position == 11) {

                    // Reading the field text here means an entry shorter than six digits still
                    // reaches next() and gets the length message.
                    newPwd2 = mBinding.etPassword.getText();
                    next();
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // Caches the entry when the field reports it is complete. The done key reads the
                // field again before validation.
                newPwd2 = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        // The checks run in order: empty, then length, then match. For example, "12345" stops at
        // the length toast, and "123456" against a first entry of "123457" stops at the mismatch
        // toast.
        if (TextUtils.isEmpty(newPwd2)) {
            ToastUtils.toast(getString(R.string.str_input_new_pwd));
            return;
        }
        if (newPwd2.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
            return;
        }

        // newPwd2 is known to be non-null here, so if the password_NEW extra is missing, equals
        // returns false and the mismatch message shows instead of an exception.
        if (!newPwd2.equals(newPwd)) {
            ToastUtils.toast(getString(R.string.str_lcsrdmmbyz));
            return;
        }

        setResetTradePwd();
    }

    /**
     * 重置密码
     */
    private void setResetTradePwd() {
        Map<String, Object> params = new HashMap<>();
        params.put("Type", 2);
        params.put("OldTPassword", oldPwd);// 原来密码
        params.put("newPwd", newPwd);// 新密码
        params.put("confrimPwd", newPwd2);// 确定密码
        params.put("Verifycode", smsCode);
        presenter.setResetTradePwd(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Only tag 614 is acted on; other tags get just the base-class handling.
        switch (tag) {
            case 614://重置密码
                Bundle bundle = new Bundle();
                bundle.putString("successTitle",getString(R.string.str_change_successfully));
                startActivity(SuccessActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 33 is the event that tvCancel posts, so cancelling on any step of the flow also
        // closes this screen.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
