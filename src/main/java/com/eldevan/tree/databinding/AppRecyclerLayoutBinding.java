/*
 * Binds the app_recycler_layout tree, a DrawerLayout root holding a top bar, a recycler list with
 * an empty-state frame and a right-hand panel, to typed fields. The root is exposed as
 * drawerLayout. Inflate and bind factories lead to the constructor, which runs mapBindings against
 * the static id table and assigns each slot once. The binding defines no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * one-bit dirty flag under the instance lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eldevan.tree.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AppRecyclerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flEmpty;
    @NonNull
    public final FrameLayout flRecycle;
    @NonNull
    public final FrameLayout flRight;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final XRecyclerView xRecyclerView;
    private long mDirtyFlags = -1L;

    static {
        // Seven ids fill slots 1 to 7, and the DrawerLayout root takes slot 0. For example,
        // xRecyclerView maps to 3, so its field reads bindings[3].
        sViewsWithIds.put(R.id.fl_recycle, 1);
        sViewsWithIds.put(R.id.fl_top, 2);
        sViewsWithIds.put(R.id.xRecyclerView, 3);
        sViewsWithIds.put(R.id.fl_empty, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.fl_right, 7);
    }

    public AppRecyclerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped ids plus the root. The indices below must stay within this
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Cleared after mapBindings has consumed the layout marker, so the root's plain tag starts
        // empty.
        this.drawerLayout.setTag(null);
        this.flEmpty = (FrameLayout) bindings[4];
        this.flRecycle = (FrameLayout) bindings[1];
        this.flRight = (FrameLayout) bindings[7];
        this.flTop = (FrameLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[6];
        this.rlTop = (RelativeLayout) bindings[5];
        this.xRecyclerView = (XRecyclerView) bindings[3];
        setRootTag(root);
        // Leaves one pending pass, which executeBindings clears when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value with bit 0 alone, and requestRebind
                // schedules the pass.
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
        // The layout has no variables, so the value is ignored and true comes back for any id.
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
        synchronized(this) {
            // The copy is unused because there is nothing to bind. Zeroing under the lock is what
            // lets hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppRecyclerLayoutBinding>inflate(inflater, R.layout.app_recycler_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the root's layout_ attributes are not
        // applied against any container, and the view stays detached.
        return bind(inflater.inflate(R.layout.app_recycler_layout, null, false), bindingComponent);
    }
    @NonNull
    public static AppRecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppRecyclerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check makes sure the view really came from app_recycler_layout before any slot
        // is cast.
        if (!"layout/app_recycler_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AppRecyclerLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
