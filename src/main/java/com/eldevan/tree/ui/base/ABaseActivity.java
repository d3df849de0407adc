/*
 * Shows a lock screen when the user returns to the app from the background. onStop sets the
 * per-instance isActive flag to false only when isAppOnFreground finds no foreground process for
 * this package. The next onResume consumes that flag and opens either the fingerprint check or the
 * pattern check, depending on the stored login preferences.
 */
package com.eldevan.tree.ui.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.eldevan.tree.patternlocker.ui.def.DefaultPatternCheckingActivity;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.ui.activity.FingerprintDistinguishActivity;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.List;

/**
 * 除 BaseActivity 外的 封装基类
 *
 */
@SuppressLint("Registered")
public class ABaseActivity <T extends ViewDataBinding, D> extends BaseActivity<T, D> {

    protected boolean isActive = true;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isActive){
            // The flag is reset first, so resuming again after the lock screen closes does not
            // open it a second time.
            isActive = true;
            PatternHelper patternHelper = new PatternHelper();
            // SpUtils.get returns an Object whose string form is compared here, and an absent key
            // yields "false". For example, finger_login true with pattern_login absent opens the
            // fingerprint screen.
            if ("true".equals(SpUtils.get("finger_login", false).toString()) && "false".equals(SpUtils.get("pattern_login", false).toString())){
                Bundle bundle = new Bundle();
                bundle.putString("resume","resume");
                startActivity(FingerprintDistinguishActivity.class,bundle);
            }else if (!TextUtils.isEmpty(patternHelper.getFromStorage()) && "true".equals(SpUtils.get("pattern_login", false).toString())){
                Bundle bundle = new Bundle();
                bundle.putString("resume","resume");
                Intent intent = new Intent(this,DefaultPatternCheckingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Switching between this app's own activities also triggers onStop, but the process still
        // counts as foreground then, so no lock follows.
        if (!isAppOnFreground()){
            isActive = false;
        }
    }

    /**
     * Returns true only when a running process named after this package has IMPORTANCE_FOREGROUND.
     * A null process list yields false.
     */
    public boolean isAppOnFreground() {
        boolean isForeground = false;
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isForeground = true;
                break;
            }
            isForeground = false;
        }

        return isForeground;
    }
}
