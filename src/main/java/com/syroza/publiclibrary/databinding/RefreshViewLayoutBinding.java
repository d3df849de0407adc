/*
 * Binds a layout with a LinearLayout root and four children found by id, exposed as llHeader,
 * refreshView, errorLayout and llFooter for the caller to fill or show and hide. bind checks the
 * root's layout tag. The constructor then maps the tree into a five-slot array, where
 * sViewsWithIds decides the slot each id lands in and the root takes slot 0. No expressions are
 * bound, so a rebind only clears the dirty flag.
 */
package com.syroza.publiclibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syroza.publiclibrary.R;

public class RefreshViewLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots read back in the constructor: 1 header, 2 list, 3 error, 4 footer; changing a
        // number here means changing the matching cast below.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.error_layout, 3);
        sViewsWithIds.put(R.id.ll_footer, 4);
    }

    @NonNull
    public final android.widget.LinearLayout errorLayout;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView refreshView;

    /**
     * -1 until invalidateAll sets 0x1; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public RefreshViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.errorLayout = (android.widget.LinearLayout) bindings[3];
        this.llFooter = (android.widget.LinearLayout) bindings[4];
        this.llHeader = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag makes a later bind of this same view throw.
        this.mboundView0.setTag(null);
        // Cast to XRecyclerView, so the view with this id in the layout has to be that type.
        this.refreshView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RefreshViewLayoutBinding>inflate(inflater, R.layout.refresh_view_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.refresh_view_layout, null, false), bindingComponent);
    }

    @NonNull
    public static RefreshViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshViewLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on any tag but this layout's, null included.
        if (!"layout/refresh_view_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefreshViewLayoutBinding(bindingComponent, view);
    }
}
