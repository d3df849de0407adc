/*
 * Shows the details of one payment-type bill record, opened from the bill list with the record ID
 * in the "fid" extra. The ID is read in initOnCreate, and each onResume asks the presenter for the
 * record again, so the screen is re-fetched whenever it returns to the front. The result arrives
 * in onSuccess with tag 676, is kept in the bean field and is drawn by setFkDetails. initData also
 * calls setFkDetails, but that does nothing while bean is still null.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.OutRecordInfoBean;
import com.eldevan.tree.databinding.BillFkDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.wallet.WalletUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletFkDetailsActivity extends ABaseActivity<BillFkDetailsBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_billing_details));
    }
    private String mFid;
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Read before any resume, because onResume sends it as the ID parameter.
        mFid = getIntent().getStringExtra("fid");
    }

    @Override
    public int bindLayout() {
        return R.layout.bill_fk_details;
    }
    @Override
    protected void onResume() {
        super.onResume();
        getFkDetails();
    }

    private void getFkDetails() {
        Map<String, Object> parame = new HashMap<>();
        parame.put("ID", mFid);
        presenter.getOutRecordInfo(parame);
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
        // Guards the call from initData, which can run before the first response has set bean.
        if(bean != null){
            String userHeadUrl = GlideUtils.getImageUrl(bean.getUrl(), bean.getImage());
            String strUser = bean.getNickName();
            String strAsset = bean.getAmount();
            String strAssetName = bean.getCodeName();
            String strShopRemark = bean.getBillName();
            String strStatus = WalletUtils.getTradeStatusText(bean.getStatus());
            String strPayType = WalletUtils.getTradeTypeText(bean.getDealType());
            String strFee = bean.getNumFee();
            String strPayRemark = bean.getRemarks();
            String strReceiptAddress = bean.getToAddress();
            String strPaymentAddress = bean.getFromAddress();
            String strBlockNo = bean.getBillNo();
            String strCreateTime = bean.getCtime();
            String strTradeNo = bean.getDealNo();

            //头像
            GlideUtils.adjustImage(this,userHeadUrl,mBinding.ivUser);
            //交易类型为 2 时金额加正号
            if (bean.getDealType() == 2) {
                strAsset = "+" + strAsset;
            }
            // Unlike the list row, the colour here is picked after the prefix is added.
            mBinding.tvAsset.setTextColor(WalletUtils.getBillColor(strAsset));
            mBinding.tvUser.setText(strUser);
            mBinding.tvAsset.setText(strAsset);
            mBinding.tvAssetName.setText(strAssetName);
            mBinding.tvShopRemark.setText(strShopRemark);
            mBinding.tvStatus.setText(strStatus);
            mBinding.tvPayType.setText(strPayType);
            mBinding.tvFee.setText(strFee);
            mBinding.tvPayRemark.setText(strPayRemark);
            mBinding.tvReceiptAddress.setText(strReceiptAddress);
            mBinding.tvPaymentAddress.setText(strPaymentAddress);
            mBinding.tvBlockNo.setText(strBlockNo);
            mBinding.tvCreateTime.setText(strCreateTime);
            mBinding.tvTradeNo.setText(strTradeNo);
        }
    }

    /**
     * Last record received; package-private and null until the first response.
     */
    OutRecordInfoBean.DataBean bean;

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // The cast assumes that tag 676 always carries an OutRecordInfoBean.
            case 676://提币明细
                OutRecordInfoBean infoBean = (OutRecordInfoBean) baseBean;
                bean = infoBean.getData();
                setFkDetails();
                break;
        }
    }
}
