/*
 * Shows the wallet_backup screen under the import-wallet title string and pulses the wallet image
 * with a zoom animation once on creation. The title bar's right button and a message event of type
 * 12 both call getAssets(), so either path triggers the same refresh.
 */
package com.eldevan.tree.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.WalletBackupBinding;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.AnimUtils;

public class WalletBackupActivity extends BaseActivity<WalletBackupBinding, LoginBean> {
    /**
     * 初始化标题
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_import_wallet));
    }
    /**
     * 设备标题右按钮
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        getAssets();
    }
    /**
     * 获取布局
     *
     * @return 布局
     */
    @Override
    public int bindLayout() {
        return R.layout.wallet_backup;
    }

    /**
     * 创建调用一次
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Zooms ivWallet from scale 1.0 up to 1.05 and back to 1.0; the final 40 is handed to
        // AnimUtils unchanged.
        AnimUtils.zoomInOut(mBinding.ivWallet, 1.0f, 1.05f, 1.0f, 40);
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initEvent() {
        super.initEvent();

    }
    /**
     * 消息接收
     */
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only type 12 is acted on here; the base class has already seen every event before this
        // switch runs.
        switch (msgEvent.getType()) {
            case 12:
                getAssets();
                break;
        }
    }
}
