/*
 * Gathers the views of the wallet_bill_brush layout into typed fields: two GridViews, two
 * EditTexts and two TextViews under a LinearLayout root. The six ids are given indexes 1 to 6 in
 * the static block. The constructor reads each index from the mapBindings array and casts it to
 * the field's type. Construction ends by marking the binding dirty and requesting a rebind. With
 * no variables, executeBindings just clears the flags, so each inflate or bind call only yields
 * view references.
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

public class WalletBillBrushBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_type, 1);
        sViewsWithIds.put(R.id.recycler_asset, 2);
        sViewsWithIds.put(R.id.et_mix_amount, 3);
        sViewsWithIds.put(R.id.et_max_amount, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    @NonNull
    public final android.widget.EditText etMaxAmount;
    @NonNull
    public final android.widget.EditText etMixAmount;
    /**
     * The root LinearLayout at index 0. It is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.GridView recyclerAsset;
    @NonNull
    public final android.widget.GridView recyclerType;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Starts with all bits set. It is nonzero until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public WalletBillBrushBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus the six ids at indexes 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Index 4 is R.id.et_max_amount and index 3, on the next line, is R.id.et_mix_amount.
        // Swapping either number would hand each field the other EditText.
        this.etMaxAmount = (android.widget.EditText) bindings[4];
        this.etMixAmount = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both recycler fields are cast to GridView. A view of another type at that id throws a
        // ClassCastException here.
        this.recyclerAsset = (android.widget.GridView) bindings[2];
        this.recyclerType = (android.widget.GridView) bindings[1];
        this.tvCancel = (android.widget.TextView) bindings[5];
        this.tvConfirm = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Queues the first rebind right away, so hasPendingBindings reports true until it runs.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables. Every call is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is all this rebind does, because no expressions are tied to the
            // six views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletBillBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBillBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WalletBillBrushBinding>inflate(inflater, R.layout.wallet_bill_brush, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletBillBrushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBillBrushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the tag through bind before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.wallet_bill_brush, null, false), bindingComponent);
    }

    @NonNull
    public static WalletBillBrushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletBillBrushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root is tagged layout/wallet_bill_brush_0.
        if (!"layout/wallet_bill_brush_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletBillBrushBinding(bindingComponent, view);
    }
}
