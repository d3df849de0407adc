/*
 * Creates the binding for the user_pwd_modify layout. It exposes three EditTexts and two TextViews
 * as final fields, looked up once in the constructor from the array that mapBindings returns.
 * Nothing in the layout is bound to data, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear a one-bit dirty flag under the instance lock. Every inflate overload
 * reaches the constructor, either through DataBindingUtil or through bind's tag check.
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

public class UserPwdModifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * et_old_pwd is 1, et_new_pwd 2, et_confirm_pwd 3, forgot 4 and tv_enter22 5; the constructor
     * reads the array at exactly these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_old_pwd, 1);
        sViewsWithIds.put(R.id.et_new_pwd, 2);
        sViewsWithIds.put(R.id.et_confirm_pwd, 3);
        sViewsWithIds.put(R.id.forgot, 4);
        sViewsWithIds.put(R.id.tv_enter22, 5);
    }

    @NonNull
    public final android.widget.EditText etConfirmPwd;
    @NonNull
    public final android.widget.EditText etNewPwd;
    @NonNull
    public final android.widget.EditText etOldPwd;
    @NonNull
    public final android.widget.TextView forgot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvEnter22;

    /**
     * Initialised to -1 and replaced by 1 in the constructor; zero means no rebind is pending.
     */
    private long mDirtyFlags = -1;

    public UserPwdModifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root at index 0 and the five mapped views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The confirm field reads slot 3 and the old-password field reads slot 1, so each field's
        // index follows the id table, not the order of declaration.
        this.etConfirmPwd = (android.widget.EditText) bindings[3];
        this.etNewPwd = (android.widget.EditText) bindings[2];
        this.etOldPwd = (android.widget.EditText) bindings[1];
        this.forgot = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With its marker tag cleared, the root fails bind's check if it is passed in again.
        this.mboundView0.setTag(null);
        this.tvEnter22 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Queues the first rebind after setRootTag has stored the binding on the view.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, because there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent, attaching only when attachToRoot
     * is true, and returns the typed binding.
     */
    @NonNull
    public static UserPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserPwdModifyBinding>inflate(inflater, R.layout.user_pwd_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.user_pwd_modify, null, false), bindingComponent);
    }

    @NonNull
    public static UserPwdModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag value, including null, ends in a RuntimeException before construction.
        if (!"layout/user_pwd_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPwdModifyBinding(bindingComponent, view);
    }
}
