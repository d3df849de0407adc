/*
 * Gives typed access to the views of the activity_training_text layout, so callers avoid
 * findViewById lookups. The inflate overloads inflate that layout, and the bind overloads check
 * the root's tag before calling the constructor. The constructor uses mapBindings to walk the view
 * tree once and fill an array whose slots come from sViewsWithIds. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. Nothing is
 * observed or bound by expression, so a rebind only resets that flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.ui.view.SwitchView;

public class ActivityTrainingTextBinding extends ViewDataBinding {
    /**
     * A null here tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etHd;
    @NonNull
    public final LinearLayout llAddWt;
    @NonNull
    public final LinearLayout llPlay;
    @NonNull
    public final LinearLayout llPlayRoot;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0 of the bindings array is always the root, so numbering starts at 1. Seven ids
        // plus the root give the array size of 8 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_wt, 1);
        sViewsWithIds.put(R.id.tv_add_wt, 2);
        sViewsWithIds.put(R.id.ll_play_root, 3);
        sViewsWithIds.put(R.id.ll_play, 4);
        sViewsWithIds.put(R.id.et_hd, 5);
        sViewsWithIds.put(R.id.sw_share, 6);
        sViewsWithIds.put(R.id.tv_study, 7);
    }

    @NonNull
    public final SwitchView swShare;
    @NonNull
    public final TextView tvAddWt;
    @NonNull
    public final TextView tvStudy;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityTrainingTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observed local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // The size 8 must reach index 7, the highest value in sViewsWithIds, so that tvStudy gets
        // a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etHd = (EditText) bindings[5];
        this.llAddWt = (LinearLayout) bindings[1];
        this.llPlay = (LinearLayout) bindings[4];
        this.llPlayRoot = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later bind on the same view fail its tag check,
        // because getTag() is then null.
        this.mboundView0.setTag(null);
        this.swShare = (SwitchView) bindings[6];
        this.tvAddWt = (TextView) bindings[2];
        this.tvStudy = (TextView) bindings[7];
        // Records this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id or value.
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
        // Takes and clears the flags under the lock. No view is updated afterwards, so the only
        // effect is that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTrainingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout params. With
        // attachToRoot true, the inflated view is added to it.
        return DataBindingUtil.<ActivityTrainingTextBinding>inflate(inflater, R.layout.activity_training_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrainingTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params, and then routes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_training_text, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainingTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not carrying this layout's marker tag throws here. That includes a root
        // inflated from another layout and a root already bound once.
        if (!"layout/activity_training_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainingTextBinding(bindingComponent, view);
    }
}
