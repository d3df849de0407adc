package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.GuideBean;
import com.eldevan.tree.databinding.AppGuideImageBinding;
import com.eldevan.tree.ui.base.BaseFragment;

/**
 * 启动引导
 */

public class GuideFragment extends BaseFragment<AppGuideImageBinding, Object> {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_GUIDE_IMAGE = "guide_image";

    public void setGuideBean(GuideBean guideBean) {
        this.guideBean = guideBean;
    }

    public GuideBean guideBean = null;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Guide pages show no title bar, only the image.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.app_guide_image;
    }

    @Override
    protected void initData() {
        super.initData();
        // guideBean lives in a field; newInstance also keeps its image in the fragment
        // arguments so a recreated fragment can still show it.
        int image = guideBean != null ? guideBean.getImage() : getArguments().getInt(ARG_GUIDE_IMAGE);
        mBinding.ivGuild.setImageResource(image);
    }

    /**
     * Returns a new instance of this fragment showing the given guide page.
     */
    public static GuideFragment newInstance(GuideBean guideBean) {
        GuideFragment fragment = new GuideFragment();
        fragment.setGuideBean(guideBean);
        if (guideBean != null) {
            Bundle args = new Bundle();
            args.putInt(ARG_GUIDE_IMAGE, guideBean.getImage());
            fragment.setArguments(args);
        }
        return fragment;
    }
}
