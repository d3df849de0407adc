/*
 * Gives typed access to the eight tagged children of the hakka_activies_item layout: two image
 * views, a linear layout and five text views. The root linear layout is kept private. The
 * constructor fills these from one mapBindings pass over the tree, using the static id-to-slot
 * table, and then schedules a rebind. No variables or observable fields take part, so the rebind
 * clears the dirty mask and leaves every view's content to callers.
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

public class HakkaActiviesItemBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 8 in the order listed; for example, ll_size is slot 6, which the
     * constructor casts to llSize.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_line, 1);
        sViewsWithIds.put(R.id.iv_activies, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.ll_size, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
    }

    @NonNull
    public final android.widget.ImageView ivActivies;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final android.widget.LinearLayout llSize;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Read and written only inside synchronized (this) blocks.
     */
    private long mDirtyFlags = -1;

    public HakkaActiviesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids, one per sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slot order differs from field order, and each cast must use the slot given in
        // sViewsWithIds, so ivActivies takes 2 and ivLine takes 1.
        this.ivActivies = (android.widget.ImageView) bindings[2];
        this.ivLine = (android.widget.ImageView) bindings[1];
        this.llSize = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag here removes the layout marker that bind matched against.
        this.mboundView0.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[4];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvSize = (android.widget.TextView) bindings[7];
        this.tvStatus = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Queues the first pass; hasPendingBindings returns true until it runs.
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

    /**
     * Accepts and drops any variable, returning true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the mask to 0 inside the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaActiviesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil builds this class for the layout and, when attachToRoot is true, adds the
     * view to root.
     */
    @NonNull
    public static HakkaActiviesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HakkaActiviesItemBinding>inflate(inflater, R.layout.hakka_activies_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaActiviesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attaching, so the view stands alone until a caller adds it.
     */
    @NonNull
    public static HakkaActiviesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hakka_activies_item, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaActiviesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check stops a view from another layout from being bound; a mismatch throws with the
     * found tag in the message.
     */
    @NonNull
    public static HakkaActiviesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hakka_activies_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaActiviesItemBinding(bindingComponent, view);
    }
}
