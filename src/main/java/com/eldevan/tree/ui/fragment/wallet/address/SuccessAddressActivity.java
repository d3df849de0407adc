/*
 * Shows a success screen whose title, tip and message come from the title, tips and message intent
 * extras; an empty title falls back to a default string, and an empty tip or message keeps the
 * layout's own text. After three seconds, or earlier when the right-hand done button is tapped,
 * next posts MessageEvent type 7 and closes the screen.
 */
package com.eldevan.tree.ui.fragment.wallet.address;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.SuccessTipLayoutBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 操作成功提示
 */
public class SuccessAddressActivity extends BaseActivity<SuccessTipLayoutBinding, Object> {

    private Handler handler = new Handler();
    private String title;
    private String tips;
    private String tipsMsg;

    /**
     * 顶部设置
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The back button is hidden, so the screen is left only through next.
        titleBinding.btnLeft.setVisibility(View.GONE);
        if (TextUtils.isEmpty(this.title)) {
            setTitle(getString(R.string.str_czcg));
        } else {
            setTitle(this.title);
        }
        titleBinding.tvRight.setText(getString(R.string.str_wc));
        titleBinding.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        next();
    }

    @Override
    public int bindLayout() {
        return R.layout.success_tip_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        tips = getIntent().getStringExtra("tips");
        tipsMsg = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(tips)) {
            mBinding.tvTips.setText(tips);
        }
        if (!TextUtils.isEmpty(tipsMsg)) {
            mBinding.tvMessage.setText(tipsMsg);
        }
        countdown();
    }

    /**
     * 3秒跳转
     */
    private void countdown() {
        // Runs next once after 3000 ms on the handler created with this activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();
            }
        }, 3000);
    }

    private void next() {
        // 停止倒计时，避免重复执行
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Once set to null, a later call skips the removal but still posts the event and finishes.
        handler = null;
        // Posts event type 7 with no payload before closing.
        EventBus.getDefault().post(new MessageEvent(7));
        finish();
    }

}
