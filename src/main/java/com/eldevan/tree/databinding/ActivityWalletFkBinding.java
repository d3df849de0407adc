/*
 * Wraps the activity_wallet_fk layout so callers can reach its edit fields, image and text views
 * as typed fields. The static inflate methods build the view tree and return a binding. The bind
 * methods accept an existing root only if its tag matches this layout's marker. The constructor
 * maps 11 ids plus the LinearLayout root into a 12-slot array and reads each field from it. A
 * dirty-flag field, read and written under the instance lock, records whether a rebind is pending;
 * executeBindings clears it without changing any view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityWalletFkBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etFkBz;
    @NonNull
    public final EditText etFkMoney;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The values give each view's slot in the constructor's array. They run 1 to 11 because
        // slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.rl_fk_zc, 4);
        sViewsWithIds.put(R.id.tv_wallet_fk_zc, 5);
        sViewsWithIds.put(R.id.tv_fk_money_title, 6);
        sViewsWithIds.put(R.id.et_fk_money, 7);
        sViewsWithIds.put(R.id.tv_fk_money_all, 8);
        sViewsWithIds.put(R.id.tv_fk_bz_title, 9);
        sViewsWithIds.put(R.id.et_fk_bz, 10);
        sViewsWithIds.put(R.id.tv_qrfk, 11);
    }

    @NonNull
    public final LinearLayout rlFkZc;
    @NonNull
    public final TextView tvFkBzTitle;
    @NonNull
    public final TextView tvFkMoneyAll;
    @NonNull
    public final TextView tvFkMoneyTitle;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQrfk;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWalletFkZc;
    /**
     * Initialised to -1, so all bits are set and hasPendingBindings is true before the constructor
     * finishes.
     */
    private long mDirtyFlags = -1;

    public ActivityWalletFkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 0, is the number of local observable fields, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0);
        // 12 slots hold the root and ids numbered 1 to 11. Enlarging sViewsWithIds means raising
        // this number too.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // A cast fails with ClassCastException if the layout holds a different widget type at that
        // slot, for example a non-EditText under et_fk_bz at slot 10.
        this.etFkBz = (EditText) bindings[10];
        this.etFkMoney = (EditText) bindings[7];
        this.ivHead = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, the root's tag is null, so passing the same view to bind again throws.
        this.mboundView0.setTag(null);
        this.rlFkZc = (LinearLayout) bindings[4];
        this.tvFkBzTitle = (TextView) bindings[9];
        this.tvFkMoneyAll = (TextView) bindings[8];
        this.tvFkMoneyTitle = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[3];
        this.tvQrfk = (TextView) bindings[11];
        this.tvUserName = (TextView) bindings[2];
        this.tvWalletFkZc = (TextView) bindings[5];
        // Stores the binding on the root view, where DataBindingUtil can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags are set with the single bit 1, which is still nonzero and
            // therefore pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without keeping them, and always reports success.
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
        // Snapshots and zeroes the flags inside the lock. The snapshot drives no view updates.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWalletFkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletFkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated view to root only when attachToRoot is true. A null
        // root yields a view without parent layout params.
        return DataBindingUtil.<ActivityWalletFkBinding>inflate(inflater, R.layout.activity_wallet_fk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletFkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletFkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Takes the parentless route and relies on bind for both the tag check and construction.
        return bind(inflater.inflate(R.layout.activity_wallet_fk, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletFkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletFkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view from another layout, and for a root this class already bound, whose tag
        // the constructor set to null.
        if (!"layout/activity_wallet_fk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletFkBinding(bindingComponent, view);
    }
}
