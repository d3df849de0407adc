/*
 * Binds the item_hakka_list_entry layout with Android data binding, exposing its views as typed
 * final fields. Instances come from the inflate overloads or from bind, which checks the root
 * view's tag and then calls the constructor. The constructor gathers ten views in one mapBindings
 * pass, tags the root with this binding and marks it dirty. The rebind cycle runs, but with no
 * variables or observed fields executeBindings only resets the flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ItemHakkaListEntryBinding extends ViewDataBinding {
    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each view ID, with slot 0 left for the root;
     * R.id.tv_wordbar_look_detail maps to 9, so bindings[9] becomes tvWordbarLookDetail.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.iv_wordbar_icon, 2);
        sViewsWithIds.put(R.id.tv_wordbar_title, 3);
        sViewsWithIds.put(R.id.iv_item_del, 4);
        sViewsWithIds.put(R.id.tv_wordbar_des, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.rl_time, 7);
        sViewsWithIds.put(R.id.tv_wordbar_time, 8);
        sViewsWithIds.put(R.id.tv_wordbar_look_detail, 9);
    }

    @NonNull
    public final ImageView ivItemDel;
    @NonNull
    public final ImageView ivWordbarIcon;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * -1 marks every bit dirty, so a rebind counts as pending until executeBindings sets the flags
     * to 0.
     */
    private long mDirtyFlags = -1;
    /**
     * The outer LinearLayout at slot 0; it is distinct from llRoot, which is the view with ID
     * ll_root at slot 1.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final TextView tvWordbarDes;
    @NonNull
    public final TextView tvWordbarLookDetail;
    @NonNull
    public final TextView tvWordbarTime;
    @NonNull
    public final TextView tvWordbarTitle;
    @NonNull
    public final View vLine;

    public ItemHakkaListEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means the superclass tracks no observable fields.
        super(bindingComponent, root, 0);
        // Ten slots are needed: the nine mapped IDs use indexes 1 to 9, plus the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivItemDel = (ImageView) bindings[4];
        this.ivWordbarIcon = (ImageView) bindings[2];
        this.llRoot = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has accepted it and mapping has finished.
        this.mboundView0.setTag(null);
        this.rlTime = (RelativeLayout) bindings[7];
        this.tvWordbarDes = (TextView) bindings[5];
        this.tvWordbarLookDetail = (TextView) bindings[9];
        this.tvWordbarTime = (TextView) bindings[8];
        this.tvWordbarTitle = (TextView) bindings[3];
        this.vLine = (View) bindings[6];
        // Keeps this binding on the root view for later lookup by the framework.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested.
        invalidateAll();
    }

    @NonNull
    public static ItemHakkaListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by ID and creates the binding for its root, and the
        // result is cast to this class.
        return (ItemHakkaListEntryBinding) DataBindingUtil.<ItemHakkaListEntryBinding>inflate(inflater, R.layout.item_hakka_list_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHakkaListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply; bind then checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.item_hakka_list_entry, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHakkaListEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHakkaListEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag passes. Otherwise a RuntimeException reports the
        // tag it found, such as "view tag isn't correct on view:null" when there is no tag.
        if ("layout/item_hakka_list_entry_0".equals(view.getTag())) {
            return new ItemHakkaListEntryBinding(bindingComponent, view);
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
            // A nonzero value is what hasPendingBindings tests for, and requestRebind schedules
            // the executeBindings that clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as the writes in invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports every variable ID as handled and stores nothing, since the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step; the copy goes unused because no
            // binding expressions exist.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
