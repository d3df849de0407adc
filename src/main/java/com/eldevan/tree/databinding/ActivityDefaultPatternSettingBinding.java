/*
 * Binds the activity_default_pattern_setting layout to typed view fields. The constructor has
 * mapBindings fill a slot array from the id table, casts each slot to its field, then marks the
 * binding dirty. No variables or observed fields take part, so the dirty flag only moves between
 * invalidateAll setting it and executeBindings clearing it, and no view is ever written here.
 * Instances come from the inflate overloads or from bind, which checks the root's layout tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.patternlocker.view.PatternIndicatorView;
import com.eldevan.tree.patternlocker.view.PatternLockerView;

public class ActivityDefaultPatternSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 holds the root, so
     * slots 1 to 5 need an array of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pattern_indicator_view, 1);
        sViewsWithIds.put(R.id.text_msg, 2);
        sViewsWithIds.put(R.id.pattern_lock_view, 3);
        sViewsWithIds.put(R.id.rl_setting_pattern_success, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
	/**
	 * 图片
	 */
    public final ImageView ivImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PatternIndicatorView patternIndicatorView;
    @NonNull
	/**
	 * 模式控件
	 */
    public final PatternLockerView patternLockView;
    @NonNull
    public final RelativeLayout rlSettingPatternSuccess;
    @NonNull
	/**
	 * 文字提示
	 */
    public final TextView textMsg;

    public ActivityDefaultPatternSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A new id in sViewsWithIds needs this count raised past its slot and a matching cast
        // below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the root's layout tag cleared, a second bind on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.patternIndicatorView = (PatternIndicatorView) bindings[1];
        this.patternLockView = (PatternLockerView) bindings[3];
        this.rlSettingPatternSuccess = (RelativeLayout) bindings[4];
        this.textMsg = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this monitor with hasPendingBindings and executeBindings; requestRebind runs
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDefaultPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDefaultPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDefaultPatternSettingBinding)DataBindingUtil.<ActivityDefaultPatternSettingBinding>inflate(inflater, R.layout.activity_default_pattern_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDefaultPatternSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, and then routes the view through
     * bind and its tag check.
     */
    @NonNull
    public static ActivityDefaultPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_default_pattern_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDefaultPatternSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDefaultPatternSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other string throws a RuntimeException naming the tag found; calling
        // equals on the literal keeps a null tag from raising a NullPointerException.
        if (!"layout/activity_default_pattern_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDefaultPatternSettingBinding(bindingComponent, view);
    }
}
