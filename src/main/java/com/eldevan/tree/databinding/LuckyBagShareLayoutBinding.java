/*
 * Wraps the lucky_bag_share_layout tree in a typed binding that exposes the close ImageView
 * ivClose1 and the LinearLayout rows llWechat, llFriend, llQq and llZone, with nothing bound to
 * data. The static id table tells mapBindings which slot each child lands in, and the constructor
 * casts those slots into public fields so callers can attach listeners directly. Construction also
 * stores the binding on the root and sets the dirty flag, which only invalidateAll,
 * executeBindings and hasPendingBindings touch, under the instance lock.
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

public class LuckyBagShareLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close1, 1);
        sViewsWithIds.put(R.id.ll_wechat, 2);
        sViewsWithIds.put(R.id.ll_friend, 3);
        sViewsWithIds.put(R.id.ll_qq, 4);
        sViewsWithIds.put(R.id.ll_zone, 5);
    }

    @NonNull
    public final android.widget.ImageView ivClose1;
    @NonNull
    public final android.widget.LinearLayout llFriend;
    @NonNull
    public final android.widget.LinearLayout llQq;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    @NonNull
    public final android.widget.LinearLayout llZone;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Set to -1 so the new binding counts as pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public LuckyBagShareLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five ids above. For example, R.id.ll_qq maps to 4, so
        // bindings[4] becomes llQq; a view of another type at that id makes the cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose1 = (android.widget.ImageView) bindings[1];
        this.llFriend = (android.widget.LinearLayout) bindings[3];
        this.llQq = (android.widget.LinearLayout) bindings[4];
        this.llWechat = (android.widget.LinearLayout) bindings[2];
        this.llZone = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's plain tag is cleared, and the static bind rejects this root
        // from then on because it checks that tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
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

    /**
     * Accepts any id by returning true and keeps nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable field is registered, so a change notification never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LuckyBagShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates into root, attaching only when attachToRoot is true, and
     * returns the binding for this layout cast to this type.
     */
    @NonNull
    public static LuckyBagShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LuckyBagShareLayoutBinding>inflate(inflater, R.layout.lucky_bag_share_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LuckyBagShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyBagShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lucky_bag_share_layout, null, false), bindingComponent);
    }

    @NonNull
    public static LuckyBagShareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LuckyBagShareLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout carries this tag; any other tag, including null
        // after a previous bind, throws.
        if (!"layout/lucky_bag_share_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LuckyBagShareLayoutBinding(bindingComponent, view);
    }
}
