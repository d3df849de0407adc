/*
 * Wraps the hakka_home_item layout so callers reach its views as typed fields instead of repeated
 * lookups by id. The static table gives six ids slots 1 to 6; the constructor has mapBindings fill
 * a seven-slot array from the view tree, keeps slot 0 as the private root and casts the rest into
 * public fields. Inflation goes either through DataBindingUtil or through a plain inflate followed
 * by bind, which accepts a view only if its tag matches this layout. With no variables and no
 * observed fields, the dirty flag only tracks the single rebind scheduled at construction.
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

public class HakkaHomeItemBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the constructor: iv_line is slot 1 and
        // becomes ivLine, tv_abstract is slot 6 and becomes tvAbstract.
        sViewsWithIds.put(R.id.iv_line, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.iv_hot, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_abstract, 6);
    }
    /**
     * Starts with every bit set, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout flContent;
    @NonNull
    public final android.widget.ImageView ivHot;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llRoot;
    /**
     * Slot 0 is the layout's outermost view; llRoot is the separate view with id ll_root in slot
     * 2, not this one.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvAbstract;
    @NonNull
    public final android.widget.TextView tvTitle;

    public HakkaHomeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one for the root and one per id, so index 6 fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContent = (com.zhy.android.percent.support.PercentLinearLayout) bindings[4];
        this.ivHot = (android.widget.ImageView) bindings[3];
        this.ivLine = (android.widget.ImageView) bindings[1];
        this.llRoot = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        this.rootView = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The plain tag that bind matched is cleared once mapBindings has walked the tree.
        this.rootView.setTag(null);
        this.tvAbstract = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks bit 0 dirty and asks for a rebind, so the first pass always runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, as are the flag reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since the constructor registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flag together under the lock means an invalidateAll that comes
        // after this point sets it again for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static HakkaHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent's context and returns this
        // binding type for it.
        return DataBindingUtil.<HakkaHomeItemBinding>inflate(inflater, R.layout.hakka_home_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HakkaHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params from the layout are not resolved against
        // any container.
        return bind(inflater.inflate(R.layout.hakka_home_item, null, false), bindingComponent);
    }
    @NonNull
    public static HakkaHomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails this check and throws, so bind cannot wrap
        // the wrong view tree.
        if (!"layout/hakka_home_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaHomeItemBinding(bindingComponent, view);
    }
}
