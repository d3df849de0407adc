/*
 * Exposes typed references to every view in the activity_see_family layout. That layout is a
 * ScrollView root holding an avatar block, text fields, four level sections, each with left and
 * right images and a list, a BaseListView and an info panel. Every inflate overload reaches bind
 * or DataBindingUtil, and both paths end in the constructor. The constructor maps the tree into a
 * 27-slot array and casts each slot to its field. Rebind state is a single dirty bit under the
 * instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it. Nothing is bound, so rebinding changes no view.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eldevan.tree.R;

public class ActivitySeeFamilyBinding extends ViewDataBinding {

    /**
     * No included layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings, filling slots 1 to 26. Slot 0 is reserved for the
     * ScrollView root, which is found by its layout tag rather than listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the order of the views in the layout: the avatar block 1 to 3, text 4 to 7,
        // the four level sections 8 to 23, then the list and info panel 24 to 26.
        sViewsWithIds.put(R.id.rl_user_avatar, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.tv_see_name, 4);
        sViewsWithIds.put(R.id.tv_see_time, 5);
        sViewsWithIds.put(R.id.tv_see_married, 6);
        sViewsWithIds.put(R.id.tv_see_jj, 7);
        // Each level section takes a container, a left image, a right image and a list. Level 1 is
        // 8 to 11, level 2 is 12 to 15, level 3 is 16 to 19, and level 4 is 20 to 23.
        sViewsWithIds.put(R.id.ll_level_1, 8);
        sViewsWithIds.put(R.id.iv_level1_left, 9);
        sViewsWithIds.put(R.id.iv_level1_right, 10);
        sViewsWithIds.put(R.id.rlv_see_family, 11);
        sViewsWithIds.put(R.id.ll_level_2, 12);
        sViewsWithIds.put(R.id.iv_level2_left, 13);
        sViewsWithIds.put(R.id.iv_level2_right, 14);
        sViewsWithIds.put(R.id.list_level2, 15);
        sViewsWithIds.put(R.id.ll_level_3, 16);
        sViewsWithIds.put(R.id.iv_level3_left, 17);
        sViewsWithIds.put(R.id.iv_level3_right, 18);
        sViewsWithIds.put(R.id.list_level3, 19);
        sViewsWithIds.put(R.id.rl_level4, 20);
        sViewsWithIds.put(R.id.iv_level4_left, 21);
        sViewsWithIds.put(R.id.iv_level4_right, 22);
        sViewsWithIds.put(R.id.list_level4, 23);
        sViewsWithIds.put(R.id.lv_see_family, 24);
        sViewsWithIds.put(R.id.rl_shenhe_info, 25);
        sViewsWithIds.put(R.id.iv_img, 26);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivImg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel1Left;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel1Right;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel2Left;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel2Right;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel3Left;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel3Right;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel4Left;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLevel4Right;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSex;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivUserAvatar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView listLevel2;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView listLevel3;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView listLevel4;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLevel1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLevel2;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llLevel3;
    @android.support.annotation.NonNull
    public final com.syroza.publiclibrary.widget.BaseListView lvSeeFamily;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlLevel4;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlShenheInfo;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlUserAvatar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rlvSeeFamily;
    @android.support.annotation.NonNull
    public final android.widget.ScrollView svRootview;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSeeJj;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSeeMarried;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSeeName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSeeTime;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySeeFamilyBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 slots: index 0 for the root plus the 26 ids, which reach up to index 26 (ivImg).
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[26];
        this.ivLevel1Left = (android.widget.ImageView) bindings[9];
        this.ivLevel1Right = (android.widget.ImageView) bindings[10];
        this.ivLevel2Left = (android.widget.ImageView) bindings[13];
        this.ivLevel2Right = (android.widget.ImageView) bindings[14];
        this.ivLevel3Left = (android.widget.ImageView) bindings[17];
        this.ivLevel3Right = (android.widget.ImageView) bindings[18];
        this.ivLevel4Left = (android.widget.ImageView) bindings[21];
        this.ivLevel4Right = (android.widget.ImageView) bindings[22];
        this.ivSex = (android.widget.ImageView) bindings[3];
        this.ivUserAvatar = (android.widget.ImageView) bindings[2];
        this.listLevel2 = (android.support.v7.widget.RecyclerView) bindings[15];
        this.listLevel3 = (android.support.v7.widget.RecyclerView) bindings[19];
        this.listLevel4 = (android.support.v7.widget.RecyclerView) bindings[23];
        this.llLevel1 = (android.widget.LinearLayout) bindings[8];
        this.llLevel2 = (android.widget.LinearLayout) bindings[12];
        this.llLevel3 = (android.widget.LinearLayout) bindings[16];
        this.lvSeeFamily = (com.syroza.publiclibrary.widget.BaseListView) bindings[24];
        this.rlLevel4 = (android.widget.RelativeLayout) bindings[20];
        this.rlShenheInfo = (android.widget.RelativeLayout) bindings[25];
        this.rlUserAvatar = (android.widget.RelativeLayout) bindings[1];
        this.rlvSeeFamily = (android.support.v7.widget.RecyclerView) bindings[11];
        this.svRootview = (android.widget.ScrollView) bindings[0];
        // Drops the root's layout tag once mapping is done. Any later bind on this view therefore
        // sees null and throws.
        this.svRootview.setTag(null);
        this.tvSeeJj = (android.widget.TextView) bindings[7];
        this.tvSeeMarried = (android.widget.TextView) bindings[6];
        this.tvSeeName = (android.widget.TextView) bindings[4];
        this.tvSeeTime = (android.widget.TextView) bindings[5];
        // Records this binding on the root view so the library can retrieve it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout has no variables. Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step makes hasPendingBindings false
        // afterwards. The copied value is not used because there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_see_family into root, attaching it only when
        // attachToRoot is true, and returns the binding.
        return android.databinding.DataBindingUtil.<ActivitySeeFamilyBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_see_family, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the new root through the tag
        // check in bind.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_see_family, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivitySeeFamilyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must still carry "layout/activity_see_family_0". Passing a child view such as
        // svRootview's content, or a root already bound once, yields a different tag or null and
        // throws "view tag isn't correct on view:" followed by that tag.
        if (!"layout/activity_see_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeeFamilyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
