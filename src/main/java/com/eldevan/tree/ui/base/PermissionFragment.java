package com.eldevan.tree.ui.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.syroza.publiclibrary.ui.fragment.BaseLibFragment;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;

/**
 * Runs the permission request of a fragment (Fragment.requestPermissions): once every permission
 * asked for is granted, onPermissionsResult() lets the fragment carry on.
 */
public abstract class PermissionFragment<T extends ViewDataBinding, D> extends BaseLibFragment<T, D> {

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
