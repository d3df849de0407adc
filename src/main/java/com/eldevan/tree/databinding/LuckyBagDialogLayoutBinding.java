/*
 * Maps the views of lucky_bag_dialog_layout onto typed fields and binds no expressions. bind
 * accepts a view only when its root carries this layout's marker tag. The constructor then walks
 * the tree once into an array indexed by the id table, casts the entries and queues a rebind. The
 * dirty-flag methods coordinate through mDirtyFlags and the instance lock, so a flag set by
 * invalidateAll stays visible to hasPendingBindings until executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentFrameLayout;

public class LuckyBagDialogLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // fl_luckyBagLog gets slot 1 and iv_luckyBagLog slot 2; the constructor reads fields by
        // these numbers, not by declaration order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_luckyBagLog, 1);
        sViewsWithIds.put(R.id.iv_luckyBagLog, 2);
        sViewsWithIds.put(R.id.iv_luckyBagClose, 3);
        sViewsWithIds.put(R.id.tv_open_tips01, 4);
        sViewsWithIds.put(R.id.ll_open_tips01, 5);
        sViewsWithIds.put(R.id.iv_up, 6);
        sViewsWithIds.put(R.id.ll_open_tips02, 7);
    }
    @NonNull
    public final PercentFrameLayout flLuckyBagLog;
    @NonNull
    public final ImageView ivLuckyBagClose;
    @NonNull
    public final ImageView ivLuckyBagLog;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final LinearLayout llOpenTips01;
    @NonNull
    public final LinearLayout llOpenTips02;
    /**
     * The layout's root sits at slot 0 and is held here privately; getRoot() returns the same
     * view.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvOpenTips01;

    private long mDirtyFlags = -1L;
    public LuckyBagDialogLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root's slot 0 plus the seven ids in sViewsWithIds; an id that is absent from
        // the layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // PercentFrameLayout comes from the percent-support library, and the cast requires that
        // type or a subclass in the layout.
        this.flLuckyBagLog = (com.zhy.android.percent.support.PercentFrameLayout) bindings[1];
        this.ivLuckyBagClose = (android.widget.ImageView) bindings[3];
        this.ivLuckyBagLog = (android.widget.ImageView) bindings[2];
        this.ivUp = (android.widget.ImageView) bindings[6];
        this.llOpenTips01 = (android.widget.LinearLayout) bindings[5];
        this.llOpenTips02 = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the marker tag before setRootTag leaves the root's plain tag null after
        // mapping.
        this.mboundView0.setTag(null);
        this.tvOpenTips01 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Always true, with nothing stored, whatever variableId names.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 inside the lock pairs with the locked write in invalidateAll, so
        // an update from another thread is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LuckyBagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honors the parent and attachToRoot choice and uses the given component, which may be
        // null.
        return (LuckyBagDialogLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.lucky_bag_dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LuckyBagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached here, so the returned binding's root has no parent until
        // the caller adds it.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.lucky_bag_dialog_layout, null, false), bindingComponent);
    }





    @NonNull
    public static LuckyBagDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag reaches the throw instead of causing a
        // NullPointerException.
        if (!"layout/lucky_bag_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new LuckyBagDialogLayoutBinding(bindingComponent, view);
    }
}
