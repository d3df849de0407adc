/*
 * Binds the account_security layout to typed view fields. The constructor walks the inflated tree
 * once with mapBindings and uses sViewsWithIds to put each view that has an id into a fixed array
 * slot. It then casts those slots into the four public row fields. The layout declares no
 * variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit. The static inflate and bind methods are the only
 * entry points, and bind rejects any view whose tag does not name this layout.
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

public class AccountSecurityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the four rows take
        // slots 1 to 4, and mapBindings is asked for an array of length 5. For example, pll_phone
        // goes to slot 1, and bindings[1] becomes pllPhone.
        sViewsWithIds.put(R.id.pll_phone, 1);
        sViewsWithIds.put(R.id.pll_mailbox, 2);
        sViewsWithIds.put(R.id.pll_login_pwd, 3);
        sViewsWithIds.put(R.id.pll_fund_pwd, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllFundPwd;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllLoginPwd;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllMailbox;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllPhone;

    /**
     * -1 sets every bit, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public AccountSecurityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the outer LinearLayout once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.pllFundPwd = (com.zhy.android.percent.support.PercentLinearLayout) bindings[4];
        this.pllLoginPwd = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.pllMailbox = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        this.pllPhone = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass; until that runs, hasPendingBindings keeps
        // returning true.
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
        // Stores nothing, because the layout has no variables, and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the new view to root. The two-argument
        // overloads below inflate without a parent and go through bind's tag check instead.
        return DataBindingUtil.<AccountSecurityBinding>inflate(inflater, R.layout.account_security, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_security, null, false), bindingComponent);
    }

    @NonNull
    public static AccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. A view from another layout, or a view with no tag, throws
        // here instead of having the wrong views cast into the fields.
        if (!"layout/account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountSecurityBinding(bindingComponent, view);
    }
}
