/*
 * Binds the activity_book_spectrum layout, whose views include no id-mapped children. The
 * constructor asks mapBindings for a one-slot array holding only the root LinearLayout, so no
 * public view fields are exposed. The dirty flags are set by invalidateAll and cleared by
 * executeBindings, with nothing else evaluated in between. The static inflate and bind methods
 * create the binding, and bind insists on this layout's root tag.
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

public class ActivityBookSpectrumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so a rebind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityBookSpectrumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no observable fields are tracked, which is consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // An array of length 1 holds only the root, which is the sole view this binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; hasPendingBindings reports true until executeBindings resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBookSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_book_spectrum, may attach it to root, and
        // builds the binding from it.
        return DataBindingUtil.<ActivityBookSpectrumBinding>inflate(inflater, R.layout.activity_book_spectrum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookSpectrumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookSpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_book_spectrum, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookSpectrumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookSpectrumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's, or which has no tag, throws here.
        if (!"layout/activity_book_spectrum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookSpectrumBinding(bindingComponent, view);
    }
}
