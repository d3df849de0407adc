/*
 * Shows a bottom sheet with an amount and a code, lets the user pick a payment type through
 * PayTypeDialog, and reports the chosen type when the password entry is tapped. Callers take the
 * shared instance and call init, which stores the texts and callback and shows the dialog. The
 * dialog is built once and reused until clearDialog. paymentType is shared state: it starts at 1,
 * the picker's callback changes it, onInputPayPwd receives it, and clearDialog resets it to 1.
 */
package com.eldevan.tree.bliss.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagPayTipsBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class LuckyBagPayTipsDialog {

    private static LuckyBagPayTipsDialog instance;

    private LuckyBagPayTipsDialog() {
    }

    public static LuckyBagPayTipsDialog getInstance() {
        if (instance == null) {
            instance = new LuckyBagPayTipsDialog();
        }
        return instance;
    }

    private Context context;
    private String amount;
    private String code;
    private DialogInterface dialogInterface;
    LuckyBagPayTipsBinding tipsBinding;
    CommonDialog appDialog;
    /**
     * A value of 1 selects the Alipay label and icon, and any other value selects WeChat,
     * following the branch in showPayTypeDialog.
     */
    private int paymentType = 1;

    public void init(Context context, String amount, String code, DialogInterface dialogInterface) {
        this.context = context;
        this.amount = amount;
        this.code = code;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        if (appDialog == null) {
            appDialog = new CommonDialog
                    .Builder(context)
                    .setResId(R.layout.lucky_bag_pay_tips)
                    .setTouchOutside(false)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.SQUARE)
                    .setGravity(Gravity.BOTTOM)
                    .setWidth(1.0f)
                    .setHeight(0.48f)
                    .build();
            tipsBinding = (LuckyBagPayTipsBinding) appDialog.getBinding();
        }
        initData();
        appDialog.show();
        // Passes whatever type is selected at tap time, for example 2 after WeChat was picked, and
        // then dismisses.
        tipsBinding.tvInputPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onInputPayPwd(paymentType);
                }
                dismissDialog();
            }
        });
        tipsBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onCancel();
                }
                dismissDialog();
            }
        });
        // The payment icon and its label both open the same type picker.
        tipsBinding.ivPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayTypeDialog();
            }
        });
        tipsBinding.tvPaymentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayTypeDialog();
            }
        });
    }

    /**
     * A null or empty code or amount leaves the view's previous text, so a reused dialog can still
     * show values from an earlier init.
     */
    private void initData() {
        if (!TextUtils.isEmpty(code)) {
            tipsBinding.tvCode.setText(code);
        }
        if (!TextUtils.isEmpty(amount)) {
            tipsBinding.tvPaymentMoney.setText(amount);
        }
    }

    public void dismissDialog() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Resets the type to 1 and also clears the shared PayTypeDialog, so both dialogs are rebuilt
     * on their next show.
     */
    public void clearDialog() {
        if (appDialog != null) {
            appDialog = null;
        }
        paymentType = 1;
        PayTypeDialog.getInstance().clearDialog();
    }

    public interface DialogInterface {
        void onInputPayPwd(int payType);

        void onCancel();
    }

    /**
     * Each tap re-inits the shared picker with a new callback. The picker sends 1 or 2, which sets
     * paymentType and updates the label and icon here. For example, choosing the WeChat row sends
     * 2, so paymentType becomes 2 and a later password tap passes 2. Cancel does nothing, so the
     * earlier type stays.
     */
    private void showPayTypeDialog() {
        PayTypeDialog.getInstance().init(context, new PayTypeDialog.DialogInterface() {
            @Override
            public void onPaymentType(int type) {
                paymentType = type;
                if (paymentType == 1) {
                    tipsBinding.tvPaymentType.setText(context.getString(R.string.str_zfb));
                    tipsBinding.ivPayType.setImageResource(R.drawable.bliss_pay_alipay);
                } else {
                    tipsBinding.tvPaymentType.setText(context.getString(R.string.str_wx));
                    tipsBinding.ivPayType.setImageResource(R.drawable.bliss_pay_wechat);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
