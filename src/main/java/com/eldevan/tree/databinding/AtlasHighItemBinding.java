/*
 * Binds atlas_high_item, a LinearLayout root with an ImageView and a TextView, and exposes the
 * root itself as a public field. Factories either inflate the layout or check an inflated view's
 * tag, then construct the binding. The constructor maps the three views, clears the root's tag,
 * registers itself on the root and marks a rebind that only resets the dirty flag.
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

public class AtlasHighItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_add takes slot 1 and tv_name takes slot 2; the root needs no id entry and is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    /**
     * Filled from slot 0 and public, so callers can reach the item's outer view directly.
     */
    @NonNull
    public final android.widget.LinearLayout flRoot;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.TextView tvName;

    private long mDirtyFlags = -1;

    public AtlasHighItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, iv_add and tv_name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/atlas_high_item_0" tag, so bind rejects this root afterwards.
        this.flRoot.setTag(null);
        this.ivAdd = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind runs outside it.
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
            // Only clears the flag; the views keep whatever content callers set.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AtlasHighItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHighItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AtlasHighItemBinding>inflate(inflater, R.layout.atlas_high_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AtlasHighItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHighItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes yield no parent LayoutParams
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.atlas_high_item, null, false), bindingComponent);
    }

    @NonNull
    public static AtlasHighItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHighItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/atlas_high_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasHighItemBinding(bindingComponent, view);
    }
}
