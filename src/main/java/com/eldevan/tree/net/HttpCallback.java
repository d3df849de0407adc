/*
 * RxJava subscriber base class that wraps a request with an optional loading dialog and routes
 * each response bean by its status into the subclass hooks onSuccess, onFailure and onServerError.
 * The dialog is shown in onStart and dismissed in onCompleted or onError. Pressing back while the
 * dialog shows either swallows the key or aborts the request through the CancelRequestListener,
 * depending on isCancel.
 */
package com.eldevan.tree.net;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.HttpDialog;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.NetUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public abstract class HttpCallback<T extends BaseBean> extends Subscriber<T> {

    private Context mContext;
    private HttpDialog pdUtils = null;
    /**
     * When true, the back key cancels the request; when false, the dialog ignores back.
     * Constructors that don't set it leave it true.
     */
    private boolean isCancel = true;
    private CancelRequestListener cancelRequestListener;

    /**
     * Without a context or dialog, responses are handled with no loading UI.
     */
    public HttpCallback() {
    }

    public HttpCallback(Context mContext) {
        this.mContext = mContext;
        if (this.mContext == null) {
            this.mContext = MyApp.getInstance();
        }
    }

    public HttpCallback(Context mContext, CancelRequestListener cancelRequestListener) {
        this.mContext = mContext;
        if (this.mContext == null) {
            this.mContext = MyApp.getInstance();
        }
        pdUtils = new HttpDialog(this.mContext, isCancel);
        this.cancelRequestListener = cancelRequestListener;
        pdUtils.setOnKeyListener(new DialogOnKeyListener());
    }

    public HttpCallback(Context mContext, CancelRequestListener cancelRequestListener, boolean isCancel) {
        this.mContext = mContext;
        this.isCancel = isCancel;
        this.cancelRequestListener = cancelRequestListener;
        if (this.mContext == null) {
            this.mContext = MyApp.getInstance();
        }
        // This constructor builds a dialog only when cancelling is disabled; with isCancel true it
        // runs without one.
        if (!isCancel) {
            pdUtils = new HttpDialog(this.mContext, isCancel);
            pdUtils.setOnKeyListener(new DialogOnKeyListener());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pdUtils != null && !pdUtils.isShowing()) {
            pdUtils.show();
        }

    }

    @Override
    public void onCompleted() {
        if (pdUtils != null && pdUtils.isShowing()) {
            pdUtils.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // When there is no connection, the user gets a toast and an event with code 0 is posted
        // for other components. Subclass error handling then runs in every case.
        if (!NetUtils.isNetwork()) {
            ToastUtils.toast(MyApp.getInstance().getResources().getString(R.string.str_no_net_title));
            //自定义消息
            EventBus.getDefault().post(new MessageEvent(0));
        }
        onServerError(e);
        if (pdUtils != null && pdUtils.isShowing()) {
            pdUtils.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        if (t.getStatue() == HttpTag.SUCCESS) {
            onSuccess(t);
        } else if (t.getStatue() == HttpTag.ERROR || t.getStatue() == 3) {
            String msg = t.getMsg();
            String statusCode = t.getStatusCode();
            // The server message is shown unless it is empty or statusCode is "2"; onFailure runs
            // either way.
            if (!TextUtils.isEmpty(t.getMsg()) && !statusCode.equals("2")) {
                ToastUtils.toast(msg);
            }
            onFailure(t);
        } else if (t.getStatue() < 0) {

            // Negative statuses go through onError with a null throwable, so onServerError
            // receives null here. Statuses matching no branch get no callback at all.
            if (!TextUtils.isEmpty(t.getMsg())) {
                ToastUtils.toast(t.getMsg());
            } else {
                ToastUtils.toast(MyApp.getInstance().getString(R.string.str_no_net_content));
            }
            onError(null);
        }
    }

    protected abstract void onServerError(Throwable e);

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(T t);

    private class DialogOnKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
                // Returning true consumes the key, so the dialog stays open.
                if (!isCancel) {
                    return true;//消费事件
                } else {
                    // Cancelling first closes the dialog and notifies the subclass via onError,
                    // then asks the listener to cancel the request.
                    onError(new RuntimeException(MyApp.getInstance().getResources().getString(R.string.str_cancel_request)));
                    cancelRequestListener.cancelRequest();
                }
            }
            return false;
        }
    }
}
