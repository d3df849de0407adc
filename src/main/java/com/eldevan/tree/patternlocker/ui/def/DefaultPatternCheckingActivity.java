/*
 * Gates entry to the app with a drawn pattern, in one of two modes picked by the "resume" extra:
 * login mode when it is empty and unlock mode otherwise. A completed drawing is checked by a
 * PatternHelper, whose result sets the lock view's error state and a toast. When the view clears,
 * finishIfNeeded uses the same helper state to decide the next step. In login mode a correct
 * pattern sends presenter.login with the stored credentials, and onSuccess with tag 604 then opens
 * the main screen. In unlock mode, a correct pattern, a good fingerprint result or event 39 closes
 * the screen, posting event 35 when isZupu is set.
 */
package com.eldevan.tree.patternlocker.ui.def;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.databinding.ActivityDefaultPatternCheckingBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.patternlocker.view.OnPatternChangeListener;
import com.eldevan.tree.patternlocker.view.PatternLockerView;
import com.eldevan.tree.ui.activity.FaceRegActivity;
import com.eldevan.tree.ui.activity.FingerprintLoginActivity;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.user.LoginPwdFragment;
import com.eldevan.tree.utils.FingerprintManagerUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class DefaultPatternCheckingActivity extends BaseActivity<ActivityDefaultPatternCheckingBinding, Object> {
    /**
     * Keeps the attempt state across drawings for the whole activity; it is created in
     * initOnCreate before any pattern callback can arrive.
     */
    private PatternHelper patternHelper;
    /**
     * A non-empty value selects unlock mode. startAction adds no extras, so it leaves this null,
     * and TextUtils.isEmpty then treats the screen as login mode.
     */
    private String resume = "";
    private String isZupu = "";
    private FingerprintManagerUtils fingerprintManagerUtils;
    /**
     * user and pwd come from the preferences saved under the finger_ keys, while account and
     * countryCode come from the intent. The login request sends user and pwd, not account.
     */
    private String countryCode, user, account, pwd;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, DefaultPatternCheckingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        countryCode = getIntent().getStringExtra("countryCode");
        user = (String) SpUtils.get("finger_mobile", "");
        pwd = (String) SpUtils.get("finger_password", "");
        account = getIntent().getStringExtra("mobile");
        resume = getIntent().getStringExtra("resume");
        isZupu = getIntent().getStringExtra("isZupu");
        patternHelper = new PatternHelper();
        // Unlock mode hides the fingerprint-user block and the password area and allows 99
        // attempts; login mode allows 5.
        if (!TextUtils.isEmpty(resume)) {
            setTitle(getString(R.string.str_js));
            mBinding.llFingerUser.setVisibility(View.GONE);
            mBinding.flPwd.setVisibility(View.GONE);
            patternHelper.setMAX_TIMES(99);
        } else {
            setTitle(getString(R.string.str_gesture_login_title));
            patternHelper.setMAX_TIMES(5);
        }
        initEvents();
        mBinding.tvFingerprintPhone.setText(countryCode + " " + PhoneUtils.isShowHide(account));
        // Calling toString accepts either a stored Boolean true or the string "true"; the default
        // false becomes "false" and hides the button.
        if ("true".equals(SpUtils.get("finger_login", false).toString())) {
            mBinding.tvFingerprintLogin.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFingerprintLogin.setVisibility(View.GONE);
        }
        // This runs after the preference check, so below API 23 the fingerprint button stays
        // hidden even when the preference is on.
        if (Build.VERSION.SDK_INT < 23) {
            mBinding.tvFingerprintLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_default_pattern_checking;
    }

    private void initEvents() {
        mBinding.tvFingerprintLogin.setOnClickListener(this);
        mBinding.tvPwdLogin.setOnClickListener(this);
        mBinding.tvBrushFaceLogin.setOnClickListener(this);
        mBinding.patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                boolean toBeOk = isPatternOk(hitIndexList);

                // updateStatus takes an error flag, so a failed check draws the pattern in its
                // error state.
                view.updateStatus(!toBeOk);

                updateMsg();
            }

            @Override
            public void onClear(PatternLockerView view) {
                // The next step waits until the view clears, not the moment the drawing completes,
                // so the result stays visible first.
                finishIfNeeded();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_fingerprint_login:
                // Only the account whose number matches the one saved for fingerprint use may
                // switch. TextUtils.equals also counts two nulls as a match.
                if (TextUtils.equals(account, user)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", account);
                    bundle.putString("countryCode", countryCode);
                    startActivity(FingerprintLoginActivity.class, bundle);
                    finish();
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }
                break;
            case R.id.tv_brush_face_login:
                // Rereads the preference into a local that shadows the user field, so this branch
                // uses the current stored value.
                String user = (String) SpUtils.get("finger_mobile", "");
                if (TextUtils.equals(account, user)) {
                    Bundle faceBundle = new Bundle();
                    faceBundle.putString("type", "1");
                    startActivity(FaceRegActivity.class, faceBundle);
                } else {
                    ToastUtils.toast(getString(R.string.str_no_user));
                }
                break;
            case R.id.tv_pwd_login:
                Bundle bundle = new Bundle();
                bundle.putString("mobile", account);
                bundle.putString("countryCode", countryCode);
                startActivity(LoginPwdFragment.class, bundle);
                finish();
                break;
        }
    }

    /**
     * validateForChecking must run first, because isOk reads the state it leaves behind.
     */
    private boolean isPatternOk(List<Integer> hitIndexList) {
        patternHelper.validateForChecking(hitIndexList);

        return patternHelper.isOk();
    }

    private void updateMsg() {
        if (TextUtils.isEmpty(resume)) {
            ToastUtils.toast(patternHelper.getMessage());
        } else {
            // Unlock mode shows only the text before the first full-width comma; for a message
            // "A，B" the toast reads "A". A message without that comma is shown whole.
            int index = patternHelper.getMessage().indexOf("，");
            if (index == -1)
                ToastUtils.toast(patternHelper.getMessage());
            else
                ToastUtils.toast(patternHelper.getMessage().substring(0, index));
        }

    }

    private void finishIfNeeded() {
        if (TextUtils.isEmpty(resume)) {
            // In login mode a correct pattern starts a network login and does not close the
            // screen; startMain closes it once the reply arrives.
            if (patternHelper.isOk()) {
                Map<String, Object> param = new HashMap<>(16);
                param.put("Account", user);
                param.put("Password", pwd);
                param.put("LoginType", 2);
                presenter.login(param);
            } else if (patternHelper.isFinish()) {
                finish();
            }
        } else {
            if (patternHelper.isOk()) {
                if (!TextUtils.isEmpty(isZupu))
                    EventBus.getDefault().post(new MessageEvent(35));
                finish();
            }
        }

    }

    @Override
    public void onSuccess(BaseBean t, int tag) {
        super.onSuccess(t, tag);
        switch (tag) {
            // 604 is the tag whose result is cast to LoginBean; any other tag is left to the base
            // class.
            case 604:
                LoginBean bean = (LoginBean) t;
                ToastUtils.toast(bean.getMsg());
                startMain(bean);

                break;
        }
    }

    /**
     * The login config is set and the credentials are saved under "mobile" and "password" before
     * MainActivity starts with isLogin true. Event 4 is then posted and this screen finishes.
     */
    private void startMain(LoginBean bean) {
        config.setLogin(bean);
        //保存登录密码和手机号
        SpUtils.put("mobile", user);
        SpUtils.put("password", pwd);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        startActivity(MainActivity.class, bundle);
        EventBus.getDefault().post(new MessageEvent(4));
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
        // Fingerprint listening runs only in unlock mode on API 23 and above. The helper is
        // created once and reused on later resumes.
        if (!TextUtils.isEmpty(resume)&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (fingerprintManagerUtils == null) {
                fingerprintManagerUtils = new FingerprintManagerUtils();
            }
            if (fingerprintManagerUtils.isFinger(this)) {
                fingerprintManagerUtils.startListening(null, this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 0 and RESULT_OK closes the screen the same way a correct
        // unlock pattern does. Any other result code only shows a failure toast.
        if (requestCode == 0) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In unlock mode key presses, back included, never reach the inherited handling, so the
        // user cannot leave without unlocking.
        if (TextUtils.isEmpty(resume))
            return super.onKeyDown(keyCode, event);
        else return false;
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        switch (event.getType()) {
            // Event 39 closes this screen and posts event 35 when isZupu is set, like a successful
            // unlock.
            case 39:
                finish();
                if (!TextUtils.isEmpty(isZupu))
                    EventBus.getDefault().post(new MessageEvent(35));
                break;
        }
    }
}
