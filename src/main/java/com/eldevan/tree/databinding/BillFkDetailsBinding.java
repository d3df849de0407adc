/*
 * Binds the bill_fk_details layout: an ImageView and thirteen TextViews, found by resource id
 * inside a LinearLayout root and each exposed as a typed final field. The static id table assigns
 * slots 1 to 14, and mapBindings fills a 15-entry array from the inflated tree. The constructor
 * copies the slots into fields and then asks for one rebind. All entry points reach that
 * constructor, the inflate overloads and bind alike, and bind refuses any view without this
 * layout's tag. There are no variables or observers, so executeBindings only clears the dirty
 * flag.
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

public class BillFkDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are explicit and dense: iv_user is 1 and tv_shop_remark is 14. Slot 0 is the
     * root, so the array length is 14 + 1 = 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.tv_user, 2);
        sViewsWithIds.put(R.id.tv_asset, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_asset_name, 5);
        sViewsWithIds.put(R.id.tv_pay_type, 6);
        sViewsWithIds.put(R.id.tv_payment_address, 7);
        sViewsWithIds.put(R.id.tv_receipt_address, 8);
        sViewsWithIds.put(R.id.tv_fee, 9);
        sViewsWithIds.put(R.id.tv_block_no, 10);
        sViewsWithIds.put(R.id.tv_trade_no, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.tv_pay_remark, 13);
        sViewsWithIds.put(R.id.tv_shop_remark, 14);
    }

    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAsset;
    @NonNull
    public final android.widget.TextView tvAssetName;
    @NonNull
    public final android.widget.TextView tvBlockNo;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvPayRemark;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvPaymentAddress;
    @NonNull
    public final android.widget.TextView tvReceiptAddress;
    @NonNull
    public final android.widget.TextView tvShopRemark;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTradeNo;
    @NonNull
    public final android.widget.TextView tvUser;

    private long mDirtyFlags = -1;

    public BillFkDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Assignments here follow field names alphabetically, not slots. A new view needs its own
        // id entry in the table, a mapBindings count one higher, and a read of its slot here.
        this.ivUser = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is wiped after mapping, so a repeated bind on the same view gets a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.tvAsset = (android.widget.TextView) bindings[3];
        this.tvAssetName = (android.widget.TextView) bindings[5];
        this.tvBlockNo = (android.widget.TextView) bindings[10];
        this.tvCreateTime = (android.widget.TextView) bindings[12];
        this.tvFee = (android.widget.TextView) bindings[9];
        this.tvPayRemark = (android.widget.TextView) bindings[13];
        this.tvPayType = (android.widget.TextView) bindings[6];
        this.tvPaymentAddress = (android.widget.TextView) bindings[7];
        this.tvReceiptAddress = (android.widget.TextView) bindings[8];
        this.tvShopRemark = (android.widget.TextView) bindings[14];
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvTradeNo = (android.widget.TextView) bindings[11];
        this.tvUser = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The flag goes from -1 to 1 here, so hasPendingBindings stays true until the scheduled
        // executeBindings clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value, storing neither.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the fourteen views is written; this binding puts no content into them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BillFkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, which the four-argument form then
        // passes on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillFkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BillFkDetailsBinding>inflate(inflater, R.layout.bill_fk_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BillFkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillFkDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.bill_fk_details, null, false), bindingComponent);
    }

    @NonNull
    public static BillFkDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillFkDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // When the view is not this layout's root, fails with a RuntimeException naming the tag
        // actually found.
        if (!"layout/bill_fk_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillFkDetailsBinding(bindingComponent, view);
    }
}
