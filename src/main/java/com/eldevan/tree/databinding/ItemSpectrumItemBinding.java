/*
 * Maps the item_spectrum_item layout onto typed fields: the root LinearLayout, a nested
 * LinearLayout and RelativeLayout, one ImageView and five TextViews, with no data variables. The
 * root is exposed as the public field llSpectrumItem. The constructor maps every id-marked view in
 * one pass, and static inflate and bind factories supply the view. A lock-guarded dirty flag
 * tracks pending rebinds, which only clear it.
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

public class ItemSpectrumItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8; slot 0 is the root, which is not in this map.
        sViewsWithIds.put(R.id.rl_item_spectrum, 1);
        sViewsWithIds.put(R.id.tv_item_p_name, 2);
        sViewsWithIds.put(R.id.tv_item_p_ship, 3);
        sViewsWithIds.put(R.id.tv_item_spectrum_name, 4);
        sViewsWithIds.put(R.id.ll_spectrum_item_add, 5);
        sViewsWithIds.put(R.id.iv_spectrum_item_add, 6);
        sViewsWithIds.put(R.id.tv_spectrum_item_add, 7);
        sViewsWithIds.put(R.id.tv_item_spectrum_des, 8);
    }

    @NonNull
    public final android.widget.ImageView ivSpectrumItemAdd;
    @NonNull
    public final android.widget.LinearLayout llSpectrumItem;
    @NonNull
    public final android.widget.LinearLayout llSpectrumItemAdd;
    @NonNull
    public final android.widget.RelativeLayout rlItemSpectrum;
    @NonNull
    public final android.widget.TextView tvItemPName;
    @NonNull
    public final android.widget.TextView tvItemPShip;
    @NonNull
    public final android.widget.TextView tvItemSpectrumDes;
    @NonNull
    public final android.widget.TextView tvItemSpectrumName;
    @NonNull
    public final android.widget.TextView tvSpectrumItemAdd;

    /**
     * All bits set, so a rebind reads as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemSpectrumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus eight ids; ivSpectrumItemAdd, for example, reads slot 6, as
        // given to R.id.iv_spectrum_item_add above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivSpectrumItemAdd = (android.widget.ImageView) bindings[6];
        this.llSpectrumItem = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, the one bind tests for.
        this.llSpectrumItem.setTag(null);
        this.llSpectrumItemAdd = (android.widget.LinearLayout) bindings[5];
        this.rlItemSpectrum = (android.widget.RelativeLayout) bindings[1];
        this.tvItemPName = (android.widget.TextView) bindings[2];
        this.tvItemPShip = (android.widget.TextView) bindings[3];
        this.tvItemSpectrumDes = (android.widget.TextView) bindings[8];
        this.tvItemSpectrumName = (android.widget.TextView) bindings[4];
        this.tvSpectrumItemAdd = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and scheduling its first
        // rebind.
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
            // True from construction or invalidateAll until executeBindings zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as handled; no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole rebind: nothing depends on data, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_spectrum_item into the optional parent through DataBindingUtil;
        // attachToRoot decides whether it is added there.
        return DataBindingUtil.<ItemSpectrumItemBinding>inflate(inflater, R.layout.item_spectrum_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpectrumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent: the view is detached and has no parent layout params before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_spectrum_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpectrumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpectrumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged "layout/item_spectrum_item_0" passes, while one tagged
        // "layout/item_search_0" throws a RuntimeException naming that tag.
        if (!"layout/item_spectrum_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpectrumItemBinding(bindingComponent, view);
    }
}
