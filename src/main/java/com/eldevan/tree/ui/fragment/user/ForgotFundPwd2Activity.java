/*
 * Collects a new six-digit fund password on a custom on-screen keyboard. It passes that password,
 * together with the SMS code from the previous screen, to ForgotFundPwd3Activity. The title bar is
 * hidden, and the keyboard's keys come from the KEY array, whose order fixes the positions that
 * the click listener tests. Cancel posts a type-33 message event, and this screen closes on type
 * 33 or type 7.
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

public class ForgotFundPwd2Activity extends BaseActivity<UserFundPwdSetBinding, Object> {

    /**
     * Twelve keys indexed by position: 0 to 8 are the digits 1 to 9, 9 is backspace, 10 is 0 and
     * 11 is the done key. Reordering the array breaks the position checks in onKeyClick.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};
    private String smsCode;
    private String pwd;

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
        smsCode = getIntent().getStringExtra("smsCode");
        setSubView();
    }

    private void setSubView() {
        mBinding.Keyboard.setKeyboardKeys(KEY);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen closes through the event bus rather than a direct finish, so
                // onMsgEvent handles it.
                EventBus.getDefault().post(new MessageEvent(33));
            }
        });
        mBinding.Keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {

                // For example, tapping 0 gives position 10, which is below 11 and not 9, so its
                // value is appended like the other digits.
                if (position < 11 && position != 9) {        //点击0~9按钮

                    mBinding.etPassword.add(value);
                } else if (position == 9) {      //点击退格键
                    mBinding.etPassword.remove();
                } else if (position == 11) {    //点击完成

                    // pwd is also set by onInputFinished, but reading the field here covers a done
                    // key pressed before the input is complete.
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
        // For example, 12345 is not empty but has length 5, so the second toast shows and no
        // screen opens; only exactly six characters move on.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(getString(R.string.str_set_funds_code));
        } else if (pwd.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
        } else {
            Bundle bundle = new Bundle();
            // The SMS code is only passed on here and is never checked.
            bundle.putString("smsCode", smsCode);
            bundle.putString("password", pwd);
            startActivity(ForgotFundPwd3Activity.class, bundle);
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
