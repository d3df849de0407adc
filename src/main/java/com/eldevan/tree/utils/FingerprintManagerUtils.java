/*
 * Checks whether fingerprint login can be used, then runs a fingerprint authentication and reports
 * each outcome as a toast. isFinger must run first on an instance, because it is the only place
 * the FingerprintManager and KeyguardManager fields are assigned, and startListening uses manager
 * directly. A successful match also posts a MessageEvent with code 39 to the default EventBus.
 */
package com.eldevan.tree.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;

import org.greenrobot.eventbus.EventBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FingerprintManagerUtils {
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 0;
    //android 6.0
    FingerprintManager manager = null;
    /**
     * Cached after the first isFinger call, so later calls reuse the same service objects.
     */
    KeyguardManager mKeyManager = null;

    //指纹取消
    CancellationSignal mCancellationSignal = new CancellationSignal();

    /**
     * Replaced by a new callback on each startListening call.
     */
    FingerprintManager.AuthenticationCallback mSelfCancelled;


    /**
     * 验证指纹信息如果返回true，则可以对指纹相关操作
     *
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isFinger(Context context) {
        // The checks run in order: permission, hardware, screen lock, enrolled fingerprints. The
        // first check that fails shows its own toast and returns false, so the user sees one
        // reason at a time.
        boolean isEnable = false;
        if (manager == null) {
            manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
        if (mKeyManager == null) {
            mKeyManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        }
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, context.getString(R.string.permission_finger_on), Toast.LENGTH_SHORT).show();
            isEnable = false;
        } else {
            LogUtils.d("有指纹权限");
            //是否有指纹模块
            if (!manager.isHardwareDetected()) {
                Toast.makeText(context, context.getString(R.string.permission_finger_on_model), Toast.LENGTH_SHORT).show();
                isEnable = false;
            } else {
                LogUtils.d("有指纹模块");
                //判断是否开启锁屏密码
                if (!mKeyManager.isKeyguardSecure()) {
                    Toast.makeText(context, context.getString(R.string.permission_finger_on_pwd), Toast.LENGTH_SHORT).show();
                    isEnable = false;
                } else {
                    LogUtils.d("已开启锁屏密码");
                    if (!manager.hasEnrolledFingerprints()) {
                        Toast.makeText(context, context.getString(R.string.permission_finger_on_insert), Toast.LENGTH_SHORT).show();
                        isEnable = false;
                    } else {
                        LogUtils.d("已录入指纹");
                        isEnable = true;
                    }
                }

            }
        }
        return isEnable;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startListening(FingerprintManager.CryptoObject cryptoObject, Context context) {

        // Without the permission only a toast is shown; no callback is created and authentication
        // does not start.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, context.getString(R.string.permission_finger_on), Toast.LENGTH_SHORT).show();
        } else {
            mSelfCancelled = new FingerprintManager.AuthenticationCallback() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // errString comes from the system and is shown as is; no event is posted.
                    Toast.makeText(context, errString, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    Toast.makeText(context, helpString, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    Toast.makeText(context, context.getString(R.string.finger_success), Toast.LENGTH_SHORT).show();
                    // Posted only on success, after the toast; subscribers on the default EventBus
                    // receive code 39.
                    EventBus.getDefault().post(new MessageEvent(39));
                }

                @Override
                public void onAuthenticationFailed() {
                    // A fingerprint was read but did not match, and the sensor keeps listening.
                    Toast.makeText(context, context.getString(R.string.finger_error), Toast.LENGTH_SHORT).show();
                }
            };
            //开始接受指纹识别
            manager.authenticate(cryptoObject, mCancellationSignal, 0, mSelfCancelled, null);
        }
    }


}
