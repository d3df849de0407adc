/*
 * Wraps the views of dialog_citiao: a root LinearLayout, the close ImageView ivDialogCitiaoClose,
 * the RecyclerView rlvCitiaoDialog and the TextViews tvDialogCancel and tvDialogQd. A view tree
 * enters through inflate or bind, where its tag is checked. The constructor then has mapBindings
 * fill five slots, one per view, and casts each slot into its field. Binding keeps only a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and no view content is ever written.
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

public class DialogCitiaoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_dialog_citiao_close, 1);
        sViewsWithIds.put(R.id.rlv_citiao_dialog, 2);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 3);
        sViewsWithIds.put(R.id.tv_dialog_qd, 4);
    }

    @NonNull
    public final android.widget.ImageView ivDialogCitiaoClose;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlvCitiaoDialog;
    @NonNull
    public final android.widget.TextView tvDialogCancel;
    @NonNull
    public final android.widget.TextView tvDialogQd;

    /**
     * Starting at -1 marks every bit dirty, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public DialogCitiaoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids in sViewsWithIds. Adding a view id without
        // raising this count leaves its slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDialogCitiaoClose = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind on this same view later sees null and throws.
        this.mboundView0.setTag(null);
        // The RecyclerView type is the support v7 one. The cast fails if the layout declares
        // another RecyclerView class.
        this.rlvCitiaoDialog = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvDialogCancel = (android.widget.TextView) bindings[3];
        this.tvDialogQd = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root through a keyed tag, separate from the plain tag
        // cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 0x1L is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since the layout binds none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogCitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding both happen inside DataBindingUtil, with the parent supplying
        // layout params.
        return DataBindingUtil.<DialogCitiaoBinding>inflate(inflater, R.layout.dialog_citiao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCitiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are dropped.
        return bind(inflater.inflate(R.layout.dialog_citiao, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCitiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCitiaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout's marker string. A null tag, for example from a view
        // already bound, throws with "null" in the message.
        if (!"layout/dialog_citiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCitiaoBinding(bindingComponent, view);
    }
}
