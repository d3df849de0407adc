/*
 * Maps the lucky_bag_pay_tips layout onto typed fields: the root LinearLayout, two ImageViews and
 * four TextViews, with no data variables. The constructor finds each id-marked view once and
 * stores it, so callers reach the views through these fields. Static factories supply the view
 * after checking its layout tag, and a lock-guarded dirty flag tracks pending rebinds, which only
 * clear it.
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

public class LuckyBagPayTipsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot, starting at 1; the constructor casts that slot to the field's
        // type.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_payment_money, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.iv_pay_type, 4);
        sViewsWithIds.put(R.id.tv_payment_type, 5);
        sViewsWithIds.put(R.id.tv_input_pwd, 6);
    }

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPayType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvInputPwd;
    @NonNull
    public final android.widget.TextView tvPaymentMoney;
    @NonNull
    public final android.widget.TextView tvPaymentType;

    /**
     * -1, every bit set: a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    public LuckyBagPayTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus six ids; tvInputPwd, for example, reads slot 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivPayType = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind tests, after mapping.
        this.mboundView0.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[3];
        this.tvInputPwd = (android.widget.TextView) bindings[6];
        this.tvPaymentMoney = (android.widget.TextView) bindings[2];
        this.tvPaymentType = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind once all fields exist.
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
            // Read under the lock that guards every write to the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no data-bound views, a rebind is just this reset.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LuckyBagPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyBagPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, inflating into the optional parent; the view is added to
        // it only if attachToRoot is true.
        return DataBindingUtil.<LuckyBagPayTipsBinding>inflate(inflater, R.layout.lucky_bag_pay_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LuckyBagPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyBagPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.lucky_bag_pay_tips, null, false), bindingComponent);
    }

    @NonNull
    public static LuckyBagPayTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyBagPayTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/lucky_bag_pay_tips_0"; any other tag, null included, throws a
        // RuntimeException showing it.
        if (!"layout/lucky_bag_pay_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LuckyBagPayTipsBinding(bindingComponent, view);
    }
}
