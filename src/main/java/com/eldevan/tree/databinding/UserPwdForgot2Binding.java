/*
 * Turns the user_pwd_forgot2 layout into a binding with three typed fields. The constructor maps
 * the root LinearLayout into slot 0 and the three ids into slots 1 to 3. A one-bit dirty flag
 * tracks whether a rebind is pending, and rebinding only clears that flag because no values are
 * bound to views. The static inflate and bind methods differ only in whether a parent and a
 * component are given, and all of them reach the constructor.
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

public class UserPwdForgot2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps et_new_pwd to 1, et_new_pwd2 to 2 and tv_confirm_changes to 3; these numbers are the
     * indexes read in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_new_pwd, 1);
        sViewsWithIds.put(R.id.et_new_pwd2, 2);
        sViewsWithIds.put(R.id.tv_confirm_changes, 3);
    }

    @NonNull
    public final android.widget.EditText etNewPwd;
    @NonNull
    public final android.widget.EditText etNewPwd2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvConfirmChanges;

    /**
     * Set to -1 so the binding counts as pending from the start, until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public UserPwdForgot2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three mapped ids, so bindings[3] exists for
        // tv_confirm_changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etNewPwd = (android.widget.EditText) bindings[1];
        this.etNewPwd2 = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the marker tag is removed, bind refuses this same root a second time because its
        // tag no longer matches.
        this.mboundView0.setTag(null);
        this.tvConfirmChanges = (android.widget.TextView) bindings[3];
        // Links the binding to its root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag bit and schedules executeBindings through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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

    /**
     * Returning false means no change to an observed field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since no expression writes to the two EditTexts or the TextView.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static UserPwdForgot2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdForgot2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserPwdForgot2Binding>inflate(inflater, R.layout.user_pwd_forgot2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserPwdForgot2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdForgot2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the layout's root params are not built
        // against any container.
        return bind(inflater.inflate(R.layout.user_pwd_forgot2, null, false), bindingComponent);
    }

    @NonNull
    public static UserPwdForgot2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPwdForgot2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check runs before construction, so a view from another layout fails here with
        // its tag in the message instead of with a cast error.
        if (!"layout/user_pwd_forgot2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPwdForgot2Binding(bindingComponent, view);
    }
}
