/*
 * Main lucky-bag map screen. It hooks a ClusterManager into the map, places sample bag markers
 * around the current location and dispatches the toolbar icons. When isManyRangesMap is set, each
 * location fix, like a manual refresh, redraws the user's own location, the bag markers and the
 * ranges. Tapping a bag item opens LuckyBagDialog, and confirming a type 2 bag leads to the share
 * dialog. The red-packet button chains the pay-tips dialog into a pay-password dialog.
 */
package com.eldevan.tree.bliss;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDLocation;
import com.eldevan.tree.R;
import com.eldevan.tree.bliss.bean.LuckyBagBean;
import com.eldevan.tree.bliss.bean.MarkerItem;
import com.eldevan.tree.bliss.dialog.LuckyBagDialog;
import com.eldevan.tree.bliss.dialog.LuckyBagPayTipsDialog;
import com.eldevan.tree.bliss.map.clusterutil.clustering.Cluster;
import com.eldevan.tree.bliss.map.clusterutil.clustering.ClusterManager;
import com.eldevan.tree.databinding.LuckyBagMainLayoutBinding;
import com.eldevan.tree.dialog.bag.LuckyBagShareDialog;
import com.eldevan.tree.dialog.password.PayPassDialog;
import com.eldevan.tree.dialog.password.PayPassView;
import com.eldevan.tree.share.ShareBean;
import com.eldevan.tree.share.ShareUtils;
import com.eldevan.tree.ui.fragment.user.ForgotFundPwdActivity;
import com.eldevan.tree.ui.map.MapFragment;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称: 栗猴——福气分享
 **/
public class LuckyBagMainFragment extends MapFragment<LuckyBagMainLayoutBinding> {

    /**
     * Kept as a field so the close and forget callbacks can dismiss the dialog that owns them.
     */
    private PayPassDialog payPassDialog;
    private ClusterManager<MarkerItem> mClusterManager;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Hides the base title bar's rl row; going back is handled by the iv_retrun icon in
        // onClick.
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindMapLayout() {
        return R.layout.lucky_bag_main_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initLuckyBagConfig();
    }

