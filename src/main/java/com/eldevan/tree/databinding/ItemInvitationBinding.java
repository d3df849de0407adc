/*
 * Maps the item_invitation layout onto typed fields: the root LinearLayout, a CheckBox and four
 * TextViews, with no data variables to bind. The static inflate and bind factories produce the
 * view and pass it on, and the constructor walks the tree once, keeping each id-marked view in a
 * field. A dirty-flag word, read and written under the instance lock, tells whether a rebind is
 * pending, and a rebind does nothing but clear it.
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

import com.eldevan.tree.R;

public class ItemInvitationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.cb_delete, 1);
        sViewsWithIds.put(R.id.tv_item_invitation_phone, 2);
        sViewsWithIds.put(R.id.tv_item_invitation_content, 3);
        sViewsWithIds.put(R.id.tv_item_invitation_time, 4);
        sViewsWithIds.put(R.id.tv_item_invitation_state, 5);
    }

    @NonNull
    public final android.widget.CheckBox cbDelete;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvItemInvitationContent;
    @NonNull
    public final android.widget.TextView tvItemInvitationPhone;
    @NonNull
    public final android.widget.TextView tvItemInvitationState;
    @NonNull
    public final android.widget.TextView tvItemInvitationTime;

    /**
     * -1 sets every bit, so a pending rebind is reported from construction on.
     */
    private long mDirtyFlags = -1;

    public ItemInvitationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids; the assignments below follow the slot each id was
        // given above, so cbDelete reads slot 1 and tvItemInvitationState slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbDelete = (android.widget.CheckBox) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, the same tag bind tests for.
        this.mboundView0.setTag(null);
        this.tvItemInvitationContent = (android.widget.TextView) bindings[3];
        this.tvItemInvitationPhone = (android.widget.TextView) bindings[2];
        this.tvItemInvitationState = (android.widget.TextView) bindings[5];
        this.tvItemInvitationTime = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Puts the flag at 1 and asks the base class to schedule the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil, which inflates item_invitation into the given parent,
        // attaching it only when attachToRoot is true.
        return DataBindingUtil.<ItemInvitationBinding>inflate(inflater, R.layout.item_invitation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is detached and has no
        // parent layout params, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_invitation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view tagged "layout/item_invitation_0" passes; one tagged
        // "layout/item_joinlist_0" or untagged throws a RuntimeException naming that tag.
        if (!"layout/item_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvitationBinding(bindingComponent, view);
    }
}
