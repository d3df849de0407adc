/*
 * Binds the atlas_b_invite_member layout, a PercentLinearLayout root with five TextViews: one with
 * the name id and four with button ids. inflate and bind both end in the constructor, which maps
 * the tree once, fills the fields and calls invalidateAll. The binding carries no data into its
 * views. dirtyFlags only tracks whether a rebind pass is due, and each pass resets it to zero.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class AtlasBInviteMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_invite_name, 1);
        viewsWithIds.put(R.id.btn_look, 2);
        viewsWithIds.put(R.id.btn_yes, 3);
        viewsWithIds.put(R.id.btn_no, 4);
        viewsWithIds.put(R.id.btn_yh, 5);
    }
    @NonNull
    public final TextView btnLook;
    @NonNull
    public final TextView btnNo;
    @NonNull
    public final TextView btnYes;
    @NonNull
    public final TextView btnYh;
    @NonNull
    public final TextView tvInviteName;
    /**
     * Set to -1 so that it is nonzero from the start; the constructor narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final PercentLinearLayout rootLayout;

    public AtlasBInviteMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The six slots are the five ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.btnLook = (TextView) bindings[2];
        this.btnNo = (TextView) bindings[4];
        this.btnYes = (TextView) bindings[3];
        this.btnYh = (TextView) bindings[5];
        // The root must be a PercentLinearLayout, or this cast throws.
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Clearing the tag means bind fails on this root afterwards with a tag of null.
        this.rootLayout.setTag(null);
        this.tvInviteName = (TextView) bindings[1];
        setRootTag(root);
        // rebind dynamic properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass sees the update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll and executeBindings, so a flag written on another
            // thread is read correctly.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true, but nothing is kept.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags is the whole effect of a pass, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static AtlasBInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AtlasBInviteMemberBinding)DataBindingUtil.<AtlasBInviteMemberBinding>inflate(inflater, R.layout.atlas_b_invite_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtlasBInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent means the root's XML layout parameters are not applied to any
        // container.
        return bind(inflater.inflate(R.layout.atlas_b_invite_member, null, false), bindingComponent);
    }
    @NonNull
    public static AtlasBInviteMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBInviteMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/atlas_b_invite_member_0", including views from the
        // other atlas layouts.
        if (!"layout/atlas_b_invite_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasBInviteMemberBinding(bindingComponent, view);
    }
}
