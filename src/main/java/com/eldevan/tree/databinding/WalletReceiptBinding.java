/*
 * Binds the wallet_receipt layout, which has a QR image, an asset row, an address and several
 * action texts, to typed fields. The static factories inflate the layout, or take an existing
 * view, and build the binding after bind() confirms the "layout/wallet_receipt_0" tag. The
 * constructor asks mapBindings for a 10-slot array of views and casts each slot to its field. The
 * only mutable state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all while holding the object's lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class WalletReceiptBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the nine ids, after the root at slot 0, for a 10-slot array. For
        // example, R.id.iv_qr_code is slot 1, cast to ivQrCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.ll_asset, 2);
        sViewsWithIds.put(R.id.iv_asset, 3);
        sViewsWithIds.put(R.id.tv_asset, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_setting_amount, 7);
        sViewsWithIds.put(R.id.tv_save_image, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAsset;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout llAsset;
    /**
     * Root from slot 0, cast to the percent-based linear layout class; any other root type makes
     * the cast throw.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAsset;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvSaveImage;
    @NonNull
    public final android.widget.TextView tvSettingAmount;

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and drops the value without storing it or rebinding.
        boolean variableSet = true;
        return variableSet;
    }

    // update view databinding
    @Override
    protected void executeBindings() {
        // Read and clear happen together under the lock, so an invalidateAll from another thread
        // cannot be lost between them. No view is updated, since the layout has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings first runs, because the flags are never zero after
        // construction.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static WalletReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands over the default component as is, even if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root. When attachToRoot is false, root only supplies
        // layout params.
        return android.databinding.DataBindingUtil.<WalletReceiptBinding>inflate(inflater, com.eldevan.tree.R.layout.wallet_receipt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root has no parent layout params. bind() then validates
        // the tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.wallet_receipt, null, false), bindingComponent);
    }
    @NonNull
    public static WalletReceiptBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletReceiptBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This tag marks the layout's unbound root. Any other tag, including null after an earlier
        // binding cleared it, throws a RuntimeException that shows the tag.
        if (!"layout/wallet_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletReceiptBinding(bindingComponent, view);
    }

    // constructor
    public WalletReceiptBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 means no observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Ten slots: the root in 0 and the nine ids in 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAsset = (android.widget.ImageView) bindings[3];
        this.ivQrCode = (android.widget.ImageView) bindings[1];
        this.ivRight = (android.widget.ImageView) bindings[5];
        this.llAsset = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clearing the tag means a later bind() on this view fails its check. setRootTag then
        // records this binding on the view.
        this.rootLayout.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAsset = (android.widget.TextView) bindings[4];
        this.tvRecord = (android.widget.TextView) bindings[9];
        this.tvSaveImage = (android.widget.TextView) bindings[8];
        this.tvSettingAmount = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    // invalidate all
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // The base class runs executeBindings later, not here.
        requestRebind();
    }

    // on field change
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run after super(), and the constructor's invalidateAll then replaces this
     * value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
