/*
 * Gives typed access to ten views of the atlas_add_dialog layout: seven TextViews and three
 * PercentLinearLayout rows under a PercentRelativeLayout root. Callers get an instance from
 * inflate or bind. Construction runs mapBindings once, casts its slots into the fields and marks
 * the binding dirty. setVariable keeps nothing and executeBindings only clears dirtyFlags, so
 * views change only through the public fields.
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
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class AtlasAddDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pll_top, 1);
        viewsWithIds.put(R.id.fuqin, 2);
        viewsWithIds.put(R.id.muqin, 3);
        viewsWithIds.put(R.id.pll_mind, 4);
        viewsWithIds.put(R.id.peiou, 5);
        viewsWithIds.put(R.id.wo, 6);
        viewsWithIds.put(R.id.xiongmei, 7);
        viewsWithIds.put(R.id.pll_bottom, 8);
        viewsWithIds.put(R.id.erzi, 9);
        viewsWithIds.put(R.id.nver, 10);
    }
    @NonNull
    public final TextView erzi;
    @NonNull
    public final TextView fuqin;
    @NonNull
    public final TextView muqin;
    @NonNull
    public final TextView nver;
    @NonNull
    public final TextView peiou;
    @NonNull
    public final PercentLinearLayout pllBottom;
    @NonNull
    public final PercentLinearLayout pllMind;
    @NonNull
    public final PercentLinearLayout pllTop;
    @NonNull
    public final TextView wo;
    @NonNull
    public final TextView xiongmei;
    /**
     * Both -1 and the constructor's later 0x1 are nonzero, so the binding reports pending work
     * from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final PercentRelativeLayout rootLayout;

    public AtlasAddDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.erzi = (TextView) bindings[9];
        this.fuqin = (TextView) bindings[2];
        // Requires a PercentRelativeLayout root; any other root type throws ClassCastException
        // here.
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        // With the tag cleared, a second call to bind on this root sees null and throws.
        this.rootLayout.setTag(null);
        this.muqin = (TextView) bindings[3];
        this.nver = (TextView) bindings[10];
        this.peiou = (TextView) bindings[5];
        this.pllBottom = (PercentLinearLayout) bindings[8];
        this.pllMind = (PercentLinearLayout) bindings[4];
        this.pllTop = (PercentLinearLayout) bindings[1];
        this.wo = (TextView) bindings[6];
        this.xiongmei = (TextView) bindings[7];
        setRootTag(root);
        // rebind dynamic properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind defers the work to a scheduled executeBindings instead of running
                // it now.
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
        // Returns true for every id without storing anything, so callers cannot tell a known
        // variable from an unknown one.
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
            // Resets the shared flags inside the lock. A later invalidateAll marks the binding
            // pending again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static AtlasAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for R.layout.atlas_add_dialog; the cast narrows its
        // result to this class.
        return (AtlasAddDialogBinding)DataBindingUtil.<AtlasAddDialogBinding>inflate(inflater, R.layout.atlas_add_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtlasAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the root to bind for the same tag check as
        // a caller-supplied view.
        return bind(inflater.inflate(R.layout.atlas_add_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static AtlasAddDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtlasAddDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/atlas_add_dialog_0" passes. For example, a root from atlas2
        // carries "layout/atlas2_0" and throws here before any cast is tried.
        if (!"layout/atlas_add_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasAddDialogBinding(bindingComponent, view);
    }
}
