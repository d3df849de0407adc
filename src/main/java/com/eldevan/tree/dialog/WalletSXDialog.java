/*
 * Shows an informational bottom sheet to a logged-in user; the sheet has only a cancel control.
 * The singleton's init stores the context and listener and calls showDialog. showDialog closes any
 * sheet still showing and builds a new CommonDialog on every call. The only handler wired, on
 * tvQx, closes the sheet. clear dismisses the sheet and drops all stored references, after which
 * init must be called again before the next show.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogWalletSxBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 费率说明
 */
public class WalletSXDialog {
    private static WalletSXDialog instance;
    private Context context;
    private CommonDialog inviteDialog;
    private DialogWalletSxBinding binding;
    private InviteListener listener;
    private View view;

    /**
     * A lazily created, unsynchronized singleton shared by all callers.
     */
    public static WalletSXDialog getInstance() {
        if (instance == null) {
            instance = new WalletSXDialog();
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
        // When the user is not logged in, nothing happens, not even the dismissal of an earlier
        // sheet.
        if (MyApp.getInstance().isLogin()) {


                // An earlier sheet still showing is closed first.
                dismiss();
                // A new dialog on every show, so no handler or view state carries over from the
                // last one.
                inviteDialog = new CommonDialog.Builder(context)
                        .setResId(R.layout.dialog_wallet_sx)
                        .setTouchOutside(true)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.TRA)
                        .setGravity(Gravity.BOTTOM)
                        .setClear(false)
                        .setWidth(0.9f)
                        .build();

            binding = (DialogWalletSxBinding) inviteDialog.getBinding();
            inviteDialog.show();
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
        // dismiss runs before the reference is dropped, so a visible sheet is not left on screen
        // with no way to reach it from this class.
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
