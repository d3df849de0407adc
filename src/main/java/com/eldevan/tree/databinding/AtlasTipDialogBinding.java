/*
 * Gives typed access to the atlas_tip_dialog layout: five FrameLayouts and a TextView, found by id
 * under a RelativeLayout root. The static id table decides which array slot each view lands in.
 * The constructor copies those slots into final fields and then schedules one rebind. Because the
 * binding has no variables, a rebind clears mDirtyFlags and leaves the views untouched.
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

import com.eldevan.tree.R;

public class AtlasTipDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot, from fl_look at 1 to fl_edit at 6, and slot 0 stays with the
     * root. Six ids plus the root give the 7 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_look, 1);
        sViewsWithIds.put(R.id.fl_add, 2);
        sViewsWithIds.put(R.id.fl_mid, 3);
        sViewsWithIds.put(R.id.tv_mid_title, 4);
        sViewsWithIds.put(R.id.fl_invite, 5);
        sViewsWithIds.put(R.id.fl_edit, 6);
    }

    @NonNull
    public final android.widget.FrameLayout flAdd;
    @NonNull
    public final android.widget.FrameLayout flEdit;
    @NonNull
    public final android.widget.FrameLayout flInvite;
    @NonNull
    public final android.widget.FrameLayout flLook;
    @NonNull
    public final android.widget.FrameLayout flMid;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMidTitle;

    private long mDirtyFlags = -1;

    public AtlasTipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, so match each cast against the slot in the
        // table above, not against its position here; flAdd, for instance, reads slot 2.
        this.flAdd = (android.widget.FrameLayout) bindings[2];
        this.flEdit = (android.widget.FrameLayout) bindings[6];
        this.flInvite = (android.widget.FrameLayout) bindings[5];
        this.flLook = (android.widget.FrameLayout) bindings[1];
        this.flMid = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping makes a second bind on this view throw, because
        // the tag check in bind then sees null.
        this.mboundView0.setTag(null);
        this.tvMidTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flags start at -1
            // and invalidateAll sets them to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AtlasTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AtlasTipDialogBinding>inflate(inflater, R.layout.atlas_tip_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AtlasTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view unattached; the result still goes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.atlas_tip_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static AtlasTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtlasTipDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/atlas_tip_dialog_0" is accepted; otherwise a RuntimeException
        // carrying the actual tag is thrown.
        if (!"layout/atlas_tip_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtlasTipDialogBinding(bindingComponent, view);
    }
}
