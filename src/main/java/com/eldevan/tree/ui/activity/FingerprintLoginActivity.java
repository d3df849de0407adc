/*
 * Logs in with the account and password stored for fingerprint login after the user's fingerprint
 * is confirmed. Password, gesture and face login are offered as other routes from the same screen.
 * A fingerprint success sends the stored credentials with LoginType 2 through presenter.login. The
 * reply with tag 604 goes to startMain, which saves the session and opens MainActivity. Listening
 * starts only when the fingerprint view is tapped, and the cancellation signal is cancelled in
 * onDestroy.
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
import android.view.View;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.databinding.ActivityFingerprintLoginBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternCheckingActivity;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternSettingActivity;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.user.LoginPwdFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class FingerprintLoginActivity extends BaseActivity<ActivityFingerprintLoginBinding, Object>
        implements View.OnClickListener {

    FingerprintManager manager;

    KeyguardManager mKeyManager;
    private static final int REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS = 0x0000;

    /**
     * Both come from intent extras; the face and gesture branches call account.equals, so the
     * mobile extra is expected to be present.
     */
    private String countryCode;
    private String account;

    /**
     * Read from the finger_mobile and finger_password preferences, defaulting to empty; these
     * stored values, not the intent's, are what the login request sends.
     */
    private String pwd;
    private String user;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fingerprint_login;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvTitle.setText(getString(R.string.str_fingerprint_login));

        countryCode = getIntent().getStringExtra("countryCode");
        account = getIntent().getStringExtra("mobile");

        manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        mKeyManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        initEvents();

        user = (String) SpUtils.get("finger_mobile", "");
        pwd = (String) SpUtils.get("finger_password", "");

        // The shown number is the stored fingerprint account, not the mobile extra.
        mBinding.tvFingerprintPhone.setText(countryCode + " " + PhoneUtils.isShowHide(user));
        // The stored value may be a Boolean, so it is compared through toString. If it was never
        // set, the default false gives "false" and the gesture option stays hidden.
        if ("true".equals(SpUtils.get("pattern_login", false).toString())) {
            mBinding.tvGestureLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvGestureLogin.setVisibility(View.GONE);
        }
    }

    private void initEvents() {
        mBinding.tvClickFingerLogin.setOnClickListener(this);
        mBinding.ivFinger.setOnClickListener(this);
        mBinding.tvPwdLogin.setOnClickListener(this);
        mBinding.tvGestureLogin.setOnClickListener(this);
        mBinding.tvBrushFaceLogin.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_brush_face_login:
                // Face login is offered only when the intent's account is the one stored for
                // fingerprint login.
                String um = (String) SpUtils.get("finger_mobile", "");
                if (account.equals(um)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    startActivity(FaceRegActivity.class, bundle);
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }
                break;
            case R.id.tv_pwd_login:
                Bundle bundle = new Bundle();
                // The password screen receives the stored fingerprint account rather than the
                // intent's account, and this screen closes.
                bundle.putString("mobile", user);
                bundle.putString("countryCode", countryCode);
                startActivity(LoginPwdFragment.class, bundle);
                finish();
                break;
            case R.id.iv_finger:
            case R.id.tv_click_finger_login:
                // Each tap repeats the four checks and, if they pass, calls authenticate again
                // with the same cancellation signal.
                if (isFinger()) {
                    ToastUtils.toast(getString(R.string.str_yz_finger));
                    startListening(null);
                }
                break;
            case R.id.tv_gesture_login:
                String us = (String) SpUtils.get("finger_mobile", "");

                if (account.equals(us)) {
                    PatternHelper patternHelper = new PatternHelper();

                    // With no saved pattern the user is sent to set one; otherwise the checking
                    // screen gets the country code and account.
                    if (TextUtils.isEmpty(patternHelper.getFromStorage())) {
                        startActivity(DefaultPatternSettingActivity.class, null);
                        finish();
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("countryCode", countryCode);
                        bundle1.putString("mobile", account);
                        startActivity(DefaultPatternCheckingActivity.class, bundle1);
                        finish();
                    }
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }
                break;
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
        public void onAuthenticationError(int errorCode, final CharSequence errString) {
            // Errors only show their message here; this screen does not open the device credential
            // screen.
            Toast.makeText(FingerprintLoginActivity.this, errString, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, final CharSequence helpString) {
            Toast.makeText(FingerprintLoginActivity.this, helpString, Toast.LENGTH_SHORT).show();
        }

        /**
         * 指纹处理成功时调用
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // The fingerprint only unlocks the stored credentials; the actual login is this
            // request, answered in onSuccess with tag 604.
            Map<String, Object> map = new HashMap<>(16);

            map.put("Account", user);
            map.put("Password", pwd);
            map.put("LoginType", 2);

            presenter.login(map);
        }

        @Override
        public void onAuthenticationFailed() {

            Toast.makeText(FingerprintLoginActivity.this, getString(R.string.finger_error), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * 判断是否确认身份
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CONFIRM_DEVICE_CREDENTIALS) {
            // A confirmed device credential closes this screen without sending a login request.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "识别成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "识别失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 604:
                // Tag 604 is the login reply, so the bean is cast to LoginBean before use.
                LoginBean loginBean = (LoginBean) baseBean;
                ToastUtils.toast(loginBean.getMsg());
                startMain(loginBean);
                break;
        }
    }

    private void startMain(LoginBean loginBean) {

        // The session is saved and the credentials are written under mobile and password before
        // MainActivity starts. Event 4 is then posted and this screen finishes.
        config.setLogin(loginBean);
        SpUtils.put("mobile", user);
        SpUtils.put("password", pwd);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        startActivity(MainActivity.class, bundle);
        EventBus.getDefault().post(new MessageEvent(4));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any listening started from this screen once it is destroyed.
        mCancellationSignal.cancel();
        super.onDestroy();
    }
}
