/*
 * Binds the hakka_genealogy_search layout, exposing its edit text, its two image views and the
 * root linear layout, which is public here as llRoot. The inflate and bind methods produce
 * instances. The constructor maps each id to a field in one tree walk before scheduling a pass.
 * That pass only marks the binding clean, so callers handle text and clicks through the fields.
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

public class HakkaGenealogySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three id entries: et_search 1, iv_search 2 and btn_retrun 3, with slot 0 taken by the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.btn_retrun, 3);
    }

    @NonNull
    public final android.widget.ImageView btnRetrun;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    /**
     * The root view, taken from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    private long mDirtyFlags = -1;

    public HakkaGenealogySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 matches the root plus the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnRetrun = (android.widget.ImageView) bindings[3];
        this.etSearch = (android.widget.EditText) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after matching, so the tag no longer marks it as unbound.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Leaves the dirty mask at 1 with a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has run after the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable is kept; true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the mask under the lock and touches no view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create this binding, attaching it to root if
     * asked.
     */
    @NonNull
    public static HakkaGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HakkaGenealogySearchBinding>inflate(inflater, R.layout.hakka_genealogy_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaGenealogySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view detached and passes the result through the tag check in bind.
     */
    @NonNull
    public static HakkaGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hakka_genealogy_search, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaGenealogySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view that was not inflated as this layout's root fails here with a RuntimeException.
     */
    @NonNull
    public static HakkaGenealogySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hakka_genealogy_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaGenealogySearchBinding(bindingComponent, view);
    }
}
