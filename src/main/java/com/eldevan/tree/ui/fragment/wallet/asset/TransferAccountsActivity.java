/*
 * Lets the user send a chosen coin to an address. On creation it loads the coin list and help
 * content. The address comes from the address list, a QR scan or typing, and the fee is recomputed
 * whenever the amount, coin or speed changes. The handlers share state through
 * mPaymentMethodEntity, paymentBean, mTbratio and sxfType. Submitting runs checkData, then shows
 * either a prompt to set a fund password or the pay-password dialog. Presenter results arrive in
 * onSuccess by tag: 678 posts the transfer and 780 opens TransferAccountsSuccessActivity.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.bean.HelperCenterEntity;
import com.eldevan.tree.bean.MyWalletRollInEntity;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.ActivityMywalletTransferAccountsBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.dialog.WalletQRFKDialog;
import com.eldevan.tree.dialog.WalletSXFDialog;
import com.eldevan.tree.dialog.WalletZZDialog;
import com.eldevan.tree.dialog.password.PayPassDialog;
import com.eldevan.tree.dialog.password.PayPassView;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.mine.AccountSecurityActivity;
import com.eldevan.tree.ui.fragment.user.ForgotFundPwdActivity;
import com.eldevan.tree.ui.fragment.wallet.address.AddressListActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.utils.PermissionUtils;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.ArithUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 转入
 */
public class TransferAccountsActivity extends ABaseActivity<ActivityMywalletTransferAccountsBinding, Object> {


