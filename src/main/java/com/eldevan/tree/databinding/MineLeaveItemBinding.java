/*
 * Holds typed references to the views of the mine_leave_item layout: an ImageView, four TextViews
 * and a LinearLayout under a PercentLinearLayout root. Inflating or binding a view runs the
 * constructor, which has mapBindings place each view in the slot given by the static id table and
 * then casts the slots into fields. The lifecycle methods only track a dirty flag, since no
 * variables or expressions exist.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class MineLeaveItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings, with six ids in slots 1 to 6 and slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout lvReply;
    @NonNull
    private final PercentLinearLayout rootLayout;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView userAvatar;
    /**
     * Nonzero while a rebind is pending; it is guarded by the instance lock.
     */
    private long mDirtyFlags;

    public MineLeaveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 7 covers the root plus the six ids. For example, R.id.tv_reply maps to slot 6 and
        // fills tvReply.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lvReply = (LinearLayout) bindings[5];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Clears the tag that bind checked, so a second bind on this root throws.
        this.rootLayout.setTag(null);
        this.tvComment = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvReply = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[3];
        this.userAvatar = (ImageView) bindings[1];
        this.setRootTag(root);
        // Runs after all fields are set, since it requests a rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id and stores nothing, because there are no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag so hasPendingBindings turns false; no view values change.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MineLeaveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil mapping R.layout.mine_leave_item to this class.
     */
    @NonNull
    public static MineLeaveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineLeaveItemBinding)DataBindingUtil.inflate(inflater, R.layout.mine_leave_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineLeaveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLeaveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.mine_leave_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MineLeaveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLeaveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for mine_leave_item, including one whose tag this
        // constructor has already cleared.
        if (!"layout/mine_leave_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MineLeaveItemBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.lv_reply, 5);
        sViewsWithIds.put(R.id.tv_reply, 6);
    }
}
