/*
 * Wraps an inflated pedigree_document_edit layout and exposes its root linear layout plus seven
 * child views: a title row, a content row and a confirm text. Static inflate and bind methods
 * produce an instance; bind first insists the root carries this layout's tag. The constructor then
 * maps views by id into an eight-slot array and copies the slots into typed fields. Because
 * nothing is bound by expression, the dirty flag that the constructor raises is simply cleared
 * when the rebind pass runs.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class PedigreeDocumentEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids to array slots; the seven ids use slots 1 to 7 and slot 0 holds the root, which
     * is why mapBindings is asked for 8 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_content_title, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    public PedigreeDocumentEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // After this call etContent comes from slot 6 and tvConfirm from slot 7; any id the layout
        // lacks leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[6];
        this.etTitle = (android.widget.EditText) bindings[3];
        this.llContent = (android.widget.LinearLayout) bindings[4];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once mapping is done, so calling bind directly on this root
        // again would throw.
        this.llRoot.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvContentTitle = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Ties this binding to the root so a later lookup from the view returns the same instance.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything; the class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only work of a rebind here is to take and clear the flags atomically.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PedigreeDocumentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeDocumentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding happen together inside DataBindingUtil, which returns the typed
        // binding.
        return android.databinding.DataBindingUtil.<PedigreeDocumentEditBinding>inflate(inflater, com.eldevan.tree.R.layout.pedigree_document_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PedigreeDocumentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeDocumentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, then routed through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.pedigree_document_edit, null, false), bindingComponent);
    }
    @NonNull
    public static PedigreeDocumentEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeDocumentEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in a RuntimeException that shows the tag actually
        // found.
        if (!"layout/pedigree_document_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PedigreeDocumentEditBinding(bindingComponent, view);
    }
}
