/*
 * Wraps the item_training_list layout in typed view fields and binds no expressions. Each static
 * inflate or bind path ends in the constructor. The constructor maps the view tree into a six-slot
 * array, casts every slot to its field and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings reads and clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemTrainingListBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the array that mapBindings fills. Slot 0 belongs to the root,
        // so the ids take 1 to 5, and adding an id means a new slot here and a bigger size in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rootview, 1);
        sViewsWithIds.put(R.id.tv_item_training_name, 2);
        sViewsWithIds.put(R.id.iv_item_training_des, 3);
        sViewsWithIds.put(R.id.tv_item_training_des, 4);
        sViewsWithIds.put(R.id.tv_item_training_del, 5);
    }
    @NonNull
    public final ImageView ivItemTrainingDes;
    @NonNull
    public final LinearLayout llRootview;
    @NonNull
    public final SwipeMenuLayout swipemenulayout;
    @NonNull
    public final TextView tvItemTrainingDel;
    @NonNull
    public final TextView tvItemTrainingDes;
    @NonNull
    public final TextView tvItemTrainingName;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    public ItemTrainingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids. A cast below that disagrees with the layout's
        // view type makes construction fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivItemTrainingDes = (android.widget.ImageView) bindings[3];
        this.llRootview = (android.widget.LinearLayout) bindings[1];
        this.swipemenulayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // Drops the marker tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.swipemenulayout.setTag(null);
        this.tvItemTrainingDel = (android.widget.TextView) bindings[5];
        this.tvItemTrainingDes = (android.widget.TextView) bindings[4];
        this.tvItemTrainingName = (android.widget.TextView) bindings[2];
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for every id and value, null included.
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
        // Reads and zeroes the flags in one locked step, so an invalidateAll that lands after the
        // reset sets them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTrainingListBinding) DataBindingUtil.inflate(inflater, R.layout.item_training_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the layout's root are not resolved
        // against one; bind then checks the marker tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.item_training_list, null, false), bindingComponent);
    }





    @NonNull
    public static ItemTrainingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTrainingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout or an untagged one; a null tag gives a message ending
        // in view:null.
        if (!"layout/item_training_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemTrainingListBinding(bindingComponent, view);
    }
}
