/*
 * Wraps the views of the activity_invitation layout. It checks the root's layout tag, collects the
 * root and six id-bearing child views into typed final fields, and keeps a dirty-flag word that
 * the inherited rebind logic reads. Callers get an instance through an inflate overload or bind:
 * some overloads go through DataBindingUtil, one inflates directly and then calls bind, and bind
 * calls the constructor. No variables or observables are declared, so a rebind only clears the
 * flags and pushes nothing into the views.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class ActivityInvitationBinding extends ViewDataBinding {

    /**
     * Null because no included layout in this screen needs a binding of its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which has no entry here, so btn_left lands in slot 1 and rl_invitation_delete in slot
     * 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_left, 1);
        sViewsWithIds.put(R.id.tv_message_gr, 2);
        sViewsWithIds.put(R.id.tv_message_sys, 3);
        sViewsWithIds.put(R.id.tv_invitation_edit, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.rl_invitation_delete, 6);
    }

    public final android.widget.ImageView btnLeft;
    private final android.widget.LinearLayout mboundView0;

    public final android.widget.RelativeLayout rlInvitationDelete;
    public final android.widget.TextView tvInvitationEdit;
    public final android.widget.TextView tvMessageGr;
    public final android.widget.TextView tvMessageSys;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1;

    public ActivityInvitationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids listed in sViewsWithIds. Each cast below
        // must match the view type declared in the layout, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLeft = ( android.widget.ImageView ) bindings[1];
        this.mboundView0 = ( android.widget.LinearLayout ) bindings[0];
        // Clears the layout tag on the root once mapping is done, so passing this same root to
        // bind a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.rlInvitationDelete = ( android.widget.RelativeLayout ) bindings[6];
        this.tvInvitationEdit = ( android.widget.TextView ) bindings[4];
        this.tvMessageGr = ( android.widget.TextView ) bindings[2];
        this.tvMessageSys = ( android.widget.TextView ) bindings[3];
        this.viewPager = ( android.support.v4.view.ViewPager ) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a first binding pass is pending as
        // soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read-and-clear in executeBindings.
        // requestRebind runs outside the lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the value is not stored and true is returned for every
     * id.
     */
    public boolean setVariable(int variableId, Object variable) {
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
        // Reads and zeroes the flags under the lock, which makes hasPendingBindings return false.
        // No view changes, because the layout has no binding expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvitationBinding)android.databinding.DataBindingUtil.<ActivityInvitationBinding>inflate(inflater, R.layout.activity_invitation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_invitation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvitationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_invitation. A null tag, for example on a
        // root that was already bound, also fails, and the message then ends in null.
        if (!"layout/activity_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewDataBinding _all
    flag mapping end*/
}
