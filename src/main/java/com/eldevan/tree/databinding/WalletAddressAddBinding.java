/*
 * Exposes the six id-bearing views of the wallet_address_add layout and its LinearLayout root as
 * fields. A view is inflated through DataBindingUtil or inflated directly and passed to bind,
 * which checks its tag before construction. The constructor assigns each field from a seven-slot
 * mapBindings result and schedules a first rebind. mDirtyFlags is the only state shared by the
 * flag methods, which lock on the instance, and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class WalletAddressAddBinding extends ViewDataBinding {
    /**
     * Null since the layout maps no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Each id maps to its slot in the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText etAddress;
    public final EditText etRemarksName;
    public final ImageView ivScan;
    /**
     * Root LinearLayout, held privately.
     */
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvConfirm;
    public final TextView tvRecord;
    public final TextView tvZc;
    /**
     * Nonzero while a rebind is pending; it is read and written under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_zc, 1);
        sViewsWithIds.put(R.id.et_remarks_name, 2);
        // Example: R.id.et_address maps to 3, so etAddress is read from bindings[3].
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.iv_scan, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
    }

    /**
     * Reached through bind after the tag check. super gets 0 observable fields, so onFieldChange
     * never has a field to report.
     */
    public WalletAddressAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set; invalidateAll then stores 1.
        this.mDirtyFlags = -1;
        // 7 slots are the root plus six ids; each cast below throws if the view type differs.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[3];
        this.etRemarksName = (EditText) bindings[2];
        this.ivScan = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, bind on the same root fails its tag check.
        this.mboundView0.setTag(null);
        this.tvConfirm = (TextView) bindings[5];
        this.tvRecord = (TextView) bindings[6];
        this.tvZc = (TextView) bindings[1];
        setRootTag(root);
        // Makes hasPendingBindings true and queues a rebind.
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind runs after it is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports success for every variable id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags in one locked step, so a later invalidateAll is not lost; no view is
     * written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Relies on R.layout.wallet_address_add producing this binding class.
        return (WalletAddressAddBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_address_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes through bind for validation.
        return bind(inflater.inflate(R.layout.wallet_address_add, null, false), bindingComponent);
    }

    @NonNull
    public static WalletAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/wallet_address_add_0" passes; any other tag throws and is shown in the
        // message.
        if ("layout/wallet_address_add_0".equals(view.getTag())) {
            return new WalletAddressAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
