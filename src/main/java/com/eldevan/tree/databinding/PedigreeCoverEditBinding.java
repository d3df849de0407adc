/*
 * Wraps an inflated pedigree_cover_edit layout and exposes its root linear layout and ten child
 * views as final fields, so callers need no findViewById lookups. The inflate overloads create the
 * view tree. The bind overloads check the root's layout tag, then hand the view to the
 * constructor. The constructor maps the views by id into a fixed array and casts each slot into
 * its field. No variables or expressions are bound, so a rebind pass only swaps the dirty flag
 * back to zero under the object's lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class PedigreeCoverEditBinding extends ViewDataBinding {
    /**
     * No included layouts are tracked, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the constructor's bindings array; slot 0 is kept
        // for the root, so ids take slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.ll_date, 4);
        sViewsWithIds.put(R.id.tv_date_title, 5);
        sViewsWithIds.put(R.id.tv_selector_date, 6);
        sViewsWithIds.put(R.id.ll_editor, 7);
        sViewsWithIds.put(R.id.tv_editor_title, 8);
        sViewsWithIds.put(R.id.et_editor, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView etEditor;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llEditor;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDateTitle;
    @NonNull
    public final android.widget.TextView tvEditorTitle;
    @NonNull
    public final android.widget.TextView tvSelectorDate;
    @NonNull
    public final android.widget.TextView tvTitle;

    public PedigreeCoverEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills an 11-slot array from sViewsWithIds; for
        // example R.id.et_editor lands in slot 9 and is cast into etEditor below, so a view of an
        // unexpected class at that id fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etEditor = (android.widget.TextView) bindings[9];
        this.etTitle = (android.widget.EditText) bindings[3];
        this.llDate = (android.widget.LinearLayout) bindings[4];
        this.llEditor = (android.widget.LinearLayout) bindings[7];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; once it is gone, a second direct bind(view) on
        // the same root throws, because the tag is then null.
        this.llRoot.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[10];
        this.tvDateTitle = (android.widget.TextView) bindings[5];
        this.tvEditorTitle = (android.widget.TextView) bindings[8];
        this.tvSelectorDate = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Links this binding to the root view so it can be found again from the view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll lowers it to
        // 1 and schedules a rebind, so hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write and read of mDirtyFlags happens under this object's lock, the same lock
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; zero means the last pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step is the whole pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PedigreeCoverEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeCoverEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns it typed as this binding.
        return android.databinding.DataBindingUtil.<PedigreeCoverEditBinding>inflate(inflater, com.eldevan.tree.R.layout.pedigree_cover_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PedigreeCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeCoverEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check below still applies.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.pedigree_cover_edit, null, false), bindingComponent);
    }
    @NonNull
    public static PedigreeCoverEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeCoverEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails too, giving the message "view tag isn't correct on view:null"; only
        // a root carrying exactly this layout's tag is accepted.
        if (!"layout/pedigree_cover_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PedigreeCoverEditBinding(bindingComponent, view);
    }
}
