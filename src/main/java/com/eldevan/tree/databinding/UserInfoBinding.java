/*
 * Wraps an inflated R.layout.user_info hierarchy and exposes fourteen of its views as typed final
 * fields, found by id, while the BaseScrollView root stays private. Callers get an instance from
 * inflate or bind, and bind checks the root's layout tag before running the constructor. The
 * constructor resolves every view once through mapBindings and the static id table. No layout
 * variables or observable fields are bound, so the dirty-flag methods only record whether a rebind
 * is pending and clear that state when executeBindings runs.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.scroll.BaseScrollView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * fourteen entries need an array of 15. For example R.id.tv_area maps to 14, which is why
     * tvArea is read from bindings[14].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCodeCard;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    private final BaseScrollView mboundView0;
    @NonNull
    public final PercentLinearLayout pllName;
    @NonNull
    public final PercentLinearLayout pllNick;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvFamilyTitle;
    @NonNull
    public final TextView tvMarried;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReal;
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true from construction;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.pll_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_family_title, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.pll_nick, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.tv_real, 10);
        sViewsWithIds.put(R.id.tv_married, 11);
        sViewsWithIds.put(R.id.iv_code_card, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
    }

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 15 has to exceed the highest slot in sViewsWithIds, and each cast below must
        // agree with the view class the layout declares at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivCodeCard = (ImageView) bindings[12];
        this.ivQrCode = (ImageView) bindings[7];
        this.ivSex = (ImageView) bindings[4];
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Clears the layout marker tag, so a second bind on this same view fails the tag check
        // instead of building another binding over it.
        this.mboundView0.setTag(null);
        this.pllName = (PercentLinearLayout) bindings[2];
        this.pllNick = (PercentLinearLayout) bindings[8];
        this.tvArea = (TextView) bindings[14];
        this.tvBirthday = (TextView) bindings[13];
        this.tvFamilyTitle = (TextView) bindings[5];
        this.tvMarried = (TextView) bindings[11];
        this.tvName = (TextView) bindings[3];
        this.tvNick = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[6];
        this.tvReal = (TextView) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and zeroes this field under the same monitor;
        // requestRebind is called only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (0 passed to super), so every id falls to
        // default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so an invalidateAll racing with this is
        // either consumed now or leaves the flag at 1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params for the root, then
        // relies on bind's tag check.
        return bind(inflater.inflate(R.layout.user_info, null, false), bindingComponent);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for an untagged view, a view from another layout, or one already bound here; with
        // no tag at all the message ends in "null".
        if (!"layout/user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserInfoBinding(bindingComponent, view);
    }
}
