/*
 * Hosts three KeEntryFragment pages in a ViewPager with a linked TabLayout. Each page has its own
 * category key and title string. It always opens on the first tab.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.ActivityMyEntryTabBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.system.TabLayoutUtils;

import java.util.ArrayList;

public class MyEntryTabActivity extends ABaseActivity<ActivityMyEntryTabBinding, ObjectBean> {

    /**
     * Never changed, so the pager always starts at index 0.
     */
    private int mCurrent = 0;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_my_entry));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initViewPager();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_entry_tab;
    }

    private void initViewPager() {

        KeEntryFragment ke = new KeEntryFragment();
        KeEntryFragment kong = new KeEntryFragment();
        KeEntryFragment hong = new KeEntryFragment();
        // The keys must be set before the pages are attached, because each page reads its key in
        // initOnCreate. The tab order holds keys 2, 3 and 1.
        ke.setType(2);
        kong.setType(3);
        hong.setType(1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ke);
        fragments.add(kong);
        fragments.add(hong);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_ke_entry));
        titles.add(getString(R.string.str_kong_entry));
        titles.add(getString(R.string.str_hong_entry));
        // The fragments and titles lists are in the same order, so title i labels page i.
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Both values passed to setIndicator are 50 pixels converted to dp with
        // DisplayUtil.px2dip.
        TabLayoutUtils.setIndicator(mBinding.tabLayout, DisplayUtil.px2dip(this, 50.0F), DisplayUtil.px2dip(this,
                50.0F));
        mBinding.viewPager.setCurrentItem(mCurrent);

    }

}
