/*
 * Shows a three-page bill record screen. initOnCreate reads the "current" intent extra, then
 * builds a ViewPager of three WaterRecordFragment pages typed 0, 1 and 2. The pager is linked to
 * the tab layout with all, income and expenditure titles, and opens at the requested page.
 * initTitleBar restyles the inherited title bar. onRightClick opens the shared WalletSXDialog
 * instance, and onDestroy clears it.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.WalletRecordTabBinding;
import com.eldevan.tree.dialog.WalletSXDialog;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.utils.system.TabLayoutUtils;

import java.util.ArrayList;

public class WaterRecordTabActivity extends BaseActivity<WalletRecordTabBinding, ObjectBean> {
    /**
     * Index of the first page shown, taken from the "current" extra; it follows list order, so 0
     * is all records, 1 income and 2 expenditure.
     */
    private int mCurrent = 0;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle("JPC-账单");

        // The drawable goes in the third (right) slot, so the arrow sits after the title text.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.arrow_down_white);
        titleBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
        titleBinding.tvTitle.setCompoundDrawablePadding(5);

        titleBinding.tvRight.setText(getString(R.string.str_wallet_sx));
        titleBinding.tvRight.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBinding.statusBar.getLayoutParams();
        // For example, a 72 px status bar gives this view a height of 62 px.
        linearParams.height = AppUtils.getStatusBarHeight() - 10;// 控件的高设成状态栏的高减10
        titleBinding.statusBar.setLayoutParams(linearParams);

        // The fullscreen layout flag is set only on API 23 and above, so content draws under the
        // system status bar and the resized statusBar view fills that space.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Binds the dialog instance to this activity; the same instance is cleared in onDestroy.
        WalletSXDialog.getInstance().init(WaterRecordTabActivity.this, new WalletSXDialog.InviteListener() {
            @Override
            public void onInviteMember(String searchName) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_tab;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Defaults to 0, the all-records page, when the caller sends no extra.
        mCurrent = getIntent().getIntExtra("current", 0);
        initViewPager();
    }

    private void initViewPager() {
        //添加页面
        final WaterRecordFragment allFragment = new WaterRecordFragment();
        final WaterRecordFragment inFragment = new WaterRecordFragment();
        final WaterRecordFragment outFragment = new WaterRecordFragment();

        // Each type value matches the fragment's index in listFragment.
        allFragment.setType(0);
        inFragment.setType(1);
        outFragment.setType(2);

        ArrayList<Fragment> listFragment = new ArrayList<>();
        listFragment.add(allFragment);
        listFragment.add(inFragment);
        listFragment.add(outFragment);
        //添加页面标题
        ArrayList<String> listTitles = new ArrayList<>();
        // Titles must stay in the same order as listFragment, because the adapter pairs the two
        // lists by index.
        listTitles.add(getString(R.string.str_all_detail));
        listTitles.add(getString(R.string.str_income_detail));
        listTitles.add(getString(R.string.str_expenditure_detail));

        //创建ViewPager适配器
        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), listFragment, listTitles);
        //给ViewPager设置适配器
        mBinding.viewPager.setAdapter(myPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);//将TabLayout和ViewPager关联起来
        //设置indicator样式
        TabLayoutUtils.setIndicator(mBinding.tabLayout, DisplayUtil.px2dip(this, 45), DisplayUtil.px2dip(this, 45));

        // Runs after the adapter is set; ViewPager clamps an out-of-range index, so 5 would open
        // the last page (index 2).
        mBinding.viewPager.setCurrentItem(mCurrent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the dialog state that onRightClick set up through init.
        WalletSXDialog.getInstance().clear();
    }
}
