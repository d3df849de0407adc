/*
 * Maps the item_search layout onto typed fields: the root LinearLayout, three ImageViews, a
 * ProgressBar and two TextViews, with no data variables. The constructor walks the view tree once
 * through mapBindings and keeps each id-marked view, so callers read these fields directly. Static
 * inflate and bind factories supply the view; a lock-guarded dirty flag reports whether a rebind
 * is pending, and a rebind only clears it.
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

public class ItemSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers, from 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_crown, 1);
        sViewsWithIds.put(R.id.iv_left_search, 2);
        sViewsWithIds.put(R.id.iv_right_search, 3);
        sViewsWithIds.put(R.id.tv_xsd, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.tv_juli, 6);
    }

    @NonNull
    public final android.widget.ImageView ivCrown;
    @NonNull
    public final android.widget.ImageView ivLeftSearch;
    @NonNull
    public final android.widget.ImageView ivRightSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView tvJuli;
    @NonNull
    public final android.widget.TextView tvXsd;

    /**
     * Every bit set, so a rebind counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    public ItemSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 is the root plus six ids; for example tvJuli reads slot 6 and tvXsd slot 4, as
        // set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCrown = (android.widget.ImageView) bindings[1];
        this.ivLeftSearch = (android.widget.ImageView) bindings[2];
        this.ivRightSearch = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind tests for.
        this.mboundView0.setTag(null);
        this.pbProgress = (android.widget.ProgressBar) bindings[5];
        this.tvJuli = (android.widget.TextView) bindings[6];
        this.tvXsd = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Last step, so the flag is set and a rebind requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lock held so the write is seen by hasPendingBindings on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all a rebind does, as no view reads data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_search into the optional parent, adding it there only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged "layout/item_search_0" passes; any other tag, or none, throws a
        // RuntimeException quoting what was found.
        if (!"layout/item_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchBinding(bindingComponent, view);
    }
}
