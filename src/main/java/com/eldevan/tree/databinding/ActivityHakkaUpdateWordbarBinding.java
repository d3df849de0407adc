/*
 * Binds the activity_hakka_update_wordbar layout, rooted in a ScrollView, to ten typed view
 * fields. bind checks the root's tag and then runs the constructor, which fills slots through
 * mapBindings, casts them, clears the root's tag and calls invalidateAll. With no variables or
 * observed fields, a rebind only clears mDirtyFlags and leaves every view untouched.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityHakkaUpdateWordbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One slot per view id, 1 through 10; slot 0 is the root, so 11 slots are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_create_wordbar_name, 1);
        sViewsWithIds.put(R.id.tv_create_wordbar_type, 2);
        sViewsWithIds.put(R.id.tv_create_wordbar_xz, 3);
        sViewsWithIds.put(R.id.ll_mrmc, 4);
        sViewsWithIds.put(R.id.et_create_wordbar_mr_name, 5);
        sViewsWithIds.put(R.id.ll_create_wordbar_content, 6);
        sViewsWithIds.put(R.id.et_create_wordbar_content, 7);
        sViewsWithIds.put(R.id.ll_create_wordbar_add_img, 8);
        sViewsWithIds.put(R.id.iv_create_wordbar_add_img, 9);
        sViewsWithIds.put(R.id.tv_hakka_create, 10);
    }
    /**
     * -1L marks everything dirty at creation; invalidateAll then sets 1 and executeBindings sets
     * 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
	/**
	 * 词条内容
	 */
    public final EditText etCreateWordbarContent;
    @NonNull
    public final EditText etCreateWordbarMrName;
    @NonNull
	/**
	 * 词条名称
	 */
    public final EditText etCreateWordbarName;
    @NonNull
	/**
	 * 添加图片
	 */
    public final ImageView ivCreateWordbarAddImg;
    @NonNull
	/**
	 * 添加图片
	 */
    public final LinearLayout llCreateWordbarAddImg;
    @NonNull
	/**
	 * 词条内容
	 */
    public final LinearLayout llCreateWordbarContent;
    @NonNull
    public final LinearLayout llMrmc;
    /**
     * Root of the layout in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
	/**
	 * 词条类型
	 */
    public final TextView tvCreateWordbarType;
    @NonNull
    public final TextView tvCreateWordbarXz;
    @NonNull
    public final TextView tvHakkaCreate;

    public ActivityHakkaUpdateWordbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast takes the slot its id was given in sViewsWithIds, for example tvHakkaCreate
        // from slot 10 and etCreateWordbarMrName from slot 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etCreateWordbarContent = (EditText) bindings[7];
        this.etCreateWordbarMrName = (EditText) bindings[5];
        this.etCreateWordbarName = (EditText) bindings[1];
        this.ivCreateWordbarAddImg = (ImageView) bindings[9];
        this.llCreateWordbarAddImg = (LinearLayout) bindings[8];
        this.llCreateWordbarContent = (LinearLayout) bindings[6];
        this.llMrmc = (LinearLayout) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        // The cleared tag means passing this root to bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.tvCreateWordbarType = (TextView) bindings[2];
        this.tvCreateWordbarXz = (TextView) bindings[3];
        this.tvHakkaCreate = (TextView) bindings[10];
        setRootTag(root);
        // Called last, after every final field is assigned, so the requested rebind sees a fully
        // built binding.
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
        // Reads the flag under the same monitor that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed zero local fields, so no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil.inflate with this layout's resource id, and the result is cast
     * to this binding type.
     */
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHakkaUpdateWordbarBinding)DataBindingUtil.<ActivityHakkaUpdateWordbarBinding>inflate(inflater, R.layout.activity_hakka_update_wordbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent skips layout params and attachment; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.activity_hakka_update_wordbar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHakkaUpdateWordbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root marker, including null, raises a RuntimeException
        // that prints the tag found.
        if (!"layout/activity_hakka_update_wordbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHakkaUpdateWordbarBinding(bindingComponent, view);
    }
}
