/*
 * Shows a shared bottom-sheet picker with Alipay and WeChat rows and reports the choice as 1 or 2
 * through a callback. init stores the context and callback and shows the dialog, which is built
 * once and reused until clearDialog drops it. Choosing a row calls the callback and then
 * dismisses.
 */
package com.eldevan.tree.bliss.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagPayTypeBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class PayTypeDialog {
    private static PayTypeDialog instance;

    private PayTypeDialog() {
    }

    public static PayTypeDialog getInstance() {
        if (instance == null) {
            instance = new PayTypeDialog();
        }
        return instance;
    }

    private Context context;
    private DialogInterface dialogInterface;
    LuckyBagPayTypeBinding typeBinding;
    CommonDialog appDialog;

    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        if (appDialog == null) {
            appDialog = new CommonDialog
                    .Builder(context)
                    .setResId(R.layout.lucky_bag_pay_type)
                    .setTouchOutside(false)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.SQUARE)
                    .setGravity(Gravity.BOTTOM)
                    .setWidth(1.0f)
                    .setHeight(0.48f)
                    .build();

        }
        // The binding is read again from the dialog on every show, whether the dialog was just
        // built or reused.
        typeBinding = (LuckyBagPayTypeBinding) appDialog.getBinding();
        appDialog.show();
        // Back and close only dismiss and never call onCancel, so the caller keeps its previous
        // selection.
        typeBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        typeBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        // The Alipay row reports 1 and the WeChat row reports 2. LuckyBagPayTipsDialog treats 1 as
        // Alipay and any other value as WeChat.
        typeBinding.llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onPaymentType(1);
                }
                dismissDialog();
            }
        });
        typeBinding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onPaymentType(2);
                }
                dismissDialog();
            }
        });
    }

    public void dismissDialog() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * This drops the reference without dismissing, so the next show builds a new dialog with the
     * context passed at that time.
     */
    public void clearDialog() {
        if (appDialog != null) {
            appDialog = null;
        }
    }

    public interface DialogInterface {
        void onPaymentType(int payType);

        void onCancel();
    }
}
