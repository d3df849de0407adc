/*
 * Binds the activity_spectrum_update layout, whose root is a ScrollView, to thirteen TextViews and
 * one LinearLayout held as typed fields. The static block fixes each view id's slot. The
 * constructor asks mapBindings for a 15-slot array and casts each slot into its field. The layout
 * tag check in bind confirms that the view came from this layout. Nothing is bound to data, so the
 * dirty flag only tells whether the pass requested by the constructor or by invalidateAll has run.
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

public class ActivitySpectrumUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Puts fourteen ids at slots 1 to 14. Slot 0 is the root ScrollView, which has no entry in
     * this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_load_name, 1);
        sViewsWithIds.put(R.id.tv_new_name, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.tv_load_csrq, 4);
        sViewsWithIds.put(R.id.tv_new_csrq, 5);
        sViewsWithIds.put(R.id.tv_load_csdz, 6);
        sViewsWithIds.put(R.id.tv_new_csdz, 7);
        sViewsWithIds.put(R.id.tv_load_xjdz, 8);
        sViewsWithIds.put(R.id.tv_new_xjdz, 9);
        sViewsWithIds.put(R.id.tv_fumu, 10);
        sViewsWithIds.put(R.id.tv_sfjz, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
        sViewsWithIds.put(R.id.tv_qr, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llBtn;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvFumu;
    @NonNull
    public final android.widget.TextView tvLoadCsdz;
    @NonNull
    public final android.widget.TextView tvLoadCsrq;
    @NonNull
    public final android.widget.TextView tvLoadName;
    @NonNull
    public final android.widget.TextView tvLoadXjdz;
    @NonNull
    public final android.widget.TextView tvNewCsdz;
    @NonNull
    public final android.widget.TextView tvNewCsrq;
    @NonNull
    public final android.widget.TextView tvNewName;
    @NonNull
    public final android.widget.TextView tvNewXjdz;
    @NonNull
    public final android.widget.TextView tvQr;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSfjz;

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySpectrumUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots are the root plus 14 ids. Adding a view id means adding a table entry, raising
        // this count and casting the new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llBtn = (android.widget.LinearLayout) bindings[12];
        // The root is cast to ScrollView. If the layout's root element changes type, this cast
        // throws during construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // All the TextView slots share one type, so a wrong index casts without error and wires
        // the field to the wrong view. For example, slot 14 must be tv_cancel, as set in the
        // table.
        this.tvCancel = (android.widget.TextView) bindings[14];
        this.tvFumu = (android.widget.TextView) bindings[10];
        this.tvLoadCsdz = (android.widget.TextView) bindings[6];
        this.tvLoadCsrq = (android.widget.TextView) bindings[4];
        this.tvLoadName = (android.widget.TextView) bindings[1];
        this.tvLoadXjdz = (android.widget.TextView) bindings[8];
        this.tvNewCsdz = (android.widget.TextView) bindings[7];
        this.tvNewCsrq = (android.widget.TextView) bindings[5];
        this.tvNewName = (android.widget.TextView) bindings[2];
        this.tvNewXjdz = (android.widget.TextView) bindings[9];
        this.tvQr = (android.widget.TextView) bindings[13];
        this.tvSex = (android.widget.TextView) bindings[3];
        this.tvSfjz = (android.widget.TextView) bindings[11];
        // Registers the binding on the root only once every field holds its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the starting all-ones value with the one flag this layout has, then asks the
        // base class for a pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the flag alone. Only executeBindings sets it back to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, as there are no variables to hold.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Swaps under the lock, so a concurrent invalidateAll either lands before the clear and is
        // consumed, or lands after it and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivitySpectrumUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpectrumUpdateBinding)DataBindingUtil.<ActivitySpectrumUpdateBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_spectrum_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_spectrum_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root already bound here has had its tag cleared, so binding it again throws, as does
        // any view from another layout.
        if (!"layout/activity_spectrum_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpectrumUpdateBinding(bindingComponent, view);
    }
}
