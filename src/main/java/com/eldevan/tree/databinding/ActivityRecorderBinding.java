/*
 * Gives direct, typed references to the views of the activity_recorder layout, so callers can
 * reach them without findViewById. Every static inflate and bind path ends in the constructor. The
 * constructor passes the root and the id-to-slot table to mapBindings, then casts each slot of the
 * returned array into its field. A single dirty bit guarded by the instance lock tracks rebinding:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. No variables or observed fields exist, so a rebind only clears that bit.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eldevan.tree.R;

public class ActivityRecorderBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Ids take slots 1 to 13
     * here, and slot 0 is left for the root, which is found by its layout tag instead of an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add_wt, 1);
        sViewsWithIds.put(R.id.tv_add_wt, 2);
        sViewsWithIds.put(R.id.fra_recorder_root, 3);
        sViewsWithIds.put(R.id.tv_djs, 4);
        sViewsWithIds.put(R.id.iv_recorder_anim, 5);
        sViewsWithIds.put(R.id.btn_recorder, 6);
        sViewsWithIds.put(R.id.ll_play_root, 7);
        sViewsWithIds.put(R.id.ll_play, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.tv_secoends, 10);
        sViewsWithIds.put(R.id.iv_delete_recorder, 11);
        sViewsWithIds.put(R.id.sw_share, 12);
        sViewsWithIds.put(R.id.tv_study, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnRecorder;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout fraRecorderRoot;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDeleteRecorder;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPlay;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivRecorderAnim;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llAddWt;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPlay;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPlayRoot;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.eldevan.tree.ui.view.SwitchView swShare;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAddWt;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDjs;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSecoends;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStudy;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRecorderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The 14 is the slot count: slot 0 for the root plus the 13 ids above. It must cover the
        // highest index cast below, which is 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnRecorder = (android.widget.Button) bindings[6];
        this.fraRecorderRoot = (android.widget.LinearLayout) bindings[3];
        this.ivDeleteRecorder = (android.widget.ImageView) bindings[11];
        this.ivPlay = (android.widget.ImageView) bindings[9];
        this.ivRecorderAnim = (android.widget.ImageView) bindings[5];
        this.llAddWt = (android.widget.LinearLayout) bindings[1];
        this.llPlay = (android.widget.LinearLayout) bindings[8];
        this.llPlayRoot = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once it is mapped. Because of this, calling bind
        // again on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.swShare = (com.eldevan.tree.ui.view.SwitchView) bindings[12];
        this.tvAddWt = (android.widget.TextView) bindings[2];
        this.tvDjs = (android.widget.TextView) bindings[4];
        this.tvSecoends = (android.widget.TextView) bindings[10];
        this.tvStudy = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing because 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling runs without holding this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards. The copy is not used further because there is nothing to apply to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_recorder into root, attaching it only if attachToRoot
        // is true, and returns the binding it builds.
        return android.databinding.DataBindingUtil.<ActivityRecorderBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_recorder, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the new view through the tag check
        // in bind.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_recorder, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRecorderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must still carry this exact layout tag. A view with no tag, or one already
        // bound (whose tag the constructor cleared), returns null here and throws "view tag isn't
        // correct on view:null".
        if (!"layout/activity_recorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecorderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
