/*
 * Gives typed access to the views of the family_action_edit resource: text fields, date and time
 * labels, arrow and cover images, a grid, and a confirm button. mapBindings fills a 17-slot array
 * using the static table, which places sixteen child views in slots 1 to 16 while the root takes
 * slot 0; the constructor then casts each slot into its field. The dirty flags tie together
 * invalidateAll, hasPendingBindings and executeBindings, and executeBindings only resets them.
 * Instances come from the inflate overloads or bind, and bind accepts only a root tagged with this
 * layout's marker.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.BaseGridView;

public class FamilyActionEditBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Sixteen view ids with slot numbers 1 to 16, consulted by mapBindings while it walks the
     * tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BaseGridView actionGrid;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etDetails;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAddressArrow;
    @NonNull
    public final ImageView ivCovers;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivFrequencyArrow;
    @NonNull
    public final ImageView ivTypesArrow;
    /**
     * Root LinearLayout taken from slot 0 and not exposed to callers.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView selectFrequency;
    @NonNull
    public final TextView selectorTypes;
    @NonNull
    public final TextView tvDateEnd;
    @NonNull
    public final TextView tvDateStart;
    @NonNull
    public final TextView tvTimeEnd;
    @NonNull
    public final TextView tvTimeStart;
    /**
     * Holds 1 or -1 while bindings are pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.selector_types, 1);
        sViewsWithIds.put(R.id.iv_types_arrow, 2);
        sViewsWithIds.put(R.id.iv_covers, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.tv_date_start, 6);
        sViewsWithIds.put(R.id.tv_date_end, 7);
        sViewsWithIds.put(R.id.select_frequency, 8);
        sViewsWithIds.put(R.id.iv_frequency_arrow, 9);
        sViewsWithIds.put(R.id.tv_time_start, 10);
        sViewsWithIds.put(R.id.tv_time_end, 11);
        sViewsWithIds.put(R.id.et_address, 12);
        sViewsWithIds.put(R.id.iv_address_arrow, 13);
        sViewsWithIds.put(R.id.et_details, 14);
        sViewsWithIds.put(R.id.action_grid, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }

    public FamilyActionEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 as the observable-field count means no field listeners are created, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 17 covers the root and the sixteen table ids. For example btn_ok maps to 16, so
        // bindings[16] becomes btnOk, and et_title maps to 5, so bindings[5] becomes etTitle.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.actionGrid = (BaseGridView) bindings[15];
        this.btnOk = (Button) bindings[16];
        this.etAddress = (EditText) bindings[12];
        this.etDetails = (EditText) bindings[14];
        this.etTitle = (EditText) bindings[5];
        this.ivAddressArrow = (ImageView) bindings[13];
        this.ivCovers = (ImageView) bindings[3];
        this.ivDel = (ImageView) bindings[4];
        this.ivFrequencyArrow = (ImageView) bindings[9];
        this.ivTypesArrow = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that identified this root for mapBindings and bind.
        this.mboundView0.setTag(null);
        this.selectFrequency = (TextView) bindings[8];
        this.selectorTypes = (TextView) bindings[1];
        this.tvDateEnd = (TextView) bindings[7];
        this.tvDateStart = (TextView) bindings[6];
        this.tvTimeEnd = (TextView) bindings[11];
        this.tvTimeStart = (TextView) bindings[10];
        // Links the binding to its root view, then invalidateAll leaves a rebind pending.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The answer is false only after executeBindings has set the flags to 0.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Accepts every variable id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the same lock invalidateAll uses; no view is changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FamilyActionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource is inflated into the given parent, attached only if attachToRoot is
     * true, and the result is cast to this class.
     */
    @NonNull
    public static FamilyActionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FamilyActionEditBinding) DataBindingUtil.inflate(inflater, R.layout.family_action_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyActionEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with no parent means no parent layout params are applied to the root; the view is
     * then checked and wrapped by bind.
     */
    @NonNull
    public static FamilyActionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.family_action_edit, null, false), bindingComponent);
    }

    @NonNull
    public static FamilyActionEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyActionEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag family_action_edit_0 is accepted; any other tag on the view makes the call
        // throw.
        if ("layout/family_action_edit_0".equals(view.getTag())) {
            return new FamilyActionEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
