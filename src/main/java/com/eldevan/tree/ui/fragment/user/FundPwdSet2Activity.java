/*
 * Confirmation step of setting a new fund password. The user types six digits again, and they must
 * equal the first entry that FundPwdSetActivity passed under "password". Only then does the flow
 * continue to FundPwdSetCodeActivity. Setup reads the extras and configures the keyboard. The done
 * key copies the field text into pwd2 and calls next() to validate it. Cancel posts a type-33
 * event, and both set screens finish when they receive it.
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
 * 资金密码设置第二页
 */
public class FundPwdSet2Activity extends BaseActivity<UserFundPwdSetBinding, Object> {

    /**
     * Label order matters: the click handler maps index 9 to delete, index 11 to done and every
     * other index to a digit.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    private String pwd;//第一次输入的密码
    private String pwd2;//第二次输入的密码
    private String smsCode;//短信验证码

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
        setSubView();
    }

    private void setSubView() {
        mBinding.tvTitleHint.setText(getString(R.string.str_fill_confirm));

        // Both extras come from FundPwdSetActivity.next(), written under matching keys.
        smsCode = getIntent().getStringExtra("smsCode");
        pwd = getIntent().getStringExtra("password");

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

                    // Reading the field text here means an entry shorter than six digits still
                    // reaches next() and gets the length message.
                    pwd2 = mBinding.etPassword.getText();
                    next();
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                pwd2 = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        // The checks run in order: empty, then length, then match. For example, "12345" stops at
        // the length toast, and "111111" against a first entry of "111112" stops at the mismatch
        // toast.
        if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.toast(getString(R.string.str_fill_confirm));
            return;
        }
        if (pwd2.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
            return;
        }

        // pwd2 is non-null here, so if the first entry is missing, the mismatch toast shows
        // instead of an exception.
        if (!pwd2.equals(pwd)) {
            ToastUtils.toast(getString(R.string.str_lcsrdmmbyz));
            return;
        }

        Bundle bundle = new Bundle();
        // Only the confirmed password is forwarded, under "password".
        bundle.putString("password", pwd);
        startActivity(FundPwdSetCodeActivity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 33 is what tvCancel posts, so cancelling on either set screen closes this one.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
