/*
 * Builds the payment screen: it draws a QR code for a fixed reference value, requests the coin
 * list and the help-centre entry, and lets the user pick a payment method or scan a code.
 * Presenter replies come back through onSuccess, keyed by tag, where tag 777 is cast to
 * PaymentMethodEntity and fills the method row, tag 778 keeps the help-centre entity, and tag 631
 * shows success and closes the screen. The title menu dispatches on the strings "0", "1" and "2"
 * from WalletFkDialog. Scanning checks camera permission first and runs again from
 * onPermissionsResult, and scan results of receipt type open WalletFkActivity.
 */
package com.eldevan.tree.ui.fragment.wallet.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.bean.HelperCenterEntity;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.WalletPaymentNewBinding;
import com.eldevan.tree.dialog.WalletFkDialog;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.eldevan.tree.ui.activity.WalletSettingActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.eldevan.tree.ui.fragment.wallet.address.AddressListActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.WalletFkActivity;
import com.eldevan.tree.ui.fragment.wallet.record.RecordTabActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.encoding.EncodingHandler;
import com.google.zxing.client.android.utils.PermissionUtils;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.AntiClick;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity<WalletPaymentNewBinding, LoginBean> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_payment));
        titleBinding.btnRight.setImageResource(R.drawable.more);
        titleBinding.btnRight.setVisibility(View.VISIBLE);
    }

    private HelperCenterEntity mHelperCenterEntity;

    @Override
    public void onRightClick() {
        super.onRightClick();
        // WalletFkDialog reports its choice as a string, so the cases below compare string values,
        // not ints.
        WalletFkDialog.getInstance().init(PaymentActivity.this, new WalletFkDialog.InviteListener() {
            @Override
            public void onInviteMember(String type) {
                switch (type) {
                    case "0":
                        startActivity(WalletSettingActivity.class, null);
                        break;
                    case "1":
                        // Redraws the QR code from the current refCodeValue.
                        refCode(refCodeValue);
                        break;
                    case "2":
                        // If the tag 778 reply has not arrived yet, the help entry does nothing.
                        if (mHelperCenterEntity != null) {
                            Intent intent = new Intent();
                            intent.setClass(PaymentActivity.this, H5WebViewActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is added to this intent, which the other menu
                            // entries do not use.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", mHelperCenterEntity.getData().getContext());
                            intent.putExtra("title", mHelperCenterEntity.getData().getTitle());
                            // The "html" extra is passed as the string "true", not as a boolean.
                            intent.putExtra("html", "true");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_payment_new;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        useNumber = getIntent().getStringExtra("amount");
        // A missing or empty "amount" extra becomes "0".
        if (TextUtils.isEmpty(useNumber))
            useNumber = "0";
        // refCodeValue must be set before refCode here, because the menu's "1" entry redraws the
        // code from this same field.
        refCodeValue = "666";
        refCode(refCodeValue);
        presenter.postCoinList(null);

        Map<String, Object> map = new HashMap<>();
        // The help-centre request carries a single entry, "Type" with the Integer value 2.
        map.put("Type", 2);
        presenter.postHelperCenterInfo(map);
    }

    private double useAmount;
    private String refCodeValue = "";

    private void refCode(String ref) {
        // QrUtils builds the payload from the PAYMENT kind and the reference, leaving the last two
        // arguments empty.
        String url = QrUtils.getQrCodeString(QrUtils.PAYMENT, ref, "", "");
        // The QR bitmap is 220 by 220 and is given the launcher icon as its extra argument; if
        // EncodingHandler returns null, the previous image stays.
        Bitmap image = EncodingHandler.createQRCode(url, 220, 220, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        if (image != null) {
            mBinding.ivWalletCode.setImageBitmap(image);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only these two views are wired to onClick here.
        onListener(mBinding.rlFkfs);
        onListener(mBinding.tvScan);
    }

    private String useNumber;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One fresh Bundle per click; only the record and address cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The && stops isCheckData and loadData from running when AntiClick.isClick()
                // returns false.
                if (AntiClick.isClick() && isCheckData()) {
                    loadData();
                }
                break;
            case R.id.tv_record:
                bundle.putInt("current", 1);
                startActivity(RecordTabActivity.class, bundle);
                break;
            case R.id.iv_add_address:
                bundle.putInt("TAGS", 6);
                startActivity(AddressListActivity.class, bundle);
                break;
            case R.id.rl_fkfs:
                if (paymentMethodEntity != null) {
                    // The dialog opens only after the tag 777 reply has set paymentMethodEntity.
                    WalletFKFSDialog.getInstance().init(PaymentActivity.this, "", paymentMethodEntity.getData(), new WalletFKFSDialog.InviteListener() {
                        @Override
                        public void onInviteMember(int position) {
                            if (paymentMethodEntity != null && paymentMethodEntity.getData().size() > 0) {
                                mBinding.tvFkfs.setText(paymentMethodEntity.getData().get(position).getCode());
                                // The icon path is getUrl, a slash and getImage, so "x" and
                                // "y.png" give "x/y.png".
                                GlideUtils.loadImage(PaymentActivity.this, paymentMethodEntity.getData().get(position).getUrl() + "/" + paymentMethodEntity.getData().get(position).getImage(), mBinding.ivIcon);
                            }

                        }
                    });
                }
                break;
            case R.id.tv_scan:
                scan();
                break;
        }
    }

    private void scan() {
        // A true result from checkPermissions leads to a permission request with request code 0;
        // otherwise CaptureActivity starts with ScanUtils.SCAN_CODE.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getCamera())) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        } else {
            startActivity(CaptureActivity.class, null, ScanUtils.SCAN_CODE);
        }
    }

    public boolean isCheckData() {

        return true;
    }

    public void loadData() {

    }

    private PaymentMethodEntity paymentMethodEntity;

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 631:
                // Tag 631 toasts the server message, opens SuccessActivity with the
                // payment-success title, posts MessageEvent 12 and finishes.
                ToastUtils.toast(baseBean.getMsg());
                Bundle bundle = new Bundle();
                bundle.putString("successTitle", getString(R.string.str_payment_successful));
                startActivity(SuccessActivity.class, bundle);
                EventBus.getDefault().post(new MessageEvent(12));
                finish();
                break;
            case 777:
                paymentMethodEntity = (PaymentMethodEntity) baseBean;
                // The size check keeps an empty method list from throwing on get(0), leaving the
                // method row as it was.
                if (paymentMethodEntity.getData().size() > 0) {
                    mBinding.tvFkfs.setText(paymentMethodEntity.getData().get(0).getCode());
                    GlideUtils.loadImage(PaymentActivity.this, paymentMethodEntity.getData().get(0).getUrl() + "/" + paymentMethodEntity.getData().get(0).getImage(), mBinding.ivIcon);
                }
                break;
            case 778:
                mHelperCenterEntity = (HelperCenterEntity) baseBean;
                break;
        }
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event type 7 ends the screen the same way as tag 631, posting MessageEvent 12 before
        // finishing.
        if (msgEvent.getType() == 7) {
            EventBus.getDefault().post(new MessageEvent(12));
            finish();
        }
        if (msgEvent.getType() == 6) {
            AddressListBean.DataBean bean = (AddressListBean.DataBean) msgEvent.getBean();
        }
    }

    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
        // After the permission result, scan runs again, so the permission check repeats before the
        // scanner opens.
        scan();
    }

    @Override
    public void onScanData(QrBean bean) {
        super.onScanData(bean);
        // Only receipt-type codes lead anywhere, and the whole QrBean goes on to WalletFkActivity
        // as a Serializable.
        if (bean.getType() == QrUtils.RECEIPT) {
            bean.getAddress();
            bean.getAmount();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            startActivity(WalletFkActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
