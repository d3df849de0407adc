/*
 * Runs the main wallet tab, which shows the total asset value, two headline coin balances and a
 * per-coin list inside a pull-to-refresh scroll view, and sends the wallet action buttons to their
 * screens. Data is requested through the presenter: postWalletGetMoney for the receive address and
 * postCoinList for the assets. Replies arrive in onSuccess, where tag 619 carries the address and
 * tag 775 the asset data. The last asset reply is cached as JSON under CacheTag.WALLET_ASSET and
 * read back on creation, so old numbers show before the network answers.
 */
package com.eldevan.tree.ui.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AssetsMsgEntity;
import com.eldevan.tree.bean.BlockAssetsBean;
import com.eldevan.tree.bean.CollectionAddressBean;
import com.eldevan.tree.bean.HelpBean;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.WalletContentLayoutBinding;
import com.eldevan.tree.databinding.WalletHelpItemBinding;
import com.eldevan.tree.databinding.WalletItemBinding;
import com.eldevan.tree.databinding.WalletLayoutBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.fragment.mine.HelpActivity;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.eldevan.tree.ui.fragment.wallet.address.AddressListActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.AssetSetActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.TransferAccountsActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.WalletFkActivity;
import com.eldevan.tree.ui.fragment.wallet.bill.WaterRecordTabActivity;
import com.eldevan.tree.ui.fragment.wallet.receipt.ReceiptActivity;
import com.eldevan.tree.utils.MoneyTool;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.cache.CacheUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.widget.xview.RefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends BaseFragment<WalletLayoutBinding, BaseBean> {
    //布局绑定类
    private WalletContentLayoutBinding conBinding;
    /**
     * Last asset response, taken from the cache or a tag 775 reply; null means nothing has loaded
     * yet, and onResume uses that to decide whether to request again.
     */
    private BlockAssetsBean assetsBean;
    //被列表类
    private List<BlockAssetsBean.DataBean.DatasBean> mList = new ArrayList<>();
    //是否加载了数据
    private boolean isNotData = false;
    //钱包收款地址
    private String walletUrl;
    private String useNumber;
    /**
     * 自定义标题栏
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_my_wallet));
        titleBinding.btnLeft.setVisibility(View.GONE);
        // The whole shared title bar is hidden, so the title set above never shows on screen.
        titleBinding.getRoot().setVisibility(View.GONE);
        titleBinding.rl.setVisibility(View.GONE);
        setEmptyStatusBar(mBinding.viewStart);//适配全面屏
    }

    /**
     * An empty override with no super call, so a left click does nothing on this tab.
     */
    @Override
    public void onLeftClick() {
    }

    /**
     * 获取布局
     *
     * @return 布局
     */
    @Override
    public int bindLayout() {
        return R.layout.wallet_layout;
    }

    /**
     * 创建调用一次
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // bindView must run first because it creates conBinding, which setListData and
        // getCacheData both dereference.
        bindView();
        // Attaches an adapter over the still-empty mList, so the list view exists before any data
        // arrives.
        setListData();
        // Any exception from reading or parsing the cache is only logged, so a bad cache entry
        // does not stop creation, and the request already sent by bindView can still fill the
        // screen.
        try {
            getCacheData();
        }catch (Exception e){
            LogUtils.d("getCacheData():"+e.getMessage());
        }


    }
    /**
     * 获取缓存的数据
     */
    private void getCacheData() {
        // Reads the JSON that the tag 775 branch of onSuccess saved; when parsing gives null, the
        // views keep their defaults.
        String dats = CacheUtils.getInstance().getCacheData(getActivity(), CacheTag.WALLET_ASSET);
        assetsBean = GsonUtils.fromJson(dats, BlockAssetsBean.class);
        if (assetsBean != null) {
            setAssetsData();
        }

    }

    /**
     * 绑定布局
     */
    private void bindView() {
        // The content layout is inflated against rsvRoot for its layout parameters but not
        // attached; setView hands it to the scroll view instead.
        conBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_content_layout, mBinding.rsvRoot, false);
        mBinding.rsvRoot.setView(conBinding.getRoot());
        mBinding.rsvRoot.setVisibility(View.VISIBLE);
        // Pull-down refresh is on and load-more is off, which is why onLoadMore below is empty.
        mBinding.rsvRoot.setPullRefreshEnable(true);
        mBinding.rsvRoot.setPullLoadEnable(false);
        mBinding.rsvRoot.setIXScrollViewListener(new RefreshScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the address and the coin list; the pull spinner is stopped
                // only in the tag 775 branch of onSuccess.
                onIXRefresh();
                getAssets();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // On create this requests both the receive address and the coin list. Pull-to-refresh
        // requests both as well.
        onIXRefresh();
        getAssets();
    }

    @Override
    public void onResume() {
        super.onResume();
        // assetsBean is still null when neither the cache nor an earlier reply produced data, so
        // coming back to the tab retries both requests; once data exists, a resume does not
        // refetch.
        if(assetsBean==null){
            onIXRefresh();
            getAssets();
        }
    }

    /**
     * The reply to this request sets walletUrl in the tag 619 branch of onSuccess.
     */
    public void onIXRefresh() {
        //获取钱包收款地址
        presenter.postWalletGetMoney(null);

    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        // These views go through onListener, so their clicks reach onClick below and its login
        // check.
        onListener(mBinding.ivScan);
        onListener(conBinding.tvMyWalletSk);
        onListener(conBinding.tvMyWalletFk);
        onListener(conBinding.tvMyWalletFs);
        onListener(conBinding.tvMyWalletZz);
        onListener(conBinding.tvMyWalletDz);
        onListener(conBinding.llMyWalletZd);

        //进入明细
        conBinding.rlMyWalletItemBom.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AssetSetActivity.class);
                startActivity(intent);
            }
        }));
        //底部资产列表
        conBinding.blvAsset.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", assetsBean);
                bundle.putSerializable("TAGS", position);
            }
        });
    }

    /**
     * 初始化点击事件
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Without a login, every view registered through onListener opens the login screen instead
        // of its own target.
        if (!(config.isLogin())) {
            startActivity(LoginRegisterFragment.class, null);
        } else {
            Bundle bundle = new Bundle();
            // A bundle is built on every click, but only the receive case below attaches it to its
            // intent.
            bundle.putString("amount", useNumber);
            switch (view.getId()) {
                case R.id.ll_my_wallet_zd: //账单
                    Intent intent = new Intent(getActivity(), WaterRecordTabActivity.class);
                    startActivity(intent);
                    break;

                case R.id.tv_my_wallet_sk://收款
                    // walletUrl stays null until a tag 619 reply has arrived, so an early tap
                    // passes a null "bean" extra.
                    bundle.putString("bean", walletUrl);
                    intent = new Intent(getActivity(), ReceiptActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.tv_my_wallet_fk: //付款
                // Pay and the scan icon share one path, starting the scanner for a result with
                // ScanUtils.SCAN_CODE.
                case R.id.iv_scan:
                    startActivity(CaptureActivity.class, null, ScanUtils.SCAN_CODE);
                    break;
                case R.id.tv_my_wallet_zz://转账
                    intent = new Intent(getActivity(), TransferAccountsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_my_wallet_dz: //地址管理
                    intent = new Intent(getActivity(), AddressListActivity.class);
                   startActivity(intent);
                    break;



            }
        }
    }

    /**
     * 钱包刷新
     */
    private void getAssets() {
        //重新刷新数据
        presenter.postCoinList(null);
    }

    /**
     * 成功回调
     *
     * @param baseBean
     * @param tag      标识
     */
    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // The reply is cached as JSON before the views are filled, so the next creation can
            // show it through getCacheData.
            case 775:
                assetsBean = (BlockAssetsBean) baseBean;
                if (assetsBean != null) {
                    CacheUtils.getInstance().saveCacheData(getActivity(),
                            GsonUtils.toJson(assetsBean), CacheTag.WALLET_ASSET);
                }
                setAssetsData();
                mBinding.rsvRoot.stopRefresh();
                break;
            case 626: //帮助列表
                HelpBean helpBean = (HelpBean) baseBean;
                // Each help entry becomes one item in setHelpData.
                setHelpData(helpBean.getData());
                break;
            case 619://钱包收款地址
                CollectionAddressBean addressBean=(CollectionAddressBean)baseBean;
                // Only the address string is kept; onClick passes it on to ReceiptActivity.
                walletUrl=addressBean.getData();
                break;
            case 776: //资产明细
                AssetsMsgEntity entity = (AssetsMsgEntity) baseBean;
                break;
            case 622:
                BlockAssetsBean bean = (BlockAssetsBean) baseBean;

                break;

            default:
                break;
        }
    }

    /**
     * 设置资产值
     */
    private void setAssetsData() {
        // Totals are formatted by MoneyTool.getTDMoney; the CNY total gets a leading "≈" and the
        // unit label is emptied.
        BlockAssetsBean.DataBean bean = assetsBean.getData();
        conBinding.tvMyWalletMoney.setText("" + MoneyTool.getTDMoney(bean.getAllNumGLC()));
        conBinding.tvMyWalletMoneyType.setText("");
        conBinding.tvAmount2.setText("≈" + MoneyTool.getTDMoney(bean.getAllNumCNY()));
        // mList is replaced with the server's list rather than filled, so the adapter built
        // earlier still holds the old list; setListData below builds a new adapter over this one.
        mList = bean.getDatas();
        List<BlockAssetsBean.DataBean.DatatopBean> tops = bean.getDatatop();
        // The first top entry goes to tvAssetXw and the second to tvAssetQy. With fewer entries,
        // those views are emptied.
        conBinding.tvAssetXw.setText(tops.size() > 0 ? MoneyTool.getTDMoney(tops.get(0).getUseNumber()) + tops.get(0).getCodeName() : "");
        conBinding.tvAssetQy.setText(tops.size() > 1 ? MoneyTool.getTDMoney(tops.get(1).getUseNumber()) + tops.get(1).getCodeName() : "");
        setListData();

    }
    /**
     * 设置列表数据
     */
    private void setListData() {
        // A fresh adapter is set on every call and wraps whatever list mList holds at that moment,
        // which is empty on creation.
        conBinding.blvAsset.setAdapter(new AppBaseAdapter<WalletItemBinding, BlockAssetsBean.DataBean.DatasBean>(getActivity(), mList) {
            @Override
            protected int bindItemLayout() {
                return R.layout.wallet_item;
            }

            @Override
            protected void onItemView(WalletItemBinding binding, BlockAssetsBean.DataBean.DatasBean bean, int position) {
                binding.tvUpsDown.setText(bean.getUpDown());
                // An isUpDown of "1" picks the green icon and color_23d for the change text; any
                // other value picks red.
                if(bean.getIsUpDown().equals("1")){ //涨跌符号
                    binding.ivMyWalletRight.setImageResource(R.drawable.ic_hom_kine_green);
                    binding.tvUpsDown.setTextColor(getResources().getColor(R.color.color_23d));
                }else{
                    binding.tvUpsDown.setTextColor(getResources().getColor(R.color.color_red));
                    binding.ivMyWalletRight.setImageResource(R.drawable.ic_home_kine_red);
                }

                binding.ivMyWalletRight.setVisibility(View.VISIBLE);
                // Shows the coin amount, its USD value after "$" and its converted value after
                // "≈", all formatted by MoneyTool.getTDMoney; the logo is loaded cropped to a
                // circle.
                binding.tvCny.setText(MoneyTool.getTDMoney(bean.getUseNumber())); //币
                binding.tvDollar.setText("$" + MoneyTool.getTDMoney(bean.getConvertUSDNum())); //美元
                binding.tvParities.setText("≈" + MoneyTool.getTDMoney(bean.getConvertGLC()));
                GlideUtils.loadCutCircleImg(getActivity(), bean.getCoinLogo(), binding.ivAssetLog); //币logo
                binding.tvAssetName.setText(bean.getCodeName()); //币的名称
            }
        });

    }


    /**
     * 设置帮助数据
     */
    private void setHelpData(List<HelpBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            HelpBean.DataBean bean = list.get(i);
            // Each entry gets its own inflated item with its title, and a click opens HelpActivity
            // with that entry's title and content.
            WalletHelpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_help_item, null, false);
            binding.tvTitle.setText(bean.getTitle());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getTitle());
                    bundle.putString("content", bean.getContext());
                    startActivity(HelpActivity.class, bundle);
                }
            });
            // The divider is hidden only on the last entry: with three entries, items 0 and 1 show
            // ivLine and item 2 hides it. An empty list inflates nothing.
            if (i == list.size() - 1) {
                binding.ivLine.setVisibility(View.GONE);
            } else {
                binding.ivLine.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * 扫码转账付款
     *
     * @param bean 返回的内容
     */
    @Override
    public void onScanData(QrBean bean) {
        super.onScanData(bean);
        // Only receipt QR codes are acted on, opening WalletFkActivity with the whole scanned
        // QrBean; other code types end after the base class call.
        if (bean.getType() == QrUtils.RECEIPT) { //收款二维码
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean); //扫码内容
            //跳转界面
            startActivity(WalletFkActivity.class, bundle);
        }
    }

    /**
     * 消息接收
     */
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            // Type 61 re-requests both the receive address and the coin list, the same pair a pull
            // refresh sends.
            case 61: //刷新
                onIXRefresh();
                getAssets();

                break;
        }
    }

}
