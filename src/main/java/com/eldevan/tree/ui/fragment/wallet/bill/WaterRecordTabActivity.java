/*
 * Shows an asset's bill records in three tabs, each an AllRecordFragment given type 0, 1 or 2 and
 * titled all, income or expenditure. On create the "current" intent extra picks the first tab, the
 * pager is built, and then the asset list is requested. A successful reply is stored in MyApp,
 * read back into mAssets, and its first entry is pushed into the title and all three fragments.
 * Tapping the title picks another asset through WalletFKFSDialog, and the right-hand title text
 * opens BillBrushDialog, whose filter is sent to all three fragments through setQueryData.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.databinding.WalletRecordTabBinding;
import com.eldevan.tree.dialog.WalletSXDialog;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.utils.system.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产流水Tab
 */
public class WaterRecordTabActivity extends BaseActivity<WalletRecordTabBinding, ObjectBean> {

    /**
     * 当前页面
     */
    private int mCurrent = 0;

    /**
     * 所有
     */
    private AllRecordFragment all;
    /**
     * 收入
     */
    private AllRecordFragment buy;
    /**
     * 支出
     */
    private AllRecordFragment sell;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_zdmx));
        // The title starts with a down arrow, which showAssistList turns up while the asset list
        // is open and down again once an asset is picked.
        setTitleImage(R.drawable.arrow_down_white);
        titleBinding.tvRight.setText(getString(R.string.str_wallet_sx));
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBinding.statusBar.getLayoutParams();
        // The spacer view in the title bar gets the status-bar height less 10, and from API 23 the
        // decor view is laid out fullscreen, so content runs behind the status bar and this spacer
        // fills that strip.
        linearParams.height = AppUtils.getStatusBarHeight() - 10;
        titleBinding.statusBar.setLayoutParams(linearParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void setTitleImage(int id) {
        Drawable drawableLeft = getResources().getDrawable(id);
        // The right-hand slot of setCompoundDrawablesWithIntrinsicBounds puts the arrow after the
        // title text, 5 px away.
        titleBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
        titleBinding.tvTitle.setCompoundDrawablePadding(5);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The right-hand title text is the entry point to the filter dialog.
        showBrush();
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_tab;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // With no "current" extra the pager opens on tab 0, the all-records tab.
        mCurrent = getIntent().getIntExtra("current", 0);
        // initViewPager has to run first because setAssetData, reached from the request callback,
        // calls into the all, buy and sell fragments it creates.
        initViewPager();
        getAssetsData();
    }

    private void initViewPager() {
        all = new AllRecordFragment();
        buy = new AllRecordFragment();
        sell = new AllRecordFragment();

        // Type codes follow tab order, matching the titles added below: 0 all, 1 income, 2
        // expenditure.
        all.setType(0);
        buy.setType(1);
        sell.setType(2);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(all);
        fragments.add(buy);
        fragments.add(sell);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_all_detail));
        titles.add(getString(R.string.str_income_detail));
        titles.add(getString(R.string.str_expenditure_detail));

        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        TabLayoutUtils.setIndicator(mBinding.tabLayout, DisplayUtil.px2dip(this, 45), DisplayUtil.px2dip(this, 45));
        // This is set after setupWithViewPager so the tab strip follows the chosen start page.
        mBinding.viewPager.setCurrentItem(mCurrent);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps mCurrent in step with the page the user swipes to.
                mCurrent = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the three dialog singletons this screen calls init or showBrushDialog on, since
        // they outlive the activity.
        WalletSXDialog.getInstance().clear();
        WalletFKFSDialog.getInstance().clear();
        BillBrushDialog.getInstance().clear();
    }

    /**
     * 本人资产列表
     */
    private List<PaymentMethodEntity.PaymentMethodBean> mAssets = new ArrayList<>();

    /**
     * 获取所有资产
     */
    public void getAssetsData() {
        HttpCallback<PaymentMethodEntity> callback = new HttpCallback<PaymentMethodEntity>(this, this) {
            @Override
            protected void onSuccess(PaymentMethodEntity baseBean) {
                mAssets = baseBean.getData();
                // The list is written to MyApp and then read back, so mAssets becomes whatever
                // MyApp returns for other screens too.
                MyApp.getInstance().setAssetList(mAssets);
                mAssets = MyApp.getInstance().getAssetList();
                // A null or empty reply leaves the title and the fragments unset.
                if (mAssets != null && !mAssets.isEmpty()) {
                    setAssetData(mAssets.get(0));
                }
            }

            // Server errors and failures are ignored, so mAssets keeps its earlier value; while it
            // is empty, tapping the title opens nothing.
            @Override
            protected void onServerError(Throwable e) {

            }

            @Override
            protected void onFailure(PaymentMethodEntity baseBean) {
            }
        };
        // The coin-list request is sent with the body AppParams builds from null, that is, with no
        // parameters of its own.
        startRequest(HttpBuilder.httpService.postCoinList(AppParams.getBody(null)), callback);
    }

    private void setAssetData(PaymentMethodEntity.PaymentMethodBean bean) {
        String code = bean.getCodeName();
        // The title is the asset code, a dash and the bill label, so code "ABC" gives "ABC—"
        // followed by that string.
        setTitle(code + "—" + getString(R.string.str_wallet_zd));

        // All three tabs get the same asset, so switching tabs never mixes assets.
        all.setAssetList(bean);
        buy.setAssetList(bean);
        sell.setAssetList(bean);
    }

    /**
     * 选择资产
     */
    public int mAssetIndex = 0;

    @Override
    protected void initEvent() {
        super.initEvent();
        titleBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAssistList();
            }
        });
    }

    private void showAssistList() {
        // With no assets loaded, the tap does nothing and the arrow stays down.
        if (mAssets != null && mAssets.size() > 0) {
            setTitleImage(R.drawable.arrow_up_white);
            WalletFKFSDialog.getInstance().init(this, "", mAssets, new WalletFKFSDialog.InviteListener() {
                @Override
                public void onInviteMember(int position) {
                    mAssetIndex = position;
                    // The position indexes the same mAssets list handed to the dialog, and
                    // mAssetIndex keeps it so the filter dialog receives the current asset.
                    setAssetData(mAssets.get(mAssetIndex));
                    setTitleImage(R.drawable.arrow_down_white);
                }
            });
        }
    }

    /**
     * The row of the type picked in the filter dialog; -1 until it returns.
     */
    public int mType = -1;

    private void showBrush() {
        // The dialog is given the stored mType and mAssetIndex together with the tvRight view.
        BillBrushDialog.getInstance().showBrushDialog(WaterRecordTabActivity.this, mType, mAssetIndex, titleBinding.tvRight, new BillBrushDialog.BillListener() {
            @Override
            public void onBrushListenter(int type, int assetIndex, PaymentMethodEntity.PaymentMethodBean bean, String mOne, String Two) {
                // mType is read from the dialog singleton's typeIndex rather than from the
                // callback's type argument; only that argument goes on to the fragments.
                mType = BillBrushDialog.getInstance().typeIndex;
                mAssetIndex = assetIndex;
                // With a null bean the title keeps its asset, but the fragments still receive the
                // null bean along with the type and the two strings.
                if (bean != null) {
                    String code = bean.getCodeName();
                    setTitle(code + "—" + getString(R.string.str_wallet_zd));
                }
                all.setQueryData(type, bean, mOne, Two);
                buy.setQueryData(type, bean, mOne, Two);
                sell.setQueryData(type, bean, mOne, Two);
            }
        });
    }
}
