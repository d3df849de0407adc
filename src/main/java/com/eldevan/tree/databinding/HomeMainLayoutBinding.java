/*
 * Gives typed access to the views of the home_main_layout resource through the Android data
 * binding library. The static inflate and bind factories produce an instance, and the constructor
 * walks the view tree once, storing nine views in final fields. The dirty-flag methods drive the
 * framework's rebind cycle. No binding variables are declared, so executeBindings only clears the
 * pending flag and sets nothing on the views, and callers work with the public view fields
 * directly.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.xview.RefreshScrollView;

public class HomeMainLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view ID to its slot in the array mapBindings returns, with slot 0 kept for the root;
     * for example R.id.fl_msg goes to slot 5, which the constructor reads into flMsg.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rsv_root, 1);
        sViewsWithIds.put(R.id.view_start, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.fl_msg, 5);
        sViewsWithIds.put(R.id.iv_home_msg, 6);
        sViewsWithIds.put(R.id.tv_unread, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
    }

    @NonNull
    public final FrameLayout flMsg;
    @NonNull
    public final ImageView ivHomeMsg;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Pending-rebind bits: -1 sets every bit, so work is reported as pending from the start, and
     * executeBindings resets the bits to 0.
     */
    private long mDirtyFlags = -1;
    /**
     * The root FrameLayout, reached only as slot 0 because it has no entry in sViewsWithIds.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RefreshScrollView rsvRoot;
    @NonNull
    public final TextView tvTitleLeft;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final View viewStart;

    public HomeMainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // Nine slots cover the root at index 0 plus the eight mapped IDs; the array length must
        // exceed the highest index, 8, which holds llSearch.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flMsg = (FrameLayout) bindings[5];
        this.ivHomeMsg = (ImageView) bindings[6];
        this.llSearch = (LinearLayout) bindings[8];
        this.llTitle = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the tree has been mapped.
        this.mboundView0.setTag(null);
        this.rsvRoot = (RefreshScrollView) bindings[1];
        this.tvTitleLeft = (TextView) bindings[4];
        this.tvUnread = (TextView) bindings[7];
        this.viewStart = (View) bindings[2];
        // Stores this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @NonNull
    public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout ID through DataBindingUtil, which creates the binding for the
        // inflated root; the result is cast to this class.
        return (HomeMainLayoutBinding) DataBindingUtil.<HomeMainLayoutBinding>inflate(inflater, R.layout.home_main_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.home_main_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HomeMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. A view tagged "foo" throws "view tag
        // isn't correct on view:foo", and an untagged view throws with "null" in its place.
        if ("layout/home_main_layout_0".equals(view.getTag())) {
            return new HomeMainLayoutBinding(bindingComponent, view);
        }
        StringBuilder append = new StringBuilder().append("view tag isn't correct on view:");
        Object tag = view.getTag();
        if (tag == null) {
            tag = "null";
        }
        throw new RuntimeException(append.append(tag).toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs;
            // requestRebind then schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable ID and stores nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so a change never triggers a rebind from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, but the copy goes unused because no
            // expressions exist to evaluate.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
