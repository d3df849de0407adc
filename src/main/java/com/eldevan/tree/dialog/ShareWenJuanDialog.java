/*
 * Presents a centred share sheet to a logged-in user and reports the chosen target as an int. The
 * init overloads store the context and listener and call showDialog. showDialog builds the
 * CommonDialog once, reuses it on later calls and reattaches the three click handlers. Each share
 * row calls onShare with 0 or 1 and then dismisses the dialog itself, while cancel only dismisses.
 * clear dismisses and discards the dialog so that the next showDialog rebuilds it.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogShareWenjuanBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 问卷分享
 */
public class ShareWenJuanDialog {
    private Context context;
    private CommonDialog inviteDialog;
    private DialogShareWenjuanBinding binding;
    private ShareListener listener;
    private View view;

    public void init(Context context,View v, ShareListener listener){
        this.context=context;
        this.listener=listener;
        this.view = v;
        showDialog();
    }

    public void init(Context context, ShareListener listener){
        this.context=context;
        this.listener=listener;
        showDialog();
    }

    public void showDialog(){
        // When the user is not logged in, nothing is shown and the listener is never called.
        if (MyApp.getInstance().isLogin()) {
            // Created lazily and kept across shows until clear sets it to null.
            if (inviteDialog == null) {
                inviteDialog = new CommonDialog.Builder(context)
                        .setResId(R.layout.dialog_share_wenjuan)
                        .setTouchOutside(false)
                        .setShape(CommonDialog.TRA)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.CIRCLE)
                        .setGravity(Gravity.CENTER)
                        .setClear(false)
                        .setWidth(0.7f)
                        .build();
            }
            binding = (DialogShareWenjuanBinding) inviteDialog.getBinding();
            inviteDialog.show();
            binding.tvWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismiss, so the dialog is still on screen while the
                    // caller reacts. With no listener set, the tap does nothing, not even closing
                    // the dialog.
                    if (listener != null) {
                        listener.onShare(0);
                        dismiss();

                    }
                }
            });
            binding.tvFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onShare(1);
                        dismiss();
                    }
                }
            });
            binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel also needs a listener to be set before it closes the dialog.
                    if (listener != null) {
                        dismiss();
                    }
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
    }

    /**
     * Callers get 0 for the tvWechat row and 1 for the tvFriend row.
     */
    public interface ShareListener {
        void onShare(int type);
    }

}
