/*
 * Binds the user_pwd_forgot layout: seven child views get typed fields, and the root LinearLayout
 * stays private in slot 0. Construction maps the hierarchy once through mapBindings, casts each
 * slot by the index set in the static table, stores the binding on the root and marks it dirty.
 * The binding holds no variables, so the pending-rebind flag is its only mutable state. It is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under the
 * instance lock.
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

import com.eldevan.tree.R;

public class UserPwdForgotBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 for tv_country to 7 for tv_next; the constructor must read the same
     * numbers, or a field would get the wrong view or a failed cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_country, 1);
        sViewsWithIds.put(R.id.tv_country_code, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.tv_send_code, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.TextView tvCountryCode;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvSendCode;

    /**
     * Begins as -1, which is nonzero, so a pending rebind is reported even before invalidateAll
     * sets the value to 1.
     */
    private long mDirtyFlags = -1;

    public UserPwdForgotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven mapped ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // et_code sits at 4 and et_phone at 3, following the order of the static table rather than
        // the field order.
        this.etCode = (android.widget.EditText) bindings[4];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root, so the same view cannot pass bind's tag check
        // again.
        this.mboundView0.setTag(null);
        this.sendCode = (android.widget.TextView) bindings[5];
        this.tvCountry = (android.widget.TextView) bindings[1];
        this.tvCountryCode = (android.widget.TextView) bindings[2];
        this.tvNext = (android.widget.TextView) bindings[7];
        this.tvSendCode = (android.widget.TextView) bindings[6];
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll is called at the end of construction, so a new binding always starts with one
     * rebind queued.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view updates to perform; it only marks the binding as clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Goes through DataBindingUtil, which inflates R.layout.user_pwd_forgot and returns the
     * binding for its root.
     */
    @NonNull
    public static UserPwdForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserPwdForgotBinding>inflate(inflater, R.layout.user_pwd_forgot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserPwdForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the view detached from any parent and then checks its tag in bind before
     * constructing.
     */
    @NonNull
    public static UserPwdForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_pwd_forgot, null, false), bindingComponent);
    }

    @NonNull
    public static UserPwdForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdForgotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException with that tag in the message.
        if (!"layout/user_pwd_forgot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPwdForgotBinding(bindingComponent, view);
    }
}
