/*
 * Binds the activity_add_own layout's sixteen views to typed fields under a ScrollView root. The
 * static inflate and bind methods all reach the constructor, where mapBindings fills a 17-slot
 * array using the slot numbers in sViewsWithIds. Each slot is then cast into its field. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityAddOwnBinding extends ViewDataBinding {

    /**
     * Null because this layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slot 0 is the root, and the sixteen ids use 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name_title, 1);
        // For example, ed_name is slot 2, and the constructor reads edName from bindings[2]. Both
        // places must change together.
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.rl_marriage_sex, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_mz_title, 6);
        sViewsWithIds.put(R.id.ed_mz, 7);
        sViewsWithIds.put(R.id.tv_sfz_title, 8);
        sViewsWithIds.put(R.id.ed_sfz, 9);
        sViewsWithIds.put(R.id.tv_address_title, 10);
        sViewsWithIds.put(R.id.ed_address, 11);
        sViewsWithIds.put(R.id.tv_cs_time_title, 12);
        sViewsWithIds.put(R.id.tv_cs_time, 13);
        sViewsWithIds.put(R.id.rl_marriage_status, 14);
        sViewsWithIds.put(R.id.tv_marriage_status, 15);
        sViewsWithIds.put(R.id.tv_add_own_com, 16);
    }

    // views
    @NonNull
    public final EditText edAddress;
    @NonNull
    public final EditText edMz;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edSfz;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout rlMarriageSex;
    @NonNull
    public final LinearLayout rlMarriageStatus;
    @NonNull
    public final TextView tvAddOwnCom;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvCsTime;
    @NonNull
    public final TextView tvCsTimeTitle;
    @NonNull
    public final TextView tvMarriageStatus;
    @NonNull
    public final TextView tvMzTitle;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvSfzTitle;
    // runtime
    @NonNull
    private final ScrollView rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The third superclass argument of 0 declares no observed fields.
     */
    public ActivityAddOwnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots cover the root plus sixteen ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.edAddress = (EditText) bindings[11];
        this.edMz = (EditText) bindings[7];
        this.edName = (EditText) bindings[2];
        this.edSfz = (EditText) bindings[9];
        this.ivSex = (ImageView) bindings[5];
        this.llSex = (LinearLayout) bindings[4];
        // Slot 0 is the root and must be a ScrollView, or this cast throws.
        this.rootLayout = (ScrollView) bindings[0];
        // Drops the root layout tag once mapping is done. Calling bind again on this same view
        // then throws.
        this.rootLayout.setTag(null);
        // Slots 3 and 14 are cast to LinearLayout here.
        this.rlMarriageSex = (LinearLayout) bindings[3];
        this.rlMarriageStatus = (LinearLayout) bindings[14];
        this.tvAddOwnCom = (TextView) bindings[16];
        this.tvAddressTitle = (TextView) bindings[10];
        this.tvCsTime = (TextView) bindings[13];
        this.tvCsTimeTitle = (TextView) bindings[12];
        this.tvMarriageStatus = (TextView) bindings[15];
        this.tvMzTitle = (TextView) bindings[6];
        this.tvNameTitle = (TextView) bindings[1];
        this.tvSfzTitle = (TextView) bindings[8];
        // Attaches the binding to its root view for later lookup.
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock shared with executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no rebind on field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags in the same lock used by invalidateAll. The copied value drives no view
        // updates.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_add_own and returns the typed binding.
        return (ActivityAddOwnBinding) DataBindingUtil.<ActivityAddOwnBinding>inflate(inflater, R.layout.activity_add_own, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddOwnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_add_own, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddOwnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddOwnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null or mismatched tag, so a view from another layout is never cast into
        // these fields.
        if (!"layout/activity_add_own_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddOwnBinding(bindingComponent, view);
    }
}
