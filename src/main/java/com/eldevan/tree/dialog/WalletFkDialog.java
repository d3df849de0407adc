/*
 * Shows a bottom sheet of wallet options to a logged-in user and reports the tapped option as a
 * code string. The class is a lazily created singleton, and each init stores the context and
 * listener before calling showDialog. showDialog builds a new CommonDialog on every call, so each
 * show gets new views and handlers. The three option rows send "0", "1" and "2" to onInviteMember
 * and then close the sheet, while the cancel row only closes it. clear dismisses and releases the
 * dialog, binding, context, listener and view.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogWalletFkBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class WalletFkDialog {
    private static WalletFkDialog instance;
    private Context context;
    private CommonDialog inviteDialog;
    private DialogWalletFkBinding binding;
    private InviteListener listener;
    private View view;

    /**
     * Not synchronized. One shared instance serves every caller, so a second init replaces the
     * first caller's listener.
     */
    public static WalletFkDialog getInstance() {
        if (instance == null) {
            instance = new WalletFkDialog();
        }
        return instance;
    }

    public void init(Context context, View v, InviteListener listener){
        this.context=context;
        this.listener=listener;
        this.view = v;
        showDialog();
    }

    public void init(Context context, InviteListener listener){
        this.context=context;
        this.listener=listener;
        showDialog();
    }

    public void showDialog(){
        // When the user is not logged in, no sheet is built and any sheet still open stays open.
        if (MyApp.getInstance().isLogin()) {

            // An earlier sheet still showing is closed first.
            dismiss();
            // Rebuilt on every call instead of cached, so the context from the latest init is the
            // one used.
            inviteDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_wallet_fk)
                    .setTouchOutside(true)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(false)
                    .setWidth(0.9f)
                    .build();

            binding = (DialogWalletFkBinding) inviteDialog.getBinding();
            inviteDialog.show();
            binding.tvWalletZfSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check here, so init must have set a listener before any
                    // option is tapped.
                    listener.onInviteMember("0");
                    dismiss();
                }
            });
            binding.tvWalletSxfkm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onInviteMember("1");
                    dismiss();
                }
            });
            binding.tvWalletSysm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onInviteMember("2");
                    dismiss();
                }
            });
            binding.tvQx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

       }
    }

    public void dismiss() {
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    /**
     * 释放资源，退出的时候调用
     */
    public void clear() {
        dismiss();
        if (inviteDialog != null) {
            inviteDialog = null;
        }
        binding = null;
        context = null;
        listener = null;
        view = null;
    }

    public interface InviteListener {
        void onInviteMember(String inviteCode);
    }


}
