/*
 * Opening step of changing the fund password: the user enters the current password, which is sent
 * through the presenter before the flow moves on. The done key stores the field text in pwd and
 * calls firstResetTransactionPassword. next() runs only when onSuccess arrives with tag 719, and
 * it forwards the password to FundPwdModifyCodeActivity. A forgot link opens
 * ForgotFundPwdActivity. Cancel posts a type-33 event, and onMsgEvent answers it by finishing, as
 * the later screens do.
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
import com.pwd.library.Keyboard;
import com.pwd.library.PayEditText;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 资金密码修改第一页
 */
public class FundPwdModifyOldActivity extends BaseActivity<UserFundPwdModifyBinding, Object> {

    /**
     * Label order matters: the click handler maps index 9 to delete, index 11 to done and every
     * other index to a digit.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};
    /**
     * Holds the entry between the done key and the success callback, because next() runs later
     * from onSuccess.
     */
    private String pwd;
    private String smsCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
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
        mBinding.Keyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is null, so the forgot screen gets no extras from here.
                startActivity(ForgotFundPwdActivity.class, null);
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(33));
            }
        });

        mBinding.Keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {

                // Digits sit at positions 0–8 and 10 (the "0" key).
                if (position < 11 && position != 9) {
                    mBinding.etPassword.add(value);
                } else if (position == 9) {
                    mBinding.etPassword.remove();

                } else if (position == 11) {
                    pwd = mBinding.etPassword.getText();
                    // Only an empty entry is rejected here before the request is built.
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.toast(FundPwdModifyOldActivity.this.getString(R.string.str_payment_verify_identity));
                        return;
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("TPassword", pwd);
                    // Navigation does not happen here; it waits for onSuccess with tag 719.
                    presenter.firstResetTransactionPassword(map);
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // Caches the entry when the field reports it is complete. The done key reads the
                // field again anyway.
                pwd = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        Bundle bundle = new Bundle();
        // Only the password is forwarded, under the key "password".
        bundle.putString("password", pwd);
        startActivity(FundPwdModifyCodeActivity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 33 is what tvCancel posts on every screen of the flow, so cancelling anywhere
        // closes this one too.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Only tag 719 leads to next(); other tags get just the base-class handling.
        switch (tag) {
            case 719://确定旧密码
                next();
                break;
        }
    }
}
