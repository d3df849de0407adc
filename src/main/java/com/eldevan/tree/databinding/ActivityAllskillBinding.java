/*
 * Binds the views of the activity_allskill layout to typed fields. The static table gives six view
 * ids slots 1 to 6 in the mapBindings array, and slot 0 holds the root, a SmartRefreshLayout that
 * is exposed publicly as refresh. Callers obtain an instance from inflate or from bind on a tagged
 * view. No variables exist, so the constructor, invalidateAll and executeBindings only set and
 * clear a lock-guarded dirty flag.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAllskillBinding extends ViewDataBinding {
    /**
     * No sub-layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to bindings-array index; every index is above 0 because the root uses slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnLoad;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final RecyclerView listAllskill;
    @NonNull
    public final PercentLinearLayout llEmpty;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    static {
        // For example R.id.ll_empty maps to 2, so the constructor casts bindings[2] to
        // PercentLinearLayout as llEmpty.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.list_allskill, 1);
        ActivityAllskillBinding.sViewsWithIds.put(R.id.ll_empty, 2);
        ActivityAllskillBinding.sViewsWithIds.put(R.id.iv_type, 3);
        ActivityAllskillBinding.sViewsWithIds.put(R.id.tv_title, 4);
        ActivityAllskillBinding.sViewsWithIds.put(R.id.tv_content, 5);
        ActivityAllskillBinding.sViewsWithIds.put(R.id.btn_load, 6);
    }

    /**
     * Nonzero means a rebind is pending; every method other than the constructor accesses it under
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityAllskillBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits set at first; invalidateAll later replaces this with 1, and both values count
        // as pending.
        this.mDirtyFlags = -1L;
        // Requests 7 slots: six listed ids plus the root. A view whose type does not match its
        // cast below causes a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityAllskillBinding.sIncludes, ActivityAllskillBinding.sViewsWithIds);
        this.btnLoad = (TextView) bindings[6];
        this.ivType = (ImageView) bindings[3];
        this.listAllskill = (RecyclerView) bindings[1];
        this.llEmpty = (PercentLinearLayout) bindings[2];
        // The root becomes a public field here, unlike the private root fields in the layouts that
        // wrap a ScrollView.
        this.refresh = (SmartRefreshLayout) bindings[0];
        // Clears the marker tag that bind checks, so calling bind again on this view throws.
        this.refresh.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag inside the lock, then requests a rebind, which leads the base class to call
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports success for any variable id without storing anything, since none exist.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag; no expressions are bound, so no view changes.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAllskillBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllskillBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Defers creation to DataBindingUtil, which inflates into root and attaches only when
        // attachToRoot is true.
        return (ActivityAllskillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_allskill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllskillBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllskillBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_allskill, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllskillBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllskillBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than the activity_allskill marker, null included, raises a
        // RuntimeException that shows the tag.
        if (!"layout/activity_allskill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllskillBinding(bindingComponent, view);
    }
}
