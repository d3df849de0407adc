/*
 * Wraps the views of the activity_mywallet_transfer_accounts layout. It checks the root's layout
 * tag, then collects the root and fourteen id-bearing child views (text views, image views and
 * three edit fields) into typed final fields. It keeps a dirty-flag word that the inherited rebind
 * logic reads. Instances come from the inflate overloads, which either delegate to DataBindingUtil
 * or inflate and then call bind, and bind calls the constructor. The layout declares no variables
 * or observables, so each rebind only resets the flags and never writes to a view.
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

public class ActivityMywalletTransferAccountsBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Maps each view id to its slot in the mapBindings result. Slot 0 belongs to the root, so
     * tv_zc_title gets slot 1 and btn_zz slot 14, which is why the array below is sized 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_zc_title, 1);
        sViewsWithIds.put(R.id.tv_zc, 2);
        sViewsWithIds.put(R.id.tv_address_title, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_wallet_sm, 5);
        sViewsWithIds.put(R.id.iv_wallet_address, 6);
        sViewsWithIds.put(R.id.tv_money_title, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_money_all, 9);
        sViewsWithIds.put(R.id.tv_sxf_title, 10);
        sViewsWithIds.put(R.id.tv_sxf, 11);
        sViewsWithIds.put(R.id.tv_bz_title, 12);
        sViewsWithIds.put(R.id.tv_bz, 13);
        sViewsWithIds.put(R.id.btn_zz, 14);
    }

    public final android.widget.TextView btnZz;
    public final android.widget.ImageView ivWalletAddress;
    public final android.widget.ImageView ivWalletSm;
    private final android.widget.LinearLayout mboundView0;

    public final android.widget.EditText tvAddress;
    public final android.widget.TextView tvAddressTitle;
    public final android.widget.EditText tvBz;
    public final android.widget.TextView tvBzTitle;
    public final android.widget.EditText tvMoney;
    public final android.widget.TextView tvMoneyAll;
    public final android.widget.TextView tvMoneyTitle;
    public final android.widget.TextView tvSxf;
    public final android.widget.TextView tvSxfTitle;
    public final android.widget.TextView tvZc;
    public final android.widget.TextView tvZcTitle;

    /**
     * All bits are set at creation, so hasPendingBindings is already true before invalidateAll
     * sets the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMywalletTransferAccountsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots hold the root plus the fourteen listed ids. Slots 4, 8 and 13 are cast to
        // EditText and the rest to TextView or ImageView; if the layout's view types change, these
        // casts throw ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnZz = ( android.widget.TextView ) bindings[14];
        this.ivWalletAddress = ( android.widget.ImageView ) bindings[6];
        this.ivWalletSm = ( android.widget.ImageView ) bindings[5];
        this.mboundView0 = ( android.widget.LinearLayout ) bindings[0];
        // Removes the layout tag from the root after mapping, so a later bind on the same root
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvAddress = ( android.widget.EditText ) bindings[4];
        this.tvAddressTitle = ( android.widget.TextView ) bindings[3];
        this.tvBz = ( android.widget.EditText ) bindings[13];
        this.tvBzTitle = ( android.widget.TextView ) bindings[12];
        this.tvMoney = ( android.widget.EditText ) bindings[8];
        this.tvMoneyAll = ( android.widget.TextView ) bindings[9];
        this.tvMoneyTitle = ( android.widget.TextView ) bindings[7];
        this.tvSxf = ( android.widget.TextView ) bindings[11];
        this.tvSxfTitle = ( android.widget.TextView ) bindings[10];
        this.tvZc = ( android.widget.TextView ) bindings[2];
        this.tvZcTitle = ( android.widget.TextView ) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass, so the binding reports pending work right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The synchronized block serializes flag updates with executeBindings. requestRebind is
        // called after the lock is released.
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
     * No variables exist for this layout, so every id is reported as set and the value is not
     * kept.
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
        // Takes and clears the flags atomically so later hasPendingBindings calls return false.
        // Nothing else follows, because no expressions are bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMywalletTransferAccountsBinding)android.databinding.DataBindingUtil.<ActivityMywalletTransferAccountsBinding>inflate(inflater, R.layout.activity_mywallet_transfer_accounts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then calls bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_mywallet_transfer_accounts, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMywalletTransferAccountsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A root inflated from another layout, or one
        // whose tag the constructor has already nulled, throws with that tag in the message.
        if (!"layout/activity_mywallet_transfer_accounts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletTransferAccountsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewDataBinding _all
    flag mapping end*/
}
