/*
 * Binds the hakka_home_type layout, giving an image view, a text view and the root linear layout,
 * exposed here as llType. The constructor maps ids to those fields in one walk, clears the root
 * tag and queues a pass. The pass only clears the dirty mask. Instances come from inflate, which
 * either goes through DataBindingUtil or inflates and calls bind.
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

public class HakkaHomeTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_type sits in slot 1 and tv_type in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
    }

    @NonNull
    public final android.widget.ImageView ivType;
    /**
     * Root view from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Dirty mask: 1 after construction, 0 after the first pass.
     */
    private long mDirtyFlags = -1;

    public HakkaHomeTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, for the root and two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivType = (android.widget.ImageView) bindings[1];
        this.llType = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root now that bind has matched it.
        this.llType.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty, with a pass queued until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports any set bit in the mask as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Drops any variable and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask and updates no view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static HakkaHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HakkaHomeTypeBinding>inflate(inflater, R.layout.hakka_home_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and sends the view through bind's tag check.
     */
    @NonNull
    public static HakkaHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hakka_home_type, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaHomeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than this layout's root tag, null included, throws a RuntimeException that
     * quotes it.
     */
    @NonNull
    public static HakkaHomeTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hakka_home_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaHomeTypeBinding(bindingComponent, view);
    }
}
