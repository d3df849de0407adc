/*
 * Exposes typed fields for the views of home_main_content_layout: a banner, a RelativeLayout, a
 * grid, a message row, three auto-scrolling vertical text views and a list. bind accepts only a
 * view tagged with this layout's name and builds the binding; the inflate methods reach it either
 * directly or through DataBindingUtil. The constructor maps views by slot, attaches the binding to
 * the root and marks it dirty, and executeBindings then only clears the flag. The static fields
 * come after the instance fields, but the static block still fills sViewsWithIds before any
 * constructor reads it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.BaseGridView;
import com.syroza.publiclibrary.widget.BaseListView;
import com.syroza.publiclibrary.widget.scroll.AutoVerticalScrollTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HomeMainContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoVerticalScrollTextView AutoStv01;
    @NonNull
    public final AutoVerticalScrollTextView AutoStv02;
    @NonNull
    public final AutoVerticalScrollTextView AutoStv03;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final BaseListView cultureRecycler;
    @NonNull
    public final BaseGridView gvHomeNew;
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlFun;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three scrolling text views take consecutive slots 5, 6 and 7, between the message
        // row at 4 and the list at 8. The banner, the container and the grid take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rl_fun, 2);
        sViewsWithIds.put(R.id.gv_home_new, 3);
        sViewsWithIds.put(R.id.ll_msg, 4);
        sViewsWithIds.put(R.id.AutoStv01, 5);
        sViewsWithIds.put(R.id.AutoStv02, 6);
        sViewsWithIds.put(R.id.AutoStv03, 7);
        sViewsWithIds.put(R.id.cultureRecycler, 8);
    }

    public HomeMainContentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Setting all bits makes the binding pending from the start.
        this.mDirtyFlags = -1;
        // There are 9 slots: the root at 0 plus eight ids. cultureRecycler, a BaseListView, sits
        // in the last slot, 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.AutoStv01 = (AutoVerticalScrollTextView) bindings[5];
        this.AutoStv02 = (AutoVerticalScrollTextView) bindings[6];
        this.AutoStv03 = (AutoVerticalScrollTextView) bindings[7];
        this.banner = (ConvenientBanner) bindings[1];
        this.cultureRecycler = (BaseListView) bindings[8];
        this.gvHomeNew = (BaseGridView) bindings[3];
        this.llMsg = (LinearLayout) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the root's layout tag once bind has checked it and mapping has used it.
        this.mboundView0.setTag(null);
        this.rlFun = (RelativeLayout) bindings[2];
        // Stores the binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty, which asks the base class to schedule executeBindings right
        // after construction.
        invalidateAll();
    }

    /**
     * Replaces whatever flags are set with 1 under the lock, then requests the rebind outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever the flags are non-zero, for example the initial -1 or the 1
     * set by invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and ignores the value, since the class keeps no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock, so hasPendingBindings turns false. No view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches the view to
        // root only when attachToRoot is true.
        return (HomeMainContentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_main_content_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then passes the view to bind, which
        // checks the tag.
        return bind(inflater.inflate(R.layout.home_main_content_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeMainContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainContentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/home_main_content_layout_0, including null, makes bind throw
        // instead of returning a binding.
        if ("layout/home_main_content_layout_0".equals(view.getTag())) {
            return new HomeMainContentLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
