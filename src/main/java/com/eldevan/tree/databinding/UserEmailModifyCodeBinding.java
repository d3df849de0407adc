/*
 * Gives typed handles to the views of the user_email_modify_code layout, a BaseScrollView holding
 * seven views with ids. The inflate and bind methods all lead to the constructor. There,
 * mapBindings fills an eight-slot array in the order set by sViewsWithIds, and each slot is cast
 * to its field's type. There are no variables, so the only binding work is the dirty flag.
 * invalidateAll sets it under the lock and schedules executeBindings, which clears it, and
 * hasPendingBindings tells whether that has happened yet.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.scroll.BaseScrollView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserEmailModifyCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPayPwd;
    @NonNull
    private final BaseScrollView mboundView0;
    @NonNull
    public final PercentLinearLayout pllPayPwd;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvFund;
    /**
     * -1 sets every bit, so the binding is pending from the start until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserEmailModifyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven ids in sViewsWithIds at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[3];
        this.etPayPwd = (EditText) bindings[5];
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Clears the root's layout tag, so a later bind on this view sees a null tag and throws.
        this.mboundView0.setTag(null);
        // Slot 4 is the view with id pll_pay_pwd; if the layout gives that id to anything but a
        // PercentLinearLayout, this cast throws ClassCastException.
        this.pllPayPwd = (PercentLinearLayout) bindings[4];
        this.sendCode = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[7];
        this.tvEmail = (TextView) bindings[1];
        this.tvFund = (TextView) bindings[6];
        // Stores this binding on the root so the data binding library can get it back from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 1);
        sViewsWithIds.put(R.id.send_code, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.pll_pay_pwd, 4);
        sViewsWithIds.put(R.id.et_pay_pwd, 5);
        sViewsWithIds.put(R.id.tv_fund, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserEmailModifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding, handling root and attachToRoot
        // as LayoutInflater does.
        return (UserEmailModifyCodeBinding) DataBindingUtil.<UserEmailModifyCodeBinding>inflate(inflater, R.layout.user_email_modify_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserEmailModifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A fresh view with no parent goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.user_email_modify_code, null, false), bindingComponent);
    }

    @NonNull
    public static UserEmailModifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here; the literal on the left
        // keeps a null tag from causing a NullPointerException.
        if (!"layout/user_email_modify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserEmailModifyCodeBinding(bindingComponent, view);
    }
}
