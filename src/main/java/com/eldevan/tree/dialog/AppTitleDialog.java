/*
 * Lazily created singleton that shows a confirm/cancel tip dialog. An init call stores the
 * context, an optional title and message, and a callback, then calls showDialog. showDialog builds
 * a fresh CommonDialog, fills in the texts and wires both buttons. Each button notifies the
 * callback first and then dismisses, which also blanks the title and message. clear only drops the
 * dialog reference.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppTipsDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class AppTitleDialog {

    /**
     * Created lazily without synchronization, and it keeps the last context between calls.
     */
    private static AppTitleDialog instance;
    CommonDialog appDialog;
    private Context context;
    private DialogInterface dialogInterface;
    private String title;
    private String msg;
    AppTipsDialogBinding tipsBinding;

    private AppTitleDialog() {

    }

    public static AppTitleDialog getInstance() {
        if (instance == null) {
            instance = new AppTitleDialog();
        }
        return instance;
    }

    /**
     * This overload leaves title and msg untouched, so they show whatever a previous call left.
     * After a dismiss they are empty, and the layout's own texts remain.
     */
    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void init(Context context, String title, String msg, DialogInterface dialogInterface) {
        this.context = context;
        this.msg = msg;
        this.title = title;
        this.dialogInterface = dialogInterface;
        showDialog();
    }


    public void showDialog() {
        // A new dialog is built on every call, replacing the earlier appDialog reference after
        // dismissing that earlier dialog.
        if (appDialog != null) {
            appDialog.dismiss();
        }
        appDialog = new CommonDialog.Builder(context)
                .setResId(R.layout.app_tips_dialog)
                .setTouchOutside(false)
                .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                .setShape(CommonDialog.CIRCLE)
                .setWidth(0.7f)
                .build();
        tipsBinding = (AppTipsDialogBinding) appDialog.getBinding();
        appDialog.show();
        // An empty title or message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tipsBinding.tvTips.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            tipsBinding.tvMsg.setText(msg);
        }
        tipsBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            // Blanking the texts here stops a later two-argument init from showing the previous
            // strings.
            title = "";
            msg = "";
            appDialog.dismiss();
        }
    }

    /**
     * Drops the reference without dismissing, so a dialog that is still showing will not be
     * dismissed by the next showDialog.
     */
    public void clear() {
        if (appDialog != null) {
            appDialog = null;
        }
    }


    public interface DialogInterface {
        void onConfirm();

        void onCancel();
    }
}
