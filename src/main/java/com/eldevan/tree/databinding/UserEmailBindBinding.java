/*
 * Gives typed access to the user_email_bind layout: three EditTexts (etOldEmail, etCode, etPayPwd)
 * and four TextViews (tvPhone, sendCode, tvFund, tvNext). The inflate and bind methods produce the
 * tree, and the constructor resolves all seven views in one mapBindings pass. After that, the
 * binding only tracks a single dirty flag, because it applies no data. Any listeners or text must
 * be set by the caller on these public fields.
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

public class UserEmailBindBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot from 1 to 7, in the order the views are listed here; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.et_old_email, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.send_code, 4);
        sViewsWithIds.put(R.id.et_pay_pwd, 5);
        sViewsWithIds.put(R.id.tv_fund, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etOldEmail;
    @NonNull
    public final android.widget.EditText etPayPwd;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView sendCode;
    @NonNull
    public final android.widget.TextView tvFund;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Dirty bits under this object's lock: -1 at start, 0x1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public UserEmailBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids. Each cast below must use the slot from the table,
        // so et_code, which is 3, is read from bindings[3], and tv_next, which is 7, from
        // bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etOldEmail = (android.widget.EditText) bindings[2];
        this.etPayPwd = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.sendCode = (android.widget.TextView) bindings[4];
        this.tvFund = (android.widget.TextView) bindings[6];
        this.tvNext = (android.widget.TextView) bindings[7];
        this.tvPhone = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Queues the first rebind, leaving hasPendingBindings true until it runs.
        invalidateAll();
    }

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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind, as no view is driven by data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserEmailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.user_email_bind and returns its binding, attached to
        // root only if attachToRoot is true.
        return DataBindingUtil.<UserEmailBindBinding>inflate(inflater, R.layout.user_email_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have no container to resolve
        // against until it is added to one.
        return bind(inflater.inflate(R.layout.user_email_bind, null, false), bindingComponent);
    }

    @NonNull
    public static UserEmailBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that names the found tag when the view did not come from
        // this layout or has a null tag.
        if (!"layout/user_email_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserEmailBindBinding(bindingComponent, view);
    }
}
