/*
 * Gives typed access to the thirteen identified views of the activity_card_disting layout, plus
 * its ScrollView root. The id table assigns each view a slot from 1 to 13. The constructor has the
 * tree mapped into a 14-slot array once and casts every slot into a public field. Unlike a root
 * without an id, the root here is also a public field, scAddMemberTwo. The inflate overloads
 * either let DataBindingUtil build the binding or inflate detached and pass through bind, which
 * checks the layout tag before constructing. A single pending flag is set on construction and
 * cleared by executeBindings, which updates no view.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

/**
 * The base class supplies the rebind scheduling and root lookup that this class triggers through
 * requestRebind and setRootTag.
 */
public class ActivityCardDistingBinding extends ViewDataBinding {
    
    /**
     * No included layouts are mapped, so every slot holds a plain view from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put ties a view id to a fixed array index. Adding a view means giving it the next free
     * slot, 14, and raising the size passed to mapBindings to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_sfz, 1);
        sViewsWithIds.put(R.id.iv_add_member_img, 2);
        sViewsWithIds.put(R.id.ll_add_member_img, 3);
        sViewsWithIds.put(R.id.tv_add_member_name, 4);
        sViewsWithIds.put(R.id.tv_add_member_sex, 5);
        sViewsWithIds.put(R.id.tv_add_member_mz, 6);
        sViewsWithIds.put(R.id.tv_add_member_yyyy, 7);
        sViewsWithIds.put(R.id.tv_add_member_mmmm, 8);
        sViewsWithIds.put(R.id.tv_add_member_dddd, 9);
        sViewsWithIds.put(R.id.tv_add_member_addres, 10);
        sViewsWithIds.put(R.id.tv_add_member_sfz, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.tv_go_died_no_card, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAddMemberImg;
    @NonNull
    public final android.widget.LinearLayout llAddMemberImg;
    @NonNull
    public final android.widget.RelativeLayout rlSfz;
    @NonNull
    public final android.widget.ScrollView scAddMemberTwo;
    @NonNull
    public final android.widget.TextView tvAddMemberAddres;
    @NonNull
    public final android.widget.TextView tvAddMemberDddd;
    @NonNull
    public final android.widget.TextView tvAddMemberMmmm;
    @NonNull
    public final android.widget.TextView tvAddMemberMz;
    @NonNull
    public final android.widget.TextView tvAddMemberName;
    @NonNull
    public final android.widget.TextView tvAddMemberSex;
    @NonNull
    public final android.widget.TextView tvAddMemberSfz;
    @NonNull
    public final android.widget.TextView tvAddMemberYyyy;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvGoDiedNoCard;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCardDistingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots, one for the root and one for each of the thirteen ids in the table, from
        // a single walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivAddMemberImg = (android.widget.ImageView) bindings[2];
        this.llAddMemberImg = (android.widget.LinearLayout) bindings[3];
        this.rlSfz = (android.widget.RelativeLayout) bindings[1];
        // Slot 0 is always the root, which here is a ScrollView. If the layout's root becomes
        // another type, this cast throws.
        this.scAddMemberTwo = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root once mapping no longer needs it, so a later bind on
        // this same view fails the tag check.
        this.scAddMemberTwo.setTag(null);
        this.tvAddMemberAddres = (android.widget.TextView) bindings[10];
        this.tvAddMemberDddd = (android.widget.TextView) bindings[9];
        this.tvAddMemberMmmm = (android.widget.TextView) bindings[8];
        this.tvAddMemberMz = (android.widget.TextView) bindings[6];
        this.tvAddMemberName = (android.widget.TextView) bindings[4];
        this.tvAddMemberSex = (android.widget.TextView) bindings[5];
        this.tvAddMemberSfz = (android.widget.TextView) bindings[11];
        this.tvAddMemberYyyy = (android.widget.TextView) bindings[7];
        this.tvComment = (android.widget.TextView) bindings[12];
        this.tvGoDiedNoCard = (android.widget.TextView) bindings[13];
        // Stores this binding on the root so the binding can be retrieved from the view.
        setRootTag(root);
        // Raises the pending flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 1, which is the only bit this class uses. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock shared with invalidateAll and executeBindings, so it
            // sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable without storing it, so no id is ever reported as unknown to the
        // caller.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered in the constructor, there is nothing to dispatch
        // and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag atomically with respect to the other synchronized methods,
        // leaving nothing pending and no view changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCardDistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets DataBindingUtil inflate the layout and create this binding
        // class for it, attached to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCardDistingBinding>inflate(inflater, R.layout.activity_card_disting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardDistingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false for attaching give a detached root, which then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.activity_card_disting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCardDistingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardDistingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_card_disting carries
        // "layout/activity_card_disting_0". Any other tag, including null, throws and is included
        // in the message.
        if (!"layout/activity_card_disting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardDistingBinding(bindingComponent, view);
    }
}
