/*
 * Exposes the views of the hakka_home_top layout, a back button, a search row, a row of four label
 * panels (origin, culture, celebrity, clan) and a hot-title header, as typed fields via Android
 * data binding. A sixteen-entry table gives each id a slot from 1 to 16, and the constructor has
 * mapBindings fill a seventeen-slot array from the view tree before casting every slot into its
 * field, with the root from slot 0 as llRoot. Static inflate overloads go through DataBindingUtil
 * or a plain inflate followed by bind, which rejects a view whose tag is not this layout's. No
 * variables or observed fields exist, so the dirty flag only tracks the rebind requested at
 * construction.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class HakkaHomeTopBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads for that id; the panels come in pairs,
        // such as ll_origin at 6 with its text tv_origin at 7, and ll_clan at 12 with tv_clan at
        // 13.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.ll_function, 5);
        sViewsWithIds.put(R.id.ll_origin, 6);
        sViewsWithIds.put(R.id.tv_origin, 7);
        sViewsWithIds.put(R.id.ll_culture, 8);
        sViewsWithIds.put(R.id.tv_culture, 9);
        sViewsWithIds.put(R.id.ll_celebrity, 10);
        sViewsWithIds.put(R.id.tv_celebrity, 11);
        sViewsWithIds.put(R.id.ll_clan, 12);
        sViewsWithIds.put(R.id.tv_clan, 13);
        // ll_hot, iv_hot_tag and tv_hot_title take slots 14 to 16, which sets the array size of 17
        // used in the constructor.
        sViewsWithIds.put(R.id.ll_hot, 14);
        sViewsWithIds.put(R.id.iv_hot_tag, 15);
        sViewsWithIds.put(R.id.tv_hot_title, 16);
    }
    /**
     * All bits set, so hasPendingBindings is true from creation until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHotTag;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llCelebrity;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llClan;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llCulture;
    @NonNull
    public final android.widget.LinearLayout llFunction;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llHot;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llOrigin;
    /**
     * The root view, always slot 0 of the bindings array, with no entry in the id table.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llSearch;
    @NonNull
    public final android.widget.TextView tvCelebrity;
    @NonNull
    public final android.widget.TextView tvClan;
    @NonNull
    public final android.widget.TextView tvCulture;
    @NonNull
    public final android.widget.TextView tvHotTitle;
    @NonNull
    public final android.widget.TextView tvOrigin;
    @NonNull
    public final android.widget.TextView tvSearch;

    public HakkaHomeTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Seventeen slots cover the root at 0 and the ids up to index 16; the count must grow if
        // the table gains a higher index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Indexes are read out of table order; each cast must keep using the index its id was
        // given above, for example ivHotTag from 15 and tvHotTitle from 16.
        this.ivHotTag = (android.widget.ImageView) bindings[15];
        this.ivSearch = (android.widget.ImageView) bindings[4];
        this.llCelebrity = (com.zhy.android.percent.support.PercentLinearLayout) bindings[10];
        this.llClan = (com.zhy.android.percent.support.PercentLinearLayout) bindings[12];
        this.llCulture = (com.zhy.android.percent.support.PercentLinearLayout) bindings[8];
        this.llFunction = (android.widget.LinearLayout) bindings[5];
        this.llHot = (com.zhy.android.percent.support.PercentLinearLayout) bindings[14];
        this.llOrigin = (com.zhy.android.percent.support.PercentLinearLayout) bindings[6];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind matched; setRootTag below then attaches this
        // binding to the root.
        this.llRoot.setTag(null);
        this.llSearch = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        this.tvCelebrity = (android.widget.TextView) bindings[11];
        this.tvClan = (android.widget.TextView) bindings[13];
        this.tvCulture = (android.widget.TextView) bindings[9];
        this.tvHotTitle = (android.widget.TextView) bindings[16];
        this.tvOrigin = (android.widget.TextView) bindings[7];
        this.tvSearch = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0 and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads in this class all happen under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while the flag set by invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flag in one locked step leaves hasPendingBindings false after
        // the pass; nothing is set on the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static HakkaHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to the parent only when attachToRoot
        // is true, and returns this binding.
        return DataBindingUtil.<HakkaHomeTopBinding>inflate(inflater, R.layout.hakka_home_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HakkaHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned detached and then checked by bind.
        return bind(inflater.inflate(R.layout.hakka_home_top, null, false), bindingComponent);
    }
    @NonNull
    public static HakkaHomeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name passes; a null tag or another layout's tag
        // throws, with the tag found included in the message.
        if (!"layout/hakka_home_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaHomeTopBinding(bindingComponent, view);
    }
}
