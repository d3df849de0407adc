/*
 * Shows a three-page image guide with the title bar hidden and writes first-run and login-option
 * preferences. It opens the register screen from a button and closes itself when a MessageEvent of
 * type 10 arrives.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.GuideAdapter;
import com.eldevan.tree.bean.GuideBean;
import com.eldevan.tree.databinding.AppGuideBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<AppGuideBinding, Object> {

    private int[] images = {R.drawable.ic_guide_01, R.drawable.ic_guide_02, R.drawable.ic_guide_03};

    private int[] imagesEn = {R.drawable.ic_guide_01, R.drawable.ic_guide_02, R.drawable.ic_guide_03};

    private int[] imagesF = {R.drawable.ic_guide_01, R.drawable.ic_guide_02, R.drawable.ic_guide_03};

    private GuideAdapter mAdapter;

    private List<GuideBean> list;

    @Override
    public int bindLayout() {
        return R.layout.app_guide;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        isSlidingClose = false;

        // These flags are written each time the guide is created; pattern_login set here is what
        // makes the gesture option visible on the fingerprint login screen.
        SpUtils.put("IS_First", true);

        SpUtils.put("pattern_login", true);
        SpUtils.put("finger_login", true);

        list = new ArrayList<>();

        // One page per entry in images, each with empty text and false.
        for (int i = 0; i < images.length; i++) {
            GuideBean bean = new GuideBean(images[i], "", false);
            list.add(bean);
        }
        mAdapter = new GuideAdapter(getSupportFragmentManager(), list);

        // A limit of 3 keeps all three guide pages alive while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);

        mBinding.viewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.pllRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide stays open underneath; it closes only when an event of type 10
                // arrives.
                startActivity(LoginRegisterFragment.class, null);
            }
        });
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 10) {
            finish();
        }
    }
}
