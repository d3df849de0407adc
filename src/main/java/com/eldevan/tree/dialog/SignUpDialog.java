/*
 * Shows a centred dialog where the user types a number of people and confirms. The class is a
 * lazily created singleton reached through getInstance. Either init stores the context, callback
 * and, optionally, a title and message, then calls showDialog. The CommonDialog is built once and
 * reused, and the confirm button hands the raw text of etPeopleNums to onConfirm. clear dismisses
 * the dialog and drops it along with the binding, context and callback, so init must run again
 * before the next show.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.FamilyActionSignInBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 家族活动—立即报名
 */
public class SignUpDialog {
    private Context context;
    private DialogInterface dialogInterface;

    FamilyActionSignInBinding replyBinding;
    CommonDialog appDialog;
    private String msg,title;
    private static SignUpDialog instance;

    private SignUpDialog() {

    }

    /**
     * Not synchronized; the instance is created on the first call and the same one is returned on
     * every later call.
     */
    public static SignUpDialog getInstance() {
        if (instance == null) {
            instance = new SignUpDialog();
        }
        return instance;
    }

    public void init(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void init(Context context,String title, String msg, DialogInterface dialogInterface) {
        this.context = context;
        this.msg = msg;
        this.title=title;
        this.dialogInterface = dialogInterface;
        showDialog();
    }

    public void showDialog() {
        // Built on the first show. Because the singleton outlives screens, a context passed to a
        // later init is ignored until clear resets appDialog.
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.family_action_sign_in)
                    .setTouchOutside(true)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.CIRCLE)
                    .setGravity(Gravity.CENTER)
                    .setClear(true)
                    .setWidth(0.85f)
                    .build();
        }
        replyBinding = (FamilyActionSignInBinding) appDialog.getBinding();
        appDialog.show();
        replyBinding.btnNowSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogInterface != null) {
                    // The callback receives the text even when it is empty, so checking for a
                    // blank entry is left to the caller.
                    dialogInterface.onConfirm(replyBinding.etPeopleNums.getText().toString());
                }
                // The dialog stays open while the field is empty and closes once anything was
                // typed. For example, with "3" entered, "3" goes to onConfirm and then the dialog
                // dismisses.
                if (!TextUtils.isEmpty(replyBinding.etPeopleNums.getText().toString())) {
                    dismiss();
                }
            }
        });
    }

    /**
     * 关闭窗口
     */
    private void dismiss() {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * 释放资源
     */
    public void clear() {
        if (appDialog != null) {
            appDialog.dismiss();
            appDialog = null;
        }
        replyBinding = null;
        context = null;
        dialogInterface = null;
    }


    public interface DialogInterface {
        void onConfirm(String password);

        void onCancel();
    }
}
