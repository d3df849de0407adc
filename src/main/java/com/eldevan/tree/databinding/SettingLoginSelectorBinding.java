/*
 * Gives typed access to the views of the setting_login_selector layout: two percent-based rows and
 * two switches. The static inflate and bind methods inflate or check a view tree. The constructor
 * then walks that tree once through mapBindings and keeps each view in a final field. The layout
 * evaluates no expressions, so a rebind only clears mDirtyFlags, the class's one mutable state,
 * which is guarded by this object's lock.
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

public class SettingLoginSelectorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pll_font_setting, 1);
        sViewsWithIds.put(R.id.switch_gesture, 2);
        sViewsWithIds.put(R.id.pll_login_face, 3);
        sViewsWithIds.put(R.id.switch_fingerprint, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllFontSetting;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout pllLoginFace;
    @NonNull
    public final android.widget.Switch switchFingerprint;
    @NonNull
    public final android.widget.Switch switchGesture;

    /**
     * Starts with every bit set, so a binding is pending from creation; 0x1 marks a full rebind
     * request and 0 means up to date.
     */
    private long mDirtyFlags = -1;

    public SettingLoginSelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids above. For example, the view with id
        // switch_gesture lands in bindings[2] and is cast to Switch below. A view of another type
        // under one of these ids makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag from the root before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        this.pllFontSetting = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.pllLoginFace = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.switchFingerprint = (android.widget.Switch) bindings[4];
        this.switchGesture = (android.widget.Switch) bindings[2];
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings reports true.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingLoginSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLoginSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingLoginSelectorBinding>inflate(inflater, R.layout.setting_login_selector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingLoginSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLoginSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_login_selector, null, false), bindingComponent);
    }

    @NonNull
    public static SettingLoginSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingLoginSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/setting_login_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingLoginSelectorBinding(bindingComponent, view);
    }
}
