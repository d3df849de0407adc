/*
 * Runs a payment to a scanned QR code. The QR data passed in as the "bean" extra fills the
 * recipient, coin and amount, and a lookup fills in the payee's name, phone and avatar. The cached
 * asset list is searched for the QR coin, and the freshly requested coin list is searched again;
 * the match sets the available balance shown in the amount hint and used by the fill-all button.
 * Paying goes through isCheckData, a password dialog and a password request, and the payment
 * request is sent only from the 678 response. The 679 response then opens the success screen and
 * closes this one.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.MyWalletRollInEntity;
import com.eldevan.tree.bean.PayMentBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.bean.UserQrBean;
import com.eldevan.tree.databinding.ActivityWalletFkBinding;
import com.eldevan.tree.dialog.password.PayPassDialog;
import com.eldevan.tree.dialog.password.PayPassView;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.user.ForgotFundPwdActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AmountInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码付款
 */

public class WalletFkActivity extends ABaseActivity<ActivityWalletFkBinding, Object> {

    /**
     * Read once from the intent. When it is absent, no QR fields, user lookup or field locks are
     * applied, and the recipient address stays empty.
     */
    private QrBean qrBean;
    /**
     * Kept so that the 678 response and the dialog's own close and forget actions can dismiss the
     * same dialog.
     */
    private PayPassDialog payPassDialog;
    /**
     * Filled only by the 777 response.
     */
    private PaymentMethodEntity paymentMethodEntity;

    /**
     * Starts as the app-wide cached list and is replaced by the 777 response; initAssetList
     * searches whichever list is current.
     */
    private List<PaymentMethodEntity.PaymentMethodBean> assetList = new ArrayList<>();
    private PaymentMethodEntity.PaymentMethodBean mPaymentMethodBean;

    /**
     * mAmount and mRemark are captured by isCheckData and reused later by getPayParams and
     * onFkSuccess, so they must be read before the payment is sent.
     */
    private String mQrAddress = "", mAmount, mRemark;

