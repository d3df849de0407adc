/*
 * Binds the app_guide layout's views to typed fields, so callers can reach the view pager, title,
 * country and phone views and the register container without id lookups. Each factory either
 * inflates the layout or takes a root view. The constructor then walks the view tree once through
 * mapBindings, using the static id-to-slot table. Rebinding state is one dirty flag guarded by the
 * instance lock, and since the layout has no variables, a rebind only clears that flag.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.ui.view.NoAnimViewPager;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AppGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView etPhone;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    public final PercentLinearLayout pllRegister;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final NoAnimViewPager viewPager;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pll_register, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
    }

    public AppGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once. For example, the view with R.id.tv_country lands in
        // bindings[4] because the table maps that id to 4. Each cast below throws
        // ClassCastException if the layout holds a different view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPhone = (TextView) bindings[5];
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        // Runs after mapBindings has read the root's tag, and clears the layout marker so the
        // plain view tag is free.
        this.mboundView0.setTag(null);
        this.pllRegister = (PercentLinearLayout) bindings[3];
        this.tvCountry = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.viewPager = (NoAnimViewPager) bindings[1];
        // Attaches this binding to the root so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. requestRebind schedules executeBindings rather
                // than running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppGuideBinding>inflate(inflater, R.layout.app_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot set to false, the root's layout_ attributes are not
        // resolved against any parent, and the view stays detached.
        return bind(inflater.inflate(R.layout.app_guide, null, false), bindingComponent);
    }
    @NonNull
    public static AppGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from app_guide, because the constructor's casts depend on
        // that layout's slot order.
        if (!"layout/app_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AppGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
