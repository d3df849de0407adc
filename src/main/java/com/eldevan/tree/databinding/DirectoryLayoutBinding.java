/*
 * Wraps the views of the directory_layout resource so callers get typed view references instead of
 * looking each one up by id. A static table assigns six child views to slots 1 to 6 of the array
 * that mapBindings fills while walking the view tree, and the root takes slot 0; the constructor
 * copies each slot into a final field. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty flags, and a rebind here only clears them. Get instances through inflate or bind,
 * which check the root's layout tag before constructing.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class DirectoryLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 belongs to the root, so
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivConter;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llDialogRoot;
    @NonNull
    public final RecyclerView lvDirectory;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvTotal;
    /**
     * Nonzero while a rebind is pending and reset to 0 by executeBindings; reads and writes happen
     * under the lock on this.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_total, 1);
        sViewsWithIds.put(R.id.tv_page, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.lv_directory, 4);
        sViewsWithIds.put(R.id.iv_conter, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
    }

    public DirectoryLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the number of observable fields this binding watches, so
        // onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 7 is the array size: the root plus the six table entries. For example tv_total was put
        // at 1, so bindings[1] becomes tvTotal.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivConter = (ImageView) bindings[5];
        this.ivTop = (ImageView) bindings[6];
        this.llDialogRoot = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag now that the mapping has consumed it.
        this.llDialogRoot.setTag(null);
        this.lvDirectory = (RecyclerView) bindings[4];
        this.tvPage = (TextView) bindings[2];
        this.tvSort = (TextView) bindings[3];
        this.tvTotal = (TextView) bindings[1];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Moves the flags from -1 to 1 and asks for a rebind, so the binding starts out pending.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags to 0 under the lock, which makes hasPendingBindings return false;
     * no view values are set.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DirectoryLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.directory_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
     * resolved against a parent, then passes the view to bind.
     */
    @NonNull
    public static DirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.directory_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DirectoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectoryLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; a view inflated from any
        // other resource reaches the exception below.
        if ("layout/directory_layout_0".equals(view.getTag())) {
            return new DirectoryLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
