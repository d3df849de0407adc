/*
 * Wraps one inflated wallet_address_item layout and exposes its six id-bearing views and root as
 * fields. The inflate overloads lead either to DataBindingUtil or to bind, which matches the
 * layout tag before constructing. The constructor reads a seven-slot mapBindings array into the
 * fields and ends with a rebind pending. invalidateAll, hasPendingBindings and executeBindings
 * coordinate only through mDirtyFlags under the instance lock; executeBindings resets it and binds
 * no values.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class WalletAddressItemBinding extends ViewDataBinding {
    /**
     * No included layouts, hence null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id to slot table for mapBindings, with slot 0 left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cbSelect;
    public final ImageView ivAvatar;
    public final ImageView ivEdit;
    public final PercentLinearLayout llName;
    /**
     * The root LinearLayout, kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvWalletAddress;
    public final TextView tvWalletName;
    /**
     * Pending-rebind bits, accessed under synchronized(this) outside the constructor.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        // Example: R.id.tv_wallet_name maps to 4, so tvWalletName comes from bindings[4].
        sViewsWithIds.put(R.id.tv_wallet_name, 4);
        sViewsWithIds.put(R.id.tv_wallet_address, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
    }

    /**
     * bind calls this only after the tag matches. Passing 0 to super means no observable fields
     * are registered, matching onFieldChange returning false.
     */
    public WalletAddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll narrows this to 1.
        this.mDirtyFlags = -1;
        // Seven slots, one for the root and one for each of the six mapped ids; a wrong view type
        // makes a cast below throw.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbSelect = (ImageView) bindings[1];
        this.ivAvatar = (ImageView) bindings[2];
        this.ivEdit = (ImageView) bindings[6];
        this.llName = (PercentLinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so calling bind again with this same root throws.
        this.mboundView0.setTag(null);
        this.tvWalletAddress = (TextView) bindings[5];
        this.tvWalletName = (TextView) bindings[4];
        // Associates this binding with the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flag while holding the lock and requests the rebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every id is reported as handled, and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags atomically, so an invalidation after this point remains pending.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on R.layout.wallet_address_item mapping to this class.
        return (WalletAddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_address_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached with no parent; bind then applies the tag check.
        return bind(inflater.inflate(R.layout.wallet_address_item, null, false), bindingComponent);
    }

    @NonNull
    public static WalletAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletAddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than "layout/wallet_address_item_0", or no tag, causes a RuntimeException.
        if ("layout/wallet_address_item_0".equals(view.getTag())) {
            return new WalletAddressItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
