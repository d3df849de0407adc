/*
 * Binds the pedigree_search_elder layout to typed view fields: a title row, a search icon, a text
 * input and a cancel text. Every static inflate or bind method ends in the constructor. The
 * constructor finds the views by id through mapBindings, clears the root's layout marker tag,
 * stores the binding on the root and marks everything dirty. The layout declares no variables and
 * no observable fields, so a rebind only clears the dirty flag.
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

public class PedigreeSearchElderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_search_log, 2);
        sViewsWithIds.put(R.id.et_kay, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    @NonNull
    public final android.widget.EditText etKay;
    @NonNull
    public final android.widget.ImageView ivSearchLog;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before any
     * executeBindings; invalidateAll later narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public PedigreeSearchElderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange never handling one.
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four ids above; an id not found in the inflated tree leaves
        // its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etKay = (android.widget.EditText) bindings[3];
        this.ivSearchLog = (android.widget.ImageView) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping has read it, so calling bind again
        // on this view fails the tag check.
        this.llRoot.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.tvCancel = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any id and ignores the value; the layout has no variables, yet the call still
        // reports the variable as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions to evaluate, so the only work is to clear the flag
            // so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PedigreeSearchElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PedigreeSearchElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds this class by layout id and builds it; when attachToRoot is true,
        // the new view is added to root.
        return DataBindingUtil.<PedigreeSearchElderBinding>inflate(inflater, R.layout.pedigree_search_elder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PedigreeSearchElderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PedigreeSearchElderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.pedigree_search_elder, null, false), bindingComponent);
    }

    @NonNull
    public static PedigreeSearchElderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PedigreeSearchElderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, for example a view from
        // another layout or one already bound, whose tag the constructor set to null.
        if (!"layout/pedigree_search_elder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PedigreeSearchElderBinding(bindingComponent, view);
    }
}