    private void initLuckyBagConfig() {
        mClusterManager = new ClusterManager<>(getActivity(), mBaiduMap);
        // Map status changes and marker clicks go to the cluster manager, which calls the cluster
        // and item listeners set below. Setting the marker-click listener replaces any earlier one
        // on mBaiduMap.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<MarkerItem> cluster) {
                ToastUtils.toast("有" + cluster.getSize() + "个点");
                return false;
            }
        });

        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MarkerItem>() {
            @Override
            public boolean onClusterItemClick(MarkerItem item) {
                // A click on a single bag item opens that bag's dialog. A click on a cluster only
                // toasts its size.
                showLuckyBagDialog(item);
                return false;
            }
        });
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        super.onLocationSuccess(location);
        // Only while isManyRangesMap is true does a fix redraw anything. The own-location marker
        // and bag markers are added before manyRangesMap runs.
        if (isManyRangesMap) {
            addMineLocation();
            addLuckyBagMark();
        }
        if (isManyRangesMap) {
            manyRangesMap();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are reached through getInstance() and initialised with this fragment's
        // activity, so they are cleared when the fragment is destroyed.
        LuckyBagDialog.getInstance().clearDialog();
        LuckyBagPayTipsDialog.getInstance().clearDialog();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Each icon is registered through onListener so that its clicks reach onClick below, which
        // calls super.onClick first and then switches on the view id.
        onListener(mapBinding.ivRetrun);
        onListener(mapBinding.ivMine);
        onListener(mapBinding.ivNote);
        onListener(mapBinding.ivRefresh);
        onListener(mapBinding.ivLocation);
        onListener(mapBinding.ivSetting);
        onListener(mapBinding.ivShare);

        onListener(mapBinding.ivBlessing);
        onListener(mapBinding.ivLuckyBag);
        onListener(mapBinding.ivCommodity);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_location://栗猴——定位地址  迁移到栗猴——定位地址
                luckyBagLocation();
                break;
            case R.id.iv_mine://栗猴——个人中心
                luckyBagMine();
                break;
            case R.id.iv_retrun://栗猴——返回
                getActivity().finish();
                break;
            case R.id.iv_note://栗猴——记录
                luckyBagNote();
                break;
            case R.id.iv_refresh://栗猴——刷新
                luckyBagRefresh();
                break;
            case R.id.iv_setting://栗猴——设置
                luckyBagSetting();
                break;
            case R.id.iv_share://栗猴——分享
                luckyBagShare();
                break;
            case R.id.iv_Blessing://栗猴——发福气
                sendBlessing();
                break;
            case R.id.iv_luckyBag://栗猴——发红包
                sendLuckyBag();
                break;

            case R.id.iv_commodity://栗猴——发商品
                sendCommodity();
                break;
            default:
                break;
        }
    }

    private void luckyBagNote() {
        ToastUtils.toast("福袋个人记录");
    }

    private void luckyBagMine() {
        ToastUtils.toast("福袋个人中心");
    }

    private void luckyBagRefresh() {
        // Refresh sets isManyRangesMap, so later location fixes also redraw. It clears every map
        // overlay first so the redrawn markers are not stacked on old ones.
        isManyRangesMap = true;
        mBaiduMap.clear();
        addMineLocation();
        addLuckyBagMark();
        manyRangesMap();
        ToastUtils.toast("刷新");
    }

    private void luckyBagLocation() {
        Bundle bundle = new Bundle();
        // The coordinates are sent as strings under "lat" and "long", the keys
        // LuckyBagAddressFragment reads and parses back with Double.parseDouble.
        bundle.putString("lat", "" + mLat);
        bundle.putString("long", "" + mLong);
        startFragment(LuckyBagAddressFragment.class, bundle);
    }

    private void luckyBagSetting() {
        startFragment(LuckyBagSettingFragment.class, null);
    }


    private void luckyBagShare() {
        shareDialog();
    }

    private void sendBlessing() {
        ToastUtils.toast("多发福袋有大概率99%成为福主");
    }

    private void sendLuckyBag() {
        // After the tips dialog reports a payment type, the password dialog is opened.
        LuckyBagPayTipsDialog.getInstance().init(getActivity(), "100", "", new LuckyBagPayTipsDialog.DialogInterface() {
            @Override
            public void onInputPayPwd(int paymentType) {
                ToastUtils.toast(paymentType + "");
                showInputPwd();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showInputPwd() {
        payPassDialog = new PayPassDialog(getActivity(), new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                ToastUtils.toast(passContent);
            }

            @Override
            public void onPayClose() {
                // The null check covers a callback arriving before the constructor's result has
                // been stored in payPassDialog.
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
            }

            @Override
            public void onPayForget() {
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                startActivity(ForgotFundPwdActivity.class, null);
            }
        });
    }

    private void sendCommodity() {
        ToastUtils.toast("开发中");
    }


    /**
     * 在当前位置周围添加福袋标记
     */
    public void addLuckyBagMark() {
        List<LuckyBagBean> latLngs = new ArrayList<>();
        // Four bags sit at ±0.0012 latitude and ±0.0013 longitude around the user, one per
        // diagonal, with types 0 to 3 and their own icons. For example, at 30.0000, 120.0000, type
        // 0 lands at 30.0012, 119.9987.
        latLngs.add(new LuckyBagBean(mLat + 0.0012, mLong - 0.0013, 0, R.drawable.bliss_fu));
        latLngs.add(new LuckyBagBean(mLat - 0.0012, mLong + 0.0013, 1, R.drawable.bliss_xxfd));
        latLngs.add(new LuckyBagBean(mLat + 0.0012, mLong + 0.0013, 2, R.drawable.bliss_fxfd));
        latLngs.add(new LuckyBagBean(mLat - 0.0012, mLong - 0.0013, 3, R.drawable.bliss_lh));
        List<MarkerItem> items = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            LuckyBagBean bean = latLngs.get(i);
            items.add(new MarkerItem(bean));
        }
        // Items are cleared before adding, so repeated refreshes or location fixes replace the
        // four bags instead of duplicating them.
        mClusterManager.clearItems();
        mClusterManager.addItems(items);
    }

    /**
     * 发福的弹框
     */
    public void showLuckyBagDialog(MarkerItem item) {
        LuckyBagBean bag = item.getBagBean();
        LuckyBagDialog.getInstance().init(getActivity(), bag.getType(), new LuckyBagDialog.DialogInterface() {
            @Override
            public void onConfirm() {
                // Only a type 2 bag does anything on confirm, opening the share dialog; the other
                // types just close.
                if (bag.getType() == 2) {
                    shareDialog();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * 分享的弹框
     */
    private void shareDialog() {
        // The share content is fixed, so the share icon and the type 2 bag confirmation offer the
        // same title, text, link and images.
        ShareBean bean = new ShareBean();
        bean.setTitle("福袋分享");
        bean.setContent("福袋分享活动开始啦");
        bean.setShareUrl("http://share.example/api/Questionnaire/Index/#/");
        bean.setIconId(R.mipmap.ic_launcher);
        bean.setImageId(R.drawable.bliss_fu);
        bean.setMsgType(2);
        new LuckyBagShareDialog(getActivity(), bean, new LuckyBagShareDialog.ShareListener() {
            @Override
            public void onShareType(ShareBean bean) {
                // The dialog hands back the bean for the chosen share target, and constructing
                // ShareUtils with it is the only share call made here.
                new ShareUtils(getActivity(), bean);
            }
        }).show();
    }
}
