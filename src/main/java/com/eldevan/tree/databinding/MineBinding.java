/*
 * Wraps an inflated mine layout and holds a typed reference to each of its views, so callers read
 * fields instead of looking views up. Every static inflate and bind entry point ends in the
 * constructor. The constructor has mapBindings walk the view tree, uses the id table built in the
 * static block to put each view into an array slot, then casts each slot into a field. The
 * dirty-flag methods follow the data binding lifecycle but update no views, since the binding
 * declares no variables or expressions.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class MineBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is kept for
     * the root, so the ids use slots 1 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivMyEntry;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Slot 0 of the mapped array; it is private because callers reach the root through getRoot().
     */
    @NonNull
    private final PercentFrameLayout rootLayout;
    @NonNull
    public final NestedScrollView nsvRoot;
    @NonNull
    public final PercentLinearLayout pllAlbum;
    @NonNull
    public final PercentLinearLayout pllBoy;
    @NonNull
    public final PercentLinearLayout pllFamilyActivity;
    @NonNull
    public final PercentLinearLayout pllGirl;
    @NonNull
    public final PercentLinearLayout pllInvitationActivity;
    @NonNull
    public final PercentLinearLayout pllLeave;
    @NonNull
    public final PercentLinearLayout pllMessage;
    @NonNull
    public final PercentLinearLayout pllMyEntry;
    @NonNull
    public final PercentLinearLayout pllPerson;
    @NonNull
    public final PercentLinearLayout pllSecurity;
    @NonNull
    public final PercentLinearLayout pllSettings;
    @NonNull
    public final PercentLinearLayout pllStatistics;
    @NonNull
    public final PercentLinearLayout pllUser;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvSiteLetter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ImageView userAvatar;
    /**
     * Nonzero while a rebind is pending. It is read and written only under the instance lock, so
     * hasPendingBindings and executeBindings see a consistent value.
     */
    private long mDirtyFlags;

    public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks everything dirty before mapping; invalidateAll below replaces this value with 1.
        this.mDirtyFlags = -1L;
        // The count 29 sizes the array for slot 0 plus the 28 ids in sViewsWithIds. For example,
        // the view with R.id.tv_title lands in bindings[28] and becomes tvTitle. Raising a slot
        // number past 28 without raising this count would go out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[1];
        this.ivMyEntry = (ImageView) bindings[24];
        this.ivSex = (ImageView) bindings[7];
        this.llTitle = (LinearLayout) bindings[27];
        this.rootLayout = (PercentFrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.nsvRoot = (NestedScrollView) bindings[2];
        this.pllAlbum = (PercentLinearLayout) bindings[20];
        this.pllBoy = (PercentLinearLayout) bindings[14];
        this.pllFamilyActivity = (PercentLinearLayout) bindings[21];
        this.pllGirl = (PercentLinearLayout) bindings[18];
        this.pllInvitationActivity = (PercentLinearLayout) bindings[22];
        this.pllLeave = (PercentLinearLayout) bindings[3];
        this.pllMessage = (PercentLinearLayout) bindings[10];
        this.pllMyEntry = (PercentLinearLayout) bindings[23];
        this.pllPerson = (PercentLinearLayout) bindings[16];
        this.pllSecurity = (PercentLinearLayout) bindings[25];
        this.pllSettings = (PercentLinearLayout) bindings[26];
        this.pllStatistics = (PercentLinearLayout) bindings[13];
        this.pllUser = (PercentLinearLayout) bindings[5];
        this.tvBirthday = (TextView) bindings[9];
        this.tvBoy = (TextView) bindings[15];
        this.tvGirl = (TextView) bindings[19];
        this.tvLeave = (TextView) bindings[4];
        this.tvPerson = (TextView) bindings[17];
        this.tvSiteLetter = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[28];
        this.tvUnread = (TextView) bindings[11];
        this.tvUserName = (TextView) bindings[8];
        this.userAvatar = (ImageView) bindings[6];
        // Stores this binding on the root view so the library can find it from the view later.
        this.setRootTag(root);
        // Must come last, because it requests a rebind, which should run only after every field is
        // assigned.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules executeBindings through
     * requestRebind. The flag is set first so the pending pass sees it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared, so nothing is stored and every id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags; there are no expressions to push into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default binding component and leaves the work to the four-argument overload.
     */
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate picks the binding class for R.layout.mine, so the cast holds as long
     * as that layout maps to this class.
     */
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineBinding)DataBindingUtil.inflate(inflater, R.layout.mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then sends the root through bind for the tag
     * check.
     */
    @NonNull
    public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying the layout tag for mine. Any other view throws a
        // RuntimeException, including one already bound here, whose tag the constructor cleared to
        // null.
        if (!"layout/mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MineBinding(bindingComponent, view);
        }
    }

    static {
        // Filled once when the class loads. Each slot number must match the cast in the
        // constructor, because each slot is cast to the type of the field it feeds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.nsvRoot, 2);
        sViewsWithIds.put(R.id.pll_leave, 3);
        sViewsWithIds.put(R.id.tv_leave, 4);
        sViewsWithIds.put(R.id.pll_user, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.pll_message, 10);
        sViewsWithIds.put(R.id.tv_unread, 11);
        sViewsWithIds.put(R.id.tv_site_letter, 12);
        sViewsWithIds.put(R.id.pll_statistics, 13);
        sViewsWithIds.put(R.id.pll_boy, 14);
        sViewsWithIds.put(R.id.tv_boy, 15);
        sViewsWithIds.put(R.id.pll_person, 16);
        sViewsWithIds.put(R.id.tv_person, 17);
        sViewsWithIds.put(R.id.pll_girl, 18);
        sViewsWithIds.put(R.id.tv_girl, 19);
        sViewsWithIds.put(R.id.pll_album, 20);
        sViewsWithIds.put(R.id.pll_family_activity, 21);
        sViewsWithIds.put(R.id.pll_invitation_activity, 22);
        sViewsWithIds.put(R.id.pll_my_entry, 23);
        sViewsWithIds.put(R.id.iv_my_entry, 24);
        sViewsWithIds.put(R.id.pll_security, 25);
        sViewsWithIds.put(R.id.pll_settings, 26);
        sViewsWithIds.put(R.id.ll_title, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }
}
