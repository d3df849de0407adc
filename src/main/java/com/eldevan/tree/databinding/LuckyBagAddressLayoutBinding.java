/*
 * Holds typed references to the views of lucky_bag_address_layout and binds nothing to data.
 * Callers get an instance from inflate, which goes either through DataBindingUtil or through a
 * parentless inflation followed by bind, or from bind on a view they already have. The constructor
 * fills a ten-slot array from the view tree, assigns the fields, and queues a rebind whose only
 * effect is clearing the dirty bits that hasPendingBindings reports.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class LuckyBagAddressLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 9 follow the ids here; the mapped root takes slot 0, which is why the
        // constructor asks for 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.et_map_search, 3);
        sViewsWithIds.put(R.id.lv_map_search, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_map_qd, 9);
    }
    /**
     * Kept private; callers get the same root view through getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final EditText etMapSearch;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ListView lvMapSearch;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMapQd;
    @NonNull
    public final TextView tvTitle;

    /**
     * -1L sets all 64 bits, and any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    public LuckyBagAddressLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etMapSearch = (android.widget.EditText) bindings[3];
        this.ivLocation = (android.widget.ImageView) bindings[5];
        this.llBottom = (android.widget.LinearLayout) bindings[6];
        this.llTop = (android.widget.LinearLayout) bindings[1];
        this.lvMapSearch = (android.widget.ListView) bindings[4];
        // The root must be a ConstraintLayout in the layout file, or this cast throws.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[2];
        this.tvContent = (android.widget.TextView) bindings[8];
        this.tvMapQd = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to bit 0x1, the one bit invalidateAll sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the superclass got a count of 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing here under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LuckyBagAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches
        // lucky_bag_address_layout.
        return (LuckyBagAddressLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.lucky_bag_address_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LuckyBagAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root unattached, ready for
        // the tag check in bind.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.lucky_bag_address_layout, null, false), bindingComponent);
    }





    @NonNull
    public static LuckyBagAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagAddressLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/lucky_bag_address_layout_0 passes; any other tag throws, with
        // that tag in the message.
        if (!"layout/lucky_bag_address_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new LuckyBagAddressLayoutBinding(bindingComponent, view);
    }
}
