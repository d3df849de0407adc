/*
 * Lets a logged-in user pick one of three fee levels from a bottom sheet that marks the current
 * one. The init overload with a type stores it in sxfType. showDialog closes any open sheet,
 * builds and shows a new CommonDialog, then colours the three labels and toggles the three icons
 * from sxfType. Tapping a row sends "1", "2" or "3" to onInviteMember and closes the sheet, while
 * cancel only closes it. clear releases the dialog, binding, context, listener and view, but
 * leaves sxfType as it was.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.DialogWalletSxfBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 手续费设置
 */
public class WalletSXFDialog {
    private static WalletSXFDialog instance;
    private Context context;
    private CommonDialog inviteDialog;
    private DialogWalletSxfBinding binding;
    private InviteListener listener;
    private View view;
    /**
     * The selected level, 1 to 3. It is 0 on a new instance and keeps its last value across shows,
     * since the view overload of init does not touch it.
     */
    private int sxfType;

    public static WalletSXFDialog getInstance() {
        if (instance == null) {
            instance = new WalletSXFDialog();
        }
        return instance;
    }

    public void init(Context context, View v, InviteListener listener){
        this.context=context;
        this.listener=listener;
        this.view = v;
        showDialog();
    }

    /**
     * Pass the current level so that showDialog can mark it; any value outside 1 to 3 marks no
     * row.
     */
    public void init(Context context,int type, InviteListener listener){
        this.context=context;
        this.sxfType=type;
        this.listener=listener;
        showDialog();
    }

    public void showDialog(){
        if (MyApp.getInstance().isLogin()) {

            // An earlier sheet still showing is closed first.
            dismiss();
            inviteDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_wallet_sxf)
                    .setTouchOutside(true)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(false)
                    .setWidth(0.9f)
                    .build();


            binding = (DialogWalletSxfBinding) inviteDialog.getBinding();
            inviteDialog.show();

            // For 1 to 3, exactly one row is marked: its label gets color_8c6 and its icon is
            // shown, while the other two get color_f11 and hidden icons. For 0 or any other value
            // no case matches, so the layout's own colours and visibility remain.
            switch(sxfType){
                case 1:
                    binding.tvWalletYx.setTextColor(context.getResources().getColor(R.color.color_8c6));
                    binding.tvWalletPt.setTextColor(context.getResources().getColor(R.color.color_f11));
                    binding.tvWalletJj.setTextColor(context.getResources().getColor(R.color.color_f11));

                    binding.ivWalletYx.setVisibility(View.VISIBLE);
                    binding.ivWalletPt.setVisibility(View.GONE);
                    binding.ivWalletJj.setVisibility(View.GONE);
                    break;
                // For example, sxfType 2 marks the middle row, tvWalletPt with its ivWalletPt
                // icon.
                case 2:
                    binding.tvWalletYx.setTextColor(context.getResources().getColor(R.color.color_f11));
                    binding.tvWalletPt.setTextColor(context.getResources().getColor(R.color.color_8c6));
                    binding.tvWalletJj.setTextColor(context.getResources().getColor(R.color.color_f11));

                    binding.ivWalletYx.setVisibility(View.GONE);
                    binding.ivWalletPt.setVisibility(View.VISIBLE);
                    binding.ivWalletJj.setVisibility(View.GONE);
                    break;
                 case 3:
                     binding.tvWalletYx.setTextColor(context.getResources().getColor(R.color.color_f11));
                     binding.tvWalletPt.setTextColor(context.getResources().getColor(R.color.color_f11));
                     binding.tvWalletJj.setTextColor(context.getResources().getColor(R.color.color_8c6));

                     binding.ivWalletYx.setVisibility(View.GONE);
                     binding.ivWalletPt.setVisibility(View.GONE);
                     binding.ivWalletJj.setVisibility(View.VISIBLE);
                     break;
            }


            binding.rlWalletYx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code sent equals the sxfType value that marks this row. Passing it back,
                    // as an int, into init on the next show marks the tapped row.
                    listener.onInviteMember("1");
                    dismiss();
                }
            });
            binding.rlWalletPt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInviteMember("2");
                dismiss();
            }
        });
        binding.rlWalletJj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInviteMember("3");
                dismiss();
            }
        });
        // Cancel closes the sheet without calling the listener.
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
        // sxfType is not reset here, so a later show without a type still marks the last level
        // given.
        binding = null;
        context = null;
        listener = null;
        view = null;
    }

    public interface InviteListener {
        void onInviteMember(String inviteCode);
    }


}
