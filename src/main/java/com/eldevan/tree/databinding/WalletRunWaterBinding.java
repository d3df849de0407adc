/*
 * Generated data-binding class for the wallet_run_water layout that exposes the root scroll view
 * and five child views, found by id, as fields. The layout declares no variables or observables,
 * so binding work reduces to setting and clearing the dirty flags. The inflate overloads either
 * hand the layout id to DataBindingUtil or inflate it directly and pass the result through bind.
 * bind checks the root view's layout tag before running the constructor, which reads views out of
 * the array built by mapBindings.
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
import com.syroza.publiclibrary.widget.scroll.BaseScrollView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class WalletRunWaterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_leave, 1);
        sViewsWithIds.put(R.id.pll_receivables, 2);
        sViewsWithIds.put(R.id.pll_payment, 3);
        sViewsWithIds.put(R.id.pll_running_water, 4);
        sViewsWithIds.put(R.id.pll_address, 5);
    }

    @NonNull
    public final PercentLinearLayout pllAddress;
    @NonNull
    public final PercentLinearLayout pllPayment;
    @NonNull
    public final PercentLinearLayout pllReceivables;
    @NonNull
    public final PercentLinearLayout pllRunningWater;
    @NonNull
    public final TextView tvLeave;
    /**
     * Starts at -1 so that every bit is set. invalidateAll sets it to 1, executeBindings resets it
     * to 0, and hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final BaseScrollView mboundView0;

    public WalletRunWaterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size is 6: the root in slot 0 plus the five ids registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Clears the layout tag that bind checked, so setRootTag can associate this binding with
        // the root view.
        this.mboundView0.setTag(null);
        this.pllAddress = (PercentLinearLayout) bindings[5];
        this.pllPayment = (PercentLinearLayout) bindings[3];
        this.pllReceivables = (PercentLinearLayout) bindings[2];
        this.pllRunningWater = (PercentLinearLayout) bindings[4];
        this.tvLeave = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes happen under the same lock that hasPendingBindings and executeBindings use,
            // so a rebind on another thread sees a consistent value.
            mDirtyFlags = 1;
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
        // The layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are captured and reset under the lock, but no expressions are bound, so
            // nothing is applied to the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static WalletRunWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRunWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletRunWaterBinding>inflate(inflater, R.layout.wallet_run_water, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletRunWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRunWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check applies to this
        // path too.
        return bind(inflater.inflate(R.layout.wallet_run_water, null, false), bindingComponent);
    }

    @NonNull
    public static WalletRunWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRunWaterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from wallet_run_water carries this tag. A view from any other
        // layout has a different tag and causes the exception.
        if (!"layout/wallet_run_water_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletRunWaterBinding(bindingComponent, view);
    }
}
