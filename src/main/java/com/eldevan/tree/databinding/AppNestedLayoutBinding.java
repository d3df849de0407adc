/*
 * Wraps the app_nested_layout view tree, which is an app bar with a collapsing toolbar above a
 * content frame with center and bottom containers, and exposes each part as a typed field for
 * callers to fill. Factories inflate the layout or accept an existing root. Views are then
 * resolved once in the constructor through the id-to-slot table, and the fields never change
 * afterwards. Dirty-flag handling mirrors the other bindings: one bit set by invalidateAll and
 * cleared by executeBindings under the instance lock, with no variables to apply.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldevan.tree.R;

public class AppNestedLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final FrameLayout flCenter;
    @NonNull
    public final FrameLayout flToolbar;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final AppBarLayout nestedAppBar;
    @NonNull
    public final FrameLayout nestedContent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContent;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    private long mDirtyFlags = -1L;

    static {
        // Eight ids take slots 1 to 8, and slot 0 is the root FrameLayout, which has no public
        // field. For example, fl_bottom maps to 8, so flBottom is read from bindings[8].
        sViewsWithIds.put(R.id.nested_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_content, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_toolbar, 5);
        sViewsWithIds.put(R.id.nested_content, 6);
        sViewsWithIds.put(R.id.fl_center, 7);
        sViewsWithIds.put(R.id.fl_bottom, 8);
    }

    public AppNestedLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 must equal the highest slot plus one. The array is read by fixed index
        // below, so every mapped id needs its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flBottom = (FrameLayout) bindings[8];
        this.flCenter = (FrameLayout) bindings[7];
        this.flToolbar = (FrameLayout) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing happens only after mapBindings has used the root's layout tag, and it leaves
        // the plain tag free for app code.
        this.mboundView0.setTag(null);
        this.nestedAppBar = (AppBarLayout) bindings[1];
        this.nestedContent = (FrameLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarContent = (FrameLayout) bindings[3];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[2];
        setRootTag(root);
        // Marks the binding as dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copied flags are not read afterwards, because the layout has no expressions to
        // evaluate. Only the zeroing affects later hasPendingBindings calls.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AppNestedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for this layout
        // id. With a non-null parent, the root's layout_ attributes are applied.
        return DataBindingUtil.<AppNestedLayoutBinding>inflate(inflater, R.layout.app_nested_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppNestedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.app_nested_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AppNestedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker identifies views inflated from app_nested_layout. Any other view would break
        // the fixed slot casts in the constructor.
        if (!"layout/app_nested_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AppNestedLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
