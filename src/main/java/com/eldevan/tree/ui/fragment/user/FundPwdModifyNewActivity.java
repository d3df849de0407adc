/*
 * First step of choosing the new fund password. The user types six digits that must differ from
 * the old password. The SMS code, the old password, the new entry and the isShow flag are then
 * forwarded to FundPwdModifyNew2Activity for confirmation. Setup reads the incoming extras and
 * configures the keyboard. The keyboard listener fills etPassword; on the done key it copies the
 * text into newPwd and calls next(), which validates before starting the next screen. Cancel posts
 * a type-33 event, and onMsgEvent answers it by finishing.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserFundPwdModifyBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.pwd.library.Keyboard;
import com.pwd.library.PayEditText;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 资金密码修改：输入新密码
 */
public class FundPwdModifyNewActivity extends BaseActivity<UserFundPwdModifyBinding, Object> {

    /**
     * Label order matters: the click handler maps index 9 to delete, index 11 to done and every
     * other index to a digit.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    private String smsCode;//短信验证码
    private String pwd;//旧密码
    private String newPwd;//修改后的密码
    private String isShow = "";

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
        mBinding.tvTitleHint.setText(getString(R.string.str_input_new_password));
        // These extras arrive under "smsCode", "password" and "isShow", and next() passes them on
        // unchanged.
        smsCode = getIntent().getStringExtra("smsCode");
        pwd = getIntent().getStringExtra("password");
        isShow = getIntent().getStringExtra("isShow");

        // A null isShow (extra absent) fails the literal-first comparison and hides the forgot
        // link.
        if ("true".equals(isShow)) {
            mBinding.tvForgot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvForgot.setVisibility(View.GONE);
        }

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
                    newPwd = mBinding.etPassword.getText();
                    next();
                }
            }
        });

        mBinding.etPassword.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                newPwd = password;
            }

            @Override
            public void onShowKeyBoard() {
                mBinding.Keyboard.setVisibility(View.VISIBLE);
            }
        });
    }

    private void next() {
        // The checks run in order: empty, then length, then equality with the old password. For
        // example, "654321" with an old password of "654321" passes the first two checks and is
        // rejected by the third.
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.toast(getString(R.string.str_input_new_password));
            return;
        }
        if (newPwd.length() != 6) {
            ToastUtils.toast(getString(R.string.str_qsrjymm));
            return;
        }
        if (newPwd.equals(pwd)) {
            ToastUtils.toast(getString(R.string.str_pwd_cannot_same));
            return;
        }

        // These keys must match what FundPwdModifyNew2Activity reads; "password_NEW" carries the
        // entry it compares against.
        Bundle bundle = new Bundle();
        bundle.putString("smsCode", smsCode);
        bundle.putString("password", pwd);
        bundle.putString("password_NEW", newPwd);
        bundle.putString("isShow", isShow);

        // No finish() is called here, so this screen stays open until a type-7 or type-33 event
        // arrives.
        startActivity(FundPwdModifyNew2Activity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 7 || msgEvent.getType() == 33) {
            finish();
        }
    }
}
