/*
 * Settings screen for the lucky-bag feature. It inflates lucky_bag_setting under a title taken
 * from str_settings and adds nothing beyond the base fragment's own setup.
 */
package com.eldevan.tree.bliss;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagSettingBinding;
import com.eldevan.tree.ui.base.BaseFragment;

/**
 * 名称: 栗猴——设置整体
 **/
public class LuckyBagSettingFragment extends BaseFragment<LuckyBagSettingBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_settings));
    }

    @Override
    public int bindLayout() {
        return R.layout.lucky_bag_setting;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);


    }

}
