/*
 * Hosts the four main pages in a ViewPager driven by a bottom navigation bar. Swiping is disabled,
 * so only tab taps change pages. A tap sets the pager's page, and the page-change listener then
 * moves the checked mark on the bar. On start the screen hides the title bar, turns off sliding
 * close and asks the presenter for user info. A MessageEvent of type 4 closes it, and back needs
 * two presses within two seconds to send the task to the background.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppMainSystemBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.main.ApplicationFragment;
import com.eldevan.tree.ui.fragment.main.AtlasWebFragment;
import com.eldevan.tree.ui.fragment.main.MineFragment;
import com.eldevan.tree.ui.fragment.main.WalletFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

public class SystemMainActivity extends ABaseActivity<AppMainSystemBinding, Object> {

    /**
     * The menu item currently marked checked; null until the first page change.
     */
    private MenuItem menuItem;

    /**
     * Time of the last back press that showed the exit toast. Its starting value of 0 makes the
     * first press show the toast.
     */
    private long lastPressTime = 0;


    @Override
    public int bindLayout() {
        return R.layout.app_main_system;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Cleared after the base call, so a value set by the base method does not stay.
        isStatusBar = false;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        isSlidingClose = false;
        iniTab();
        presenter.getUserInfo(null);
    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    private void iniTab() {
        BottomNavigationViewHelper.disableShiftMode(mBinding.mainTab);
        mBinding.mainTab.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int i = item.getItemId();
                if (i == R.id.item_atlas) {
                    mBinding.viewPager.setCurrentItem(0);

                } else if (i == R.id.item_wallet) {
                    mBinding.viewPager.setCurrentItem(1);
                } else if (i == R.id.item_application) {
                    mBinding.viewPager.setCurrentItem(2);
                } else if (i == R.id.item_mine) {
                    mBinding.viewPager.setCurrentItem(3);
                }
                // Returning false stops the bar from checking the item itself. onPageSelected does
                // it instead, which keeps the bar and the pager in step.
                return false;
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The first change has no saved item, so item 0, which the bar checks by default,
                // is unchecked instead.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    mBinding.mainTab.getMenu().getItem(0).setChecked(false);
                }
                // The page index is used as the menu index, so the fragment order in
                // setupViewPager must match the menu order.
                menuItem = mBinding.mainTab.getMenu().getItem(position);
                menuItem.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置ViewPager不可滑动
        mBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops swipe paging, while setCurrentItem still works.
                return true;
            }
        });
        setupViewPager(mBinding.viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of addFragment calls fixes the page indices 0 to 3 that the tab listener uses.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AtlasWebFragment());
        adapter.addFragment(new WalletFragment());
        adapter.addFragment(new ApplicationFragment());
        adapter.addFragment(new MineFragment());

        viewPager.setAdapter(adapter);
    }


    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            case 4:
                //退出登录
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // For example, with lastPressTime 0, a press at time T shows the toast and stores T. A
            // press at T+1500 is within 2000 ms and moves the task back, while a press at T+2500
            // shows the toast again. A gap of exactly 2000 counts as the second press.
            if (currentTime - lastPressTime > 2000) {
                lastPressTime = currentTime;
                ToastUtils.toast(getResources().getString(R.string.str_exit));
                return true;
            } else {
                // The activity is sent to the background rather than finished, and the key event
                // still goes on to the base handler below.
                moveTaskToBack(true);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
