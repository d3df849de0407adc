/*
 * Shows a full-screen success page with no title bar, then leaves it on its own after three
 * seconds or when the back button is tapped. Both exits post MessageEvent type 7, and screens that
 * handle that type, such as AddressAddActivity, finish themselves. The title text comes from the
 * "successTitle" extra when one is given. That displayed text decides whether the timed exit also
 * opens the record tabs.
 */
package com.eldevan.tree.ui.fragment.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.SuccessLayoutBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.record.RecordTabActivity;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class SuccessActivity extends BaseActivity<SuccessLayoutBinding, Object> {
    private String title;
    /**
     * Created on the main thread, so the delayed Runnable runs there; onDestroy drops it so it
     * never fires after the page is gone.
     */
    private final Handler handler = new Handler();
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);//隐藏标题栏
    }

    @Override
    public int bindLayout() {
        return R.layout.success_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        countdown();
    }

    private void countdown() {
        /**
         *3秒后跳页面
         */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();
                // Posted on the timed exit as well as on the back button, so listeners of type 7
                // close either way.
                EventBus.getDefault().post(new MessageEvent(7));
                finish();
            }
        }, 3 * 1000);
    }

    private void next() {
        Bundle bundle = new Bundle();
        // Compares the shown title text exactly, so any other title, including a layout default
        // that differs, skips the record screen. Example: a successTitle equal to
        // str_payment_successful opens RecordTabActivity with current=1.
        if(((SuccessLayoutBinding) mBinding).tvTitle.getText().toString().equals(getString(R.string.str_payment_successful))){
            bundle.putInt("current", 1);
            startActivity(RecordTabActivity.class, bundle);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("successTitle");
        if(!TextUtils.isEmpty(title)) {
            ((SuccessLayoutBinding) mBinding).tvTitle.setText(title);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ((SuccessLayoutBinding) mBinding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(7));
                onLeftClick();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the user leaves through the back button within three seconds, this removes the
        // pending Runnable, so next() and a second type 7 event do not follow.
        handler.removeCallbacksAndMessages(null);
    }
}
