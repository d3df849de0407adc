/*
 * Shows the details of one receipt-type bill record, opened from the bill list with the record ID
 * in the "fid" extra. Each onResume sends that ID to the presenter's coin transaction query. The
 * response comes back in onSuccess with tag 677, is stored in bean and is drawn by setFkDetails.
 * That method is also called from initData, where the null check makes it do nothing until data
 * has arrived. Besides the plain fields, it picks a label for tvDellType from the trade type and
 * the amount's sign.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.InComeInfoBean;
import com.eldevan.tree.databinding.BillSkDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.wallet.WalletUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletSkDetailsActivity extends ABaseActivity<BillSkDetailsBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_billing_details));
    }

    private String mFid;
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Must be set before onResume, which sends it as the ID.
        mFid = getIntent().getStringExtra("fid");
    }

    @Override
    public int bindLayout() {
        return R.layout.bill_sk_details;
    }
    @Override
    protected void onResume() {
        super.onResume();
        getFkDetails();
    }

    private void getFkDetails() {
        Map<String, Object> parame = new HashMap<>();
        parame.put("ID", mFid);
        // The request name and tag differ from the payment screen, but the method names are the
        // same as there.
        presenter.getCoinTransactionInfo(parame);
    }
    @Override
    protected void initData() {
        super.initData();
        setFkDetails();
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        // Tapping the amount closes the screen.
        mBinding.tvAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void setFkDetails() {
        // Skips drawing when initData runs before the first response.
        if(bean!= null){
            String userHeadUrl = GlideUtils.getImageUrl(bean.getUrl(), bean.getImage());
            String strUser = bean.getNickName();
            String strAsset = bean.getAmount();
            String strAssetName = bean.getCodeName();
            String strAccount = bean.getRealName();
            String strStatus = WalletUtils.getTradeStatusText(bean.getStatus());
            String strPayType = WalletUtils.getTradeTypeText(bean.getDealType());
            String strRemark = bean.getRemarks();
            String strCreateTime = bean.getCtime();
            String strTradeNo = bean.getDealNo();

            //头像
            GlideUtils.adjustImage(this,userHeadUrl,mBinding.ivUser);
            // Any amount without a minus sign is treated as income: "5" becomes "+5" and "-5" is
            // left as it is. The colour below is taken from the signed text.
            if (!strAsset.contains("-")) {
                strAsset = "+" + strAsset;
            }
            mBinding.tvAsset.setTextColor(WalletUtils.getBillColor(strAsset));
            mBinding.tvUser.setText(strUser);
            mBinding.tvAsset.setText(strAsset);
            mBinding.tvAssetName.setText(strAssetName);
            mBinding.tvAccount.setText(strAccount);
            mBinding.tvStatus.setText(strStatus);
            mBinding.tvPayType.setText(strPayType);
            mBinding.tvRemark.setText(strRemark);
            mBinding.tvCreateTime.setText(strCreateTime);
            mBinding.tvTradeNo.setText(strTradeNo);
            // Types 1 and 3 get the receipt account label and type 2 gets the payment account
            // label. Type 4 depends on the sign: a negative amount gets the receipt label and
            // anything else gets the payment label. Any other type keeps the layout's default
            // text.
            if(bean.getDealType() == 1){
                mBinding.tvDellType.setText(getString(R.string.str_wallet_skzh));
            }else if(bean.getDealType() == 2){
                mBinding.tvDellType.setText(getString(R.string.str_fkzh));
            }else if(bean.getDealType() == 3){
                mBinding.tvDellType.setText(getString(R.string.str_wallet_skzh));
            }else if(bean.getDealType() == 4){
                if(strAsset.contains("-")){
                    mBinding.tvDellType.setText(getString(R.string.str_wallet_skzh));
                }else{
                    mBinding.tvDellType.setText(getString(R.string.str_fkzh));
                }
            }
        }
    }

    /**
     * Last record received; null until the first response.
     */
    InComeInfoBean.DataBean bean;
    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 677://收款明细
                // The cast assumes that tag 677 always carries an InComeInfoBean.
                InComeInfoBean infoBean = (InComeInfoBean) baseBean;
                bean = infoBean.getData();
                setFkDetails();
                break;
        }
    }
}
