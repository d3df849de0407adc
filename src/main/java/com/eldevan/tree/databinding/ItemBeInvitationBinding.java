/*
 * Provides typed references to the views of the item_be_invitation layout through Android data
 * binding, with a swipe-menu container as its root. A caller gets an instance from inflate or
 * bind. The constructor maps the view tree once into an array of ten slots and copies each slot
 * into a final field. Dirty flags are set at construction and cleared by executeBindings, which
 * has no expressions to apply because the layout declares no variables and observes no fields.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemBeInvitationBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are declared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to slot index for mapBindings. Index 0 is the root, and the nine IDs fill 1 to 9;
     * for example R.id.tv_item_invitation_n maps to 9 and is read into tvItemInvitationN.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_delete, 1);
        sViewsWithIds.put(R.id.iv_item_invitation_icon, 2);
        sViewsWithIds.put(R.id.tv_item_invitation_phone, 3);
        sViewsWithIds.put(R.id.tv_item_invitation_content, 4);
        sViewsWithIds.put(R.id.tv_item_invitation_time, 5);
        sViewsWithIds.put(R.id.tv_item_invitation_state, 6);
        sViewsWithIds.put(R.id.tv_item_invitation_look, 7);
        sViewsWithIds.put(R.id.tv_item_invitation_y, 8);
        sViewsWithIds.put(R.id.tv_item_invitation_n, 9);
    }

    @NonNull
    public final CheckBox cbDelete;
    @NonNull
    public final ImageView ivItemInvitationIcon;
    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings writes 0.
     */
    private long mDirtyFlags = -1;
    /**
     * The root view from slot 0, kept as a public field here rather than a private one.
     */
    @NonNull
    public final SwipeMenuLayout swipemenulayout;
    @NonNull
    public final TextView tvItemInvitationContent;
    @NonNull
    public final TextView tvItemInvitationLook;
    @NonNull
    public final TextView tvItemInvitationN;
    @NonNull
    public final TextView tvItemInvitationPhone;
    @NonNull
    public final TextView tvItemInvitationState;
    @NonNull
    public final TextView tvItemInvitationTime;
    @NonNull
    public final TextView tvItemInvitationY;

    public ItemBeInvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        // Ten slots are needed because the highest index in sViewsWithIds is 9, plus the root at
        // 0.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbDelete = (CheckBox) bindings[1];
        this.ivItemInvitationIcon = (ImageView) bindings[2];
        this.swipemenulayout = (SwipeMenuLayout) bindings[0];
        // Clears the layout tag on the root that bind tested, leaving the view untagged after
        // mapping.
        this.swipemenulayout.setTag(null);
        this.tvItemInvitationContent = (TextView) bindings[4];
        this.tvItemInvitationLook = (TextView) bindings[7];
        this.tvItemInvitationN = (TextView) bindings[9];
        this.tvItemInvitationPhone = (TextView) bindings[3];
        this.tvItemInvitationState = (TextView) bindings[6];
        this.tvItemInvitationTime = (TextView) bindings[5];
        this.tvItemInvitationY = (TextView) bindings[8];
        // Saves this binding on the root view so the framework can retrieve it from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @NonNull
    public static ItemBeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding creation both go through DataBindingUtil, and the result is cast
        // to this class.
        return (ItemBeInvitationBinding) DataBindingUtil.<ItemBeInvitationBinding>inflate(inflater, R.layout.item_be_invitation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBeInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBeInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the root keeps only its own layout
        // params; bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_be_invitation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBeInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBeInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag throws. For example, a tag of "row"
        // gives "view tag isn't correct on view:row", and a missing tag is printed as "null".
        if ("layout/item_be_invitation_0".equals(view.getTag())) {
            return new ItemBeInvitationBinding(bindingComponent, view);
        }
        StringBuilder append = new StringBuilder().append("view tag isn't correct on view:");
        Object tag = view.getTag();
        if (tag == null) {
            tag = "null";
        }
        throw new RuntimeException(append.append(tag).toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true; requestRebind then schedules
            // executeBindings, which clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs with the writers in invalidateAll and executeBindings, so a
            // half-finished update is never read.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any ID is accepted and nothing is kept, since no variables are declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so no change leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed while holding the lock, and the read value is then
            // dropped because there are no bindings to apply.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
