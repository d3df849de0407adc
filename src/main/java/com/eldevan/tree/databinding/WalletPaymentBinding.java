/*
 * Binds the wallet_payment layout to typed fields for its address, amount and remarks inputs and
 * their buttons. The inflate overloads either inflate through DataBindingUtil or inflate without a
 * parent and hand the view to bind(). bind() accepts a view only when its tag is
 * "layout/wallet_payment_0". The constructor uses mapBindings to fill a slot array and casts each
 * slot to a field. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class WalletPaymentBinding extends ViewDataBinding {
    /**
     * No included layouts, so nothing beyond the mapped ids is resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot after the root's slot 0, covering slots 1 to 8 of a 9-slot
        // array. For example, R.id.et_send_amount is slot 4, which becomes etSendAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_send_address, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.iv_add_address, 3);
        sViewsWithIds.put(R.id.et_send_amount, 4);
        sViewsWithIds.put(R.id.tv_maximum_amount, 5);
        sViewsWithIds.put(R.id.et_remarks, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_record, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText etRemarks;
    @NonNull
    public final android.widget.EditText etSendAddress;
    @NonNull
    public final android.widget.EditText etSendAmount;
    @NonNull
    public final android.widget.ImageView ivAddAddress;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvMaximumAmount;
    @NonNull
    public final android.widget.TextView tvRecord;

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The argument is ignored: it is never stored and never triggers a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    // update view databinding
    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock keeps a concurrent invalidateAll from slipping
        // between the two steps. No views are written afterwards, because the layout binds no
        // expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings first runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static WalletPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, null or not.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only provides layout
        // params.
        return android.databinding.DataBindingUtil.<WalletPaymentBinding>inflate(inflater, com.eldevan.tree.R.layout.wallet_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root view gets no layout params at inflate time. bind() then
        // checks the tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.wallet_payment, null, false), bindingComponent);
    }
    @NonNull
    public static WalletPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string passes. A foreign view, or one whose tag was
        // cleared by an earlier binding, throws a RuntimeException that includes the tag found.
        if (!"layout/wallet_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletPaymentBinding(bindingComponent, view);
    }

    // constructor
    public WalletPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A local field count of 0 means no observables are registered, so onFieldChange is never
        // needed to report a change.
        super(bindingComponent, root, 0);
        // Nine slots: the root in slot 0 plus the eight ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etRemarks = (android.widget.EditText) bindings[6];
        this.etSendAddress = (android.widget.EditText) bindings[1];
        this.etSendAmount = (android.widget.EditText) bindings[4];
        this.ivAddAddress = (android.widget.ImageView) bindings[3];
        this.ivScan = (android.widget.ImageView) bindings[2];
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Removing the layout tag makes a second bind() on this view fail. setRootTag then
        // attaches this binding to the view.
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvMaximumAmount = (android.widget.TextView) bindings[5];
        this.tvRecord = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for the first executeBindings.
        invalidateAll();
    }

    // invalidate all
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class; it does not run it immediately.
        requestRebind();
    }

    // on field change
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones value lasts only until the constructor's invalidateAll sets 0x1, because
     * initializers run right after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
