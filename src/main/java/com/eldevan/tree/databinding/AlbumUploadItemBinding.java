/*
 * Gives typed access to the album_upload_item layout: a photo ImageView, a delete ImageView and a
 * PercentLinearLayout named pllAdd inside a root FrameLayout. bind verifies the root tag, and the
 * constructor then fetches the three children by id through mapBindings. With no variables, the
 * dirty bit only records the pending first rebind. Callers decide which views show and set their
 * click handlers through the public fields.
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

public class AlbumUploadItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_photo, ic_del and pll_add fill slots 1, 2 and 3. The constructor depends on that,
        // casting bindings[3] to PercentLinearLayout.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.ic_del, 2);
        sViewsWithIds.put(R.id.pll_add, 3);
    }

    @NonNull
    public final android.widget.ImageView icDel;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllAdd;

    /**
     * Every bit is set initially so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AlbumUploadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three children.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icDel = (android.widget.ImageView) bindings[2];
        this.ivPhoto = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the root's tag is nulled, calling bind on this view again throws rather than
        // creating a duplicate binding.
        this.mboundView0.setTag(null);
        this.pllAdd = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the binding's lock because executeBindings may clear the flags on another
            // thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between an invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded and true returned for any id, because the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here. The rebind just clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AlbumUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlbumUploadItemBinding>inflate(inflater, R.layout.album_upload_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag in bind before constructing.
        return bind(inflater.inflate(R.layout.album_upload_item, null, false), bindingComponent);
    }

    @NonNull
    public static AlbumUploadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumUploadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root marker, including one already bound, causes a
        // RuntimeException that quotes its tag.
        if (!"layout/album_upload_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumUploadItemBinding(bindingComponent, view);
    }
}
