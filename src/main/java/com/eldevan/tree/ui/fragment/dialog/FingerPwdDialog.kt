/*
 * Dialog fragment that asks for a fingerprint and offers password entry instead. onCreateDialog
 * builds an AlertDialog from a custom layout with cancel and use-password buttons. onResume starts
 * fingerprint authentication, and onPause cancels it through the shared CancellationSignal.
 * Outcomes go to the listener from setListener: onPass after a match, and onUserPwd when the
 * password button is pressed. Failed matches and lockout errors are shown in the error TextView.
 */
package com.eldevan.tree.ui.fragment.dialog

import android.app.DialogFragment
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.support.annotation.RequiresApi
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.eldevan.tree.R
import com.syroza.publiclibrary.utils.function.ToastUtils

class FingerPwdDialog : DialogFragment() {
    /**
     * This field stays null until onCreateDialog finds the view, so the safe-call writes before
     * then do nothing.
     */
    private var errInfo: TextView? = null

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private var mRootView: View? = null

    /**
     * If this is never set, the buttons and a successful match only dismiss the dialog.
     */
    private var mBtnListener: OnFingerTouchListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val alertDialog = AlertDialog.Builder(activity).create()
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        mRootView = View.inflate(activity, R.layout.dialog_finger, null)
        errInfo = mRootView?.findViewById(R.id.tv_finger_info)
        // Cancel dismisses the dialog without telling the listener.
        mRootView?.findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            alertDialog.dismiss()
        }
        mRootView?.findViewById<View>(R.id.btn_use_pwd)?.setOnClickListener {
            alertDialog?.dismiss()
            mBtnListener?.onUserPwd()
        }
        alertDialog.setView(mRootView)
        val window = alertDialog?.window
        window?.attributes
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return alertDialog
    }


    fun setListener(listener: OnFingerTouchListener): FingerPwdDialog {
        mBtnListener = listener
        return this
    }

    interface OnFingerTouchListener {
        fun onPass()
        fun onUserPwd()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onResume() {
        super.onResume()
        // Listening restarts on every resume, pairing with the cancel in onPause.
        startListening()
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onPause() {
        super.onPause()
        // Cancelling stops the sensor session whenever the dialog leaves the foreground.
        if (mCancellationSignal != null) {
            mCancellationSignal?.cancel()
        }
    }

    private var mCancellationSignal: CancellationSignal? = null

    /**
     * Below Android M no session starts, and the dialog only offers its buttons. The method
     * returns this for chaining.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun startListening(): FingerPwdDialog {
        errInfo?.visibility = View.GONE
        // A new signal is made on each start because a cancelled CancellationSignal stays
        // cancelled.
        mCancellationSignal = CancellationSignal();
        // Fingerprint authentication is only available from Android M on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.getSystemService(FingerprintManager::class.java)
            (activity?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?)?.let {
                // No CryptoObject is passed and the flags are 0. The null handler delivers the
                // callbacks on the main thread.
                it.authenticate(null, mCancellationSignal, 0, object : FingerprintManager.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        // Only lockout errors with a non-empty message are shown, both as a toast
                        // and in errInfo. Other errors, such as the cancellation from onPause, are
                        // ignored.
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT && !TextUtils.isEmpty(errString)) {
                            errInfo?.visibility = View.VISIBLE
                            ToastUtils.toast(errString.toString())
                            errInfo?.text = errString.toString()
                        }
                    }

                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {

                    }

                    // A finger that does not match shows a fixed string resource, and
                    // authentication continues.
                    override fun onAuthenticationFailed() {
                        errInfo?.text = getString(R.string.zwyzbpp)
                        errInfo?.visibility = View.VISIBLE
                    }

                    // The listener is told first, then dismissing the dialog triggers onPause,
                    // which cancels the already finished signal.
                    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                        mBtnListener?.onPass()
                        dismiss()
                    }
                }, null);
            }
        }
        return this
    }
}
