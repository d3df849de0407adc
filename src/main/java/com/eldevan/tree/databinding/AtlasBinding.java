/*
 * Holds typed references to the atlas layout's views, including a NewFamilyTreeView and a
 * re-location ImageView, under a FrameLayout root. Slots 1 to 12 use the same ids and order as the
 * atlas2 table, while slots 13 to 15 hold ftv_tree, tv_atlas_num and iv_re_loaction. inflate and
 * bind both funnel into the constructor, which maps the tree once and casts each slot into its
 * field. No variables or observables feed the views. Only dirtyFlags changes, set by invalidateAll
 * and cleared by executeBindings under the binding's lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.ui.view.NewFamilyTreeView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AtlasBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_atlas_root, 1);
        viewsWithIds.put(R.id.pll_top, 2);
        viewsWithIds.put(R.id.sb_02, 3);
        viewsWithIds.put(R.id.sb_03, 4);
        viewsWithIds.put(R.id.pll_bottom, 5);
        viewsWithIds.put(R.id.sb_06, 6);
        viewsWithIds.put(R.id.sb_05, 7);
        viewsWithIds.put(R.id.pll_mind, 8);
        viewsWithIds.put(R.id.sb_07, 9);
        viewsWithIds.put(R.id.sb_01, 10);
        viewsWithIds.put(R.id.sb_04, 11);
        viewsWithIds.put(R.id.rl_ftv_tree, 12);
        viewsWithIds.put(R.id.ftv_tree, 13);
        viewsWithIds.put(R.id.tv_atlas_num, 14);
        viewsWithIds.put(R.id.iv_re_loaction, 15);
    }
    @NonNull
    public final NewFamilyTreeView ftvTree;
    @NonNull
    public final ImageView ivReLoaction;
    @NonNull
    public final PercentLinearLayout pllBottom;
    @NonNull
    public final PercentLinearLayout pllMind;
    @NonNull
    public final PercentLinearLayout pllTop;
    @NonNull
    public final PercentRelativeLayout rlAtlasRoot;
    @NonNull
    public final RelativeLayout rlFtvTree;
    @NonNull
    public final LinearLayout sb01;
    @NonNull
    public final LinearLayout sb02;
    @NonNull
    public final LinearLayout sb03;
    @NonNull
    public final LinearLayout sb04;
    @NonNull
    public final LinearLayout sb05;
    @NonNull
    public final LinearLayout sb06;
    @NonNull
    public final LinearLayout sb07;
    @NonNull
    public final TextView tvAtlasNum;
    /**
     * Starts at -1 so the binding reads as pending from the moment it exists; invalidateAll later
     * replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public AtlasBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot whose id the tree lacks stays null, and its field then holds null despite the
        // annotation.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.ftvTree = (NewFamilyTreeView) bindings[13];
        this.ivReLoaction = (ImageView) bindings[15];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag, so calling bind again with this root throws with tag null.
        this.rootLayout.setTag(null);
        this.pllBottom = (PercentLinearLayout) bindings[5];
        this.pllMind = (PercentLinearLayout) bindings[8];
        this.pllTop = (PercentLinearLayout) bindings[2];
        this.rlAtlasRoot = (PercentRelativeLayout) bindings[1];
        this.rlFtvTree = (RelativeLayout) bindings[12];
        this.sb01 = (LinearLayout) bindings[10];
        this.sb02 = (LinearLayout) bindings[3];
        this.sb03 = (LinearLayout) bindings[4];
        this.sb04 = (LinearLayout) bindings[11];
        this.sb05 = (LinearLayout) bindings[7];
        this.sb06 = (LinearLayout) bindings[6];
        this.sb07 = (LinearLayout) bindings[9];
        this.tvAtlasNum = (TextView) bindings[14];
        // Links the binding to its root view so the library can look it up from that view.
        setRootTag(root);
        // rebind dynamic properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. requestRebind then schedules
                // executeBindings instead of running it in this call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so the layout's views never change through
        // this method.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags inside the lock. An invalidateAll after this point leaves
            // the binding pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static AtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves R.layout.atlas to its binding, and the result is cast to this
        // class.
        return (AtlasBinding)DataBindingUtil.<AtlasBinding>inflate(inflater, R.layout.atlas, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtlasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.atlas, null, false), bindingComponent);
    }
    @NonNull
    public static AtlasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from atlas has the tag "layout/atlas_0" and is bound. One from
        // atlas2 has "layout/atlas2_0" and throws here before the casts could fail on the WebView
        // slot.
        if (!"layout/atlas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasBinding(bindingComponent, view);
    }
}
