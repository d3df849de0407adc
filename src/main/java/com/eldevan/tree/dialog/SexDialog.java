/*
 * Shows a two-choice bottom dialog with buttons tvNan and tvNv through one shared instance. An
 * init overload stores the context, optional labels and the callback, then calls showDialog. tvNan
 * reports onConfirm and tvNv reports onCancel, each then closing the dialog.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppSexDialogBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class SexDialog {
    CommonDialog appDialog;
    AppSexDialogBinding replyBinding;

    private Context context;
    private DialogInterface dialogInterface;

    /**
     * Kept between calls: the two-argument init does not reset them, so labels from an earlier
     * four-argument call are shown again.
     */
    private String firstLabel;
    private String secondLabel;

    public static SexDialog getInstance() {
        if (instance == null) {
            instance = new SexDialog();
        }
        return instance;
    }

    private SexDialog() {
    }

    private static SexDialog instance;

    public interface DialogInterface {
        void onConfirm();    //点击 tvNan

        void onCancel();  //点击 tvNv
    }


    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    /**
     * firstLabel labels tvNan and secondLabel labels tvNv; empty values keep the layout's text.
     */
    public void init(Context context, String firstLabel, String secondLabel, DialogInterface dialogInterface) {
        this.context = context;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;

        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // A new dialog is built on every call. Touches outside do not close it, so the user has to
        // pick one of the two buttons. An earlier dialog is closed first.
        dismiss();
        appDialog = new CommonDialog.Builder(context)
                .setResId(R.layout.app_sex_dialog)
                .setTouchOutside(false)
                .setShape(CommonDialog.TRA)
                .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                .setShape(CommonDialog.CIRCLE)
                .setGravity(Gravity.BOTTOM)
                .setClear(true)
                .setWidth(0.85f)
                .build();
        // The binding comes from the dialog just built, so the labels are applied before it is
        // shown.
        replyBinding = (AppSexDialogBinding) appDialog.getBinding();

        if (!TextUtils.isEmpty(firstLabel)) {
            replyBinding.tvNan.setText(firstLabel);
        }

        if (!TextUtils.isEmpty(secondLabel)) {
            replyBinding.tvNv.setText(secondLabel);
        }
        appDialog.show();

        // Both listeners are attached to the new dialog's views; the callback runs first, and a
        // null callback still closes the dialog.
        replyBinding.tvNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onConfirm();
                }
                dismiss();
            }
        });

        replyBinding.tvNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Since showDialog always builds a new dialog, clear only closes and drops the one currently
     * held.
     */
    public void clear() {
        dismiss();
        if (appDialog != null) {
            appDialog = null;
        }
    }

}
