/*
 * Gives typed handles to the views of the user_fund_pwd_set layout, rooted in a
 * PercentLinearLayout that holds a PayEditText and a Keyboard. Inflate and bind both reach the
 * constructor, which has mapBindings fill six slots and casts each into its field. The layout has
 * no variables, so setVariable, onFieldChange and executeBindings bind nothing. mDirtyFlags, read
 * and written under the object's lock, is set by invalidateAll and cleared by executeBindings.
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

public class UserFundPwdSetBinding extends ViewDataBinding {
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
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleHint;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserFundPwdSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, then tv_cancel 1, tv_title 2, tv_title_hint 3, et_password 4 and
        // Keyboard 5; here et_password sits in slot 4, not 3 as in the modify layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Keyboard = (Keyboard) bindings[5];
        this.etPassword = (PayEditText) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the root's layout tag, so bind cannot be called twice on the same view.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleHint = (TextView) bindings[3];
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_hint, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.Keyboard, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass, which clears the flag again.
        requestRebind();
    }

    /**
     * Pending from construction until executeBindings runs, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and object, keeps nothing and returns true.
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
            // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserFundPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and makes the binding; root and attachToRoot behave as
        // in LayoutInflater.inflate.
        return (UserFundPwdSetBinding) DataBindingUtil.<UserFundPwdSetBinding>inflate(inflater, R.layout.user_fund_pwd_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserFundPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attach and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.user_fund_pwd_set, null, false), bindingComponent);
    }

    @NonNull
    public static UserFundPwdSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a missing or foreign tag throws here; with the literal first, a null tag
        // never causes a NullPointerException.
        if (!"layout/user_fund_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFundPwdSetBinding(bindingComponent, view);
    }
}
