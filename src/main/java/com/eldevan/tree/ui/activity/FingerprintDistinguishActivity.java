/*
 * Confirms the user by fingerprint and closes once they are confirmed. On creation it checks
 * permission, sensor, secure lock screen and enrolled fingerprints, and starts listening only if
 * all four pass. Success, from the sensor or from the system credential screen opened after an
 * authentication error, posts MessageEvent 35 when the isZupu extra is non-empty, then finishes.
 */
package com.eldevan.tree.ui.activity;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityFingerprintDistinguishBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;

import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class FingerprintDistinguishActivity extends BaseActivity<ActivityFingerprintDistinguishBinding, Object>
        implements View.OnClickListener {

    /**
     * Both managers are obtained in initOnCreate, so isFinger and startListening rely on that
     * having run first.
     */
    FingerprintManager manager;

    KeyguardManager mKeyManager;
    /**
     * onActivityResult matches this code to recognise the reply from the credential screen.
     */
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 0x0000;

    private String resume = "";
    /**
     * isZupu comes from the intent; null or empty means success just closes the screen without
     * posting the event.
     */
    private String isZupu = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fingerprint_distinguish;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvTitle.setText(getString(R.string.finger));

        resume = getIntent().getStringExtra("resume");

        isZupu = getIntent().getStringExtra("isZupu");

        manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        mKeyManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        initEvents();

        // If any check fails, its toast is shown and no fingerprint listening starts for this
        // screen.
        if (isFinger()) {
            startListening(null);
        }
    }

    private void initEvents() {
        mBinding.tvClickFingerLogin.setOnClickListener(this);
        mBinding.ivFinger.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isFinger() {
        boolean flag = false;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) { //验证指纹权限
            Toast.makeText(this, getString(R.string.permission_finger_on), Toast.LENGTH_SHORT).show();
        } else {
            LogUtils.d("有指纹权限");
            if (!manager.isHardwareDetected()) { //验证硬件; 必须有指纹模块
                Toast.makeText(this, getString(R.string.permission_finger_on_model), Toast.LENGTH_SHORT).show();
            } else {
                LogUtils.d("有指纹模块");
                if (!mKeyManager.isKeyguardSecure()) { //验证锁屏密码;必须启用锁屏密码
                    Toast.makeText(this, getString(R.string.permission_finger_on_pwd), Toast.LENGTH_SHORT).show();
                } else {
                    LogUtils.d("已开启锁屏密码");
                    if (!manager.hasEnrolledFingerprints()) { //验证是否录指纹; 必须有已录入的指纹
                        Toast.makeText(this, getString(R.string.permission_finger_on_insert), Toast.LENGTH_SHORT).show();
                    } else {
                        LogUtils.d("已录入指纹");
                        flag = true;
                    }
                }
            }
        }
        return flag;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.permission_finger_on), Toast.LENGTH_SHORT).show();
        } else {
            // The callbacks go to mSelfCancelled; a null handler makes the framework deliver them
            // on the main thread.
            manager.authenticate(cryptoObject, mCancellationSignal, 0, mSelfCancelled, null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showAuthenticationScreen() {
        //创建一个需要验证用户信息的意图，
        Intent intent = mKeyManager.createConfirmDeviceCredentialIntent("finger", "进行指纹识别");
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS);
        }
    }

    CancellationSignal mCancellationSignal = new CancellationSignal();

    FingerprintManager.AuthenticationCallback mSelfCancelled = new FingerprintManager.AuthenticationCallback() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onAuthenticationError(int errMsgId, final CharSequence errString) {
            Toast.makeText(FingerprintDistinguishActivity.this, errString, Toast.LENGTH_SHORT).show();
            // After an error such as a lockout, the user can confirm with the device PIN, pattern
            // or password, and the answer comes back in onActivityResult.
            showAuthenticationScreen();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, final CharSequence helpString) {
            // Help messages such as a partial or dirty read are only shown; the sensor keeps
            // listening.
            Toast.makeText(FingerprintDistinguishActivity.this, helpString, Toast.LENGTH_SHORT).show();
        }

        /**
         * 指纹处理成功时调用
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            Toast.makeText(FingerprintDistinguishActivity.this, getString(R.string.finger_success), Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(isZupu)) {
                EventBus.getDefault().post(new MessageEvent(35));
            }
            finish();
        }

        @Override
        public void onAuthenticationFailed() {

            // An unrecognised finger only shows a toast; the framework keeps listening until
            // success or an error.
            Toast.makeText(FingerprintDistinguishActivity.this, getString(R.string.finger_error), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 判断是否确认身份
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            // A confirmed credential counts the same as a fingerprint success; any other result
            // only shows a failure toast and keeps the screen open.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "识别成功", Toast.LENGTH_SHORT).show();
                if (!TextUtils.isEmpty(isZupu)) {
                    EventBus.getDefault().post(new MessageEvent(35));
                }
                finish();
            } else {
                Toast.makeText(this, "识别失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Keys are not passed on to super, so the back key does not leave this screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
