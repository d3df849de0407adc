/*
 * Builds an AlertDialog for a message and routes its two buttons to a DialogListener. show() and
 * clear() share one static field, so each new show() closes the previous dialog. That field keeps
 * the dialog, and through it the Context, until the next show() or clear().
 */
package com.eldevan.hakka.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 系统样式的提示框：一段文字，确定和取消两个按钮。同一时间只有一个，页面销毁时调用 clear()
 */
public class SystemDialog {

    /**
     * The last dialog built by show(). It stays set after a button closes the dialog, since only
     * clear() resets it to null.
     */
    private static AlertDialog dialog;

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * 显示文字，先关掉上一个还开着的提示框。按返回键或点外面关闭也算取消
     */
    public static void show(Context context, String text, final DialogListener listener) {
        // Closing the earlier dialog first keeps at most one open. Its listener's onCancel does
        // not run, because dismiss() is not a cancel.
        clear();
        // A null text becomes an empty message. The positive button only calls onConfirm;
        // AlertDialog then closes itself without going through the cancel listener.
        dialog = new AlertDialog.Builder(context)
                .setMessage(text == null ? "" : text)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // cancel() rather than dismiss() sends this button through the
                        // OnCancelListener below. The cancel button, the back key and a touch
                        // outside therefore all reach listener.onCancel() by the same path.
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 关闭并丢掉提示框，不再引用它的页面
     */
    public static void clear() {
        if (dialog != null) {
            // dismiss() is called only on a dialog still showing. The field is nulled either way
            // so the Context it holds can be released.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
