/*
 * Binds the album_item layout, whose root is a percent-support PercentLinearLayout, to typed
 * fields for its grid, images, text views and nested percent layouts. Instances come from an
 * inflate overload, which inflates album_item, or from bind, which first checks the root's marker
 * tag. The constructor uses mapBindings to collect the root and 14 id'd views into a 15-slot array
 * and casts each slot. The instance lock guards the one piece of mutable state, mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AlbumItemBinding extends ViewDataBinding {
    /**
     * mapBindings receives this null as the included-layouts argument, meaning nothing to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridView gridPhoto;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        // Numbers 1 to 14 are the array slots for these ids, and slot 0 belongs to the root. The
        // constructor reads the same numbers, so an edit here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pll_top, 1);
        sViewsWithIds.put(R.id.prl_date, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.prl_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_introduction, 7);
        sViewsWithIds.put(R.id.iv_menu, 8);
        sViewsWithIds.put(R.id.grid_photo, 9);
        sViewsWithIds.put(R.id.iv_line, 10);
        sViewsWithIds.put(R.id.prl_recent, 11);
        sViewsWithIds.put(R.id.tv_recent_size, 12);
        sViewsWithIds.put(R.id.prl_visitors, 13);
        sViewsWithIds.put(R.id.tv_visitors, 14);
    }

    @NonNull
    public final PercentRelativeLayout pllTop;
    @NonNull
    public final PercentLinearLayout prlDate;
    @NonNull
    public final PercentLinearLayout prlRecent;
    @NonNull
    public final PercentLinearLayout prlTitle;
    @NonNull
    public final PercentLinearLayout prlVisitors;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvRecentSize;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVisitors;
    /**
     * -1 sets all bits, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public AlbumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields are declared, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 15 is the root plus 14 ids, enough to reach slot 14 for tvVisitors.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.gridPhoto = (GridView) bindings[9];
        this.ivLine = (ImageView) bindings[10];
        this.ivMenu = (ImageView) bindings[8];
        // The root is read as PercentLinearLayout, so album_item's top-level view must be that
        // type or the cast throws.
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Nulling the root's tag means a second bind on this view fails the marker check.
        this.mboundView0.setTag(null);
        // pll_top is read as PercentRelativeLayout, while the prl_* ids are read as
        // PercentLinearLayout. Each cast must match the widget declared under that id.
        this.pllTop = (PercentRelativeLayout) bindings[1];
        this.prlDate = (PercentLinearLayout) bindings[2];
        this.prlRecent = (PercentLinearLayout) bindings[11];
        this.prlTitle = (PercentLinearLayout) bindings[5];
        this.prlVisitors = (PercentLinearLayout) bindings[13];
        this.tvDate = (TextView) bindings[4];
        this.tvDay = (TextView) bindings[3];
        this.tvIntroduction = (TextView) bindings[7];
        this.tvRecentSize = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[6];
        this.tvVisitors = (TextView) bindings[14];
        // Saves this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single nonzero bit and then requests a rebind from the base class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit remains set, from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no reference to the value and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock. With no bound expressions, that is the whole effect
            // of a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate. When root is non-null and attachToRoot is false,
        // root is used only for layout params; when attachToRoot is true, the view is also added
        // to root.
        return DataBindingUtil.<AlbumItemBinding>inflate(inflater, R.layout.album_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates album_item with no parent and hands the view to bind, which performs the tag
        // check.
        return bind(inflater.inflate(R.layout.album_item, null, false), bindingComponent);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's marker. That includes a null tag,
        // which is what remains once this class has bound the view.
        if (!"layout/album_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumItemBinding(bindingComponent, view);
    }
}
