/*
 * Gives typed handles to the views of the user_fund_pwd_modify layout. Its root is a
 * PercentLinearLayout holding, among others, a PayEditText and a Keyboard from com.pwd.library.
 * The static factories lead to the constructor, where mapBindings fills six slots, root first, and
 * each slot is cast into its field. With no variables or watched fields, executeBindings updates
 * no view. mDirtyFlags, guarded by the object's lock, only tracks whether a scheduled
 * executeBindings pass has run.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.pwd.library.Keyboard;
import com.pwd.library.PayEditText;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserFundPwdModifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Keyboard Keyboard;
    @NonNull
    public final PayEditText etPassword;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvForgot;
    @NonNull
    public final TextView tvTitleHint;
    /**
     * Every bit is set, so the binding reads as pending from the start until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserFundPwdModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, then tv_cancel 1, tv_title_hint 2, et_password 3, tv_forgot 4 and
        // Keyboard 5, as put in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Keyboard = (Keyboard) bindings[5];
        this.etPassword = (PayEditText) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag, so a later bind on this same view throws instead of
        // building a second binding.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvForgot = (TextView) bindings[4];
        this.tvTitleHint = (TextView) bindings[2];
        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title_hint, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.tv_forgot, 4);
        sViewsWithIds.put(R.id.Keyboard, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass, which sets the flag back to zero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps neither argument and reports true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pending state; nothing follows, so no view changes.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserFundPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserFundPwdModifyBinding) DataBindingUtil.<UserFundPwdModifyBinding>inflate(inflater, R.layout.user_fund_pwd_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserFundPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root's tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.user_fund_pwd_modify, null, false), bindingComponent);
    }

    @NonNull
    public static UserFundPwdModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this exact tag passes; a null tag or one from another layout
        // throws, and the literal on the left keeps null from causing a NullPointerException.
        if (!"layout/user_fund_pwd_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFundPwdModifyBinding(bindingComponent, view);
    }
}
