/*
 * Shows one wallet flow record that the caller passes in whole as the serializable "bean" extra,
 * so no request is made and onSuccess handles no tags. initOnCreate calls initDetails, which puts
 * the signed-in user's avatar into ivAvatar and then hands the record to setDetails to fill the
 * text fields. setDetails then loads the record's own image into the same ivAvatar.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.WaterRecordBean;
import com.eldevan.tree.databinding.WalletRecordWaterDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

/**
 * 流水详情
 */
public class WaterDetailsActivity extends BaseActivity<WalletRecordWaterDetailsBinding, ObjectBean> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_billing_details));
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_record_water_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        //获得个人资料信息
        initDetails();
    }

    private void initDetails() {
        // The user's own avatar is requested first; setDetails then requests the record's image
        // into the same view.
        String image = config.getUserInfo().getData().getImage();
        GlideUtils.loadCircleImg(this, image, mBinding.ivAvatar);
        // The record comes only from the intent extra, so the caller must put a
        // WaterRecordBean.DataBeanX.DataBean under "bean".
        WaterRecordBean.DataBeanX.DataBean bean = (WaterRecordBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        setDetails(bean);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            default:
                break;
        }
    }

    public void setDetails(WaterRecordBean.DataBeanX.DataBean bean) {
        // The same amount is shown both as the total and as the amount, and the user name fills
        // both tvName and tvInfo.
        String num = bean.getAmount();//总额
        mBinding.tvName.setText(bean.getUserName());
        mBinding.tvLumpSum.setText(num);
        mBinding.tvAmount.setText(num);
        mBinding.tvInfo.setText(bean.getUserName());
        mBinding.tvRemark.setText(bean.getRemarks());
        mBinding.tvTransactionHour.setText(bean.getCtime());
        //头像
        GlideUtils.loadCircleImg(this, bean.getImage(), mBinding.ivAvatar);
    }
}
