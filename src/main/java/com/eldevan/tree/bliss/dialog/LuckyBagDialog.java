/*
 * Shows one shared dialog for a lucky bag, whose image and tip rows depend on an integer type, and
 * reports the user's choice through a callback. Callers take the process-wide instance and call
 * init with a context, a type and a callback, and init shows the dialog. The dialog is built once
 * and reused on later calls until clearDialog drops it. Tapping the bag image calls onConfirm,
 * tapping close calls onCancel, and both then dismiss the dialog.
 */
package com.eldevan.tree.bliss.dialog;

import android.content.Context;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagDialogLayoutBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class LuckyBagDialog {

    private static LuckyBagDialog instance;

    private LuckyBagDialog() {
    }

    public static LuckyBagDialog getInstance() {
        if (instance == null) {
            instance = new LuckyBagDialog();
        }
        return instance;
    }

    /**
     * Each init overwrites the context, type and callback, and the click listeners read the
     * callback field when clicked, so the reused dialog always acts on the latest call's values.
     */
    private Context context;
    private int luckyBagType;
    private DialogInterface dialogInterface;
    LuckyBagDialogLayoutBinding bagBinding;
    CommonDialog appDialog;

    public void init(Context context, int luckyBagType, DialogInterface dialogInterface) {
        this.context = context;
        this.luckyBagType = luckyBagType;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // The dialog is built only when absent and keeps the context it was built with, so a later
        // init with another context still reuses this dialog until clearDialog is called.
        if (appDialog == null) {
            appDialog = new CommonDialog
                    .Builder(context)
                    .setResId(R.layout.lucky_bag_dialog_layout)
                    .setTouchOutside(false)
                    .setAnimResId(CommonDialog.DIALOG_OnLine_IN_OUT)
                    .setShape(CommonDialog.TRA)
                    .setWidth(0.8f)
                    .build();
            bagBinding = (LuckyBagDialogLayoutBinding) appDialog.getBinding();
        }
        // initData runs on every show because the reused views still hold the state left by the
        // previous type.
        initData();
        appDialog.show();
        // The callback runs before dismiss, and each show replaces the listener set by the
        // previous one.
        bagBinding.ivLuckyBagLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null){
                    dialogInterface.onConfirm();
                }
                dismissDialog();
            }
        });
        bagBinding.ivLuckyBagClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null){
                    dialogInterface.onCancel();
                }
                dismissDialog();
            }
        });
    }

    /**
     * The tip rows are first reset to the default layout, so a previous type 3 does not leave its
     * layout in place. Types 0, 1 and 2 only swap the image, while type 3 hides the first tip row
     * and its text and shows the second row. Any other value keeps the defaults and whatever image
     * the view already shows.
     */
    private void initData() {
        bagBinding.llOpenTips01.setVisibility(View.VISIBLE);
        bagBinding.llOpenTips02.setVisibility(View.GONE);
        bagBinding.tvOpenTips01.setVisibility(View.VISIBLE);
        if (luckyBagType == 0){
            bagBinding.ivLuckyBagLog.setImageResource(R.drawable.bliss_gift_kai);
        }else if (luckyBagType == 1){
            bagBinding.ivLuckyBagLog.setImageResource(R.drawable.bliss_gift_msg);
        }else if (luckyBagType == 2){
            bagBinding.ivLuckyBagLog.setImageResource(R.drawable.bliss_gift_share);
        }else if (luckyBagType == 3){//礼盒
            bagBinding.llOpenTips01.setVisibility(View.GONE);
            bagBinding.llOpenTips02.setVisibility(View.VISIBLE);
            bagBinding.tvOpenTips01.setVisibility(View.GONE);
            bagBinding.ivLuckyBagLog.setImageResource(R.drawable.bliss_gift_lh);
        }
    }

    public void dismissDialog() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * This drops the reference without dismissing, so the next showDialog builds a fresh dialog
     * with the context current at that time.
     */
    public void clearDialog() {
        if (appDialog != null) {
            appDialog = null;
        }
    }

    public interface DialogInterface {
        void onConfirm();
        void onCancel();
    }
}
