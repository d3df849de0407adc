/*
 * Collects the fund password a second time and checks it against the first entry before moving on.
 * The first entry arrives as the "password" extra, and the screen's own keyboard types into the
 * PayEditText. Pressing the finish key stores the typed text and runs next(), which opens
 * FundPwdSetCodeActivity only when both entries match. Cancel posts event 33, and this screen
 * closes on event 33 or 7, as do the other screens that listen for them.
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
 * <p>Description：确认资金密码</p>
 */
public class ForgotFundPwd3Activity extends BaseActivity<UserFundPwdSetBinding, Object> {

    private String pwd2;
    private String pwd;
    private String smsCode;
    /**
     * Positions map by index: 0–8 are digits 1–9, 9 is backspace, 10 is "0" and 11 is the finish
     * key, and onKeyClick relies on that order.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The whole title bar is hidden because this layout has its own cancel control.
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
        smsCode = getIntent().getStringExtra("smsCode");
        // This is the first entry that pwd2 is compared with. If the extra is missing, pwd is null
        // and equals() below is always false.
        pwd = getIntent().getStringExtra("password");
        mBinding.Keyboard.setKeyboardKeys(KEY);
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
                // This covers positions 0–8 and 10, so pressing index 10 adds "0".
                if (position < 11 && position != 9) {          //点击0~9按钮
                    mBinding.etPassword.add(value);
                } else {
                    if (position == 9) {      //点击退格键
                        mBinding.etPassword.remove();
                    } else {               //点击完成
                        if (position == 11) {
                            // The text is read directly at this point, so the check does not
                            // depend on onInputFinished having fired first.
                            pwd2 = mBinding.etPassword.getText();
                            next();
                        }
                    }
                }
            }
        });
        //EditText绑定
        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String inputText) {
                //输入完成后调用
                pwd2 = inputText;
            }

            @Override
            public void onShowKeyBoard() {                    //显示自定义键盘
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        // The checks run in order (empty, then length, then match), and only the first one that
        // fails shows its toast. For example, a 5-digit entry shows the length hint and is never
        // compared with pwd.
        if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.toast(getString(R.string.str_fill_confirm));
        } else if (pwd2.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
        } else if (!pwd2.equals(pwd)) {
            ToastUtils.toast(getString(R.string.str_lcsrdmmbyz));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("password", pwd);
            // Only the first entry is forwarded; the two are already known to be equal here.
            startActivity(FundPwdSetCodeActivity.class, bundle);
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event 33 comes from a cancel button, so one tap closes every open step of this flow.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
