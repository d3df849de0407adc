/*
 * Exposes the twenty-one identified views of lucky_bag_main_layout as typed fields while binding
 * no expressions. inflate and bind both end in the constructor, which collects the views into a
 * twenty-two-slot array, casts each slot to its field and queues the first rebind. Only
 * mDirtyFlags carries state between calls: invalidateAll writes it, hasPendingBindings reads it,
 * and executeBindings reads and resets it, each under the instance lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class LuckyBagMainLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 through 21 in the order listed, one slot per id; slot 0 is the root,
        // which gives the array size of 22 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_mine, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_retrun, 5);
        sViewsWithIds.put(R.id.ll_money, 6);
        sViewsWithIds.put(R.id.iv_money, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.iv_note, 9);
        sViewsWithIds.put(R.id.ll_user, 10);
        sViewsWithIds.put(R.id.tv_online_status, 11);
        sViewsWithIds.put(R.id.tv_user_no, 12);
        sViewsWithIds.put(R.id.ll_function, 13);
        sViewsWithIds.put(R.id.iv_refresh, 14);
        sViewsWithIds.put(R.id.iv_location, 15);
        sViewsWithIds.put(R.id.iv_setting, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.ll_luckyBag, 18);
        sViewsWithIds.put(R.id.iv_Blessing, 19);
        sViewsWithIds.put(R.id.iv_luckyBag, 20);
        sViewsWithIds.put(R.id.iv_commodity, 21);
    }
    @NonNull
    public final ImageView ivBlessing;
    @NonNull
    public final ImageView ivCommodity;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivLuckyBag;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView ivMoney;
    @NonNull
    public final ImageView ivNote;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivRetrun;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llLuckyBag;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final ConstraintLayout llTop;
    @NonNull
    public final LinearLayout llUser;
    /**
     * Private handle on the root; outside code reaches the root through getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOnlineStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserNo;

    /**
     * -1L turns all bits on, so the binding counts as pending the moment it exists.
     */
    private long mDirtyFlags = -1L;
    public LuckyBagMainLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 covers slots 0 to 21; a larger slot number in sViewsWithIds would lie outside this
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Fields are filled in name order, each from its own slot; for example, ivBlessing reads
        // slot 19, the number given to iv_Blessing above.
        this.ivBlessing = (android.widget.ImageView) bindings[19];
        this.ivCommodity = (android.widget.ImageView) bindings[21];
        this.ivLocation = (android.widget.ImageView) bindings[15];
        this.ivLuckyBag = (android.widget.ImageView) bindings[20];
        this.ivMessage = (android.widget.ImageView) bindings[3];
        this.ivMine = (android.widget.ImageView) bindings[2];
        this.ivMoney = (android.widget.ImageView) bindings[7];
        this.ivNote = (android.widget.ImageView) bindings[9];
        this.ivRefresh = (android.widget.ImageView) bindings[14];
        this.ivRetrun = (android.widget.ImageView) bindings[5];
        this.ivSetting = (android.widget.ImageView) bindings[16];
        this.ivShare = (android.widget.ImageView) bindings[17];
        this.llFunction = (android.widget.LinearLayout) bindings[13];
        this.llLuckyBag = (android.widget.LinearLayout) bindings[18];
        this.llMoney = (android.widget.LinearLayout) bindings[6];
        // bindings[1] is the ll_top view, and it is cast to ConstraintLayout, so the layout must
        // declare that type there.
        this.llTop = (android.support.constraint.ConstraintLayout) bindings[1];
        this.llUser = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root loses its layout marker tag here; setRootTag, called next, attaches this
        // binding to it instead.
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[8];
        this.tvOnlineStatus = (android.widget.TextView) bindings[11];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvUserNo = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Sets the flags to 0x1 and calls requestRebind, so a later executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, -1L or 0x1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since a count of 0 was passed to the superclass, so nothing
        // here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LuckyBagMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding type from the layout id, and the cast is correct
        // only for lucky_bag_main_layout.
        return (LuckyBagMainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.lucky_bag_main_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LuckyBagMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the root's layout_ attributes have no parent to apply
        // against, and bind still validates the tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.lucky_bag_main_layout, null, false), bindingComponent);
    }





    @NonNull
    public static LuckyBagMainLayoutBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LuckyBagMainLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag, such as layout/lucky_bag_address_layout_0 from another layout's root,
        // ends in a RuntimeException naming that tag.
        if (!"layout/lucky_bag_main_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            // Constructed directly once the tag matches; the constructor then maps and casts the
            // views.
            return new LuckyBagMainLayoutBinding(bindingComponent, view);
    }
}
