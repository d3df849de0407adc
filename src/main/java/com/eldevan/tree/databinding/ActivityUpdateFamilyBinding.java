/*
 * Exposes the views of the activity_update_family layout as final typed fields, with a ScrollView
 * as the root. Callers get an instance from an inflate overload or from bind on an already
 * inflated root. bind rejects any root whose tag is not this layout's marker. The constructor
 * fills a 16-slot array through mapBindings and casts each slot to its field type. mDirtyFlags is
 * the only mutable state; it is guarded by the instance lock and only switches between pending and
 * clear.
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

public class ActivityUpdateFamilyBinding extends ViewDataBinding {
    /**
     * Null means mapBindings has no included layouts to look up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to an array slot from 1 to 15, and slot 0 is kept for the ScrollView root.
        // This table and the casts in the constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_member_one, 1);
        sViewsWithIds.put(R.id.ll_update_member_avatar, 2);
        sViewsWithIds.put(R.id.iv_update_member_avatar, 3);
        sViewsWithIds.put(R.id.ed_update_name, 4);
        sViewsWithIds.put(R.id.rl_marriage_sex, 5);
        sViewsWithIds.put(R.id.ll_sex, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.ed_update_mz, 8);
        sViewsWithIds.put(R.id.ed_update_sfz, 9);
        sViewsWithIds.put(R.id.ed_update_address, 10);
        sViewsWithIds.put(R.id.rl_marriage_status, 11);
        sViewsWithIds.put(R.id.tv_marriage_status, 12);
        sViewsWithIds.put(R.id.tv_jh_time_title, 13);
        sViewsWithIds.put(R.id.tv_update_cs_time, 14);
        sViewsWithIds.put(R.id.tv_update_member_com, 15);
    }

    @NonNull
    public final EditText edUpdateAddress;
    @NonNull
    public final EditText edUpdateMz;
    @NonNull
    public final EditText edUpdateName;
    @NonNull
    public final EditText edUpdateSfz;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivUpdateMemberAvatar;
    @NonNull
    public final LinearLayout llAddMemberOne;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    public final LinearLayout llUpdateMemberAvatar;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final LinearLayout rlMarriageSex;
    @NonNull
    public final LinearLayout rlMarriageStatus;
    @NonNull
    public final TextView tvJhTimeTitle;
    @NonNull
    public final TextView tvMarriageStatus;
    @NonNull
    public final TextView tvUpdateCsTime;
    @NonNull
    public final TextView tvUpdateMemberCom;
    /**
     * Every bit is set at first, so a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;


    public ActivityUpdateFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 because no observable fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // The size 16 covers the root plus the 15 ids; the highest slot used is 15, for
        // tvUpdateMemberCom.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast has to match the view type in the layout. For example, slot 3 is read as an
        // ImageView, so a different widget under iv_update_member_avatar would throw
        // ClassCastException at this point.
        this.edUpdateAddress = (EditText) bindings[10];
        this.edUpdateMz = (EditText) bindings[8];
        this.edUpdateName = (EditText) bindings[4];
        this.edUpdateSfz = (EditText) bindings[9];
        this.ivSex = (ImageView) bindings[7];
        this.ivUpdateMemberAvatar = (ImageView) bindings[3];
        this.llAddMemberOne = (LinearLayout) bindings[1];
        this.llSex = (LinearLayout) bindings[6];
        this.llUpdateMemberAvatar = (LinearLayout) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // With the root's tag cleared, calling bind again on the same ScrollView fails the marker
        // check, which keeps one binding per view tree.
        this.mboundView0.setTag(null);
        this.rlMarriageSex = (LinearLayout) bindings[5];
        this.rlMarriageStatus = (LinearLayout) bindings[11];
        this.tvJhTimeTitle = (TextView) bindings[13];
        this.tvMarriageStatus = (TextView) bindings[12];
        this.tvUpdateCsTime = (TextView) bindings[14];
        this.tvUpdateMemberCom = (TextView) bindings[15];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, replacing the initial -1, and then asks the base class for
            // a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. That includes the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments; the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, because the constructor registered none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. With no expressions to evaluate, nothing
        // more happens.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUpdateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_update_family into root when attachToRoot is
        // true. Otherwise root only shapes the layout params.
        return DataBindingUtil.<ActivityUpdateFamilyBinding>inflate(inflater, R.layout.activity_update_family, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless and sends the result through bind, so the tag check runs on this
        // path too.
        return bind(inflater.inflate(R.layout.activity_update_family, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdateFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the marker string with equals on the literal, so a null tag fails the
        // check instead of throwing NullPointerException. The exception message then shows null.
        if (!"layout/activity_update_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateFamilyBinding(bindingComponent, view);
    }
}
