/*
 * Hosts the activity lists in three tabs, in the order upcoming, ongoing and ended. Each tab is an
 * ActiviesFragment set up with its own status and type 0. The starting tab comes from the host
 * activity's "current" extra. The right title button opens a popup menu whose two entries start
 * the create-activity fragment and the my-activities fragment, then close the popup.
 */
package com.eldevan.hakka.main;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaActiviesBinding;
import com.eldevan.tree.databinding.HakkaActiviesDialogBinding;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.function.UnitUtils;
import com.syroza.publiclibrary.widget.BasePopupWindow;

import java.util.ArrayList;

public class ActiviesTabFragment extends HakkaBaseFragment<HakkaActiviesBinding, Object> {
    HakkaActiviesDialogBinding binding;
    BasePopupWindow popup;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_hd), false);
        setImageRight(R.drawable.hakka_more, false);
    }

    /**
     * Overridden with an empty body and no super call, so a left-title click does nothing here.
     */
    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showSelector();
    }

    /**
     * 显示
     */
    private void showSelector() {
        // The popup and its binding are built once and reused. Text colours and click listeners
        // are applied again on every show.
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_activies_dialog, null, false);
            popup = new BasePopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setClippingEnabled(true);//允许超出屏幕范围
            popup.setBackgroundDrawable(new BitmapDrawable());//防止点击屏幕其他部分点不消失
            popup.setAnimationStyle(android.R.style.Animation_InputMethod);//设置动画
            popup.setDarkStyle(-1);//设置背景变暗
            popup.setDarkColor(Color.parseColor("#00000000"));//设置遮盖层颜色
            popup.resetDarkPosition();
            popup.darkBelow(baikeTitle.btnRight);
        }
        binding.tvCreate.setTextColor(BaiKeUtils.getTextColor());
        binding.tvMy.setTextColor(BaiKeUtils.getTextColor());
        // The popup opens below the right button, shifted 10 px right and 15 dp up (dip2px
        // converts the dp value to pixels).
        popup.showAsDropDown(baikeTitle.btnRight, 10, -UnitUtils.dip2px(15));

        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建活动
                startFragment(HakkaCreateActiviesFragment.class, null);
                popup.dismiss();
            }
        });
        binding.tvMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(MyActiviesTabFragment.class, null);
                popup.dismiss();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_activies;
    }

    /**
     * This is an index into the fragment list built in initViewPager: 0 is upcoming, 1 is ongoing
     * and 2 is ended. The default 0 opens the upcoming tab.
     */
    private int mCurrent = 0;

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mCurrent = getActivity().getIntent().getIntExtra("current", 0);
        initTabLayout();
        initViewPager();
    }

    private void initTabLayout() {
        mBinding.tabLayout.setSelectedTabIndicatorColor(BaiKeUtils.getTextColor());
        mBinding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_9a9), BaiKeUtils.getTextColor());
    }

    private void initViewPager() {
        ActiviesFragment ongoingTab = new ActiviesFragment();
        ActiviesFragment endedTab = new ActiviesFragment();
        ActiviesFragment upcomingTab = new ActiviesFragment();


        // The status values follow ActiviesFragment: 0 is ongoing, 1 is ended and 2 is not yet
        // started.
        ongoingTab.setType(0, 0);//进行中
        endedTab.setType(1, 0);//已结束
        upcomingTab.setType(2, 0);//未开始

        // The page order differs from the setType calls above. The titles below must stay in the
        // same order as this list.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(upcomingTab);
        fragments.add(ongoingTab);
        fragments.add(endedTab);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_wks));
        titles.add(getString(R.string.str_jxz));
        titles.add(getString(R.string.str_yjs));

        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Runs after the adapter and tab layout are wired, so both the pager and the tabs move to
        // the chosen page.
        mBinding.viewPager.setCurrentItem(mCurrent);
    }
}
