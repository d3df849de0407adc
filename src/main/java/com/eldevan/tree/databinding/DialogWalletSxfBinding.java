/*
 * Binds the dialog_wallet_sxf layout. Its LinearLayout root holds a TextView tvQx and three
 * RelativeLayout rows (rlWalletYx, rlWalletPt, rlWalletJj), each paired with a TextView and an
 * ImageView. The static inflate overloads end in DataBindingUtil or bind. bind checks the root
 * tag, and the constructor then pulls every view from one index-addressed array. No data is bound,
 * so rebinding only clears the dirty flag.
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

public class DialogWalletSxfBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_wallet_yx, 1);
        sViewsWithIds.put(R.id.tv_wallet_yx, 2);
        sViewsWithIds.put(R.id.iv_wallet_yx, 3);
        sViewsWithIds.put(R.id.rl_wallet_pt, 4);
        sViewsWithIds.put(R.id.tv_wallet_pt, 5);
        sViewsWithIds.put(R.id.iv_wallet_pt, 6);
        sViewsWithIds.put(R.id.rl_wallet_jj, 7);
        sViewsWithIds.put(R.id.tv_wallet_jj, 8);
        sViewsWithIds.put(R.id.iv_wallet_jj, 9);
        sViewsWithIds.put(R.id.tv_qx, 10);
    }

    @NonNull
    public final android.widget.ImageView ivWalletJj;
    @NonNull
    public final android.widget.ImageView ivWalletPt;
    @NonNull
    public final android.widget.ImageView ivWalletYx;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlWalletJj;
    @NonNull
    public final android.widget.RelativeLayout rlWalletPt;
    @NonNull
    public final android.widget.RelativeLayout rlWalletYx;
    @NonNull
    public final android.widget.TextView tvQx;
    @NonNull
    public final android.widget.TextView tvWalletJj;
    @NonNull
    public final android.widget.TextView tvWalletPt;
    @NonNull
    public final android.widget.TextView tvWalletYx;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1. executeBindings returns
     * it to 0.
     */
    private long mDirtyFlags = -1;

    public DialogWalletSxfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 11 slots cover the root and the ten ids. For example, rl_wallet_pt at 4 puts
        // bindings[4] into rlWalletPt, and its ImageView at 6 goes to ivWalletPt.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        this.ivWalletJj = (android.widget.ImageView) bindings[9];
        this.ivWalletPt = (android.widget.ImageView) bindings[6];
        this.ivWalletYx = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared once mapping is done, before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.rlWalletJj = (android.widget.RelativeLayout) bindings[7];
        this.rlWalletPt = (android.widget.RelativeLayout) bindings[4];
        this.rlWalletYx = (android.widget.RelativeLayout) bindings[1];
        this.tvQx = (android.widget.TextView) bindings[10];
        this.tvWalletJj = (android.widget.TextView) bindings[8];
        this.tvWalletPt = (android.widget.TextView) bindings[5];
        this.tvWalletYx = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until it runs.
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
            // True from construction or from invalidateAll until executeBindings sets the flag to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are dropped and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag, as there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogWalletSxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletSxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogWalletSxfBinding>inflate(inflater, R.layout.dialog_wallet_sxf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWalletSxfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletSxfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attach yields a standalone view, and bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.dialog_wallet_sxf, null, false), bindingComponent);
    }

    @NonNull
    public static DialogWalletSxfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletSxfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. Otherwise the exception message
        // shows the actual tag.
        if (!"layout/dialog_wallet_sxf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWalletSxfBinding(bindingComponent, view);
    }
}
