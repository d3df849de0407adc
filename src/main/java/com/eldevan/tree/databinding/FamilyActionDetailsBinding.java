/*
 * Holds typed references to the views of the family_action_details resource. During construction,
 * mapBindings walks the view tree and fills a 21-slot array: the root goes in slot 0, and twenty
 * child views go in the slots given by the static id table. Each slot is then cast into its field.
 * The dirty flags link invalidateAll, hasPendingBindings and executeBindings, but there are no
 * variables or observed fields, so running the bindings only resets the flags. Construction goes
 * through the inflate or bind factories, and bind rejects any view whose tag is not this layout's
 * marker.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.BaseGridView;

public class FamilyActionDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; entries run from 1 to 20 because slot 0 is taken by
     * the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BaseGridView actionDetailsGrid;
    @NonNull
    public final ImageView icBanner;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final LinearLayout llActionDetails;
    @NonNull
    public final LinearLayout llEdits;
    @NonNull
    public final LinearLayout llJoiner;
    /**
     * The root LinearLayout from slot 0; kept private, with only the tagged children exposed as
     * public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBrows;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvJoiner;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSignUp;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userName;
    /**
     * Pending-rebind state: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ic_banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_brows, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_start_date, 5);
        sViewsWithIds.put(R.id.iv_arrow_right, 6);
        sViewsWithIds.put(R.id.tv_end_date, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.tv_details, 13);
        sViewsWithIds.put(R.id.ll_action_details, 14);
        sViewsWithIds.put(R.id.action_details_grid, 15);
        sViewsWithIds.put(R.id.ll_joiner, 16);
        sViewsWithIds.put(R.id.tv_joiner, 17);
        sViewsWithIds.put(R.id.ll_edits, 18);
        sViewsWithIds.put(R.id.tv_edit, 19);
        sViewsWithIds.put(R.id.tv_sign_up, 20);
    }

    public FamilyActionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable fields to register listeners
        // for.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 21 is one root plus twenty table entries. For example action_details_grid was put at 15,
        // so bindings[15] is cast to BaseGridView for actionDetailsGrid; a view of a different
        // class at that id would make the cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.actionDetailsGrid = (BaseGridView) bindings[15];
        this.icBanner = (ImageView) bindings[1];
        this.ivArrowRight = (ImageView) bindings[6];
        this.llActionDetails = (LinearLayout) bindings[14];
        this.llEdits = (LinearLayout) bindings[18];
        this.llJoiner = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's string tag has served its purpose once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        this.tvBrows = (TextView) bindings[3];
        this.tvDetails = (TextView) bindings[13];
        this.tvEdit = (TextView) bindings[19];
        this.tvEndDate = (TextView) bindings[7];
        this.tvEndTime = (TextView) bindings[9];
        this.tvJoiner = (TextView) bindings[17];
        this.tvLocation = (TextView) bindings[10];
        this.tvNumber = (TextView) bindings[4];
        this.tvSignUp = (TextView) bindings[20];
        this.tvStartDate = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        this.userAvatar = (ImageView) bindings[11];
        this.userName = (TextView) bindings[12];
        setRootTag(root);
        // Marks every binding dirty and schedules a rebind straight away.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock so a concurrent executeBindings cannot reset them
     * halfway, then calls requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has reset the flags to 0.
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

    /**
     * Returns true without storing anything for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; it writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FamilyActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates family_action_details under the given parent and creates
     * the binding for the inflated root, so the cast holds as long as that resource maps to this
     * class.
     */
    @NonNull
    public static FamilyActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FamilyActionDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.family_action_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, which leaves the root's layout_ attributes unapplied, and then
     * routes the view through bind for the tag check.
     */
    @NonNull
    public static FamilyActionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.family_action_details, null, false), bindingComponent);
    }

    @NonNull
    public static FamilyActionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyActionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag family_action_details_0; for any other tag, null
        // included, a RuntimeException naming that tag is thrown.
        if ("layout/family_action_details_0".equals(view.getTag())) {
            return new FamilyActionDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
