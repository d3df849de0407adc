/*
 * Gives typed access to the views of the hakka_web layout. These are a search row with an icon, a
 * title and a divider image, and a web area of nested frames that holds a WebView from the
 * com.tencent.smtt.sdk package, an error frame and a progress bar. The static inflate methods
 * either hand the layout to DataBindingUtil or inflate it unattached and check it through bind.
 * bind throws for a view tagged for another layout. The dirty flag is set during construction and
 * cleared by executeBindings, which writes no views.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.tencent.smtt.sdk.WebView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HakkaWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout pwvRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FrameLayout x5Error;
    @NonNull
    public final ProgressBar x5PBar;

    static {
        // Slots follow the order in which the ids are put here, 1 through 9, and the constructor's
        // casts depend on that order. Moving one entry means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.pwv_root, 5);
        sViewsWithIds.put(R.id.fl_root, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.x5_error, 8);
        sViewsWithIds.put(R.id.x5_pBar, 9);
    }

    public HakkaWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 makes hasPendingBindings true even before invalidateAll runs.
        this.mDirtyFlags = -1;
        // There are 10 slots: the private root at 0 and nine named views at 1 to 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[6];
        this.ivIcon = (ImageView) bindings[2];
        this.ivLine = (ImageView) bindings[4];
        this.llSearch = (LinearLayout) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's tag after mapping, since bind has already checked it.
        this.mboundView0.setTag(null);
        this.pwvRoot = (FrameLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        // This field has the com.tencent.smtt.sdk WebView type, not android.webkit.WebView. If the
        // layout declared the platform class under webView, this cast would throw
        // ClassCastException.
        this.webView = (WebView) bindings[7];
        this.x5Error = (FrameLayout) bindings[8];
        this.x5PBar = (ProgressBar) bindings[9];
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves the binding pending, so a rebind is requested straight after construction.
        invalidateAll();
    }

    /**
     * Writes the flag while holding the lock, so hasPendingBindings and executeBindings on another
     * thread see a consistent value.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. The value falls to false only after
     * executeBindings has zeroed the flags.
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
     * No field holds a variable, so the value is discarded and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false, because no observable field is registered and so no change can request
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, which ends the pending state. No view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.hakka_web to this class.
        return (HakkaWebBinding) DataBindingUtil.inflate(inflater, R.layout.hakka_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent and then relies on bind to confirm that the view
        // carries this layout's tag.
        return bind(inflater.inflate(R.layout.hakka_web, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal layout/hakka_web_0 exactly. Any other tag, including null, leads to
        // the RuntimeException below.
        if ("layout/hakka_web_0".equals(view.getTag())) {
            return new HakkaWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
