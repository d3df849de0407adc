/*
 * Wraps an inflated R.layout.user_login_pwd hierarchy and exposes eleven of its views as typed
 * final fields, found by id, while the PercentLinearLayout root stays private. Those fields are
 * one EditText, one ImageView, two percent layouts and seven TextViews. bind verifies the root's
 * layout tag before the constructor resolves all views once through mapBindings. With no variables
 * or observable fields, the flag methods only track and clear a pending rebind.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserLoginPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table handed to mapBindings, with slot 0 reserved for the root, so eleven ids
     * need 12 slots. R.id.tv_fingerprint maps to 11, the slot tvFingerprint is read from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final PercentLinearLayout pllAccount;
    @NonNull
    public final PercentFrameLayout pllAgreement;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBarTitle;
    @NonNull
    public final TextView tvBrushFaceLogin;
    @NonNull
    public final TextView tvCodeLogin;
    @NonNull
    public final TextView tvFingerprint;
    @NonNull
    public final TextView tvForgotPwd;
    @NonNull
    public final TextView tvGestureLogin;
    /**
     * All bits are set at start, so hasPendingBindings is true before the first invalidateAll;
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bar_title, 1);
        sViewsWithIds.put(R.id.pll_account, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.pll_agreement, 5);
        sViewsWithIds.put(R.id.tv_code_login, 6);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_gesture_login, 9);
        sViewsWithIds.put(R.id.tv_brush_face_login, 10);
        sViewsWithIds.put(R.id.tv_fingerprint, 11);
    }

    public UserLoginPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the class at that slot in the layout. pllAgreement is cast to
        // PercentFrameLayout, not PercentLinearLayout like pllAccount, so that layout element must
        // be the frame type.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etPwd = (EditText) bindings[4];
        this.ivNext = (ImageView) bindings[8];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the marker tag once mapping is done, so bind refuses this view afterwards instead
        // of binding it twice.
        this.mboundView0.setTag(null);
        this.pllAccount = (PercentLinearLayout) bindings[2];
        this.pllAgreement = (PercentFrameLayout) bindings[5];
        this.tvAccount = (TextView) bindings[3];
        this.tvBarTitle = (TextView) bindings[1];
        this.tvBrushFaceLogin = (TextView) bindings[10];
        this.tvCodeLogin = (TextView) bindings[6];
        this.tvFingerprint = (TextView) bindings[11];
        this.tvForgotPwd = (TextView) bindings[7];
        this.tvGestureLogin = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the monitor used by executeBindings, and requestRebind runs outside
        // it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 was passed to super, so no id reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset form one locked step, so a concurrent invalidateAll is either consumed
        // here or leaves the flag set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.user_login_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, giving the root no container layout params, and routes the
        // view through bind's tag check.
        return bind(inflater.inflate(R.layout.user_login_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static UserLoginPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag is missing, belongs to another layout, or was cleared by an earlier
        // binding of this view.
        if (!"layout/user_login_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginPwdBinding(bindingComponent, view);
    }
}
