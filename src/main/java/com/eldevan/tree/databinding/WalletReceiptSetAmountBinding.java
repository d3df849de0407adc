/*
 * Binds the wallet receipt set amount layout: a LinearLayout root plus a LinearLayout, two
 * EditTexts and three TextViews, each exposed as a public field. The static table gives every id a
 * slot, and the constructor pulls each field from that slot of the array built by mapBindings,
 * then clears the root's tag and marks the binding dirty. No variables are declared, so
 * setVariable ignores its input, onFieldChange never asks for a rebind, and executeBindings only
 * resets the dirty flag. Callers get an instance from a static inflate overload or from bind(),
 * which first checks the root tag.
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

public class WalletReceiptSetAmountBinding extends ViewDataBinding {

    /**
     * Null since no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are assigned to the six child ids; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot order here sets which index each field is read from: ll_sk_zc 1, tv_zc 2,
        // et_amount 3, et_note 4, tv_confirm 5, tv_record 6.
        sViewsWithIds.put(R.id.ll_sk_zc, 1);
        sViewsWithIds.put(R.id.tv_zc, 2);
        sViewsWithIds.put(R.id.et_amount, 3);
        sViewsWithIds.put(R.id.et_note, 4);
        // The same id tv_confirm gets slot 4 in WalletImportBinding; each binding keeps its own
        // table, so the numbers do not need to match.
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
    }

    /**
     * Read from slot 3; the view with id et_amount must be an EditText for the cast to succeed.
     */
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final android.widget.LinearLayout llSkZc;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvZc;

    /**
     * All bits set initially; invalidateAll in the constructor reduces it to 1.
     */
    private long mDirtyFlags = -1;

    public WalletReceiptSetAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped ids, one more than the highest index 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etAmount = (android.widget.EditText) bindings[3];
        this.etNote = (android.widget.EditText) bindings[4];
        this.llSkZc = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag makes a repeated bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvRecord = (android.widget.TextView) bindings[6];
        this.tvZc = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Done after the fields are assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the flag after the latest invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and the value is discarded, since the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in observed fields never trigger a rebind because none are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; nothing is bound into the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletReceiptSetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletReceiptSetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true.
        return DataBindingUtil.<WalletReceiptSetAmountBinding>inflate(inflater, R.layout.wallet_receipt_set_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletReceiptSetAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletReceiptSetAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result in bind().
        return bind(inflater.inflate(R.layout.wallet_receipt_set_amount, null, false), bindingComponent);
    }

    @NonNull
    public static WalletReceiptSetAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletReceiptSetAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag in the message when it is not this layout's root tag, and also
        // when the view has no tag.
        if (!"layout/wallet_receipt_set_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletReceiptSetAmountBinding(bindingComponent, view);
    }
}
