/*
 * Shows one reusable confirm/cancel tips dialog through a lazily created singleton. Each init call
 * stores a context, an optional title and message and a callback, then shows the dialog; either
 * button runs the matching callback and then dismisses it. clear() drops the built dialog so that
 * the next show builds a fresh one.
 */
package com.eldevan.tree;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.databinding.AppTipsDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class AppDialog {
    CommonDialog appDialog;
    private DialogInterface dialogInterface;
    AppTipsDialogBinding tipsBinding;
    private String title, msg;
    private static AppDialog instance;
    private Context context;

    public interface DialogInterface {
        void onConfirm();
        void onCancel();
    }

    private AppDialog() {

    }

    public static AppDialog getInstance() {
        if (instance == null) {
            instance = new AppDialog();
        }
        return instance;
    }

    /**
     * Leaves title and msg untouched, so texts stored by an earlier four-argument call are shown
     * again.
     */
    public void init(Context context, AppDialog.DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void init(Context context, String title, String msg, AppDialog.DialogInterface dialogInterface) {
        this.context = context;
        this.msg = msg;
        this.title = title;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // Built only once; later calls reuse it even when a different context is passed, until
        // clear() resets the field.
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.app_tips_dialog)
                    .setTouchOutside(false)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.CIRCLE)
                    .setWidth(0.8f).build();
        }
        tipsBinding = (AppTipsDialogBinding) appDialog.getBinding();
        appDialog.show();
        // An empty title or message leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(title)) {
            tipsBinding.tvTips.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tipsBinding.tvMsg.setText(msg);
        }
        tipsBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing.
                if (dialogInterface != null) {
                    dialogInterface.onConfirm();
                }
                dismiss();
            }
        });
        tipsBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onCancel();
                }
                dismiss();
            }
        });
    }

    private void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Only forgets the dialog and does not dismiss it; the next showDialog builds a new one with
     * the current context.
     */
    public void clear() {
        if (appDialog != null) {
            appDialog = null;
        }
    }

}
