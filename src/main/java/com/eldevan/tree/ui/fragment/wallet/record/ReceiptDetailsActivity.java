/*
 * Shows the detail page for one incoming transfer that the receipt list passes in as a
 * serializable "bean" extra. On creation it loads the signed-in user's avatar, then fills the
 * payer name, payer address, receiving address, amount, time and remark from the record.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.databinding.WalletRecordReceiptDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

public class ReceiptDetailsActivity extends BaseActivity<WalletRecordReceiptDetailsBinding, ObjectBean> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_billing_details));
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_receipt_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initDetails();
    }

    /**
     * The user's avatar shows only until setDetails runs, because setDetails always replaces it
     * with the record's image.
     */
    private void initDetails() {
        String image = config.getUserInfo().getData().getImage();
        GlideUtils.loadCircleImg(this, image, mBinding.ivAvatar);

        RollOutRecordBean.DataBeanX.DataBean bean = (RollOutRecordBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        setDetails(bean);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){

        }
    }
    public void setDetails(RollOutRecordBean.DataBeanX.DataBean bean){
        // Incoming amounts get a leading plus sign, so "8" shows as "+8" in both the lump-sum and
        // amount views.
        String num = "+" + bean.getNum();
        // The sender's name fills both the header name and the payer field.
        mBinding.tvName.setText(bean.getFromUserName());
        mBinding.tvLumpSum.setText(num);
        mBinding.tvAmount.setText(num);
        mBinding.tvAddress.setText(bean.getToAddress());
        mBinding.tvPayer.setText(bean.getFromUserName());
        mBinding.tvPaymentAddress.setText(bean.getFromAddress());
        mBinding.tvTransactionHour.setText(bean.getCreateTimes());
        mBinding.tvRemark.setText(bean.getRemark());
        GlideUtils.loadCircleImg(this,bean.getImage(),mBinding.ivAvatar);
    }
}
