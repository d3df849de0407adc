package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivitySelectorZupuBinding;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternSettingActivity;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.function.SpUtils;

/**
 * 家谱安全：选择打开家谱页时的解锁方式（手势或指纹）。
 * MainActivity reads "pattern_zupu" and "finger_ZUPU" when the family tree tab is tapped: the
 * pattern lock needs a saved pattern, the fingerprint lock applies only while the pattern lock is
 * off. The two switches are therefore kept exclusive; both off means no lock.
 */
public class ZupuSelectorActivity extends ABaseActivity<ActivitySelectorZupuBinding, Object> {

    private Switch switchPattern;
    private Switch switchFinger;

    @Override
    public int bindLayout() {
        return R.layout.activity_selector_zupu;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_zupu_safe));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        switchPattern = mBinding.getRoot().findViewById(R.id.switch_zupu_pattern);
        switchFinger = mBinding.getRoot().findViewById(R.id.switch_zupu_finger);
        // Read as MainActivity reads them: by their string form, a missing key being false.
        switchPattern.setChecked("true".equals(SpUtils.get("pattern_zupu", false).toString()));
        switchFinger.setChecked("true".equals(SpUtils.get("finger_ZUPU", false).toString()));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        switchPattern.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.put("pattern_zupu", isChecked);
                if (isChecked) {
                    switchFinger.setChecked(false);
                    // Without a saved pattern the lock would not apply, so one is drawn first.
                    if (TextUtils.isEmpty(new PatternHelper().getFromStorage())) {
                        startActivity(DefaultPatternSettingActivity.class, null);
                    }
                }
            }
        });
        switchFinger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.put("finger_ZUPU", isChecked);
                if (isChecked) {
                    switchPattern.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from drawing the pattern: if none was saved, the pattern lock cannot be on.
        if (switchPattern.isChecked() && TextUtils.isEmpty(new PatternHelper().getFromStorage())) {
            switchPattern.setChecked(false);
        }
    }
}
