/*
 * Gives typed handles to the views of the user_fund_pwd_set_code layout, a BaseScrollView with
 * eight views that have ids, two of them EditTexts and one a PercentLinearLayout. The static
 * inflate and bind methods reach the constructor. There, mapBindings fills nine slots in the order
 * given by sViewsWithIds, and each slot is cast into a final field. There are no variables or
 * watched fields, so executeBindings writes no view. Only mDirtyFlags changes, under the object's
 * lock: invalidateAll sets it and executeBindings clears it.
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
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserFundPwdSetCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etSfz;
    @NonNull
    public final PercentLinearLayout llSfz;
    @NonNull
    private final BaseScrollView mboundView0;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvPhone;
    /**
     * -1 sets every bit, so the binding is pending before the constructor's invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserFundPwdSetCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which fits onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[3];
        this.etSfz = (EditText) bindings[7];
        // Slot 6 holds the view with id ll_sfz; any type other than PercentLinearLayout there
        // makes this cast throw ClassCastException.
        this.llSfz = (PercentLinearLayout) bindings[6];
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Clearing the root's layout tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.sendCode = (TextView) bindings[5];
        this.tvCancel = (TextView) bindings[1];
        this.tvConfirm = (TextView) bindings[8];
        this.tvCountryCode = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[2];
        // Stores this binding on the root view so the library can get it back from that view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_country_code, 4);
        sViewsWithIds.put(R.id.send_code, 5);
        sViewsWithIds.put(R.id.ll_sfz, 6);
        sViewsWithIds.put(R.id.et_sfz, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass, which zeroes the flag set above.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Neither argument is kept; the result is true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            // Zeroing under the lock is the whole pass; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserFundPwdSetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and creates the binding, treating root and attachToRoot
        // as LayoutInflater does.
        return (UserFundPwdSetCodeBinding) DataBindingUtil.<UserFundPwdSetCodeBinding>inflate(inflater, R.layout.user_fund_pwd_set_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserFundPwdSetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A fresh root with no parent goes through bind, so the tag check applies to it.
        return bind(inflater.inflate(R.layout.user_fund_pwd_set_code, null, false), bindingComponent);
    }

    @NonNull
    public static UserFundPwdSetCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFundPwdSetCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/user_fund_pwd_set_code_0" passes; a null tag, as after
        // a first bind, throws with "view:null", and the literal on the left avoids a
        // NullPointerException.
        if (!"layout/user_fund_pwd_set_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFundPwdSetCodeBinding(bindingComponent, view);
    }
}
