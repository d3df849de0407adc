/*
 * Asks a logged-in user for a title and hands it to the listener. init takes either a view or a
 * starting title, then calls showDialog. showDialog builds the centred CommonDialog once, shows
 * it, prefills etTitle when a title is stored and wires the confirm button. Confirm rejects an
 * empty field by toasting the field's hint; otherwise it passes the text on and dismisses. dismiss
 * also empties etTitle, and clear dismisses and discards the dialog.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogSpectrumAddTxtBinding;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 谱系管理Dialog
 */
public class SpectrumAddTxtDialog {

    private Context context;
    private CommonDialog inviteDialog;
    private DialogSpectrumAddTxtBinding binding;
    private InviteListener listener;
    private View view;
    private String mTitle;

    public void init(Context context, View v, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = v;
        showDialog();
    }

    public void init(Context context, String title, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.mTitle = title;
        showDialog();
    }


    public void showDialog() {
        if (MyApp.getInstance().isLogin()) {
            if (inviteDialog == null) {
                inviteDialog = new CommonDialog.Builder(context)
                        .setResId(R.layout.dialog_spectrum_add_txt)
                        .setTouchOutside(true)
                        .setShape(CommonDialog.TRA)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.CIRCLE)
                        .setGravity(Gravity.CENTER)
                        .setClear(false)
                        .setWidth(0.85f)
                        .build();
            }
            binding = (DialogSpectrumAddTxtBinding) inviteDialog.getBinding();
            inviteDialog.show();
            // mTitle stays on the instance, so a title given once is prefilled on every later show
            // of the same instance.
            if (mTitle != null) {
                binding.etTitle.setText(mTitle);
            }
            binding.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String title = binding.etTitle.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        // For an empty entry, the hint text of etTitle serves as the error message
                        // and the dialog stays open.
                        ToastUtils.toast(binding.etTitle.getHint().toString());
                    } else {
                        // With no listener, a non-empty title neither reaches anyone nor closes
                        // the dialog.
                        if (listener != null) {
                            listener.onInviteMember(title);
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    public void dismiss() {
        if (inviteDialog != null) {
            inviteDialog.dismiss();
            // Emptying the field here makes a later show of the reused dialog start blank unless a
            // title is prefilled.
            binding.etTitle.setText("");
        }
    }

    /**
     * 释放资源
     */
    public void clear() {
        dismiss();
        if (inviteDialog != null) {
            inviteDialog = null;
        }
    }

    public interface InviteListener {
        void onInviteMember(String title);
    }
}
