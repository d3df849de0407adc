/*
 * Gives typed access to the setting_layout screen: seven PercentLinearLayout rows, a message
 * switch and a login text, plus a private root LinearLayout. All inflate and bind paths build the
 * binding in the constructor. The constructor gathers the views through mapBindings by the id
 * slots declared in the static block, clears the root marker tag, attaches the binding to the root
 * and schedules a rebind. Nothing in the layout is bound to data, so a rebind only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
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

public class SettingLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pll_login_selector, 1);
        sViewsWithIds.put(R.id.pll_font_setting, 2);
        sViewsWithIds.put(R.id.pll_notice, 3);
        sViewsWithIds.put(R.id.switch_msg, 4);
        sViewsWithIds.put(R.id.pll_cache, 5);
        sViewsWithIds.put(R.id.pll_jpaq, 6);
        sViewsWithIds.put(R.id.pll_help, 7);
        sViewsWithIds.put(R.id.pll_about, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rows are PercentLinearLayout instances from the percent support library, so the casts in
     * the constructor require the layout to use that exact class for each row id.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllAbout;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllCache;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllFontSetting;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllHelp;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllJpaq;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllLoginSelector;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllNotice;
    /**
     * A platform Switch; any handling of its checked state has to be wired from outside, since
     * this binding attaches no listeners.
     */
    @NonNull
    public final android.widget.Switch switchMsg;
    @NonNull
    public final android.widget.TextView tvLogin;

    /**
     * All bits are set on creation, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public SettingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 10 slots: root at 0, then the rows, the switch and the login text at the
        // slots mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag after mapping, so calling bind on this root again throws.
        this.mboundView0.setTag(null);
        // Each field reads its own slot from the map, for example pllAbout from 8 and
        // pllLoginSelector from 1, so the assignment order here is free.
        this.pllAbout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[8];
        this.pllCache = (com.zhy.android.percent.support.PercentLinearLayout) bindings[5];
        this.pllFontSetting = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        this.pllHelp = (com.zhy.android.percent.support.PercentLinearLayout) bindings[7];
        this.pllJpaq = (com.zhy.android.percent.support.PercentLinearLayout) bindings[6];
        this.pllLoginSelector = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.pllNotice = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.switchMsg = (android.widget.Switch) bindings[4];
        this.tvLogin = (android.widget.TextView) bindings[9];
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used; setting it under the lock keeps hasPendingBindings
            // consistent with it.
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
        // The layout declares no variables, so the value is discarded and success is still
        // reported.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observable fields, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates setting_layout and builds this binding; with attachToRoot true,
        // the view is added to root.
        return DataBindingUtil.<SettingLayoutBinding>inflate(inflater, R.layout.setting_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved against any container,
        // then binds through the tag check.
        return bind(inflater.inflate(R.layout.setting_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only an unbound setting_layout root; a view from any other layout, or one whose
        // tag was already cleared, raises a RuntimeException.
        if (!"layout/setting_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingLayoutBinding(bindingComponent, view);
    }
}