    private String coinAmount;//二维码里面的金额
    private String coinId;//二维码里面的币种ID
    private String code = "";//币种CODE
    private String mQrUserName;
    /**
     * Available balance of the matched coin; it stays 0 when no coin matches.
     */
    private double userAmount;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_payment));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_wallet_fk;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        qrBean = (QrBean) getIntent().getSerializableExtra("bean");
        assetList = MyApp.getInstance().getAssetList();
        AmountInputFilter.setEditText(mBinding.etFkMoney);
        // QR data must be loaded before initAssetList, which needs coinId to find the matching
        // coin. The coin-list request then repeats the match against fresh data.
        setResultQrData();
        initAssetList();
        presenter.postCoinList(null);
    }

    //如果二维码里面已经包含对应的信息，就填充信息
    private void setResultQrData() {
        if (qrBean != null) {
            mQrAddress = qrBean.getAddress();
            coinAmount = qrBean.getAmount();
            coinId = qrBean.getCoinId();
            code = qrBean.getCode();

            mBinding.etFkMoney.setText(coinAmount);

            mBinding.tvWalletFkZc.setText(code);

            // The amount check below sets clickability again, so the coin selector's final state
            // depends only on whether the QR carries a positive amount.
            if (!TextUtils.isEmpty(coinId)) {
                mBinding.tvWalletFkZc.setClickable(false);
            } else {
                mBinding.tvWalletFkZc.setClickable(true);
            }

            // The empty check runs first, so a null amount never reaches parsing. A fixed positive
            // amount such as "5" locks the field and hides fill-all, while "0" or unparsable text
            // leaves the field editable and focused.
            if (!TextUtils.isEmpty(coinAmount) && parseQrAmount(coinAmount) > 0) {
                mBinding.tvWalletFkZc.setClickable(false);
                mBinding.tvFkMoneyAll.setVisibility(View.GONE);
                mBinding.etFkMoney.setFocusable(false);
                mBinding.etFkMoney.setFocusableInTouchMode(false);
            } else {
                mBinding.tvWalletFkZc.setClickable(true);
                mBinding.etFkMoney.setFocusableInTouchMode(true);
                mBinding.etFkMoney.setFocusable(true);
                mBinding.etFkMoney.requestFocus();
                mBinding.tvFkMoneyAll.setVisibility(View.VISIBLE);
            }

            getUserInfo(qrBean.getUserId());
        }
    }

    /**
     * Turns text such as "abc" into 0 instead of throwing, so a bad QR amount is treated as no
     * fixed amount.
     */
    private double parseQrAmount(String amount) {
        try {
            return Double.valueOf(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void getUserInfo(String UserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", UserId);
        // Failures and server errors are ignored. Name, phone and avatar stay blank, and
        // mQrUserName stays null for the success screen.
        HttpCallback<UserQrBean> callback = new HttpCallback<UserQrBean>(this, this) {
            @Override
            protected void onSuccess(UserQrBean baseBean) {
                UserQrBean.DataBean dataBean = baseBean.getData();
                mQrUserName = dataBean.getRealName();
                mBinding.tvPhone.setText(dataBean.getPhone());
                mBinding.tvUserName.setText(mQrUserName);
                GlideUtils.loadCutCircleImg(WalletFkActivity.this, GlideUtils.getImageUrl(dataBean.getUrl(), dataBean.getImage3()), mBinding.ivHead);
            }

            @Override
            protected void onFailure(UserQrBean baseBean) {

            }

            @Override
            protected void onServerError(Throwable e) {

            }
        };
        startRequest(HttpBuilder.httpService.getQrUserInfo(AppParams.getBody(params)), callback);
    }

    //获取支付参数
    public void getPayParams() {
        Map<String, Object> params = new HashMap<>();
        // Recipient and coin come from the QR data; setAssetData may rewrite coinId with the same
        // value. Amount and remark come from the last isCheckData.
        params.put("ToAddress", mQrAddress);
        params.put("Amount", mAmount);
        params.put("CoinID", coinId);
        params.put("Type", 1);
        params.put("Speed", 2);
        params.put("AssetType", 1);
        params.put("Remark", mRemark);
        presenter.paymentAndReceipt(params);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvQrfk);
        onListener(mBinding.rlFkZc);
        onListener(mBinding.tvFkMoneyAll);

        mBinding.etFkMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fill-all is offered only while the amount field is empty, so typing or filling
                // hides it.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.tvFkMoneyAll.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvFkMoneyAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.rl_fk_zc:
                if (paymentMethodEntity == null) {
                }
                break;
            case R.id.tv_fk_money_all:
                // userAmount is 0 until setAssetData matches a coin. The plain form gives
                // "0.0", "12.5" or "10000000" for 10000000.
                mBinding.etFkMoney.setText(BigDecimal.valueOf(userAmount).toPlainString());
                break;

            case R.id.tv_qrfk:
                if (isCheckData()) {//校验数据
                    onConfirmPay();//弹出支付密码输入框
                }
                break;
        }
    }

    //校验数据
    private boolean isCheckData() {
        boolean isCheck = true;
        // Only emptiness is checked, so "0" or any other non-empty text goes on to the password
        // step.
        mAmount = mBinding.etFkMoney.getText().toString().toLowerCase();
        mRemark = mBinding.etFkBz.getText().toString();

        if (TextUtils.isEmpty(mAmount)) {
            ToastUtils.toast(getString(R.string.str_qsrfkje));
            return false;
        }
        return isCheck;
    }

    /**
     * 确定支付
     **/
    private void onConfirmPay() {
        // The dialog is stored so the callbacks can dismiss it. Finishing the password only posts
        // it through passwordParams; the payment itself is sent from the 678 branch.
        payPassDialog = new PayPassDialog(this, new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                passwordParams(passContent);
            }

            @Override
            public void onPayClose() {
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
            }

            @Override
            public void onPayForget() {
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                // Forget closes the dialog before leaving for the reset screen.
                startActivity(ForgotFundPwdActivity.class, null);
            }
        });
    }

    //支付密码
    private void passwordParams(String passContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("Tpassword", passContent);
        presenter.postFkPayPassword(params);
    }

    //付款成功跳转
    private void onFkSuccess(PayMentBean mentBean) {

        Bundle bundle = new Bundle();
        MyWalletRollInEntity.MyWalletRollInBean bean = new MyWalletRollInEntity.MyWalletRollInBean();
        // The message is the paid-text string followed directly by amount and coin code. For
        // example, amount "5" and code "ABC" give the string plus "5ABC".
        bean.setMsgs(getString(R.string.str_yzf) + mAmount + code);
        bean.setUrl(mentBean.getData().getUrl());
        bean.setUserImage(mentBean.getData().getUserImage());
        bean.setUserName(mQrUserName);
        bundle.putSerializable("bean", bean);

        startActivity(PaymentSuccessActivity.class, bundle);
        // Finishing removes the payment screen, so going back from the success screen does not
        // return to it.
        finish();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 678://支付密码校验
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                // The payment request is sent only from here, after the password response. It
                // reads the mAmount and mRemark saved before the dialog opened.
                getPayParams();
                break;
            case 679://付款接口

                PayMentBean mentBean = (PayMentBean) baseBean;

                onFkSuccess(mentBean);

                break;

            case 777://币种列表
                paymentMethodEntity = (PaymentMethodEntity) baseBean;
                // A fresh list replaces the cached one and the coin is matched again, which
                // updates the balance and the hint.
                assetList = paymentMethodEntity.getData();
                initAssetList();
                break;
        }
    }

    //初始化资产列表
    private void initAssetList() {
        for (int i = 0; i < assetList.size(); i++) {
            // Coin IDs are compared as strings, with the list's numeric ID converted, and only the
            // first match is used. An empty coinId or no match leaves the balance and hint
            // unchanged.
            if (!TextUtils.isEmpty(coinId) && coinId.equals(String.valueOf(assetList.get(i).getCoinId()))) {
                setAssetData(i);
                break;
            }
        }
    }

    //获取资产的数据
    private void setAssetData(int index) {
        mPaymentMethodBean = assetList.get(index);
        coinId = String.valueOf(mPaymentMethodBean.getCoinId());
        if (!TextUtils.isEmpty(mPaymentMethodBean.getRemarks())) {
            // An empty coin remark keeps whatever the user or a previous match entered.
            mBinding.etFkBz.setText(mPaymentMethodBean.getRemarks());
        }
        userAmount = mPaymentMethodBean.getUseAmount();
        // The hint uses default double text, so a balance of 12.5 shows 12.5 and 10000000 shows
        // 1.0E7, unlike the plain form used by fill-all.
        mBinding.etFkMoney.setHint(getString(R.string.str_ky) + userAmount + " " + mPaymentMethodBean.getCodeName());
    }

}
