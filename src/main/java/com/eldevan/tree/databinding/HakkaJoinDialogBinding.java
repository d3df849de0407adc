/*
 * Binds the views of the hakka_join_dialog layout to typed fields, so callers can reach the size
 * input, its label, the close icon, the cancel and confirm labels and the title without looking
 * them up. The static inflate methods either hand the layout to DataBindingUtil or inflate it with
 * no parent and pass it through bind. bind accepts only a view whose tag names this layout and
 * throws otherwise. The constructor maps ids to array slots and then marks everything dirty.
 * Because the class holds no variables, a rebind only clears the dirty flags.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.ClearEditText;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HakkaJoinDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ClearEditText etSize;
    @NonNull
    public final PercentFrameLayout flContent;
    @NonNull
    public final ImageView ivColse;
    @NonNull
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    static {
        // Each layout id maps to the array slot that the constructor casts from. Slot 0 is
        // reserved for the tagged root, so the seven ids fill slots 1 to 7. Changing an index here
        // without changing the matching cast below puts the wrong view into a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_colse, 3);
        sViewsWithIds.put(R.id.et_size, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public HakkaJoinDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending from the moment it is
        // created; invalidateAll below then narrows the value to 1.
        this.mDirtyFlags = -1;
        // Walks the view tree under root once and returns the views by slot. The count of 8 is one
        // root plus the seven ids above, so it must exceed the highest index, 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSize = (ClearEditText) bindings[4];
        this.flContent = (PercentFrameLayout) bindings[1];
        this.ivColse = (ImageView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag once bind has matched it and mapping has run.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvConfirm = (TextView) bindings[7];
        this.tvSize = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag while holding the lock, then asks the base class to schedule
     * executeBindings, which resets the flag to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run after the most recent
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The class holds no variables, so every id and value is dropped and the result is always
     * true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing observable is tracked here, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the same lock as invalidateAll, so an invalidation that
     * happens at the same time is either seen here or left pending for the next pass. No view is
     * written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaJoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaJoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; with attachToRoot true it
        // also adds the view to root.
        return (HakkaJoinDialogBinding) DataBindingUtil.inflate(inflater, R.layout.hakka_join_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaJoinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached and callers must add it
        // themselves. bind still checks the tag.
        return bind(inflater.inflate(R.layout.hakka_join_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaJoinDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaJoinDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails this equals check. For example, a view
        // inflated from hakka_main carries layout/hakka_main_0 and ends in the exception below.
        if ("layout/hakka_join_dialog_0".equals(view.getTag())) {
            return new HakkaJoinDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
