/*
 * Shows a full-width bottom dialog with a text field, tvMsg, and a confirm button, tvConfirm,
 * through one shared instance. An init overload stores the context, optional title and hint, and
 * the callback, then calls showDialog, which builds the CommonDialog on first use, empties the
 * field, applies the title and hint, and wires the confirm button. Confirming passes the field's
 * current text to onConfirm.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppReplyDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class ReplyDialog {
    CommonDialog appDialog;
    AppReplyDialogBinding replyBinding;

    private Context context;
    private DialogInterface dialogInterface;
    private String msg;
    /**
     * title labels the confirm button and msg becomes the field's hint; the two-argument init
     * keeps values set by an earlier call.
     */
    private String title;

    public static ReplyDialog getInstance() {
        if (instance == null) {
            instance = new ReplyDialog();
        }
        return instance;
    }

    private ReplyDialog() {
    }

    private static ReplyDialog instance;

    public interface DialogInterface {
        void onConfirm(String msg);    //确认

        void onCancel();  //取消
    }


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
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.app_reply_dialog)
                    .setTouchOutside(true)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.SQUARE)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(true)
                    .setWidth(1.0f)
                    .build();
        }
        replyBinding = (AppReplyDialogBinding) appDialog.getBinding();
        // The field is emptied on each show, since the cached dialog would otherwise still hold
        // the previous reply.
        replyBinding.tvMsg.setText("");
        appDialog.show();
        if (!TextUtils.isEmpty(title)) {
            replyBinding.tvConfirm.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            replyBinding.tvMsg.setHint(msg);
        }

        replyBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    // onConfirm gets the text even when it is empty, so the callback sees every
                    // tap, including ones that leave the dialog open.
                    dialogInterface.onConfirm(replyBinding.tvMsg.getText().toString());
                }
                // 只有输入了内容才关闭弹窗
                if (!TextUtils.isEmpty(replyBinding.tvMsg.getText().toString())) {
                    dismiss();
                }
            }
        });
    }


    private void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog and drops the reference; the next show builds a new dialog.
     */
    public void clear() {
        if (appDialog != null) {
            appDialog.dismiss();
            appDialog = null;
        }
    }
}
