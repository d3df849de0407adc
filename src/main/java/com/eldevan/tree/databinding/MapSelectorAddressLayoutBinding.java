/*
 * Gives typed access to the map_selector_address_layout tree: a search EditText, a ListView and
 * three TextViews under a RelativeLayout root. The static table assigns each of the five ids a
 * slot, and the constructor turns the array from mapBindings into fields. Apart from the views,
 * the instance keeps one dirty flag, which invalidateAll sets and executeBindings clears, and no
 * data is ever written to the views.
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

public class MapSelectorAddressLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 in the order listed; slot 0 stays with the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_map_search, 1);
        sViewsWithIds.put(R.id.lv_map_search, 2);
        sViewsWithIds.put(R.id.tv_map_title, 3);
        sViewsWithIds.put(R.id.tv_map_content, 4);
        sViewsWithIds.put(R.id.tv_map_qd, 5);
    }

    @NonNull
    public final android.widget.EditText etMapSearch;
    @NonNull
    public final android.widget.ListView lvMapSearch;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMapContent;
    @NonNull
    public final android.widget.TextView tvMapQd;
    @NonNull
    public final android.widget.TextView tvMapTitle;

    /**
     * Holds -1 from construction, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1;

    public MapSelectorAddressLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus five ids; for example, R.id.tv_map_qd maps to 5, so bindings[5]
        // becomes tvMapQd.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etMapSearch = (android.widget.EditText) bindings[1];
        this.lvMapSearch = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag in the middle of the assignments is harmless because mapBindings has
        // already collected every view.
        this.mboundView0.setTag(null);
        this.tvMapContent = (android.widget.TextView) bindings[4];
        this.tvMapQd = (android.widget.TextView) bindings[5];
        this.tvMapTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind, which resolves to executeBindings clearing
     * the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, that is, from construction or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any variable id without storing the value.
     */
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
    public static MapSelectorAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil so the parent's layout params apply to the root, and
     * attaches it only if attachToRoot is true.
     */
    @NonNull
    public static MapSelectorAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MapSelectorAddressLayoutBinding>inflate(inflater, R.layout.map_selector_address_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapSelectorAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapSelectorAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root gets no layout params from a container before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.map_selector_address_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MapSelectorAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapSelectorAddressLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root already bound has a null tag after the constructor, so binding it again throws
        // here.
        if (!"layout/map_selector_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapSelectorAddressLayoutBinding(bindingComponent, view);
    }
}
