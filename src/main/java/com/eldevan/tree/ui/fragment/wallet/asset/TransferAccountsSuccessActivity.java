/*
 * Shows the outcome of a transfer from the serializable "bean" extra: its message, user name and
 * an image, with the QR block hidden. A missing extra closes the screen at once, and the title
 * bar's right button also closes it.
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

/**
 * 转入成功
 */
public class TransferAccountsSuccessActivity extends ABaseActivity<ActivityMywalletTransferSuccessBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_wallet_zz));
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
        // TransferAccountsActivity puts this extra under "bean" when its transfer result arrives.
        MyWalletRollInEntity.MyWalletRollInBean bean = (MyWalletRollInEntity.MyWalletRollInBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            finish();
            return;
        }
        mBinding.tvZfMoney.setText(bean.getMsgs());
        mBinding.tvZfSff.setText(bean.getUserName());
        mBinding.llQrcod.setVisibility(View.GONE);
        // The image address is built by GlideUtils.getImageUrl from the bean's url and user image.
        GlideUtils.loadImage(this, GlideUtils.getImageUrl(bean.getUrl(), bean.getUserImage()), mBinding.ivZfSff);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mywallet_transfer_success;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }
}
