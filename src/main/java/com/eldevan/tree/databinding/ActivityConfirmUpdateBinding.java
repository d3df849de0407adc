/*
 * Exposes the fifteen identified views of the activity_confirm_update layout as typed fields.
 * These include two CircularImageView avatars, paired load and new text views, and a button row. A
 * static table assigns ids to slots 1 through 15. The constructor casts each slot into its field
 * after one walk of the tree into a 16-slot array. Every factory reaches the constructor, and bind
 * first compares the root's tag with this layout's marker. The only state is a pending flag, set
 * by invalidateAll and cleared by executeBindings; no view contents are ever set by this class.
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

public class ActivityConfirmUpdateBinding extends ViewDataBinding {
    
    /**
     * Null because this layout includes no other bound layouts, so mapBindings looks up only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a fixed index into the bindings array. The indices must stay unique and below
     * the size passed to mapBindings, 16, or a field would be read from the wrong slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_load_avatar, 1);
        sViewsWithIds.put(R.id.iv_new_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.tv_load_mz, 5);
        sViewsWithIds.put(R.id.tv_new_mz, 6);
        sViewsWithIds.put(R.id.tv_load_sfz, 7);
        sViewsWithIds.put(R.id.tv_new_sfz, 8);
        sViewsWithIds.put(R.id.tv_load_city, 9);
        sViewsWithIds.put(R.id.tv_new_city, 10);
        sViewsWithIds.put(R.id.tv_hyzk, 11);
        sViewsWithIds.put(R.id.tv_csrq, 12);
        sViewsWithIds.put(R.id.ll_btn, 13);
        sViewsWithIds.put(R.id.tv_qr, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }
    // views
    @NonNull
    public final com.eldevan.tree.ui.view.CircularImageView ivLoadAvatar;
    @NonNull
    public final com.eldevan.tree.ui.view.CircularImageView ivNewAvatar;
    @NonNull
    public final android.widget.LinearLayout llBtn;
    /**
     * The root taken from slot 0. It is private, so callers reach the ScrollView through the
     * binding's root view rather than a field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCsrq;
    @NonNull
    public final android.widget.TextView tvHyzk;
    @NonNull
    public final android.widget.TextView tvLoadCity;
    @NonNull
    public final android.widget.TextView tvLoadMz;
    @NonNull
    public final android.widget.TextView tvLoadSfz;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNewCity;
    @NonNull
    public final android.widget.TextView tvNewMz;
    @NonNull
    public final android.widget.TextView tvNewSfz;
    @NonNull
    public final android.widget.TextView tvQr;
    @NonNull
    public final android.widget.TextView tvSex;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityConfirmUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 16 covers the root in slot 0 plus the fifteen table entries in slots 1 to 15. A
        // smaller size would leave no room for the highest slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // The avatar slots must hold CircularImageView in the layout. If the layout holds a plain
        // ImageView there, the cast fails at construction.
        this.ivLoadAvatar = (com.eldevan.tree.ui.view.CircularImageView) bindings[1];
        this.ivNewAvatar = (com.eldevan.tree.ui.view.CircularImageView) bindings[2];
        this.llBtn = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the layout marker from the root after mapping has read it, so getTag() on the root
        // no longer matches the string that bind tests.
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[15];
        this.tvCsrq = (android.widget.TextView) bindings[12];
        this.tvHyzk = (android.widget.TextView) bindings[11];
        this.tvLoadCity = (android.widget.TextView) bindings[9];
        this.tvLoadMz = (android.widget.TextView) bindings[5];
        this.tvLoadSfz = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvNewCity = (android.widget.TextView) bindings[10];
        this.tvNewMz = (android.widget.TextView) bindings[6];
        this.tvNewSfz = (android.widget.TextView) bindings[8];
        this.tvQr = (android.widget.TextView) bindings[14];
        this.tvSex = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root so the binding can be looked up from the view.
        setRootTag(root);
        // Starts with a pending rebind. The flag stays set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the lock so a concurrent executeBindings either sees this value or clears
        // it before this write lands.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means pending. The initial -1 and the value 1 set by invalidateAll both
        // report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and reported as set, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields to super, so no local field id can arrive
        // with a case to handle, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The copied flags are read but never tested, so clearing mDirtyFlags is the only lasting
        // effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, then lets DataBindingUtil inflate and bind
        // in one step.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConfirmUpdateBinding>inflate(inflater, R.layout.activity_confirm_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent keeps the new root detached. Routing it through bind enforces
        // the same tag check as for existing views.
        return bind(inflater.inflate(R.layout.activity_confirm_update, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConfirmUpdateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses a view whose tag differs from "layout/activity_confirm_update_0". A view already
        // bound by this class has had its tag cleared, so it fails too.
        if (!"layout/activity_confirm_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmUpdateBinding(bindingComponent, view);
    }
}
