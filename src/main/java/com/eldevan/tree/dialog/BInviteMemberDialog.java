/*
 * Per-instance invite prompt shown as a centred CommonDialog, and only when the user is logged in.
 * The dialog is built on the first showDialog and reused on later calls, while the binding,
 * invitee text and button listeners are refreshed each time. Each button passes a string code to
 * the listener and then dismisses.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AtlasBInviteMemberBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class BInviteMemberDialog {
    private CommonDialog inviteDialog;
    private Context context;
    private InviteListener listener;
    private AtlasBInviteMemberBinding binding;
    private View view;

    /**
     * This overload leaves mInviteName as it was, so the name from an earlier call is still shown.
     */
    public void init(Context context, View view, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        showDialog();
    }

    private String mInviteName;

    public void init(Context context, String inviteName, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.mInviteName = inviteName;
        showDialog();
    }

    public void showDialog() {
        if (MyApp.getInstance().isLogin()) {
            // The dialog is built with the first context only. Later init calls reuse it even if
            // they pass a different context.
            if (inviteDialog == null) {
                inviteDialog = new CommonDialog.Builder(context)
                        .setResId(R.layout.atlas_b_invite_member)
                        .setTouchOutside(false)
                        .setShape(CommonDialog.TRA)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.CIRCLE)
                        .setGravity(Gravity.CENTER)
                        .setClear(false)
                        .setWidth(0.9f)
                        .build();
            }
            binding = (AtlasBInviteMemberBinding) inviteDialog.getBinding();
            inviteDialog.show();
            // A null name shows a quoted space, while an empty string shows two bare quotes.
            if (mInviteName != null) {
                binding.tvInviteName.setText("'" + mInviteName + "'");
            } else {
                binding.tvInviteName.setText("' '");
            }
            /**
             * 仅查看该成员，不做操作
             */
            binding.btnLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInviteMember("0");
                        dismiss();
                    }
                }
            });
            // The codes are "1" for btnYes, "2" for btnNo and "3" for btnYh. Every button,
            // including btnLook with "0", does nothing and leaves the dialog open if no listener
            // is set.
            binding.btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInviteMember("1");
                        dismiss();
                    }
                }
            });
            binding.btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInviteMember("2");
                        dismiss();
                    }
                }
            });
            binding.btnYh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onInviteMember("3");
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
     * After clear, the next showDialog builds a new dialog with the context that is current then.
     */
    public void clear() {
        dismiss();
        if (inviteDialog != null) {
            inviteDialog = null;
        }
    }

    public interface InviteListener {
        void onInviteMember(String operate);
    }
}
