/*
 * Wraps the views of the activity_mywallet_transfer_success layout. It checks the root's layout
 * tag, then collects the root and five id-bearing child views into typed final fields. It also
 * keeps the dirty-flag word that the inherited rebind logic polls. The inflate overloads either
 * delegate to DataBindingUtil or inflate and call bind, which constructs the instance. The layout
 * declares no variables, so rebinds only reset flags.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class ActivityMywalletTransferSuccessBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no sub-layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Maps view ids to slots in the mapBindings result. Slot 0 is the root, so tv_zf_money takes
     * slot 1 and iv_zf_sff slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_zf_money, 1);
        sViewsWithIds.put(R.id.ll_qrcod, 2);
        sViewsWithIds.put(R.id.tv_zf_type, 3);
        sViewsWithIds.put(R.id.tv_zf_sff, 4);
        sViewsWithIds.put(R.id.iv_zf_sff, 5);
    }

    public final android.widget.ImageView ivZfSff;
    public final android.widget.RelativeLayout llQrcod;
    private final android.widget.LinearLayout mboundView0;

    public final android.widget.TextView tvZfMoney;
    public final android.widget.TextView tvZfSff;
    public final android.widget.TextView tvZfType;

    /**
     * Every bit is set initially, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMywalletTransferSuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids. Slot 2 is cast to RelativeLayout; a different
        // type in the layout makes this constructor throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivZfSff = ( android.widget.ImageView ) bindings[5];
        this.llQrcod = ( android.widget.RelativeLayout ) bindings[2];
        this.mboundView0 = ( android.widget.LinearLayout ) bindings[0];
        // Drops the root's layout tag after mapping, so this root cannot pass bind's tag check
        // again.
        this.mboundView0.setTag(null);
        this.tvZfMoney = ( android.widget.TextView ) bindings[1];
        this.tvZfSff = ( android.widget.TextView ) bindings[4];
        this.tvZfType = ( android.widget.TextView ) bindings[3];
        setRootTag(root);
        // Leaves bit 0 set and requests a rebind, so a binding pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read-and-clear in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared here, so any id is accepted, true is returned and the value is
     * discarded.
     */
    public boolean setVariable(int variableId, Object variable) {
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
        // Swaps the flags to zero under the lock so pending state clears. No view is written,
        // because the layout has no expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMywalletTransferSuccessBinding)android.databinding.DataBindingUtil.<ActivityMywalletTransferSuccessBinding>inflate(inflater, R.layout.activity_mywallet_transfer_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then reuses bind's tag check.
        return bind(inflater.inflate(R.layout.activity_mywallet_transfer_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferSuccessBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any root not tagged for this layout, including one already bound, whose tag is
        // null.
        if (!"layout/activity_mywallet_transfer_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletTransferSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewDataBinding _all
    flag mapping end*/
}
