/*
 * Binds the activity_add_new_member layout's twenty views to typed fields. Three of them are
 * PercentLinearLayout containers from the zhy percent support library. Callers enter through the
 * static inflate or bind methods, and every path ends in the constructor. The constructor maps the
 * view tree into an array by the slot numbers registered in the static block, then casts each slot
 * into its field. No variables or observable fields are bound, so the flag methods only manage one
 * pending-rebind bit.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddNewMemberBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so this stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds view id to slot pairs for mapBindings. Slot 0 is the root, and ids take slots 1
     * through 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add_member_one, 1);
        sViewsWithIds.put(R.id.ll_new_member_avatar, 2);
        sViewsWithIds.put(R.id.iv_new_member_avatar, 3);
        sViewsWithIds.put(R.id.rl_marriage_sex, 4);
        sViewsWithIds.put(R.id.ll_sex, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_name_title, 7);
        // For example, ed_name lands in slot 8, so edName is read from bindings[8]. Each slot here
        // and its cast below must agree.
        sViewsWithIds.put(R.id.ed_name, 8);
        sViewsWithIds.put(R.id.rl_marriage_status, 9);
        sViewsWithIds.put(R.id.tv_marriage_status, 10);
        sViewsWithIds.put(R.id.rl_cs_time_title, 11);
        sViewsWithIds.put(R.id.tv_cs_time_title, 12);
        sViewsWithIds.put(R.id.tv_cs_time, 13);
        sViewsWithIds.put(R.id.rl_phone_title, 14);
        sViewsWithIds.put(R.id.tv_phone_title, 15);
        sViewsWithIds.put(R.id.ed_phone, 16);
        sViewsWithIds.put(R.id.tv_contacts, 17);
        sViewsWithIds.put(R.id.iv_member_no_phone, 18);
        sViewsWithIds.put(R.id.tv_add_member_com, 19);
        sViewsWithIds.put(R.id.tv_go_died_no_card, 20);
    }

    // views
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final TextView ivMemberNoPhone;
    @NonNull
    public final ImageView ivNewMemberAvatar;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llAddMemberOne;
    @NonNull
    public final LinearLayout llNewMemberAvatar;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final RelativeLayout rlCsTimeTitle;
    @NonNull
    public final PercentLinearLayout rlMarriageSex;
    @NonNull
    public final PercentLinearLayout rlMarriageStatus;
    @NonNull
    public final PercentLinearLayout rlPhoneTitle;
    @NonNull
    public final TextView tvAddMemberCom;
    @NonNull
    public final TextView tvContacts;
    @NonNull
    public final TextView tvCsTime;
    @NonNull
    public final TextView tvCsTimeTitle;
    @NonNull
    public final TextView tvGoDiedNoCard;
    @NonNull
    public final TextView tvMarriageStatus;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvPhoneTitle;
    // runtime
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to the superclass means no observable fields are tracked.
     */
    public ActivityAddNewMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 21 slots: the root plus twenty registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.edName = (EditText) bindings[8];
        this.edPhone = (EditText) bindings[16];
        // Slot 18 is cast to TextView, so the view in the layout at that id must be a TextView or
        // construction throws ClassCastException.
        this.ivMemberNoPhone = (TextView) bindings[18];
        this.ivNewMemberAvatar = (ImageView) bindings[3];
        this.ivSex = (ImageView) bindings[6];
        this.llAddMemberOne = (LinearLayout) bindings[1];
        this.llNewMemberAvatar = (LinearLayout) bindings[2];
        this.llSex = (LinearLayout) bindings[5];
        // The layout root must be a FrameLayout for this cast to succeed.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root tag that bind matched, so rebinding this same view fails the tag check.
        this.rootLayout.setTag(null);
        this.rlCsTimeTitle = (RelativeLayout) bindings[11];
        // Slots 4, 9 and 14 must hold PercentLinearLayout views, not plain LinearLayout or
        // RelativeLayout.
        this.rlMarriageSex = (PercentLinearLayout) bindings[4];
        this.rlMarriageStatus = (PercentLinearLayout) bindings[9];
        this.rlPhoneTitle = (PercentLinearLayout) bindings[14];
        this.tvAddMemberCom = (TextView) bindings[19];
        this.tvContacts = (TextView) bindings[17];
        this.tvCsTime = (TextView) bindings[13];
        this.tvCsTimeTitle = (TextView) bindings[12];
        this.tvGoDiedNoCard = (TextView) bindings[20];
        this.tvMarriageStatus = (TextView) bindings[10];
        this.tvNameTitle = (TextView) bindings[7];
        this.tvPhoneTitle = (TextView) bindings[15];
        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Starts the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Collapses any previous flag value to the single bit 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and keeps nothing, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically under the lock. The captured value is not used
        // further, since there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_add_new_member into the optional parent and build
        // the binding.
        return (ActivityAddNewMemberBinding) DataBindingUtil.<ActivityAddNewMemberBinding>inflate(inflater, R.layout.activity_add_new_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_add_new_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddNewMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of this layout passes. Any other tag, or null, throws a
        // RuntimeException that includes the tag.
        if (!"layout/activity_add_new_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNewMemberBinding(bindingComponent, view);
    }
}
