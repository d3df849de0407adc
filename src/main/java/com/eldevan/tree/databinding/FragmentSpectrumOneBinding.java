/*
 * Wraps the fragment_spectrum_one layout. It takes an inflated or existing root view, checks its
 * tag, and resolves a RelativeLayout, a LinearLayout and four TextViews into public fields in one
 * mapBindings pass. Each id is mapped to a fixed slot in the static table, and the constructor
 * reads the same slots. mDirtyFlags, locked on this, links invalidateAll, hasPendingBindings and
 * executeBindings; executeBindings only clears it and sets nothing on any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class FragmentSpectrumOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is the root RelativeLayout,
     * which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 at construction, 1 after invalidateAll, 0 after executeBindings; any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlSpectrumOne;
    @NonNull
    public final TextView tvSpectrumName;
    @NonNull
    public final TextView tvSpectrumNameTitle;
    @NonNull
    public final TextView tvSpectrumTime;
    @NonNull
    public final TextView tvSpectrumTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_spectrum_one, 1);
        // For example, R.id.ll_root maps to 2 and the constructor casts bindings[2] to
        // LinearLayout, so renumbering one side alone breaks the cast.
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.tv_spectrum_title, 3);
        sViewsWithIds.put(R.id.tv_spectrum_name_title, 4);
        sViewsWithIds.put(R.id.tv_spectrum_name, 5);
        sViewsWithIds.put(R.id.tv_spectrum_time, 6);
    }

    public FragmentSpectrumOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots are the root at 0 plus the six ids mapped to 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the "layout/fragment_spectrum_one_0" marker that bind tested.
        this.mboundView0.setTag(null);
        this.rlSpectrumOne = (RelativeLayout) bindings[1];
        this.tvSpectrumName = (TextView) bindings[5];
        this.tvSpectrumNameTitle = (TextView) bindings[4];
        this.tvSpectrumTime = (TextView) bindings[6];
        this.tvSpectrumTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for a rebind after leaving the synchronized block.
        requestRebind();
    }

    /**
     * True whenever mDirtyFlags is nonzero.
     */
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Ignores the value and reports any id as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state; the layout's views are left unchanged.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSpectrumOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil, which handles the parent and the attachToRoot
     * choice.
     */
    @NonNull
    public static FragmentSpectrumOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSpectrumOneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_spectrum_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then passes the view to bind for the tag
     * check.
     */
    @NonNull
    public static FragmentSpectrumOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_spectrum_one, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/fragment_spectrum_one_0"; otherwise it throws a
        // RuntimeException that includes the tag it found, which may be null.
        if ("layout/fragment_spectrum_one_0".equals(view.getTag())) {
            return new FragmentSpectrumOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
