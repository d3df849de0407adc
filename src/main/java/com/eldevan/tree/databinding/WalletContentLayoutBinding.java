/*
 * Binds the wallet content layout: a LinearLayout root plus thirteen views looked up by id and
 * exposed as public final fields, so callers set text, listeners and adapters on them directly.
 * The static table sViewsWithIds gives each id a fixed slot, the constructor reads each field from
 * its slot in the array returned by mapBindings, and then marks the binding dirty. No variables or
 * observed fields exist, so setVariable, onFieldChange and executeBindings do no binding work and
 * only manage the dirty flag. Static inflate and bind overloads are the ways to obtain an
 * instance, and bind() rejects views without this layout's root tag.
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

public class WalletContentLayoutBinding extends ViewDataBinding {

    /**
     * Null: no layouts are included inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 13 are each used once and
     * slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: R.id.tv_my_wallet_money gets slot 1, so bindings[1] becomes tvMyWalletMoney in
        // the constructor.
        sViewsWithIds.put(R.id.tv_my_wallet_money, 1);
        sViewsWithIds.put(R.id.tv_my_wallet_money_type, 2);
        sViewsWithIds.put(R.id.tv_amount2, 3);
        sViewsWithIds.put(R.id.tv_asset_xw, 4);
        sViewsWithIds.put(R.id.tv_asset_qy, 5);
        sViewsWithIds.put(R.id.tv_my_wallet_sk, 6);
        sViewsWithIds.put(R.id.tv_my_wallet_fk, 7);
        sViewsWithIds.put(R.id.tv_my_wallet_fs, 8);
        sViewsWithIds.put(R.id.tv_my_wallet_zz, 9);
        sViewsWithIds.put(R.id.tv_my_wallet_dz, 10);
        sViewsWithIds.put(R.id.ll_my_wallet_zd, 11);
        sViewsWithIds.put(R.id.rl_my_wallet_item_bom, 12);
        // Slot 13 is the highest index, which fixes the array size of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.blv_asset, 13);
    }

    /**
     * Public fields are read-only references; each is taken from the slot its id was given above,
     * for example blvAsset from slot 13.
     */
    @NonNull
    public final com.syroza.publiclibrary.widget.BaseListView blvAsset;
    @NonNull
    public final android.widget.LinearLayout llMyWalletZd;
    /**
     * Kept private because the root is used only for the tag reset and is not exposed to callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlMyWalletItemBom;
    @NonNull
    public final android.widget.TextView tvAmount2;
    @NonNull
    public final android.widget.TextView tvAssetQy;
    @NonNull
    public final android.widget.TextView tvAssetXw;
    @NonNull
    public final android.widget.TextView tvMyWalletDz;
    @NonNull
    public final android.widget.TextView tvMyWalletFk;
    @NonNull
    public final android.widget.TextView tvMyWalletFs;
    @NonNull
    public final android.widget.TextView tvMyWalletMoney;
    @NonNull
    public final android.widget.TextView tvMyWalletMoneyType;
    @NonNull
    public final android.widget.TextView tvMyWalletSk;
    @NonNull
    public final android.widget.TextView tvMyWalletZz;

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1;

    public WalletContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots are the root plus the 13 mapped ids; the count must stay one above the highest
        // slot or bindings[13] would be out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.blvAsset = (com.syroza.publiclibrary.widget.BaseListView) bindings[13];
        this.llMyWalletZd = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so a repeated bind() on the same root fails the tag
        // comparison.
        this.mboundView0.setTag(null);
        this.rlMyWalletItemBom = (android.widget.RelativeLayout) bindings[12];
        this.tvAmount2 = (android.widget.TextView) bindings[3];
        this.tvAssetQy = (android.widget.TextView) bindings[5];
        this.tvAssetXw = (android.widget.TextView) bindings[4];
        this.tvMyWalletDz = (android.widget.TextView) bindings[10];
        this.tvMyWalletFk = (android.widget.TextView) bindings[7];
        this.tvMyWalletFs = (android.widget.TextView) bindings[8];
        this.tvMyWalletMoney = (android.widget.TextView) bindings[1];
        this.tvMyWalletMoneyType = (android.widget.TextView) bindings[2];
        this.tvMyWalletSk = (android.widget.TextView) bindings[6];
        this.tvMyWalletZz = (android.widget.TextView) bindings[9];
        // Attaches this binding to the root so it can be found from the view afterwards; done
        // after every field is set.
        setRootTag(root);
        // Last step, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single dirty bit, set under the lock shared with hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run after the latest invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is treated as handled and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; the method only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WalletContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the view to root when attachToRoot is
        // true.
        return DataBindingUtil.<WalletContentLayoutBinding>inflate(inflater, R.layout.wallet_content_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind() to check the tag.
        return bind(inflater.inflate(R.layout.wallet_content_layout, null, false), bindingComponent);
    }

    @NonNull
    public static WalletContentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletContentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's root; any other tag, or none, throws a RuntimeException
        // that shows the tag found.
        if (!"layout/wallet_content_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletContentLayoutBinding(bindingComponent, view);
    }
}
