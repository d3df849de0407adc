/*
 * Shows a full-width bottom sheet with a payment amount and code, plus a button that reports back
 * to the listener. The singleton's init stores the context, listener, amount and code, then calls
 * showDialog. showDialog closes any sheet still open, builds a new CommonDialog and fills both
 * text fields before showing it. showDialog has no login check, so the sheet appears for any user.
 * The tvSrmm button passes an empty string to onInviteMember and closes the sheet, while ivClose
 * only closes it. clear releases the dialog and every stored reference.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogWalletQrfkBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 二维码付款
 */
public class WalletQRFKDialog {
    private static WalletQRFKDialog instance;
    private Context context;
    private CommonDialog inviteDialog;
    private DialogWalletQrfkBinding binding;
    private InviteListener listener;
    private View view;
    private String amount,code;

    public static WalletQRFKDialog getInstance() {
        if (instance == null) {
            instance = new WalletQRFKDialog();
        }
        return instance;
    }

    public void init(Context context, View v, InviteListener listener){
        this.context=context;
        this.listener=listener;
        this.view = v;
        showDialog();
    }

    public void init(Context context,String  amount,String code, InviteListener listener){
        this.context=context;
        this.listener=listener;
        this.code=code;
        this.amount=amount;
        showDialog();
    }


    public void showDialog(){
            // An earlier sheet still showing is closed first.
            dismiss();
            inviteDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_wallet_qrfk)
                    .setTouchOutside(true)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(false)
                    .setWidth(1f)
                    .build();

            binding = (DialogWalletQrfkBinding) inviteDialog.getBinding();
        // The fields are filled before show, so the sheet appears with its values. With the view
        // overload of init, amount and code keep whatever an earlier call stored, or null on first
        // use, which shows as empty text.
        binding.tvDialogQrfkMoney.setText(amount);
        binding.tvDialogQrfkCode.setText(code);
            inviteDialog.show();
            binding.tvSrmm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty string carries no option code; it only signals the tap. There is
                    // no null check, so init must have set a listener.
                    listener.onInviteMember("");
                    dismiss();
                }
            });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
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
