/*
 * Feeds a ViewPager one page per GuideBean, built by GuideFragment.newInstance from the item at
 * that position. The list is held by reference, not copied.
 */
package com.eldevan.tree.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.eldevan.tree.bean.GuideBean;
import com.eldevan.tree.ui.activity.GuideFragment;

import java.util.List;

/**
 * 引导页：one GuideFragment page for each guide picture.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private List<GuideBean> list;

    public GuideAdapter(FragmentManager fm, List<GuideBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return GuideFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager has no position to ask getItem for.
        return list == null ? 0 : list.size();
    }
}