    /**
     * Created anew by each showInputPwdDialog call; every callback of that dialog dismisses it
     * before doing anything else.
     */
    private PayPassDialog payPassDialog;
    /**
     * Fee speed sent as Speed. A value of 1 selects the high rate and 3 the low rate; any other
     * value, including this default of 2, selects the lowest rate.
     */
    private int sxfType = 2;
    /**
     * Coin list from the tag 777 result. Whenever its data is non-empty, setPaymentInfo has
     * already set paymentBean, which the fee and address handlers rely on.
     */
    private PaymentMethodEntity mPaymentMethodEntity;
    /**
     * Help content from the tag 778 result; the help entry in the menu does nothing until this is
     * set.
     */
    private HelperCenterEntity mHelperCenterEntity;
    /**
     * Coin currently selected; its coin id goes into the transfer request, and its usable balance
     * fills the amount on the all button.
     */
    private PaymentMethodEntity.PaymentMethodBean paymentBean;
    /**
     * Fee rate of the selected coin at the current speed; the shown fee is the amount combined
     * with this through ArithUtils.mul.
     */
    private double mTbratio;
    /**
     * Latches to true the first time the amount field is non-empty and is never cleared.
     */
    private boolean isOnchange;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_wallet_zz));
        titleBinding.btnRight.setImageResource(R.drawable.more);
        titleBinding.btnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showMoreTips();
    }

    private void showMoreTips() {
        // Only option "2" acts, opening the help content in H5WebViewActivity with html passed as
        // the string "true"; option "1" and any other value do nothing.
        WalletZZDialog.getInstance().init(this, new WalletZZDialog.InviteListener() {
            @Override
            public void onInviteMember(String type) {
                switch (type) {
                    case "1":
                        break;
                    case "2":
                        if (mHelperCenterEntity != null) {
                            Intent intent = new Intent();
                            intent.setClass(TransferAccountsActivity.this, H5WebViewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", mHelperCenterEntity.getData().getContext());
                            intent.putExtra("title", mHelperCenterEntity.getData().getTitle());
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
        return R.layout.activity_mywallet_transfer_accounts;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        presenter.securityIndex(null);
        getConfig();
    }

    private void getConfig() {
        Map<String, Object> map = new HashMap<>();
        // The help request is sent with Type 3, while the coin list request takes no parameters.
        map.put("Type", 3);
        presenter.postHelperCenterInfo(map);
        presenter.postCoinList(null);


    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvZc);
        onListener(mBinding.ivWalletSm);
        onListener(mBinding.ivWalletAddress);
        onListener(mBinding.tvSxf);
        onListener(mBinding.tvMoneyAll);
        onListener(mBinding.btnZz);
        // Recomputes the fee on every edit, including text set by the all-balance button.
        mBinding.tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the fee showing its last value.
                if (!"".equals(mBinding.tvMoney.getText().toString())) {
                    if (mBinding.tvMoney.getText().toString().length() > 0) {
                        // Because the flag is set just before it is checked, every non-empty
                        // amount reaches the fee calculation.
                        if (!isOnchange) isOnchange = true;
                    }
                    if (isOnchange) {
                        String strNum = mBinding.tvMoney.getText().toString();
                        double tbratio;
                        // An amount that does not parse, such as "." or "1.2.3", returns here
                        // without touching the fee, so the previous fee stays on screen.
                        try {
                            tbratio = Double.parseDouble(strNum);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // toPlainString writes the product without exponent notation, so a string
                        // form such as 1.0E-4 shows as 0.00010.
                        mBinding.tvSxf.setText(new BigDecimal("" + ArithUtils.mul(tbratio, mTbratio)).toPlainString());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_zc:
                selectorAsset();
                break;
            case R.id.iv_wallet_sm:
                scan();
                break;
            case R.id.iv_wallet_address:
                // The address list opens only once the coin list has entries; TAGS 6 matches the
                // event type that onMsgEvent accepts when it fills the address.
                if (mPaymentMethodEntity != null && mPaymentMethodEntity.getData().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TAGS", 6);
                    startActivity(AddressListActivity.class, bundle);
                }
                break;
            case R.id.tv_money_all:
                if (paymentBean != null) {
                    // Setting the text fires the TextWatcher, so the fee follows the full balance.
                    mBinding.tvMoney.setText(BigDecimal.valueOf(paymentBean.getUseAmount()).toPlainString());
                }
                break;
            case R.id.tv_sxf:
                selectorFee();
                break;
            case R.id.btn_zz:
                // Address and amount must be non-empty first. When MyApp's isHasFund is false, the
                // user is sent to set a fund password instead of paying.
                if (checkData()) {
                    if (!MyApp.getInstance().isHasFund()) {
                        showTipsPwd();
                    } else {
                        showInputPwdDialog();
                    }
                }
                break;
        }
    }

    private void selectorFee() {
        // Each option takes its rate from the chosen coin (paymentBean) and recomputes the fee if
        // an amount is present.
        WalletSXFDialog.getInstance().init(this, sxfType, new WalletSXFDialog.InviteListener() {
            @Override
            public void onInviteMember(String type) {
                // The three cases differ only in which rate they read. sxfType is stored before
                // the list check, so the chosen speed still goes into the request even before the
                // coin list arrives.
                switch (type) {
                    case "1":
                        sxfType = 1;
                        if (mPaymentMethodEntity != null && mPaymentMethodEntity.getData().size() > 0) {
                            mTbratio = paymentBean.getHighTbratio();
                            String strNum = mBinding.tvMoney.getText().toString();
                            // Empty text and a lone "." are skipped, because parseDouble would
                            // throw on ".".
                            if (!TextUtils.isEmpty(strNum) && !".".equals(strNum)) {
                                double tbratio = Double.parseDouble(strNum);
                                mBinding.tvSxf.setText(new BigDecimal("" + ArithUtils.mul(tbratio, mTbratio)).toPlainString());
                            }
                        }
                        break;
                    case "2":
                        sxfType = 2;
                        if (mPaymentMethodEntity != null && mPaymentMethodEntity.getData().size() > 0) {
                            mTbratio = paymentBean.getLowestTbratio();
                            String strNum = mBinding.tvMoney.getText().toString();
                            if (!TextUtils.isEmpty(strNum) && !".".equals(strNum)) {
                                double tbratio = Double.parseDouble(strNum);
                                mBinding.tvSxf.setText(new BigDecimal("" + ArithUtils.mul(tbratio, mTbratio)).toPlainString());
                            }
                        }
                        break;
                    case "3":
                        sxfType = 3;
                        if (mPaymentMethodEntity != null && mPaymentMethodEntity.getData().size() > 0) {
                            mTbratio = paymentBean.getLowTbratio();
                            String strNum = mBinding.tvMoney.getText().toString();
                            if (!TextUtils.isEmpty(strNum) && !".".equals(strNum)) {
                                double tbratio = Double.parseDouble(strNum);
                                mBinding.tvSxf.setText(new BigDecimal("" + ArithUtils.mul(tbratio, mTbratio)).toPlainString());
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * 交易密码提示
     */
    private void showInputPwdTipsDialog() {
        WalletQRFKDialog.getInstance().init(this, "", "", new WalletQRFKDialog.InviteListener() {
            @Override
            public void onInviteMember(String type) {
                showInputPwdDialog();
            }
        });
    }

    /**
     * 输入交易密码
     */
    private void showInputPwdDialog() {
        // Finishing the entry posts the password as Tpassword, and choosing forget opens
        // ForgotFundPwdActivity.
        payPassDialog = new PayPassDialog(this, new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                if (payPassDialog != null) payPassDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("Tpassword", passContent);
                presenter.postFkPayPassword(map);
            }

            @Override
            public void onPayClose() {
                if (payPassDialog != null) payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                if (payPassDialog != null) payPassDialog.dismiss();
                startActivity(ForgotFundPwdActivity.class, null);
            }
        });
    }

    private void selectorAsset() {
        if (mPaymentMethodEntity != null) {
            // Nothing opens until the coin list has arrived; the chosen index is passed straight
            // to setPaymentInfo.
            WalletFKFSDialog.getInstance().init(this, "", mPaymentMethodEntity.getData(), new WalletFKFSDialog.InviteListener() {
                @Override
                public void onInviteMember(int index) {
                    if (mPaymentMethodEntity != null && mPaymentMethodEntity.getData().size() > 0) {
                        setPaymentInfo(index);
                    }
                }
            });
        }
    }

    /**
     * The index must be within getData(). The hint shows the usable balance, and the rate becomes
     * the new coin's rate for the chosen speed, without redrawing the fee.
     */
    private void setPaymentInfo(int index) {
        paymentBean = mPaymentMethodEntity.getData().get(index);

        mBinding.tvZc.setText(paymentBean.getCodeName());
        mBinding.tvMoney.setHint(getString(R.string.str_syu) + " " + paymentBean.getUseAmount());
        mTbratio = sxfType == 1 ? paymentBean.getHighTbratio() : sxfType == 3 ? paymentBean.getLowTbratio() : paymentBean.getLowestTbratio();
    }

    private void showTipsPwd() {
        // Confirm leads to AccountSecurityActivity; cancel only closes the dialog.
        AppTitleDialog.getInstance().init(this, "", getString(R.string.str_setting_jp_pwd), new AppTitleDialog.DialogInterface() {
            @Override
            public void onConfirm() {
                startActivity(AccountSecurityActivity.class, null);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean checkData() {
        // Only emptiness is checked, address first and then amount, so at most one toast shows per
        // tap.
        if (TextUtils.isEmpty(mBinding.tvAddress.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_input_address));
            return false;
        } else if (TextUtils.isEmpty(mBinding.tvMoney.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_wallet_srje));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 777:
                // Selecting the first coin at once gives the hint and fee a balance and rate
                // before the user picks one; an empty list leaves paymentBean as it was.
                mPaymentMethodEntity = (PaymentMethodEntity) baseBean;
                if (mPaymentMethodEntity.getData().size() > 0)
                    setPaymentInfo(0);
                break;
            case 678:
                // Without a selected coin no request is sent. Amount carries the field's raw text
                // and Speed carries sxfType.
                if (paymentBean == null) break;
                Map<String, Object> map = new HashMap<>();
                map.put("ToAddress", mBinding.tvAddress.getText().toString());
                map.put("Amount", mBinding.tvMoney.getText().toString());
                map.put("CoinID", paymentBean.getCoinId());
                map.put("Type", 1);
                map.put("Speed", sxfType);
                map.put("AssetType", 4);
                presenter.postRollIn(map);
                break;
            case 778:
                mHelperCenterEntity = (HelperCenterEntity) baseBean;
                break;
            case 780:
                MyWalletRollInEntity mMyWalletRollInEntity = (MyWalletRollInEntity) baseBean;
                // Finishing after starting the success screen keeps back navigation from returning
                // to the filled form.
                if (mMyWalletRollInEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mMyWalletRollInEntity.getData());
                    startActivity(TransferAccountsSuccessActivity.class, bundle);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    MyWalletRollInEntity.MyWalletRollInBean bean = new MyWalletRollInEntity.MyWalletRollInBean();
                    bean.setMsgs("已支付 12.65475 JPC");
                    bean.setUserName("HDSAJKH44FSA");
                    bundle.putSerializable("bean", bean);
                    startActivity(TransferAccountsSuccessActivity.class, bundle);
                    finish();
                }

                break;
        }
    }

    private void scan() {
        // When checkPermissions returns true, the camera permission is requested and the user must
        // tap again to scan. Otherwise CaptureActivity opens with ScanUtils.SCAN_CODE as the
        // request code.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getCamera())) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        } else {
            startActivity(CaptureActivity.class, null, ScanUtils.SCAN_CODE);
        }
    }


    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only type 6 events are read as address-list entries; a null bean leaves the address
        // unchanged.
        if (msgEvent.getType() == 6) {
            AddressListBean.DataBean.ListBean bean = (AddressListBean.DataBean.ListBean) msgEvent.getBean();
            if (bean != null) {
                mBinding.tvAddress.setText(bean.getAddressName());
            }
        }
    }

    @Override
    public void onScanData(QrBean bean) {
        super.onScanData(bean);
        // Scans of any other QR type are ignored and leave the current address in place.
        if (bean.getType() == QrUtils.RECEIPT || bean.getType() == QrUtils.PAYMENT) {
            mBinding.tvAddress.setText(bean.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared AppTitleDialog that showTipsPwd initialised with this activity.
        AppTitleDialog.getInstance().clear();
    }
}
