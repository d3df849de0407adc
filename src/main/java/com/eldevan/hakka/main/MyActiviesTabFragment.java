/*
 * Shows two tabs of ActiviesFragment, taking the tab colors from BaiKeUtils. Its starting tab
 * comes from the host activity's "current" intent extra. The right title-bar action only shows a
 * fixed toast.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaActiviesBinding;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;

public class MyActiviesTabFragment extends HakkaBaseFragment<HakkaActiviesBinding, Object> {
    /**
     * Index of the tab shown first. Only 0 and 1 match a page.
     */
    private int mCurrent = 0;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_wdhd), true);
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        ToastUtils.toast("开发中");
    }


    @Override
    public int bindLayout() {
        return R.layout.hakka_activies;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The index is read from the host activity's intent, not from this fragment's own
        // arguments, and defaults to 0.
        mCurrent = getActivity().getIntent().getIntExtra("current", 0);
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        mBinding.tabLayout.setSelectedTabIndicatorColor(BaiKeUtils.getTextColor());
        mBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_9a9), BaiKeUtils.getTextColor());
    }

    private void initViewPager() {
        ActiviesFragment tab1 = new ActiviesFragment();
        ActiviesFragment tab2 = new ActiviesFragment();
        // The two pages differ only in the first setType argument; both pass 1 as the second.
        tab1.setType(0, 1);
        tab2.setType(1, 1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(tab1);
        fragments.add(tab2);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_wcyd));
        titles.add(getString(R.string.str_wcjd));
        // The child fragment manager is used because the pages live inside this fragment.
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // This is set after setupWithViewPager, so the tab strip shows the same selection.
        mBinding.viewPager.setCurrentItem(mCurrent);
    }


}
