/*
 * Binds the wallet layout file whose root is a FrameLayout, exposing an ImageView, a
 * RefreshScrollView and a plain View as public fields. A static table assigns their ids to slots 1
 * to 3; the constructor casts each slot to its type, clears the root's tag and marks the binding
 * dirty. No variables or observed fields are bound, so executeBindings only clears the dirty flag.
 * Instances come from the static inflate overloads or from bind(), which first checks the root's
 * tag.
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

public class WalletLayoutBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three child ids to slots 1, 2 and 3; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rsv_root gets slot 1, so bindings[1] is cast to RefreshScrollView and stored in rsvRoot.
        sViewsWithIds.put(R.id.rsv_root, 1);
        sViewsWithIds.put(R.id.view_start, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
    }

    @NonNull
    public final android.widget.ImageView ivScan;
    /**
     * Unlike the other wallet bindings the root here is a FrameLayout; the cast fails if the
     * layout's root type changes.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.syroza.publiclibrary.widget.xview.RefreshScrollView rsvRoot;
    /**
     * Typed as a plain View, so any view class with id view_start satisfies the cast.
     */
    @NonNull
    public final android.view.View viewStart;

    /**
     * All-ones at first, replaced by 1 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public WalletLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and three mapped ids, one more than the highest index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivScan = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // After this the root's tag is null, so a second bind() on the same view throws.
        this.mboundView0.setTag(null);
        this.rsvRoot = (com.syroza.publiclibrary.widget.xview.RefreshScrollView) bindings[1];
        this.viewStart = (android.view.View) bindings[2];
        setRootTag(root);
        // Called last so the rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while a requested rebind has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding.
        return DataBindingUtil.<WalletLayoutBinding>inflate(inflater, R.layout.wallet_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind() then checks the root tag.
        return bind(inflater.inflate(R.layout.wallet_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WalletLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, including null, throws a RuntimeException
        // that reports the tag found.
        if (!"layout/wallet_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletLayoutBinding(bindingComponent, view);
    }
}
