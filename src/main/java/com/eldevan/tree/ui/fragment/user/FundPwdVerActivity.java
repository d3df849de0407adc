/*
 * Collects a six-digit fund password on a custom keypad and passes it to FundPwdSet2Activity,
 * together with the smsCode extra this screen was started with. Digit keys append to the
 * PayEditText, key 9 deletes, and key 11 reads the text and runs next(), which rejects empty or
 * wrong-length input before moving on. The PayEditText's finished callback also stores the
 * password, and tapping the field shows the keypad again. Cancel posts MessageEvent 33 and
 * finishes; event 7 also finishes the screen.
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
 * @Description  设置交易密码
 */

public class FundPwdVerActivity extends BaseActivity<UserFundPwdSetBinding, Object> {

    private String pwd;
    private String smsCode;
    /**
     * Keypad labels by position: positions 0–8 are digits 1–9, 9 is delete, 10 is 0 and 11 is
     * done; onKeyClick depends on these positions.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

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
        smsCode=getIntent().getStringExtra("smsCode");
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
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(33));
                finish();
            }
        });

        mBinding.Keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 are digits, so position 10 adds "0"; position 9 is excluded
                // here so that it falls through to the delete branch.
                if (position < 11 && position != 9) { //点击0~9按钮
                    mBinding.etPassword.add(value);
                } else {
                    if (position == 9) { //back
                        mBinding.etPassword.remove();
                    } else if (position == 11) { //OK
                        pwd = mBinding.etPassword.getText();
                        next();
                    }
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // Stores the full entry, but only the done key calls next(), and that key reads
                // the text again first.
                pwd = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onMsgEvent(MessageEvent msg) {
        super.onMsgEvent(msg);
        if (msg.getType() == 7) {
            finish();
        }
    }

    private void next() {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(getString(R.string.str_set_funds_code));
        } else if (pwd.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("smsCode",smsCode);
            bundle.putString("password",pwd);
            startActivity(FundPwdSet2Activity.class, bundle);
        }


    }
}
