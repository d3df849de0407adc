/*
 * Lets the user turn gesture and fingerprint login on or off and open the pattern-setting and
 * face-registration screens. Both switch states are read from shared preferences under
 * "pattern_login" and "finger_login" when the screen is created. The switch listeners write any
 * change back to those keys at once. Turning gesture login on also opens the pattern-setting
 * screen when the user is logged in, and closes this screen either way. Row clicks, handled in
 * onClick, open the pattern or face screens only for logged-in users.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.SettingLoginSelectorBinding;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternSettingActivity;
import com.eldevan.tree.ui.activity.FaceRegActivity;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.function.SpUtils;

/**
 * 登录方式选择界面
 */
public class LoginSelectorActivity extends ABaseActivity<SettingLoginSelectorBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_login_selection));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The stored values are cast to Boolean, and false is the default when a key has never
        // been written.
        mBinding.switchGesture.setChecked((Boolean) SpUtils.get("pattern_login", false));
        mBinding.switchFingerprint.setChecked((Boolean) SpUtils.get("finger_login", false));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.pllFontSetting.setOnClickListener(this);
        mBinding.pllLoginFace.setOnClickListener(this);
        mBinding.switchGesture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The preference is saved before the login check, so gesture login is turned
                    // on even when no pattern screen opens.
                    SpUtils.put("pattern_login", true);

                    if (isLogin()) {
                        startActivity(DefaultPatternSettingActivity.class, null);
                    }
                    // This screen closes whenever gesture login is turned on, whether or not the
                    // pattern screen was started.
                    finish();
                } else {
                    SpUtils.put("pattern_login", false);
                }
            }
        });

        mBinding.switchFingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The fingerprint switch only stores its state; nothing else is started here.
                    SpUtils.put("finger_login", true);
                } else {
                    SpUtils.put("finger_login", false);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.setting_login_selector;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The pll_font_setting row opens the pattern-setting screen, the same one the gesture
            // switch opens.
            case R.id.pll_font_setting:
                if (isLogin()) {
                    startActivity(DefaultPatternSettingActivity.class, null);
                }
                break;
            case R.id.pll_login_face:
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    // The face screen is started with type "0" in its bundle.
                    bundle.putString("type", "0");
                    startActivity(FaceRegActivity.class, bundle);
                }
                break;
        }
    }
}
