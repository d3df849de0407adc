/*
 * Gives callers direct references to the eleven id-bearing views of the user_register layout and
 * its root. The inflate overloads either let DataBindingUtil create the binding or inflate the
 * layout themselves and pass the result to bind. bind checks the root's layout tag before it calls
 * the constructor. The constructor casts each slot from mapBindings into its field and leaves a
 * rebind pending. No values are pushed to views: executeBindings just resets mDirtyFlags, which
 * the other flag methods share under the instance lock.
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

public class UserRegisterBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so this stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * View id to array slot; slots 1 to 11 come from here and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnNext;
    public final EditText etAccount;
    public final TextView ivLoginType;
    public final ImageView ivQq;
    public final ImageView ivWx;
    /**
     * The root layout, not exposed publicly.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    public final PercentLinearLayout pllAgreement;
    public final PercentLinearLayout pllQqWx;
    public final PercentLinearLayout pllRegister;
    public final TextView tvCancel;
    public final TextView tvCountry;
    public final TextView tvTitle;
    /**
     * Pending-rebind bits; zero only after executeBindings runs.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.btn_next maps to 7, and the constructor reads btnNext from bindings[7].
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pll_register, 3);
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.et_account, 5);
        sViewsWithIds.put(R.id.pll_agreement, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.iv_login_type, 8);
        sViewsWithIds.put(R.id.pll_qq_wx, 9);
        sViewsWithIds.put(R.id.iv_qq, 10);
        sViewsWithIds.put(R.id.iv_wx, 11);
    }

    /**
     * Called from bind once the tag has matched. The 0 given to super declares no observable
     * fields, consistent with onFieldChange always returning false.
     */
    public UserRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1;
        // Twelve slots, one for the root and one for each of the eleven mapped ids; a mismatched
        // view type fails the cast that follows.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNext = (ImageView) bindings[7];
        this.etAccount = (EditText) bindings[5];
        this.ivLoginType = (TextView) bindings[8];
        this.ivQq = (ImageView) bindings[10];
        this.ivWx = (ImageView) bindings[11];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag used by bind, so binding this same root a second time throws.
        this.mboundView0.setTag(null);
        this.pllAgreement = (PercentLinearLayout) bindings[6];
        this.pllQqWx = (PercentLinearLayout) bindings[9];
        this.pllRegister = (PercentLinearLayout) bindings[3];
        this.tvCancel = (TextView) bindings[1];
        this.tvCountry = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        // Records this binding on the root view for later lookup from it.
        setRootTag(root);
        // Leaves a rebind pending so that hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Updates the flag inside the lock but calls requestRebind after releasing it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and does nothing with the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero atomically; nothing in the views is changed.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes R.layout.user_register produces this binding type.
        return (UserRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.user_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root gets no parent layout params; bind then validates the tag.
        return bind(inflater.inflate(R.layout.user_register, null, false), bindingComponent);
    }

    @NonNull
    public static UserRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/user_register_0", including null, ends in a RuntimeException.
        if ("layout/user_register_0".equals(view.getTag())) {
            return new UserRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
