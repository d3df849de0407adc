/*
 * Shows a one-message tip dialog through a process-wide singleton. The CommonDialog is built on
 * the first showTips call with that call's context and reused afterwards. Each show rebinds the
 * layout, puts in the message and sets confirm to dismiss. clear drops the dialog so the next show
 * builds it again.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.CourtesyTipsLayoutBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

public class CourtesyTips {

    CommonDialog appDialog;
    CourtesyTipsLayoutBinding tipsBinding;
    private static CourtesyTips ourInstance;

    public static CourtesyTips getInstance() {
        if (ourInstance==null){
            ourInstance = new CourtesyTips();
        }
        return ourInstance;
    }

    private CourtesyTips() {

    }

    public void showTips(Context context, String msg) {
        // Built only once, so later calls reuse the first context and settings until clear is
        // called.
        if (appDialog == null) {
            appDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.courtesy_tips_layout) //自定义布局
                    .setTouchOutside(true)
                    .setAnimResId(CommonDialog.DIALOG_LEFT_RIGHT)
                    .setShape(R.drawable.shape_8c6_5dp)
                    .setGravity(Gravity.CENTER)
                    .setClear(false)
                    .setWidth(0.90f)
                    .build();
        }
        tipsBinding = (CourtesyTipsLayoutBinding) appDialog.getBinding();
        appDialog.show();
        // An empty or null message leaves whatever text the view already holds, either from the
        // layout or from an earlier call.
        if (!TextUtils.isEmpty(msg)) {
            tipsBinding.tvMsg.setText(msg);
        }
        tipsBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss( );
            }
        });
    }

    private void dismiss( ) {
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    /**
     * Only drops the reference without dismissing, so a dialog that is showing stays up.
     */
    public void clear() {
        if (appDialog!=null) {
            appDialog = null;
        }
    }


}
