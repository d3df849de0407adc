/*
 * Binds the atlas_high2 layout: a root FrameLayout holding a com.tencent.smtt.sdk WebView, three
 * PercentLinearLayout containers with their wrapping LinearLayouts, spacer views, a location
 * ImageView and a row of two TextViews. Callers reach every child through public final fields,
 * while the root stays private. The inflate and bind paths converge on the constructor, which
 * resolves all twelve children in one mapBindings pass, registers the binding on the root and
 * marks it dirty. No variables are bound, so rebinding only clears the flag.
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

public class AtlasHigh2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 12, with wb first and tv_jj last. Each field in the constructor reads the
     * slot of its id, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wb, 1);
        sViewsWithIds.put(R.id.ll_pll_top, 2);
        sViewsWithIds.put(R.id.pll_top, 3);
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.pll_mind, 5);
        sViewsWithIds.put(R.id.v_bottom, 6);
        sViewsWithIds.put(R.id.ll_pll_bottom, 7);
        sViewsWithIds.put(R.id.pll_bottom, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.ll_y_n, 10);
        sViewsWithIds.put(R.id.tv_ty, 11);
        sViewsWithIds.put(R.id.tv_jj, 12);
    }

    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.LinearLayout llPllBottom;
    @NonNull
    public final android.widget.LinearLayout llPllTop;
    @NonNull
    public final android.widget.LinearLayout llYN;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllBottom;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllMind;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllTop;
    @NonNull
    public final android.widget.TextView tvJj;
    @NonNull
    public final android.widget.TextView tvTy;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.view.View vTop;
    @NonNull
    public final com.tencent.smtt.sdk.WebView wb;

    private long mDirtyFlags = -1;

    public AtlasHigh2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve mapped ids, so this count tracks the size of
        // sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Assignments follow field-name order, not slot order, so each index must be checked
        // against sViewsWithIds; for example, ivLocation reads slot 9 because iv_location was put
        // at 9.
        this.ivLocation = (android.widget.ImageView) bindings[9];
        this.llPllBottom = (android.widget.LinearLayout) bindings[7];
        this.llPllTop = (android.widget.LinearLayout) bindings[2];
        this.llYN = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These casts tie the layout to PercentLinearLayout from com.zhy.android.percent.support;
        // a different container type at these ids throws ClassCastException.
        this.pllBottom = (com.zhy.android.percent.support.PercentLinearLayout) bindings[8];
        this.pllMind = (com.zhy.android.percent.support.PercentLinearLayout) bindings[5];
        this.pllTop = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.tvJj = (android.widget.TextView) bindings[12];
        this.tvTy = (android.widget.TextView) bindings[11];
        this.vBottom = (android.view.View) bindings[6];
        this.vTop = (android.view.View) bindings[4];
        // wb comes from slot 1 and must be the com.tencent.smtt.sdk WebView, not the platform one.
        this.wb = (com.tencent.smtt.sdk.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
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
        // Reports every variable as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work a rebind does; the views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AtlasHigh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHigh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AtlasHigh2Binding>inflate(inflater, R.layout.atlas_high2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AtlasHigh2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHigh2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller must add the root to a
        // container itself.
        return bind(inflater.inflate(R.layout.atlas_high2, null, false), bindingComponent);
    }

    @NonNull
    public static AtlasHigh2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasHigh2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/atlas_high2_0" is accepted.
        if (!"layout/atlas_high2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasHigh2Binding(bindingComponent, view);
    }
}
