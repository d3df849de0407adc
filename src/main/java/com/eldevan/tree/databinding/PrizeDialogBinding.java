/*
 * Wraps an inflated prize_dialog layout whose root is a constraint layout holding seven image
 * views and one message text, exposing the children as public final fields. inflate builds the
 * views and bind checks the root's layout tag. The constructor maps views by id into a nine-slot
 * array and casts each slot into its field. The constructor marks the binding dirty. Since nothing
 * is bound by expression, executeBindings just clears that flag again under the object's lock.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class PrizeDialogBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are tracked for this dialog.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight child ids fill slots 1 to 8 and the root keeps slot 0, so the array built in the
        // constructor has 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.iv_caiqiu, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_libao, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_unjust, 7);
        sViewsWithIds.put(R.id.iv_just, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivCaiqiu;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivJust;
    @NonNull
    public final android.widget.ImageView ivLibao;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    public final android.widget.ImageView ivUnjust;
    /**
     * The root constraint layout stays private; only its children are exposed.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView tvMessage;

    public PrizeDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // After mapping, tv_message sits in slot 6 and iv_just in slot 8; a missing id leaves its
        // slot null, and a view of the wrong class fails the cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.ivCaiqiu = (android.widget.ImageView) bindings[3];
        this.ivClose = (android.widget.ImageView) bindings[4];
        this.ivJust = (android.widget.ImageView) bindings[8];
        this.ivLibao = (android.widget.ImageView) bindings[5];
        this.ivTitle = (android.widget.ImageView) bindings[2];
        this.ivUnjust = (android.widget.ImageView) bindings[7];
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a second direct bind on this view
        // throws.
        this.constraintRoot.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[6];
        // Records this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Drops the initial all-ones flags to 1 and requests a rebind; until it runs
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside this object's lock, shared with the two methods
        // below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored; there is no variable state to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read and reset is the entire rebind work for this dialog.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and passes the parent and attach flag
        // through.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding and returns the result as
        // PrizeDialogBinding.
        return android.databinding.DataBindingUtil.<PrizeDialogBinding>inflate(inflater, com.eldevan.tree.R.layout.prize_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then validates the root's tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.prize_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static PrizeDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null one, is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/prize_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrizeDialogBinding(bindingComponent, view);
    }
}
