/*
 * Shows a wallet menu dialog at the bottom of the screen through one shared instance, with two
 * choices and a cancel button. A caller gets the instance and then calls an init overload, which
 * stores the context and listener and runs showDialog at once. showDialog builds and shows the
 * dialog only while the app reports a logged-in user. The two choice buttons report type "1" or
 * "2" to the listener before closing. clear() drops the dialog, binding, context, listener and
 * view, so the shared instance stops holding them.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogWalletZzBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class WalletZZDialog {


    /**
     * Created lazily in getInstance and never reset, so the context and listener stored here stay
     * reachable between dialogs until clear() runs.
     */
    private static WalletZZDialog instance;
    private Context context;
    private InviteListener listener;
    private DialogWalletZzBinding binding;
    private CommonDialog inviteDialog;
    private View view;

    public static WalletZZDialog getInstance() {
        if (null == instance) {
            instance = new WalletZZDialog();
        }
        return instance;
    }

    public void init(Context context, View view, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        showDialog();
    }

    /**
     * Leaves the view field as an earlier init set it.
     */
    public void init(Context context, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        showDialog();
    }

    public void showDialog() {
        // When no user is logged in, nothing is built or shown, and a dialog that is already open
        // stays open.
        if (MyApp.getInstance().isLogin()){
        // Every call closes any previous dialog, builds a fresh one and replaces the field, so
        // dismiss() and clear() reach only the latest one.
        dismiss();
        inviteDialog = new CommonDialog.Builder(context)
                .setResId(R.layout.dialog_wallet_zz)
                .setTouchOutside(true)
                .setShape(CommonDialog.TRA)
                .setAnimResId(CommonDialog.DIALOG_IN_OUT)//添加从底部进入平移动画
                .setGravity(Gravity.BOTTOM)//dialog显示在底部
                .setClear(false)
                .setWidth(0.9f)
                .build();
        binding = (DialogWalletZzBinding) inviteDialog.getBinding();
        inviteDialog.show();

        binding.tvWalletSkjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss and without a null check, so an init
                // overload must have supplied one.
                listener.onInviteMember("1");
                dismiss();
            }
        });

        binding.tvWalletSqmjs.setOnClickListener(new View.OnClickListener() {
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


    /**
     * dialog消失
     */
    public void dismiss() {
        if (null != inviteDialog) {
            inviteDialog.dismiss();
        }
    }

    /**
     * 清空dialog实体类
     */
    public void clear() {
        dismiss();
        if (null != inviteDialog) {
            inviteDialog = null;
        }
        binding = null;
        context = null;
        listener = null;
        view = null;
    }



    public interface InviteListener {
        void onInviteMember(String inviteType);
    }
}
