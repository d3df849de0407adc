/*
 * Gives typed access to the views of the atlas2 layout, so callers need no id lookups. The static
 * inflate and bind methods inflate R.layout.atlas2 or take an already inflated root, check its
 * layout tag, and construct the binding. The constructor walks the view tree once through
 * mapBindings and casts each slot of the result into a public field. No values flow into the
 * views: the only mutable state is dirtyFlags, which invalidateAll sets and executeBindings clears
 * under the binding's own lock.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.tencent.smtt.sdk.WebView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class Atlas2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings returns. Slot 0 is the root, found
     * by its tag, so these 20 ids fill slots 1 to 20.
     */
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
        viewsWithIds.put(R.id.rl_webview, 13);
        viewsWithIds.put(R.id.wb, 14);
        viewsWithIds.put(R.id.tv_atlas_num, 15);
        viewsWithIds.put(R.id.sc_yindao, 16);
        viewsWithIds.put(R.id.btn_next, 17);
        viewsWithIds.put(R.id.iv_ref, 18);
        viewsWithIds.put(R.id.iv_location, 19);
        viewsWithIds.put(R.id.iv_help, 20);
    }
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivRef;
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
    public final RelativeLayout rlWebview;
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
    public final ScrollView scYindao;
    @NonNull
    public final TextView tvAtlasNum;
    /**
     * Slot 14, typed as the imported WebView class rather than android.webkit.WebView.
     */
    @NonNull
    public final WebView wb;
    /**
     * Starts as -1, with all 64 bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;

    public Atlas2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 21 slots, 20 mapped ids plus the root. A slot whose id is not found
        // stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, includes, viewsWithIds);
        this.btnNext = (TextView) bindings[17];
        this.ivHelp = (ImageView) bindings[20];
        this.ivLocation = (ImageView) bindings[19];
        this.ivRef = (ImageView) bindings[18];
        // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that bind checked, so passing this same root to bind again throws with
        // "view tag isn't correct on view:null".
        this.rootLayout.setTag(null);
        this.pllBottom = (PercentLinearLayout) bindings[5];
        this.pllMind = (PercentLinearLayout) bindings[8];
        this.pllTop = (PercentLinearLayout) bindings[2];
        this.rlAtlasRoot = (PercentRelativeLayout) bindings[1];
        this.rlFtvTree = (RelativeLayout) bindings[12];
        this.rlWebview = (RelativeLayout) bindings[13];
        this.sb01 = (LinearLayout) bindings[10];
        this.sb02 = (LinearLayout) bindings[3];
        this.sb03 = (LinearLayout) bindings[4];
        this.sb04 = (LinearLayout) bindings[11];
        this.sb05 = (LinearLayout) bindings[7];
        this.sb06 = (LinearLayout) bindings[6];
        this.sb07 = (LinearLayout) bindings[9];
        this.scYindao = (ScrollView) bindings[16];
        this.tvAtlasNum = (TextView) bindings[15];
        this.wb = (WebView) bindings[14];
        // Attaches this binding to the root view, so the library can find it later from that view.
        setRootTag(root);
        // rebind dynamic properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind schedules a later
                // executeBindings pass instead of running one here.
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
        // Stores nothing for any id but still returns true, so every call reports success and no
        // view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero inside the lock, so an invalidateAll that arrives afterwards
            // stays pending for the next pass. Clearing is the only effect, and hasPendingBindings
            // then returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static Atlas2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Atlas2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Atlas2Binding)DataBindingUtil.<Atlas2Binding>inflate(inflater, R.layout.atlas2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Atlas2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied to any
     * container. The result then still goes through bind's tag check.
     */
    @NonNull
    public static Atlas2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.atlas2, null, false), bindingComponent);
    }
    @NonNull
    public static Atlas2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Atlas2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from atlas2 carries "layout/atlas2_0" and passes. A root from
        // another layout, or one already bound whose tag is now null, throws before any cast can
        // fail.
        if (!"layout/atlas2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Atlas2Binding(bindingComponent, view);
    }
}
