/*
 * Shows a profile as a QR code: initData reads the PersonInfoBean.DataBean passed as the "bean"
 * extra, turns it into a string with QrUtils.getQrCodeString and has ScanUtils.creatQr draw it
 * into ivQrCode.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.databinding.UserBusinessCardBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.utils.ScanUtils;

public class UserCardActivity extends BaseActivity<UserBusinessCardBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_qr_code_card));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_business_card;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // UserInfoActivity can pass a null bean here if the tap comes before its first profile
        // response.
        PersonInfoBean.DataBean bean = (PersonInfoBean.DataBean) getIntent().getSerializableExtra("bean");
        String qrCodeStr = QrUtils.getQrCodeString(bean);
        ScanUtils.creatQr(qrCodeStr, mBinding.ivQrCode);
    }
}
