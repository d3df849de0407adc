package com.eldevan.tree.ui.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.syroza.publiclibrary.ui.activity.BaseLibActivity;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;

/**
 * Runs the permission request: a screen asks with PermissionUtils.requestPermissions and, once
 * every permission asked for is granted, hears onPermissionsResult() to carry on.
 */
public abstract class PermissionActivity<T extends ViewDataBinding, D> extends BaseLibActivity<T, D> {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.isGranted(grantResults)) {
            onPermissionsResult();
        }
    }

    /**
     * All permissions of the last request were granted.
     */
    public void onPermissionsResult() {
    }
}
