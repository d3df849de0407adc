/*
 * Wraps the wallet_record_receipt_details layout: a LinearLayout root, an ImageView avatar and
 * eight TextViews, from name and amount down to transaction hour and remark. Both entry routes end
 * in the constructor. The inflate overloads get the view tree from a LayoutInflater, while bind
 * takes an existing view and first checks its layout tag. The constructor then pulls each view out
 * of the slot array that mapBindings fills. No variables or observable fields exist, so the
 * dirty-flag methods only report and clear a pending rebind. Populating the views is left to the
 * caller.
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

public class WalletRecordReceiptDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_lump_sum, 4);
        sViewsWithIds.put(R.id.tv_payer, 5);
        sViewsWithIds.put(R.id.tv_payment_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_transaction_hour, 8);
        sViewsWithIds.put(R.id.tv_remark, 9);
    }

    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvLumpSum;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPayer;
    @NonNull
    public final android.widget.TextView tvPaymentAddress;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTransactionHour;

    /**
     * Guarded by this binding's monitor. It starts at -1 so that every bit reads as dirty before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public WalletRecordReceiptDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: slot 0 for the root plus the nine ids above. The count must stay one more than
        // the table size, or the highest slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // A mismatch between a slot number here and the table would surface as a
        // ClassCastException, or as the wrong view behind a field.
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag from the root once it has served to locate the view, so a later tag
        // check on this root no longer matches.
        this.mboundView0.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[7];
        this.tvAmount = (android.widget.TextView) bindings[3];
        this.tvLumpSum = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPayer = (android.widget.TextView) bindings[5];
        this.tvPaymentAddress = (android.widget.TextView) bindings[6];
        this.tvRemark = (android.widget.TextView) bindings[9];
        this.tvTransactionHour = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // The binding starts with a pending rebind, which requestRebind later runs as
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it, so the flag set above
        // stays nonzero until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Taken under the same lock as the writers, so a caller on another thread sees the
            // value from the latest invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so the pass reduces to resetting the pending flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets DataBindingUtil resolve the root's layout parameters against it;
        // attachToRoot decides whether the new view is also added to that parent.
        return DataBindingUtil.<WalletRecordReceiptDetailsBinding>inflate(inflater, R.layout.wallet_record_receipt_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until it is
        // added somewhere.
        return bind(inflater.inflate(R.layout.wallet_record_receipt_details, null, false), bindingComponent);
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletRecordReceiptDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that was not inflated from this layout, including one with a null tag, throws
        // here before the constructor runs.
        if (!"layout/wallet_record_receipt_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletRecordReceiptDetailsBinding(bindingComponent, view);
    }
}
