/*
 * Gives typed access to the views of the activity_add_spouse layout so callers need no id lookups.
 * A static table assigns 22 view ids to slots in the array that mapBindings fills, with slot 0
 * being the root ScrollView, and the constructor casts each slot into a field. Instances come from
 * an inflate overload or from bind on a view already inflated from this layout. No variables
 * exist, so the only shared state is a dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and executeBindings clears it.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityAddSpouseBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts, so mapBindings resolves only the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; indexes start at 1 because slot 0 is
     * reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivAddMemberImg;
    @NonNull
    public final ImageView ivAddSpouseAvatar;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llAddMemberImg;
    @NonNull
    public final LinearLayout llAddSpouseAvatar;
    @NonNull
    public final LinearLayout llSex;
    /**
     * The root view is kept private because callers reach it through getRoot.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rlCsTimeTitle;
    @NonNull
    public final RelativeLayout rlMarriageSex;
    @NonNull
    public final RelativeLayout rlPhoneTitle;
    @NonNull
    public final RelativeLayout rlSfz;
    @NonNull
    public final TextView tvAddSpouseCom;
    @NonNull
    public final TextView tvContacts;
    @NonNull
    public final TextView tvCsTime;
    @NonNull
    public final TextView tvCsTimeTitle;
    @NonNull
    public final TextView tvGoDiedNoCard;
    @NonNull
    public final TextView tvJhTime;
    @NonNull
    public final TextView tvJhTimeTitle;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvPhoneTitle;
    @NonNull
    public final TextView tvSpouseNoPhone;

    static {
        // Built once when the class loads; for example R.id.ed_name maps to 4, so bindings[4]
        // becomes edName in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_add_spouse_avatar, 1);
        sViewsWithIds.put(R.id.iv_add_spouse_avatar, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.ed_name, 4);
        sViewsWithIds.put(R.id.rl_marriage_sex, 5);
        sViewsWithIds.put(R.id.ll_sex, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.tv_jh_time_title, 8);
        sViewsWithIds.put(R.id.tv_jh_time, 9);
        sViewsWithIds.put(R.id.rl_phone_title, 10);
        sViewsWithIds.put(R.id.tv_phone_title, 11);
        sViewsWithIds.put(R.id.tv_contacts, 12);
        sViewsWithIds.put(R.id.ed_phone, 13);
        sViewsWithIds.put(R.id.rl_cs_time_title, 14);
        sViewsWithIds.put(R.id.tv_cs_time_title, 15);
        sViewsWithIds.put(R.id.tv_cs_time, 16);
        sViewsWithIds.put(R.id.tv_spouse_no_phone, 17);
        sViewsWithIds.put(R.id.rl_sfz, 18);
        sViewsWithIds.put(R.id.iv_add_member_img, 19);
        sViewsWithIds.put(R.id.ll_add_member_img, 20);
        sViewsWithIds.put(R.id.tv_add_spouse_com, 21);
        sViewsWithIds.put(R.id.tv_go_died_no_card, 22);
    }

    /**
     * Nonzero while a rebind is pending; invalidateAll, hasPendingBindings and executeBindings
     * touch it only inside synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityAddSpouseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observable fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0);
        // -1 sets every bit before the views are mapped; invalidateAll at the end overwrites it
        // with 1, which is still nonzero.
        this.mDirtyFlags = -1L;
        // Requests 23 slots: the 22 ids from sViewsWithIds plus the root in slot 0. If a view's
        // type differs from its cast below, construction fails with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, ActivityAddSpouseBinding.sIncludes, ActivityAddSpouseBinding.sViewsWithIds);
        this.edName = (EditText) bindings[4];
        this.edPhone = (EditText) bindings[13];
        this.ivAddMemberImg = (ImageView) bindings[19];
        this.ivAddSpouseAvatar = (ImageView) bindings[2];
        this.ivSex = (ImageView) bindings[7];
        this.llAddMemberImg = (LinearLayout) bindings[20];
        this.llAddSpouseAvatar = (LinearLayout) bindings[1];
        this.llSex = (LinearLayout) bindings[6];
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        this.rlCsTimeTitle = (RelativeLayout) bindings[14];
        this.rlMarriageSex = (RelativeLayout) bindings[5];
        this.rlPhoneTitle = (RelativeLayout) bindings[10];
        this.rlSfz = (RelativeLayout) bindings[18];
        this.tvAddSpouseCom = (TextView) bindings[21];
        this.tvContacts = (TextView) bindings[12];
        this.tvCsTime = (TextView) bindings[16];
        this.tvCsTimeTitle = (TextView) bindings[15];
        this.tvGoDiedNoCard = (TextView) bindings[22];
        this.tvJhTime = (TextView) bindings[9];
        this.tvJhTimeTitle = (TextView) bindings[8];
        this.tvNameTitle = (TextView) bindings[3];
        this.tvPhoneTitle = (TextView) bindings[11];
        this.tvSpouseNoPhone = (TextView) bindings[17];
        // Attaches this binding to the root view. The root's tag was nulled just above, so a later
        // bind on the same view fails the tag check and throws.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks the base class to schedule executeBindings outside
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since both constructor
     * writes leave the flags nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and stores nothing, because the binding has no variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Always false: with no observed fields, no change can trigger a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so hasPendingBindings turns false; no view is
     * updated because nothing is bound.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAddSpouseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and creates the binding.
     */
    @NonNull
    public static ActivityAddSpouseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAddSpouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_spouse, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddSpouseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check applies
     * here as well.
     */
    @NonNull
    public static ActivityAddSpouseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_spouse, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddSpouseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSpouseBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from R.layout.activity_add_spouse carries this marker tag; any other
        // tag, including null, raises a RuntimeException that names the tag.
        if (!"layout/activity_add_spouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddSpouseBinding(bindingComponent, view);
    }
}
