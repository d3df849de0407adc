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

    private String s1;
    private String s2;

    /**
     * Created on first call and shared afterwards.
     */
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


    /**
     * Keeps the labels from any earlier four-argument init.
     */
    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    /**
     * s1 labels tvNan and s2 labels tvNv; empty values keep the layout's text.
     */
    public void init(Context context, String s1, String s2, DialogInterface dialogInterface) {
        this.context = context;
        this.s1 = s1;
        this.s2 = s2;

        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // A new dialog is built on every call. Touches outside do not close it, so the user has to
        // pick one of the two buttons. An earlier dialog whose window is still attached is closed
        // first; one left behind by a destroyed screen has none, and dismissing it would throw.
        if (appDialog != null && appDialog.getWindow().getDecorView().getParent() != null) {
            dismiss();
        }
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
        replyBinding = (AppSexDialogBinding) appDialog.getBinding();

        if (!TextUtils.isEmpty(s1)) {
            replyBinding.tvNan.setText(s1);
        }

        if (!TextUtils.isEmpty(s2)) {
            replyBinding.tvNv.setText(s2);
        }
        appDialog.show();

        // Each choice reports its callback first, then closes the dialog.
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


    /**
     * Reaches only the dialog built most recently.
     */
    public void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Dismisses, then drops the reference to the most recent dialog.
     */
    public void clear() {
        dismiss();
        if (appDialog != null) {
            appDialog = null;
        }
    }

}
