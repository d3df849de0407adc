/*
 * Shows the detail page for one outgoing transfer that the payment list passes in as a
 * serializable "bean" extra. On creation it loads the signed-in user's avatar, then reads the
 * extra and fills the recipient name, address, amount, time and remark views from that record.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.databinding.WalletRecordPaymentDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

public class PaymentDetailsActivity extends BaseActivity<WalletRecordPaymentDetailsBinding, ObjectBean> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_billing_details));
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_payment_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initDetails();
    }

    /**
     * The user's avatar is loaded first so it stays in place when no bean arrives. When a bean is
     * present, setDetails replaces it with the record's own image.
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
        if(bean != null){
            // Outgoing amounts get a leading minus sign, so a num of "12.5" shows as "-12.5" in
            // both the lump-sum and send-amount views.
            String num = "-" + bean.getNum();
            mBinding.tvName.setText(bean.getToUserName());
            mBinding.tvLumpSum.setText(num);
            mBinding.tvAddress.setText(bean.getToAddress());
            mBinding.tvSendAmount.setText(num);
            mBinding.tvTransactionHour.setText(bean.getCreateTimes());
            mBinding.tvRemark.setText(bean.getRemark());
            GlideUtils.loadCircleImg(this,bean.getImage(),mBinding.ivAvatar);
        }
    }
}
