/*
 * Collects a receive amount and note for one coin and hands them back to the receipt screen. On
 * creation it requests the coin list, and the reply (tag 777) selects the first coin; the coin
 * button opens a picker over the same list. Confirming checks that the amount is a positive number
 * and that a coin is selected, then posts a MessageEvent of type 8 carrying a QrBean over
 * EventBus, handled by ReceiptActivity in onMsgEvent, and closes this screen.
 */
package com.eldevan.tree.ui.fragment.wallet.receipt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.WalletReceiptSetAmountBinding;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.record.RecordTabActivity;
import com.eldevan.tree.utils.QrUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AmountInputFilter;

import org.greenrobot.eventbus.EventBus;

/**
 * 数字货币输入页面
 */
public class ReceiptAmountActivity extends BaseActivity<WalletReceiptSetAmountBinding, LoginBean> {

    private PaymentMethodEntity paymentMethodEntity;
    /**
     * Coin chosen for the receipt; it stays null until a coin list with at least one entry
     * arrives, and confirming does nothing while it is null.
     */
    private PaymentMethodEntity.PaymentMethodBean paymentBean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_set_amount));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        //限制金额输入格式
        AmountInputFilter.setEditText(mBinding.etAmount);
        //获取币种
        presenter.postCoinList(null);
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_receipt_set_amount;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvConfirm);
        onListener(mBinding.tvRecord);
        onListener(mBinding.llSkZc);
        onListener(mBinding.tvZc);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_zc:
            case R.id.ll_sk_zc:{
                // The picker opens only after the coin list has arrived; before that a tap is
                // ignored.
                if (paymentMethodEntity != null){
                    WalletFKFSDialog.getInstance().init(this, "", paymentMethodEntity.getData(), new WalletFKFSDialog.InviteListener() {
                        @Override
                        public void onInviteMember(int index) {
                            if (paymentMethodEntity!= null && paymentMethodEntity.getData().size() >0){
                                setAssetList(index);
                            }
                        }
                    });
                }
                break;
            }
            case R.id.tv_confirm:{
                // isCheckData runs first and shows its own toasts; a missing coin ends the tap
                // with no message.
                if (isCheckData() && paymentBean != null){
                    sendData();
                }
                break;
            }
            case R.id.tv_record:{
                startActivity(RecordTabActivity.class,null);
                break;
            }
        }
    }

    /**
     * 通过 MessageEvent 发送收款信息
     */
    private void sendData(){
        QrBean bean = new QrBean();
        // Every value except type, amount and remark is copied from the chosen coin, so
        // ReceiptActivity can replace its asset, address, user id and icon from this bean alone.
        bean.setType(QrUtils.RECEIPT);
        bean.setAmount(mBinding.etAmount.getText().toString());
        bean.setRemark(mBinding.etNote.getText().toString());
        bean.setCode(paymentBean.getCodeName());
        bean.setCoinId(String.valueOf(paymentBean.getCoinId()));
        bean.setAddress(String.valueOf(paymentBean.getAddress()));
        bean.setImage(String.valueOf(paymentBean.getImage()));
        bean.setUrl(String.valueOf(paymentBean.getUrl()));
        bean.setUserId(String.valueOf(paymentBean.getUserId()));
        // Type 8 is the value ReceiptActivity.onMsgEvent switches on; the bean is non-null here,
        // so the receiver attaches the amount rather than clearing it.
        EventBus.getDefault().post(new MessageEvent(8, bean));
        ToastUtils.toast(getString(R.string.str_set_amount_successfully));
        finish();
    }

    public boolean isCheckData(){
        boolean isChecked = true;
        String mAmount = mBinding.etAmount.getText().toString();
        if (TextUtils.isEmpty(mAmount)){
            // An empty field shows its own hint text as the message.
            ToastUtils.toast(mBinding.etAmount.getHint().toString());
            isChecked = false;
        }else{
            // Double.valueOf throws NumberFormatException for text that is not a number; "0" or
            // "0.00" parse to 0 and are rejected, while "0.5" passes.
            double number = Double.valueOf( mAmount );
            if (number <= 0){
                ToastUtils.toast(getString(R.string.str_amount_zearo));
                isChecked = false;
            }
        }
        return isChecked;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 777:// 获取币种
                paymentMethodEntity = (PaymentMethodEntity)baseBean;
                // An empty list leaves paymentBean null, so confirming stays inert.
                if (paymentMethodEntity.getData().size() > 0){
                    setAssetList(0);
                }
                break;
        }
    }

    /**
     * 切换币种
     */
    private void setAssetList(int index){
        // index is 0 or a picker position and must lie inside the list.
        paymentBean = paymentMethodEntity.getData().get(index);
        mBinding.tvZc.setText(paymentBean.getCodeName());
    }
}
