/*
 * First step of setting a fund password. The user types six digits on the custom keyboard. Once
 * the entry passes the checks in next(), it goes to FundPwdSet2Activity for confirmation, together
 * with the incoming SMS code. The keyboard listener builds the entry in etPassword and copies it
 * into pwd on the done key. Cancel posts a type-33 event, which closes this screen through
 * onMsgEvent and also closes the confirmation screen if it is open.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserFundPwdSetBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.pwd.library.Keyboard;
import com.pwd.library.PayEditText;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 资金密码设置第一页
 */
public class FundPwdSetActivity extends BaseActivity<UserFundPwdSetBinding, Object> {

    /**
     * Label order matters: the click handler maps index 9 to delete, index 11 to done and every
     * other index to a digit.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};
    private String pwd;
    private String smsCode;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_fund_pwd_set;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // The SMS code is only stored here and passed on in next().
        smsCode = getIntent().getStringExtra("smsCode");
        setSubView();
    }

    private void setSubView() {
        mBinding.Keyboard.setKeyboardKeys(KEY);
        mBinding.Keyboard.setVisibility(View.VISIBLE);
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

                // Digits sit at positions 0–8 and 10 (the "0" key).
                if (position < 11 && position != 9) {
                    mBinding.etPassword.add(value);
                } else if (position == 9) {
                    mBinding.etPassword.remove();

                } else if (position == 11) {

                    // Taking the field text on the done key means validation sees the current
                    // entry, even one shorter than six digits.
                    pwd = mBinding.etPassword.getText();
                    next();
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                pwd = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        // Empty is checked before length, so no input gets its own prompt. For example, "1234"
        // fails the length check.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(getString(R.string.str_set_funds_code));
            return;
        }
        if (pwd.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
            return;
        }
        Bundle bundle = new Bundle();
        // "smsCode" and "password" are the keys FundPwdSet2Activity reads.
        bundle.putString("smsCode", smsCode);
        bundle.putString("password", pwd);
        startActivity(FundPwdSet2Activity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 33 is the event tvCancel posts on every screen of the flow.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
