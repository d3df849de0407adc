/*
 * Wraps an inflated R.layout.user_login_code hierarchy and exposes six of its views as typed final
 * fields, found by id and including the EditText etCode, while the PercentLinearLayout root stays
 * private. bind checks the root's layout tag and then runs the constructor, which resolves the
 * views once via mapBindings. Nothing is bound from data, so the dirty flags only track whether a
 * rebind is pending.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserLoginCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, hence an array size of 7 for six ids.
     * R.id.et_code maps to 4, matching the read of etCode from bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final PercentLinearLayout pllAccount;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBarTitle;
    /**
     * Set to -1 so a pending rebind is reported before invalidateAll first runs; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bar_title, 1);
        sViewsWithIds.put(R.id.pll_account, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
    }

    public UserLoginCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[4];
        this.ivNext = (ImageView) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removing the marker tag after mapping means that calling bind on this view again throws
        // rather than attaching a second binding.
        this.mboundView0.setTag(null);
        this.pllAccount = (PercentLinearLayout) bindings[2];
        this.sendCode = (TextView) bindings[5];
        this.tvAccount = (TextView) bindings[3];
        this.tvBarTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // True until executeBindings has cleared the flags, and true again after any
        // invalidateAll.
        synchronized (this) {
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
        // Swaps the flags to 0 under the same lock invalidateAll uses, so a flag write never
        // interleaves with this read and reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.user_login_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view through bind, so the tag check
        // also applies here.
        return bind(inflater.inflate(R.layout.user_login_code, null, false), bindingComponent);
    }

    @NonNull
    public static UserLoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLoginCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, another layout's tag, or a tag already cleared by an earlier binding throws
        // RuntimeException.
        if (!"layout/user_login_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginCodeBinding(bindingComponent, view);
    }
}
