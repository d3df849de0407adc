/*
 * Hosts three record lists in a ViewPager with tabs: receipts, payments and running water. It
 * keeps the toolbar title matched to the visible page. The starting page comes from the "current"
 * intent extra. initViewPager builds the fragments and tab titles, links the tab layout and a page
 * listener, then moves to that page. Every page change, and the first selection, goes through
 * initPosition to set the title.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.WalletRecordTabBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.wallet.bill.InRecordFragment;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.utils.system.TabLayoutUtils;

import java.util.ArrayList;

public class RecordTabActivity extends ABaseActivity<WalletRecordTabBinding, ObjectBean> {

    /**
     * Index of the page to show first, read from the intent and 0 when the extra is absent.
     */
    private int mCurrent = 0;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_collection_record));
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBinding.statusBar.getLayoutParams();
        // The status bar spacer is set 10 below the height AppUtils reports. On API 23 and up the
        // layout is drawn behind the status bar, and this spacer fills that space.
        linearParams.height = AppUtils.getStatusBarHeight() - 10;
        titleBinding.statusBar.setLayoutParams(linearParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_tab;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        mCurrent = getIntent().getIntExtra("current", 0);

        initViewPager();
    }

    private void initViewPager() {

        ReceiptRecordFragment receipt = new ReceiptRecordFragment();
        PaymentRecordFragment payment = new PaymentRecordFragment();
        InRecordFragment water = new InRecordFragment();

        // The receipt and payment lists send the same request and are told apart only by these
        // type values, 1 and 2.
        receipt.setRecordType(1);
        payment.setRecordType(2);
        water.setType(0);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(receipt);
        fragments.add(payment);
        fragments.add(water);


        // Added in the same order as the fragments list (receipt, payment, running water), so each
        // tab gets the label for its page.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_receipt));
        titles.add(getString(R.string.str_payment));
        titles.add(getString(R.string.str_running_water));

        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Both indicator arguments get the same value, computed from 85 by DisplayUtil.px2dip.
        TabLayoutUtils.setIndicator(mBinding.tabLayout, DisplayUtil.px2dip(this, 85), DisplayUtil.px2dip(this, 85));
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When the start page is 0, the pager's current item does not change, so onPageSelected is
        // not sure to fire. Calling initPosition directly sets the right title for every start
        // page.
        mBinding.viewPager.setCurrentItem(mCurrent);
        initPosition(mCurrent);
    }

    /**
     * Maps a page index to a toolbar title. Any index outside 0 to 2 leaves the title as it was.
     */
    private void initPosition(int position) {
        if (position == 0) {
            setTitle(getString(R.string.str_collection_record));
        } else if (position == 1) {
            setTitle(getString(R.string.str_payment_record));
        } else if (position == 2) {
            setTitle(getString(R.string.str_record_walter));
        }
    }
}
