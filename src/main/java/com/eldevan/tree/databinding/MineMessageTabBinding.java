/*
 * Gives typed access to the views of the mine_message_tab layout: an ImageView, four TextViews, an
 * EditText and a ViewPager under a LinearLayout root. All factories end in the constructor, where
 * mapBindings places the views by the static id table and each slot is cast to its field. The
 * dirty-flag methods run the data binding lifecycle without changing any view, since nothing is
 * bound to data.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class MineMessageTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the seven view ids to slots 1 to 7; slot 0 holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final EditText edMessageSearch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvMessagePre;
    @NonNull
    public final TextView tvMessageSys;
    @NonNull
    public final TextView tvUnreadPre;
    @NonNull
    public final TextView tvUnreadSys;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Pending-rebind bits. A nonzero value means executeBindings has not run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    public MineMessageTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array size 8 is slot 0 plus the seven ids. R.id.viewPager maps to slot 7 and becomes
        // viewPager, and R.id.btn_left maps to slot 1 and becomes btnLeft.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[1];
        this.edMessageSearch = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag once the views are mapped, so passing this root to bind a second
        // time throws.
        this.rootLayout.setTag(null);
        this.tvMessagePre = (TextView) bindings[4];
        this.tvMessageSys = (TextView) bindings[2];
        this.tvUnreadPre = (TextView) bindings[5];
        this.tvUnreadSys = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[7];
        // Attaches this binding to the root view so the library can look it up later.
        this.setRootTag(root);
        // Placed after every field assignment, because it requests a rebind.
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks for a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so no change ever marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags so no rebind stays pending; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MineMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid because DataBindingUtil resolves R.layout.mine_message_tab to this binding
     * class.
     */
    @NonNull
    public static MineMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineMessageTabBinding)DataBindingUtil.inflate(inflater, R.layout.mine_message_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and hands the root to bind for the tag check.
     */
    @NonNull
    public static MineMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_message_tab, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MineMessageTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineMessageTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for mine_message_tab; anything else, including a null tag,
        // raises a RuntimeException.
        if (!"layout/mine_message_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MineMessageTabBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 1);
        sViewsWithIds.put(R.id.tv_message_sys, 2);
        sViewsWithIds.put(R.id.tv_unread_sys, 3);
        sViewsWithIds.put(R.id.tv_message_pre, 4);
        sViewsWithIds.put(R.id.tv_unread_pre, 5);
        sViewsWithIds.put(R.id.ed_message_search, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
}
