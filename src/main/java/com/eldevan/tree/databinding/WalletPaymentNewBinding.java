/*
 * Binds the wallet_payment_new layout, a scrolling screen with an image, a row of icon and label,
 * and a text view, to typed fields. Factories either inflate via DataBindingUtil or inflate
 * parentless and pass through bind(), which requires the "layout/wallet_payment_new_0" tag. The
 * constructor resolves views into a 6-slot array with mapBindings and casts each one. mDirtyFlags,
 * guarded by the object lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class WalletPaymentNewBinding extends ViewDataBinding {
    /**
     * Null: the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these five ids fill slots 1 to 5. For example, R.id.tv_scan maps to
        // slot 5 and becomes tvScan.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wallet_code, 1);
        sViewsWithIds.put(R.id.rl_fkfs, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_fkfs, 4);
        sViewsWithIds.put(R.id.tv_scan, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivWalletCode;
    /**
     * Root from slot 0, cast to ScrollView; the layout's root must be one or the cast throws.
     */
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlFkfs;
    @NonNull
    public final android.widget.TextView tvFkfs;
    @NonNull
    public final android.widget.TextView tvScan;

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Whatever is passed is dropped; nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    // update view databinding
    @Override
    protected void executeBindings() {
        // Clears the flags atomically with the read, so hasPendingBindings turns false. There are
        // no expressions, so no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static WalletPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WalletPaymentNewBinding>inflate(inflater, com.eldevan.tree.R.layout.wallet_payment_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletPaymentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation gives the root no layout params. The view is then checked by
        // bind().
        return bind(inflater.inflate(com.eldevan.tree.R.layout.wallet_payment_new, null, false), bindingComponent);
    }
    @NonNull
    public static WalletPaymentNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPaymentNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one already bound, throws a RuntimeException
        // that reports the tag it found.
        if (!"layout/wallet_payment_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletPaymentNewBinding(bindingComponent, view);
    }

    // constructor
    public WalletPaymentNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observable fields, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivWalletCode = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // With the tag cleared, bind() on the same view would throw. setRootTag then ties the view
        // to this binding.
        this.rootLayout.setTag(null);
        this.rlFkfs = (android.widget.RelativeLayout) bindings[2];
        this.tvFkfs = (android.widget.TextView) bindings[4];
        this.tvScan = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    // invalidate all
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is the whole state.
                mDirtyFlags = 0x1L;
        }
        // Deferred: the base class runs executeBindings later.
        requestRebind();
    }

    // on field change
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Overwritten by invalidateAll at the end of the constructor, because initializers run after
     * super().
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
