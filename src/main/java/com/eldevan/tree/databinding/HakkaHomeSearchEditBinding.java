/*
 * Binds the hakka_home_search_edit layout, a row holding ivBack, the etSearch field inside
 * llSearch with ivSearch, and btnRetrun, to typed fields through the Android data binding library.
 * A five-entry table gives each id a slot from 1 to 5; the constructor has mapBindings fill a
 * six-slot array and casts the slots, with the root in slot 0 exposed as llRoot. The static
 * inflate and bind overloads all end in the constructor, bind first checking the root's layout
 * tag. No data is bound, so executeBindings only clears the pending flag set by invalidateAll.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class HakkaHomeSearchEditBinding extends ViewDataBinding {
    
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: iv_back is 1 and becomes ivBack,
        // btn_retrun is 5 and becomes btnRetrun.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.btn_retrun, 5);
    }
    /**
     * Every bit set, so the binding is pending from creation until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView btnRetrun;
    @NonNull
    public final com.syroza.publiclibrary.widget.ClearEditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    /**
     * The root view, taken from slot 0; it has no id entry in the table.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llSearch;

    public HakkaHomeSearchEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids, the highest index being 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRetrun = (android.widget.ImageView) bindings[5];
        // The cast requires the view at et_search to be a ClearEditText, or construction throws
        // ClassCastException.
        this.etSearch = (com.syroza.publiclibrary.widget.ClearEditText) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[4];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag bind compared, after mapBindings has read the tree.
        this.llRoot.setTag(null);
        this.llSearch = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used; the flag is touched only while holding this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flag to zero under the lock so a later invalidateAll schedules a new pass; no
        // view is changed here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static HakkaHomeSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and binding; attachToRoot decides whether the root is
        // added to the given parent.
        return DataBindingUtil.<HakkaHomeSearchEditBinding>inflate(inflater, R.layout.hakka_home_search_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HakkaHomeSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.hakka_home_search_edit, null, false), bindingComponent);
    }
    @NonNull
    public static HakkaHomeSearchEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeSearchEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Equals on the literal turns a missing tag into a failed match rather than a
        // NullPointerException, so the RuntimeException below is thrown instead.
        if (!"layout/hakka_home_search_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaHomeSearchEditBinding(bindingComponent, view);
    }
}
