/*
 * Shows a centred invitation dialog for entering a phone number, through one shared instance and
 * only while MyApp reports a logged-in user. An init overload stores the context, callback and
 * optional prefill values, then calls showDialog, which builds the CommonDialog on first use,
 * prefills the phone and quoted invite name, and wires the buttons. Tapping the country code posts
 * a MessageEvent on the default EventBus; setCountrycode and setPhone write into the current
 * binding when one exists. A valid number goes to onInviteMember and closes the dialog, which also
 * empties the phone field.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AtlasInviteMemberBinding;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 邀请成员弹框
 */

public class InviteMemberDialog {

    private static InviteMemberDialog instance;
    private Context context;
    private InviteListener listener;
    private AtlasInviteMemberBinding binding;
    private CommonDialog inviteDialog;
    private View view;
    /**
     * Prefill values; the three-argument init leaves them as they were, so an earlier phone and
     * name are shown again.
     */
    private String mPhone;
    private String mInviteName;

    public static InviteMemberDialog getInstance() {
        if (instance == null) {
            instance = new InviteMemberDialog();
        }
        return instance;
    }

    public void init(Context context, View view, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        showDialog();
    }

    public void init(Context context, String phone, String inviteName, InviteListener listener) {
        this.context = context;
        this.listener = listener;
        mPhone = phone;
        mInviteName = inviteName;
        showDialog();
    }

    /**
     * Does nothing before the first showDialog or after clear, while binding is null.
     */
    public void setCountrycode(String countrycode) {
        if (binding != null) {
            binding.tvCountryCode.setText(countrycode);
        }
    }

    public void setPhone(String phone) {
        if (binding != null) {
            binding.etPhone.setText(phone);
        }
    }


    public void showDialog() {
        // When no user is logged in nothing is built or shown, so init has no visible effect.
        if (MyApp.getInstance().isLogin()) {
            if (inviteDialog == null) {
                inviteDialog = new CommonDialog.Builder(context)
                        .setResId(R.layout.atlas_invite_member)
                        .setTouchOutside(true)
                        .setShape(CommonDialog.TRA)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.CIRCLE)
                        .setGravity(Gravity.CENTER)
                        .setClear(false)
                        .setWidth(0.85f)
                        .build();
            }
            binding = (AtlasInviteMemberBinding) inviteDialog.getBinding();
            inviteDialog.show();

            if (mPhone != null) {
                binding.etPhone.setText(mPhone);
            }
            // The name is wrapped in single quotes; without one a quoted space is shown.
            if (mInviteName != null) {
                binding.tvInviteName.setText("'" + mInviteName + "'");
            } else {
                binding.tvInviteName.setText("' '");
            }
            binding.tvCountryCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent(28));
                }
            });
            binding.btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty field shows the field's hint as a toast. A non-empty number that
                    // fails PhoneUtils.isLength, or arrives with no listener, is ignored and the
                    // dialog stays open.
                    String phone = binding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.toast(binding.etPhone.getHint().toString());
                    } else {
                        if (PhoneUtils.isLength(phone) && listener != null) {
                            listener.onInviteMember(phone);
                            dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * Clearing the field here makes the next show start blank unless a phone prefill is set.
     * binding is non-null whenever inviteDialog is, since showDialog sets both and clear nulls
     * both.
     */
    public void dismiss() {
        if (inviteDialog != null) {
            inviteDialog.dismiss();
            binding.etPhone.setText("");
        }
    }

    /**
     * Closes first, then drops all references so the next showDialog rebuilds the dialog from a
     * new context; mPhone and mInviteName are kept.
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
        void onInviteMember(String phone);
    }
}
