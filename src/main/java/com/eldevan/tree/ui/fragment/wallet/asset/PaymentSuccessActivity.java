/*
 * Shows a payment result screen from a MyWalletRollInBean passed in the intent under "bean",
 * filling in the message text, the recipient's name and avatar. Without that extra the screen
 * closes at once, and the right title action closes it too.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.MyWalletRollInEntity;
import com.eldevan.tree.databinding.ActivityMywalletTransferSuccessBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

public class PaymentSuccessActivity extends ABaseActivity<ActivityMywalletTransferSuccessBinding,Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_payment));
        setRight(getString(R.string.str_carry_out));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        finish();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        MyWalletRollInEntity.MyWalletRollInBean bean = (MyWalletRollInEntity.MyWalletRollInBean) getIntent().getSerializableExtra("bean");
        // Closing and returning early keeps the bindings below from reading a null bean.
        if (bean==null) {
            finish();
            return;
        }
        // The bean's message text goes into the payment amount view.
        mBinding.tvZfMoney.setText(bean.getMsgs());
        mBinding.tvZfSff.setText(bean.getUserName());
        //隐藏二维码
        mBinding.llQrcod.setVisibility(View.GONE);
        // Avatar URL is built from the bean's base url and user image path.
        GlideUtils.loadImage(this,GlideUtils.getImageUrl(bean.getUrl(),bean.getUserImage()),mBinding.ivZfSff);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mywallet_transfer_success;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }
}
