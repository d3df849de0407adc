/*
 * Shows a full-width bottom sheet with three buttons, tvCopy, tvDel and tvCancel, through one
 * shared instance. An init overload stores the context, optional labels and the callback, then
 * calls showDialog, which builds the CommonDialog on first use, fills the labels, attaches the
 * click handlers and shows it. Each button reports to its matching DialogInterface method and then
 * closes the dialog. The dialog, labels and callback stay on the shared instance, so one caller's
 * settings remain for the next until replaced.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppEditDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * @describe 编辑或删除地址
 */

public class EditAddressDialog {

    /**
     * Built once from the context held at the first showDialog and reused afterwards; a later
     * context only takes effect after clear sets this to null.
     */
    CommonDialog appDialog;
    AppEditDialogBinding replyBinding;

    private Context context;
    private DialogInterface dialogInterface;
    /**
     * Optional button labels. The two-argument init leaves them untouched, so labels from an
     * earlier four-argument call still apply.
     */
    private String copy;
    private String del;


    /**
     * Creates the shared instance on first call; every caller then shares its dialog, labels and
     * callback.
     */
    public static EditAddressDialog getInstance() {
        if (instance == null) {
            instance = new EditAddressDialog();
        }
        return instance;
    }

    private EditAddressDialog() {
    }

    private static EditAddressDialog instance;

    public interface DialogInterface {
        void onCopy();    //编辑

        void onDel(); //删除

        void onCancel();  //取消
    }


    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void init(Context context, String copy, String del, DialogInterface dialogInterface) {
        this.context = context;
        this.copy = copy;
        this.del = del;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.app_edit_dialog)
                    .setTouchOutside(true)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.BOTTOM)
                    .setWidth(1.0f)
                    .build();
        }
        replyBinding = (AppEditDialogBinding) appDialog.getBinding();
        appDialog.show();
        // Null or empty labels keep whatever text the view already has: the layout's text on a new
        // dialog, or an earlier label on a reused one.
        if (!TextUtils.isEmpty(copy)) {
            replyBinding.tvCopy.setText(copy);
        }
        if (!TextUtils.isEmpty(del)) {
            replyBinding.tvDel.setText(del);
        }

        // Each show replaces the earlier click listeners, so only the latest callback is invoked.
        // The callback runs before dismiss, and a null callback still closes the dialog.
        replyBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onCopy();
                }
                dismiss();
            }
        });

        replyBinding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    dialogInterface.onDel();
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


    private void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Only drops the references and does not dismiss a dialog that is showing; the next showDialog
     * builds a new one. The listener stays, as the buttons of a dialog still showing read it.
     */
    public void clear() {
        if (appDialog != null) {
            appDialog = null;
        }
        replyBinding = null;
        context = null;
    }
}
