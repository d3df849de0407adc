/*
 * Wraps an inflated R.layout.user_phone_modify hierarchy and exposes five of its views as typed
 * final fields, found by id, while the BaseScrollView root stays private. Those fields are the
 * EditText etPhone and four TextViews. bind checks the root's layout tag and then the constructor
 * resolves the views once through mapBindings. No data is bound, so the dirty flags only record a
 * pending rebind until executeBindings clears them.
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
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.scroll.BaseScrollView;

public class UserPhoneModifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is the root, so five ids need 6
     * slots. R.id.et_phone maps to 4, the slot etPhone is read from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etPhone;
    @NonNull
    private final BaseScrollView mboundView0;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSelectCountry;
    /**
     * Begins at -1 so a rebind is pending from construction; 0 means none is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.tv_select_country, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    public UserPhoneModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[4];
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Clearing the layout marker tag means a later bind on this view throws instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        this.tvCountryCode = (TextView) bindings[3];
        this.tvNext = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[1];
        this.tvSelectCountry = (TextView) bindings[2];
        this.setRootTag(root);
        // Sets the dirty flag and queues the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction and after any invalidateAll, until executeBindings next
            // zeroes the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock invalidateAll uses, so the two never
        // interleave mid-update.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.user_phone_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPhoneModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to confirm the view came from this layout.
        return bind(inflater.inflate(R.layout.user_phone_modify, null, false), bindingComponent);
    }

    @NonNull
    public static UserPhoneModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserPhoneModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag, another layout's tag, or a tag cleared by an earlier binding leads to the
        // RuntimeException below.
        if (!"layout/user_phone_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPhoneModifyBinding(bindingComponent, view);
    }
}
