/*
 * Lets the user edit their nickname. The field starts with the current nick from the intent, and
 * the title bar's right action sends the text through the presenter. A reply with tag 638 shows
 * the server's message, posts MessageEvent 9 so the home page can refresh, and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.databinding.ActivitySettingNickBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingNickActivity extends ABaseActivity<ActivitySettingNickBinding, Object> {


    private PersonInfoBean.DataBean userBean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_set_nick));
        // The left side swaps its back button for a cancel label, and the right side shows a done
        // label.
        titleBinding.tvLeft.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvLeft.setText(getString(R.string.str_qx));
        titleBinding.btnLeft.setVisibility(View.GONE);
        titleBinding.tvRight.setText(getString(R.string.str_carry_out));
        titleBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nick = mBinding.edSettingNick.getText().toString();
                // Only an empty field is rejected, and the field's hint text is reused as the
                // toast. A nick made only of spaces is still sent.
                if (!TextUtils.isEmpty(nick)) {
                    presenter.uploadNick(nick);
                } else {
                    ToastUtils.toast(mBinding.edSettingNick.getHint().toString());
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The delete icon only clears the field and sends nothing.
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.edSettingNick.setText("");
            }
        });

    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The nick extra must be present, because setSelection uses its length to put the cursor
        // at the end of the text.
        String nick = getIntent().getStringExtra("nick");
        mBinding.edSettingNick.setText(nick);
        mBinding.edSettingNick.setSelection(nick.length());

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_setting_nick;
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 638:
                //更改昵称
                ToastUtils.toast(baseBean.getMsg());
                //发送信息改变首页数据
                EventBus.getDefault().post(new MessageEvent(9));
                finish();
                break;
            default:
                break;
        }
    }


}
