/*
 * Binds the activity_training_map layout, exposing a MapView, a plain View, a LinearLayout and
 * four TextViews found in one walk of the view tree. bind checks the root's layout tag, and the
 * constructor fills the fields from the slot table and schedules a pass. The dirty-flag methods
 * share one lock-guarded flag that invalidateAll sets and executeBindings clears. The layout has
 * no variables, so that pass changes no view.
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

public class ActivityTrainingMapBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts seven ids in slots 1 to 7. Slot 0 is the RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add_wt, 1);
        sViewsWithIds.put(R.id.tv_add_wt, 2);
        sViewsWithIds.put(R.id.tv_map_title, 3);
        sViewsWithIds.put(R.id.tv_map_content, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.v_mapview, 6);
        sViewsWithIds.put(R.id.tv_training_map_qd, 7);
    }
    // views
    @NonNull
    public final com.baidu.mapapi.map.MapView bmapView;
    @NonNull
    public final android.widget.LinearLayout llAddWt;
    @NonNull
    public final android.widget.TextView tvAddWt;
    @NonNull
    public final android.widget.TextView tvMapContent;
    @NonNull
    public final android.widget.TextView tvMapTitle;
    @NonNull
    public final android.widget.TextView tvTrainingMapQd;
    @NonNull
    public final android.view.View vMapview;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrainingMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots are the root plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slot 5 must be a MapView in the layout, or this cast fails during construction.
        this.bmapView = (com.baidu.mapapi.map.MapView) bindings[5];
        this.llAddWt = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that bind() tested, so this root cannot pass bind() a second time.
        this.mboundView0.setTag(null);
        this.tvAddWt = (android.widget.TextView) bindings[2];
        this.tvMapContent = (android.widget.TextView) bindings[4];
        this.tvMapTitle = (android.widget.TextView) bindings[3];
        this.tvTrainingMapQd = (android.widget.TextView) bindings[7];
        // Casts to a plain View, so any widget type at slot 6 is accepted.
        this.vMapview = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the only flag, 0x1, under the lock that executeBindings also takes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Reads and zeroes the flags together, so an invalidateAll that runs after this step is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityTrainingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil, attaching the view only when attachToRoot is
        // true.
        return (ActivityTrainingMapBinding)DataBindingUtil.<ActivityTrainingMapBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_training_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrainingMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_training_map, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrainingMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and roots already bound. For example, a tag of null
        // gives a message ending in null.
        if (!"layout/activity_training_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainingMapBinding(bindingComponent, view);
    }
}
