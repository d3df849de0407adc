/*
 * Maps the item_hakka_list_wordbar layout onto typed fields: the root LinearLayout, two ImageViews
 * and three TextViews, with no data variables to bind. The constructor finds each id-marked view
 * once and stores it, so callers read these fields instead of searching the tree. One dirty-flag
 * word, guarded by the instance lock, records whether a rebind is pending, and a rebind only
 * clears it.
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

public class ItemHakkaListWordbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the array that mapBindings fills; slot 0 is the root, so the five
        // ids take slots 1 to 5.
        sViewsWithIds.put(R.id.iv_wordbar_icon, 1);
        sViewsWithIds.put(R.id.tv_wordbar_title, 2);
        sViewsWithIds.put(R.id.iv_item_del, 3);
        sViewsWithIds.put(R.id.tv_wordbar_des, 4);
        sViewsWithIds.put(R.id.tv_wordbar_time, 5);
    }

    @NonNull
    public final android.widget.ImageView ivItemDel;
    @NonNull
    public final android.widget.ImageView ivWordbarIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvWordbarDes;
    @NonNull
    public final android.widget.TextView tvWordbarTime;
    @NonNull
    public final android.widget.TextView tvWordbarTitle;

    /**
     * All bits are set at start, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemHakkaListWordbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five mapped ids; each field below reads the slot its id got
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivItemDel = (android.widget.ImageView) bindings[3];
        this.ivWordbarIcon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, once mapping is done.
        this.mboundView0.setTag(null);
        this.tvWordbarDes = (android.widget.TextView) bindings[4];
        this.tvWordbarTime = (android.widget.TextView) bindings[5];
        this.tvWordbarTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses; any nonzero value means a rebind is
            // pending.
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
        // Reports every variable id as handled and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads data here, so running the bindings only marks them current.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHakkaListWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the view the parent's layout params
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHakkaListWordbarBinding>inflate(inflater, R.layout.item_hakka_list_wordbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHakkaListWordbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hakka_list_wordbar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHakkaListWordbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListWordbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/item_hakka_list_wordbar_0"; any other tag, including
        // null, throws a RuntimeException that shows the tag found.
        if (!"layout/item_hakka_list_wordbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHakkaListWordbarBinding(bindingComponent, view);
    }
}
