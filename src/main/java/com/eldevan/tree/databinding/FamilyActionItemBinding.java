/*
 * Binds the views of the family_action_item resource to typed fields: date, time, title, location
 * and person text plus two images, under a PercentLinearLayout root. mapBindings walks the
 * inflated tree into a 10-slot array, placing the root at 0 and nine children at the slots set in
 * the static table, and the constructor casts each into a field. invalidateAll, hasPendingBindings
 * and executeBindings coordinate through the dirty flags. Callers create instances with inflate or
 * bind, and bind requires the root's layout marker tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FamilyActionItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids mapped to slots 1 to 9; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * The PercentLinearLayout root from slot 0, used only inside this class.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Becomes 0 after executeBindings and is nonzero at all other times.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_start_time, 1);
        sViewsWithIds.put(R.id.tv_end_time, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.iv_arrow_right, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_person, 9);
    }

    public FamilyActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, as the final argument of 0 states.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 slots: one root plus nine ids. For example tv_person maps to 9, so bindings[9]
        // becomes tvPerson, and tv_start_time maps to 1, so bindings[1] becomes tvStartTime.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivArrowRight = (ImageView) bindings[7];
        this.ivPhoto = (ImageView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's marker tag after mapping has finished.
        this.mboundView0.setTag(null);
        this.tvEndDate = (TextView) bindings[8];
        this.tvEndTime = (TextView) bindings[2];
        this.tvLocation = (TextView) bindings[5];
        this.tvPerson = (TextView) bindings[9];
        this.tvStartDate = (TextView) bindings[6];
        this.tvStartTime = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the first rebind so that hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    /**
     * The flag write is locked and requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flags differ from 0.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock and applies nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FamilyActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil producing this class for family_action_item.
     */
    @NonNull
    public static FamilyActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FamilyActionItemBinding) DataBindingUtil.inflate(inflater, R.layout.family_action_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and checked by bind, so it comes back detached.
     */
    @NonNull
    public static FamilyActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.family_action_item, null, false), bindingComponent);
    }

    @NonNull
    public static FamilyActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyActionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the family_action_item_0 tag causes a RuntimeException that includes the
        // tag that was found.
        if ("layout/family_action_item_0".equals(view.getTag())) {
            return new FamilyActionItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
