/*
 * Shows the detail page for one running-water entry that its list passes in as a serializable
 * "bean" extra. On creation it loads the signed-in user's avatar, then fills the user name,
 * amount, remark and time from the entry.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.WaterRecordBean;
import com.eldevan.tree.databinding.WalletRecordWaterDetailsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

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
        initDetails();
    }

    /**
     * The extra is cast to WaterRecordBean data, so whichever list opens this page must store that
     * type under "bean".
     */
    private void initDetails() {
        String image = config.getUserInfo().getData().getImage();
        GlideUtils.loadCircleImg(this, image, mBinding.ivAvatar);

        WaterRecordBean.DataBeanX.DataBean bean = (WaterRecordBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        setDetails(bean);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){

        }
    }
    public void setDetails(WaterRecordBean.DataBeanX.DataBean bean){

        // The amount is shown as given, with no sign added, in both the lump-sum and amount views.
        String num = bean.getAmount();
        mBinding.tvName.setText(bean.getUserName());
        mBinding.tvLumpSum.setText(num);
        mBinding.tvAmount.setText(num);
        mBinding.tvInfo.setText(bean.getUserName());
        mBinding.tvRemark.setText(bean.getRemarks());
        mBinding.tvTransactionHour.setText(bean.getCtime());
        // Replaces the user's avatar loaded in initDetails with the entry's own image.
        GlideUtils.loadCircleImg(this,bean.getImage(),mBinding.ivAvatar);
    }
}
