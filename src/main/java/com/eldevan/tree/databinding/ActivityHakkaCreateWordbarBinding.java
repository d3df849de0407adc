/*
 * Binds the activity_hakka_create_wordbar layout, whose root is a ScrollView, to ten typed view
 * fields: three EditTexts, an ImageView, three LinearLayouts and three TextViews. The constructor
 * fills eleven slots through mapBindings, casts each into its field, clears the root's layout tag
 * and schedules a first rebind. Because no variables or observed fields exist, the rebind cycle
 * only sets and clears mDirtyFlags and never changes a view.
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

public class ActivityHakkaCreateWordbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10 and the root takes slot 0, giving the count of 11 passed to
     * mapBindings.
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
     * All bits are set at first, so the binding is pending before invalidateAll; afterwards only
     * the values 1 and 0 are written.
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
     * ScrollView root in slot 0; the cast fails if the layout's root changes type.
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

    public ActivityHakkaCreateWordbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order is not field order: etCreateWordbarName is slot 1 while
        // etCreateWordbarContent is slot 7, so each cast has to use the index from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etCreateWordbarContent = (EditText) bindings[7];
        this.etCreateWordbarMrName = (EditText) bindings[5];
        this.etCreateWordbarName = (EditText) bindings[1];
        this.ivCreateWordbarAddImg = (ImageView) bindings[9];
        this.llCreateWordbarAddImg = (LinearLayout) bindings[8];
        this.llCreateWordbarContent = (LinearLayout) bindings[6];
        this.llMrmc = (LinearLayout) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        // Once the tag is gone, bind on this root throws, so a view can be bound only once this
        // way.
        this.mboundView0.setTag(null);
        this.tvCreateWordbarType = (TextView) bindings[2];
        this.tvCreateWordbarXz = (TextView) bindings[3];
        this.tvHakkaCreate = (TextView) bindings[10];
        // Records this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the shared monitor, then asks for a rebind outside it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static ActivityHakkaCreateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHakkaCreateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHakkaCreateWordbarBinding)DataBindingUtil.<ActivityHakkaCreateWordbarBinding>inflate(inflater, R.layout.activity_hakka_create_wordbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHakkaCreateWordbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and funnels the result through bind, so a layout whose
     * root lacks the expected tag throws here.
     */
    @NonNull
    public static ActivityHakkaCreateWordbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hakka_create_wordbar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHakkaCreateWordbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHakkaCreateWordbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a null tag fail the check rather than raise a
        // NullPointerException; the exception message carries the tag found.
        if (!"layout/activity_hakka_create_wordbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHakkaCreateWordbarBinding(bindingComponent, view);
    }
}
