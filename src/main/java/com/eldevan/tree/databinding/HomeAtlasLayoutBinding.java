/*
 * Exposes the views of layout home_atlas_layout as fields. These are a LinearLayout root, the
 * title and show_high TextViews, and two FrameLayouts, fl_high and fl_ordinary. The constructor,
 * reached from inflate or bind, pulls all five views out of the tree in one mapBindings call. It
 * then tags the root and requests a first binding pass. mDirtyFlags, guarded by the object's lock,
 * records whether that pass is still due; the pass itself has no values to write.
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

public class HomeAtlasLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the order here: tv_title 1, show_high 2, fl_high 3, fl_ordinary 4, with 0
        // left for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.show_high, 2);
        sViewsWithIds.put(R.id.fl_high, 3);
        sViewsWithIds.put(R.id.fl_ordinary, 4);
    }

    @NonNull
    public final android.widget.FrameLayout flHigh;
    @NonNull
    public final android.widget.FrameLayout flOrdinary;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView showHigh;
    @NonNull
    public final android.widget.TextView tvTitle;

    private long mDirtyFlags = -1;

    public HomeAtlasLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 5 is the root plus the four mapped ids; the highest slot used, 4, must fit inside
        // it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flHigh = (android.widget.FrameLayout) bindings[3];
        this.flOrdinary = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, after mapping has already used it.
        this.mboundView0.setTag(null);
        this.showHigh = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so invalidations and binding
        // passes on different threads see a consistent value.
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
        // Reports success for every id without storing anything.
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
    public static HomeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates into root, attaching only when
        // attachToRoot is true, and returns this binding type.
        return DataBindingUtil.<HomeAtlasLayoutBinding>inflate(inflater, R.layout.home_atlas_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAtlasLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_atlas_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeAtlasLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAtlasLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root marker passes; any other tag, including null, throws before
        // construction.
        if (!"layout/home_atlas_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAtlasLayoutBinding(bindingComponent, view);
    }
}
