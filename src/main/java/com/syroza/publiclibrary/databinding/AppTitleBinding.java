/*
 * Exposes the twelve views of app_title with ids, under a LinearLayout root, as typed fields: a
 * status bar View, the RelativeLayout rl, left and right groups with their ImageViews and
 * TextViews, a title TextView, a FrameLayout and baikeTitle. A binding is made by the static
 * inflate methods or by bind() on a view from that layout, and bind() first checks the root's tag.
 * The constructor reads every view from its fixed slot in the mapBindings array. No variables are
 * declared, so rebinding only clears the dirty flag.
 */
package com.syroza.publiclibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syroza.publiclibrary.R;

public class AppTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.hakka_left, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.fl_title, 8);
        sViewsWithIds.put(R.id.ll_right, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.btn_right, 11);
        sViewsWithIds.put(R.id.baike_title, 12);
    }

    @NonNull
    public final android.widget.LinearLayout baikeTitle;
    @NonNull
    public final android.widget.ImageView btnLeft;
    @NonNull
    public final android.widget.ImageView btnRight;
    @NonNull
    public final android.widget.FrameLayout flTitle;
    @NonNull
    public final android.widget.ImageView hakkaLeft;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * -1 has every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AppTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 is the twelve mapped ids plus the root. Adding a view with an id to the
        // layout means a new slot here and a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The field order is alphabetical, not by slot. Each cast must match the slot number given
        // for that id in sViewsWithIds; baikeTitle, for example, reads slot 12.
        this.baikeTitle = (android.widget.LinearLayout) bindings[12];
        this.btnLeft = (android.widget.ImageView) bindings[4];
        this.btnRight = (android.widget.ImageView) bindings[11];
        this.flTitle = (android.widget.FrameLayout) bindings[8];
        this.hakkaLeft = (android.widget.ImageView) bindings[5];
        this.llLeft = (android.widget.LinearLayout) bindings[3];
        this.llRight = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root that bind() checked; setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[2];
        this.statusBar = (android.view.View) bindings[1];
        this.tvLeft = (android.widget.TextView) bindings[6];
        this.tvRight = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[7];
        // With the binding stored on the root, DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which does nothing but reset the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout has no variables, so nothing is stored and every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppTitleBinding>inflate(inflater, R.layout.app_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind(), so this path also goes through the tag
        // check.
        return bind(inflater.inflate(R.layout.app_title, null, false), bindingComponent);
    }

    @NonNull
    public static AppTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as app_title passes; anything else throws a RuntimeException that
        // shows the tag found.
        if (!"layout/app_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppTitleBinding(bindingComponent, view);
    }
}
