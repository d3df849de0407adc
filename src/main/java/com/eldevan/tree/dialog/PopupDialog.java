/*
 * Shows a small two-button tips popup anchored to a view, only while MyApp reports a logged-in
 * user. It is used either through the shared getInstance object with init or by constructing it
 * with the same arguments; both paths store the context, anchor, optional labels and callback,
 * then call showDialog. showDialog inflates popup_tips into a BasePopupWindow when needed,
 * measures the content to place it up and left of the anchor, and shows it. Either button calls
 * its DialogInterface method, then closes the popup.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.PopupTipsBinding;
import com.syroza.publiclibrary.widget.BasePopupWindow;

public class PopupDialog {

    private static PopupDialog instance;
    private Context context;
    private DialogInterface dialogInterface;
    PopupTipsBinding tipsBinding;
    BasePopupWindow tipDialog;
    private View view;
    /**
     * Optional labels; the init and constructor without them keep any labels stored earlier on the
     * same object.
     */
    private String leftText;
    private String rightText;

    public static PopupDialog getInstance() {
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    public PopupDialog() {

    }

    public PopupDialog(Context context, View view, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.view = view;
        showDialog();
    }

    public PopupDialog(Context context, View view, String leftText, String rightText, DialogInterface dialogInterface) {
        this.context = context;
        this.leftText = leftText;
        this.rightText = rightText;
        this.dialogInterface = dialogInterface;
        this.view = view;
        showDialog();
    }

    public void init(Context context, View view, DialogInterface dialogInterface) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.view = view;
        showDialog();
    }

    public void init(Context context, View view, String leftText, String rightText, DialogInterface dialogInterface) {
        this.context = context;
        this.leftText = leftText;
        this.rightText = rightText;
        this.dialogInterface = dialogInterface;
        this.view = view;
        showDialog();
    }

    public void showDialog() {
        if (MyApp.getInstance().isLogin()) {
            // Both the window and the binding are rebuilt if either is missing; clear drops only
            // the window, so after clear a new binding is inflated too.
            if (tipDialog == null || tipsBinding == null) {
                tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.popup_tips, null, false);
                tipDialog = new BasePopupWindow(tipsBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置自身可点击
                tipDialog.setTouchable(true);
                tipDialog.setOutsideTouchable(true);
                tipDialog.setAnimationStyle(R.anim.anim_slide_in);
            }
            // 弹窗显示在锚点视图的左上方
            tipsBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // UNSPECIFIED is 0, so used as a whole spec it sets no size limit and the root reports
            // its natural size. The negative offsets shift the popup by its full width and height:
            // for content 200 by 80 pixels, showAsDropDown gets -200 and -80.
            int showWidth = -tipsBinding.getRoot().getMeasuredWidth();
            int showHeight = -tipsBinding.getRoot().getMeasuredHeight();
            // Empty labels keep the text already in the view.
            if (!TextUtils.isEmpty(leftText)) {
                tipsBinding.tvLeft.setText(leftText);
            }
            if (!TextUtils.isEmpty(rightText)) {
                tipsBinding.tvRight.setText(rightText);
            }
            // 显示
            tipDialog.showAsDropDown(view, showWidth, showHeight);

            // Listeners are set on every show and replace the earlier ones, so clicks reach the
            // latest callback; a null callback still closes the popup.
            tipsBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogInterface != null) {
                        dialogInterface.onLeftListener();
                    }
                    dismiss();
                }
            });

            tipsBinding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialogInterface != null) {
                        dialogInterface.onRightListener();
                    }
                    dismiss();
                }
            });
        }
    }

    public void dismiss() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Closes the popup and drops the window; context, anchor, labels and binding stay for the next
     * showDialog.
     */
    public void clear() {
        dismiss();
        if (tipDialog != null) {
            tipDialog = null;
        }
    }

    public interface DialogInterface {
        void onLeftListener();

        void onRightListener();
    }
}
