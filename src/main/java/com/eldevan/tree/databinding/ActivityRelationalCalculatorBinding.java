/*
 * Holds typed references to the views of the activity_relational_calculator layout: an EditText, a
 * GridView, text and image views, and several RelativeLayout containers. Both the inflate
 * overloads and bind construct the object. The constructor maps the view tree into a 12-slot array
 * and assigns each field from its slot. A single dirty bit, read and written under the instance
 * lock, is the only state. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it. No data is bound, so a rebind touches no view.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eldevan.tree.R;

public class ActivityRelationalCalculatorBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Ids take slots 1 to 11, and slot 0 belongs to the root,
     * which is located by its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_relational, 1);
        sViewsWithIds.put(R.id.tv_relational_content, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_relational_name, 4);
        sViewsWithIds.put(R.id.ll_relational, 5);
        sViewsWithIds.put(R.id.gv_relational, 6);
        sViewsWithIds.put(R.id.rl_clear, 7);
        sViewsWithIds.put(R.id.iv_item_relational, 8);
        sViewsWithIds.put(R.id.tv_item_relational, 9);
        sViewsWithIds.put(R.id.rl_huishan, 10);
        sViewsWithIds.put(R.id.rl_dengyu, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etRelational;
    @android.support.annotation.NonNull
    public final android.widget.GridView gvRelational;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivItemRelational;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRelational;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlClear;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlDengyu;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlHuishan;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvItemRelational;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRelationalContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRelationalName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRelationalCalculatorBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots hold the root at index 0 and the 11 ids at indices 1 to 11, matching the
        // highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etRelational = (android.widget.EditText) bindings[1];
        this.gvRelational = (android.widget.GridView) bindings[6];
        this.ivItemRelational = (android.widget.ImageView) bindings[8];
        this.llRelational = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping. A later bind on this same view then fails
        // its tag check, because getTag() returns null.
        this.mboundView0.setTag(null);
        this.rlClear = (android.widget.RelativeLayout) bindings[7];
        this.rlDengyu = (android.widget.RelativeLayout) bindings[11];
        this.rlHuishan = (android.widget.RelativeLayout) bindings[10];
        this.rlName = (android.widget.RelativeLayout) bindings[3];
        this.tvItemRelational = (android.widget.TextView) bindings[9];
        this.tvRelationalContent = (android.widget.TextView) bindings[2];
        this.tvRelationalName = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root view so the library can find it from that view.
        setRootTag(root);
        // Flags the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment, since 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the scheduling call never holds this object's
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables exist for this layout. The arguments are ignored and the result is true
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so hasPendingBindings turns
        // false. The copy goes unused because no expressions depend on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_relational_calculator into root, attaching it only
        // when attachToRoot is true, and returns the binding.
        return android.databinding.DataBindingUtil.<ActivityRelationalCalculatorBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_relational_calculator, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates and binds the resulting root.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_relational_calculator, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRelationalCalculatorBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/activity_relational_calculator_0" is accepted. For
        // example, a fresh view from another layout, or a root whose tag was cleared by an earlier
        // bind, makes this throw with its tag in the message.
        if (!"layout/activity_relational_calculator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelationalCalculatorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
