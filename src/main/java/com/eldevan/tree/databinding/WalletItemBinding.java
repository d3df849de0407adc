/*
 * Binds the wallet_item layout to typed view fields. The static inflate and bind factories produce
 * or accept a view, and bind() checks its layout tag. The constructor then calls mapBindings with
 * sViewsWithIds to put each child view into an array slot, and casts each slot to its field. The
 * layout has no variables or expressions, so the only shared state is mDirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class WalletItemBinding extends ViewDataBinding {
    /**
     * Null means the layout pulls in no included layouts, so mapBindings resolves only the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these ids fill slots 1 to 10 and the array holds 11. For example, R.id.tv_cny goes to
        // slot 5, which the constructor casts to tvCny.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.rl_my_wallet_item, 2);
        sViewsWithIds.put(R.id.iv_asset_log, 3);
        sViewsWithIds.put(R.id.ll_amount, 4);
        sViewsWithIds.put(R.id.tv_cny, 5);
        sViewsWithIds.put(R.id.tv_parities, 6);
        sViewsWithIds.put(R.id.tv_dollar, 7);
        sViewsWithIds.put(R.id.tv_ups_down, 8);
        sViewsWithIds.put(R.id.iv_my_wallet_right, 9);
        sViewsWithIds.put(R.id.tv_asset_name, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAssetLog;
    @NonNull
    public final android.widget.ImageView ivMyWalletRight;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout rlMyWalletItem;
    @NonNull
    public final android.widget.LinearLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvAssetName;
    @NonNull
    public final android.widget.TextView tvCny;
    @NonNull
    public final android.widget.TextView tvDollar;
    @NonNull
    public final android.widget.TextView tvParities;
    @NonNull
    public final android.widget.TextView tvUpsDown;

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is thrown away: nothing stores it and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    // update view databinding
    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock, which turns hasPendingBindings false. The layout
        // has no expressions, so no view is changed afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because mDirtyFlags
        // never starts at zero.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component through unchanged, even when it is null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding. When attachToRoot is
        // false, root only supplies layout params.
        return android.databinding.DataBindingUtil.<WalletItemBinding>inflate(inflater, com.eldevan.tree.R.layout.wallet_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent layout params.
        // The result then goes through bind, which checks the tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.wallet_item, null, false), bindingComponent);
    }
    @NonNull
    public static WalletItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other view fails here with a
        // RuntimeException that shows the tag it found, and so does a view already bound, because
        // its tag was cleared.
        if (!"layout/wallet_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletItemBinding(bindingComponent, view);
    }

    // constructor
    public WalletItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 tells the base class to watch no observable fields, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 11 slots: slot 0 for the root and slots 1 to 10 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAssetLog = (android.widget.ImageView) bindings[3];
        this.ivMyWalletRight = (android.widget.ImageView) bindings[9];
        this.llAmount = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag, so passing this view to bind() again fails the tag check.
        // setRootTag below then links the view to this binding.
        this.rootLayout.setTag(null);
        this.rlMyWalletItem = (android.widget.LinearLayout) bindings[2];
        this.rlRoot = (android.widget.LinearLayout) bindings[1];
        this.tvAssetName = (android.widget.TextView) bindings[10];
        this.tvCny = (android.widget.TextView) bindings[5];
        this.tvDollar = (android.widget.TextView) bindings[7];
        this.tvParities = (android.widget.TextView) bindings[6];
        this.tvUpsDown = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    // invalidate all
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since a single flag covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings for later and does not run it inline.
        requestRebind();
    }

    // on field change
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run after super(), so this all-ones value holds only until invalidateAll
     * at the end of the constructor sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
