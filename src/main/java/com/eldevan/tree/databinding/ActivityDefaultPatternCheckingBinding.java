/*
 * Maps the activity_default_pattern_checking layout's eight identified views, among them a
 * PatternLockerView, onto typed fields. The id table assigns slots 1 through 8. The constructor
 * has mapBindings fill a 9-slot array from one walk of the tree, casts each slot into its field,
 * and clears the root's layout tag. Inflate and bind factories all reach that constructor, with
 * bind first checking the tag. The pending flag is raised by invalidateAll and lowered by
 * executeBindings, which changes no view.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class ActivityDefaultPatternCheckingBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are the array indices read in the constructor. For example, pattern_lock_view
     * is put at 4, so the constructor reads it from bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_fingerprint_avatar, 1);
        sViewsWithIds.put(R.id.ll_finger_user, 2);
        sViewsWithIds.put(R.id.tv_fingerprint_phone, 3);
        sViewsWithIds.put(R.id.pattern_lock_view, 4);
        sViewsWithIds.put(R.id.fl_pwd, 5);
        sViewsWithIds.put(R.id.tv_fingerprint_login, 6);
        sViewsWithIds.put(R.id.tv_brush_face_login, 7);
        sViewsWithIds.put(R.id.tv_pwd_login, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flPwd;
    @NonNull
    public final android.widget.ImageView ivFingerprintAvatar;
    @NonNull
    public final android.widget.LinearLayout llFingerUser;
    /**
     * Root LinearLayout from slot 0, kept private and used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.eldevan.tree.patternlocker.view.PatternLockerView patternLockView;
    @NonNull
    public final android.widget.TextView tvBrushFaceLogin;
    @NonNull
    public final android.widget.TextView tvFingerprintLogin;
    @NonNull
    public final android.widget.TextView tvFingerprintPhone;
    @NonNull
    public final android.widget.TextView tvPwdLogin;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDefaultPatternCheckingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills 9 slots: the root plus the eight ids from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flPwd = (android.widget.FrameLayout) bindings[5];
        this.ivFingerprintAvatar = (android.widget.ImageView) bindings[1];
        this.llFingerUser = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag here means the root no longer reports the string that bind
        // checks.
        this.mboundView0.setTag(null);
        // The view with this id must be a PatternLockerView in the layout, or this cast throws.
        this.patternLockView = (com.eldevan.tree.patternlocker.view.PatternLockerView) bindings[4];
        this.tvBrushFaceLogin = (android.widget.TextView) bindings[7];
        this.tvFingerprintLogin = (android.widget.TextView) bindings[6];
        this.tvFingerprintPhone = (android.widget.TextView) bindings[3];
        this.tvPwdLogin = (android.widget.TextView) bindings[8];
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a pending state and requests a rebind, so the first executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with 1. Either value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit remains. Only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing a value, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so the switch has no
        // cases and returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag inside the same lock as invalidateAll and hasPendingBindings, so
        // afterwards no rebind is pending until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityDefaultPatternCheckingBinding>inflate(inflater, R.layout.activity_default_pattern_checking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the root to bind, which verifies its tag
        // before constructing.
        return bind(inflater.inflate(R.layout.activity_default_pattern_checking, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDefaultPatternCheckingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the tag equals this layout's marker. A null tag or another layout's marker
        // appears in the exception message.
        if (!"layout/activity_default_pattern_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDefaultPatternCheckingBinding(bindingComponent, view);
    }
}
