/*
 * Binds the activity_add_member layout's views to typed public fields, so callers reach twenty
 * views without looking each one up. A static inflate or bind call leads to the constructor. The
 * constructor has the data binding library's mapBindings walk the view tree and fill an array
 * indexed by the slot numbers in sViewsWithIds, then casts each slot into its field. The layout
 * binds no variables or observable fields, so the dirty-flag methods only set, test and clear one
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityAddMemberBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and treats every slot as a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * twenty ids fill slots 1 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add_member_one, 1);
        sViewsWithIds.put(R.id.tv_name_title, 2);
        // For example, ed_name goes to slot 3, so the constructor reads the name EditText from
        // bindings[3]. A slot changed here must also change in its cast below.
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.rl_marriage_status, 4);
        sViewsWithIds.put(R.id.tv_marriage_status, 5);
        sViewsWithIds.put(R.id.tv_phone_title, 6);
        sViewsWithIds.put(R.id.tv_contacts, 7);
        sViewsWithIds.put(R.id.ed_phone, 8);
        sViewsWithIds.put(R.id.tv_add_member_next, 9);
        sViewsWithIds.put(R.id.sc_add_member_two, 10);
        sViewsWithIds.put(R.id.rl_sfz, 11);
        sViewsWithIds.put(R.id.iv_add_member_img, 12);
        sViewsWithIds.put(R.id.ll_add_member_img, 13);
        sViewsWithIds.put(R.id.tv_add_member_name, 14);
        sViewsWithIds.put(R.id.tv_add_member_sex, 15);
        sViewsWithIds.put(R.id.tv_add_member_mz, 16);
        sViewsWithIds.put(R.id.tv_add_member_addres, 17);
        sViewsWithIds.put(R.id.tv_add_member_sfz, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.tv_go_died_no_card, 20);
    }

    // views
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivAddMemberImg;
    @NonNull
    public final LinearLayout llAddMemberImg;
    @NonNull
    public final LinearLayout llAddMemberOne;
    @NonNull
    public final RelativeLayout rlMarriageStatus;
    @NonNull
    public final RelativeLayout rlSfz;
    @NonNull
    public final ScrollView scAddMemberTwo;
    @NonNull
    public final TextView tvAddMemberAddres;
    @NonNull
    public final TextView tvAddMemberMz;
    @NonNull
    public final TextView tvAddMemberName;
    @NonNull
    public final TextView tvAddMemberNext;
    @NonNull
    public final TextView tvAddMemberSex;
    @NonNull
    public final TextView tvAddMemberSfz;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContacts;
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
     * Passes 0 to the superclass as the count of observed fields, which matches onFieldChange
     * having nothing to handle.
     */
    public ActivityAddMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 21 is the root plus the twenty mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.edName = (EditText) bindings[3];
        this.edPhone = (EditText) bindings[8];
        this.ivAddMemberImg = (ImageView) bindings[12];
        this.llAddMemberImg = (LinearLayout) bindings[13];
        this.llAddMemberOne = (LinearLayout) bindings[1];
        // Slot 0 holds the root, which must be a FrameLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping. A second bind on this same view then fails
        // the tag check.
        this.rootLayout.setTag(null);
        this.rlMarriageStatus = (RelativeLayout) bindings[4];
        this.rlSfz = (RelativeLayout) bindings[11];
        this.scAddMemberTwo = (ScrollView) bindings[10];
        this.tvAddMemberAddres = (TextView) bindings[17];
        this.tvAddMemberMz = (TextView) bindings[16];
        this.tvAddMemberName = (TextView) bindings[14];
        this.tvAddMemberNext = (TextView) bindings[9];
        this.tvAddMemberSex = (TextView) bindings[15];
        this.tvAddMemberSfz = (TextView) bindings[18];
        this.tvComment = (TextView) bindings[19];
        this.tvContacts = (TextView) bindings[7];
        this.tvGoDiedNoCard = (TextView) bindings[20];
        this.tvMarriageStatus = (TextView) bindings[5];
        this.tvNameTitle = (TextView) bindings[2];
        this.tvPhoneTitle = (TextView) bindings[6];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single dirty bit under the lock, so the thread that later runs
        // executeBindings sees it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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

    /**
     * The layout declares no variables; this returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives later is
        // not lost. No view updates follow, so clearing the flags is the only effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type.
        return (ActivityAddMemberBinding) DataBindingUtil.<ActivityAddMemberBinding>inflate(inflater, R.layout.activity_add_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // a container. It then checks and binds the result.
        return bind(inflater.inflate(R.layout.activity_add_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the equals check. So a view from another layout throws here
        // before any child is cast.
        if (!"layout/activity_add_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMemberBinding(bindingComponent, view);
    }
}
