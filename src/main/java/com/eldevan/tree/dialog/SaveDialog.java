/*
 * Shows a bottom confirm-or-cancel dialog through one shared instance. An init overload stores the
 * context, optional text and the callback, then calls showDialog, which builds the CommonDialog on
 * first use, relabels the confirm button, shows the dialog and wires both buttons to their
 * DialogInterface method followed by dismiss.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppSaveDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * @describe 保存
 */

public class SaveDialog {
    CommonDialog appDialog;
    AppSaveDialogBinding replyBinding;

    private Context context;
    private DialogInterface dialogInterface;
    private String msg;
    private String title;

    public static SaveDialog getInstance() {
        if (instance == null) {
            instance = new SaveDialog();
        }
        return instance;
    }

    private SaveDialog() {
    }

    private static SaveDialog instance;

    public interface DialogInterface {
        void onConfirm();    //确认

        void onCancel();  //取消
    }


    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    /**
     * msg becomes the confirm button's label, and an empty value keeps the layout's text. The
     * values stay for later two-argument init calls.
     */
    public void init(Context context, String title, String msg, DialogInterface dialogInterface) {
        this.context = context;
        this.msg = msg;
        this.title = title;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // Built once from the context held at the first showDialog and reused until clear.
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.app_save_dialog)
                    .setTouchOutside(true)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.CIRCLE)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(true)
                    .setWidth(0.85f)
                    .build();
        }
        replyBinding = (AppSaveDialogBinding) appDialog.getBinding();
        if (!TextUtils.isEmpty(msg)) {
            replyBinding.tvConfirm.setText(msg);
        }
        appDialog.show();


        // Listeners are replaced on each show; the callback runs first, and a null callback still
        // closes the dialog.
        replyBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onConfirm();
                }
                dismiss();
            }
        });

        replyBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onCancel();
                }
                dismiss();
            }
        });
    }


    public void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Closes the dialog before dropping it, so it is not left on screen; the next showDialog
     * builds a new one.
     */
    public void clear() {
        dismiss();
        if (appDialog != null) {
            appDialog = null;
        }
    }
}
