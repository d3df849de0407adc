/*
 * Exposes the app_language layout's radio group, its three radio buttons and the save button as
 * typed fields. The inflate and bind factories lead to the constructor, which uses mapBindings to
 * fill a slot array from the static id table and then assigns each slot to its field. The class
 * keeps no layout variables or observed fields, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldevan.tree.R;

public class AppLanguageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnSave;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbEn;
    @NonNull
    public final RadioButton rbTzh;
    @NonNull
    public final RadioButton rbZh;
    @NonNull
    public final RadioGroup rgLanguage;
    /**
     * All bits start set, so the binding counts as pending even before the constructor narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because mapBindings puts the root LinearLayout at index 0. For example,
        // btn_save maps to 5, and btnSave reads bindings[5].
        sViewsWithIds.put(R.id.rg_language, 1);
        sViewsWithIds.put(R.id.rb_zh, 2);
        sViewsWithIds.put(R.id.rb_tzh, 3);
        sViewsWithIds.put(R.id.rb_en, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    public AppLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the five mapped ids plus the root slot. A smaller size would leave the highest
        // slot without room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbEn = (RadioButton) bindings[4];
        this.rbTzh = (RadioButton) bindings[3];
        this.rbZh = (RadioButton) bindings[2];
        this.rgLanguage = (RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has zeroed the flag, and turns true again
            // on the next invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped and true comes back for every
        // id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so an invalidateAll that runs at the same
        // time is seen afterwards instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppLanguageBinding>inflate(inflater, R.layout.app_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_language, null, false), bindingComponent);
    }
    @NonNull
    public static AppLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/app_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AppLanguageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
