/*
 * Binds the activity_family_album_upload layout: a text field, a grid, an add row and a bottom
 * text inside a LinearLayout root. The constructor gets a five-slot array from mapBindings, places
 * each id view in the slot given by the static table, and casts the slots into public fields. The
 * layout declares no variables or expressions, so the dirty flags only track whether the first
 * rebind has run. The static inflate and bind methods create the binding, and bind verifies the
 * root's layout tag.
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

public class ActivityFamilyAlbumUploadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps ids to slots 1 to 4, with slot 0 kept for the root, which gives the array length of
        // 5. For example, grid_view maps to 2, so bindings[2] becomes gridView.
        sViewsWithIds.put(R.id.ed_family_album, 1);
        sViewsWithIds.put(R.id.grid_view, 2);
        sViewsWithIds.put(R.id.pll_add, 3);
        sViewsWithIds.put(R.id.tv_family_album_upload, 4);
    }

    @NonNull
    public final android.widget.EditText edFamilyAlbum;
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllAdd;
    @NonNull
    public final android.widget.TextView tvFamilyAlbumUpload;

    /**
     * Starts with all bits set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1;

    public ActivityFamilyAlbumUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields, which is why onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Every cast must use the slot given in the static table; a mismatch would put the wrong
        // view in a field or fail the cast.
        this.edFamilyAlbum = (android.widget.EditText) bindings[1];
        this.gridView = (android.widget.GridView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout left on the root LinearLayout.
        this.mboundView0.setTag(null);
        this.pllAdd = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.tvFamilyAlbumUpload = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; until it runs, hasPendingBindings returns true.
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
        // Keeps nothing and reports any id as accepted, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_family_album_upload, may attach it to root,
        // and builds the binding from it.
        return DataBindingUtil.<ActivityFamilyAlbumUploadBinding>inflate(inflater, R.layout.activity_family_album_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies bind's tag check.
        return bind(inflater.inflate(R.layout.activity_family_album_upload, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyAlbumUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout passes. A missing tag or another layout's tag throws,
        // so foreign views are never cast into these fields.
        if (!"layout/activity_family_album_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFamilyAlbumUploadBinding(bindingComponent, view);
    }
}
