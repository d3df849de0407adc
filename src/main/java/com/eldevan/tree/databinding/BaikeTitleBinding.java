/*
 * Binds the baike_title layout, mapping five child views by id and exposing the root LinearLayout
 * itself as llRoot. Construction runs from an inflate or bind call through mapBindings into typed
 * final fields. It ends with invalidateAll scheduling one rebind. There are no variables, so the
 * rebind only clears mDirtyFlags.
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

public class BaikeTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids from btn_retrun to btn_right take slots 1 to 5. With slot 0 for the root the array
     * has 6 entries, matching the count given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_retrun, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }

    @NonNull
    public final android.widget.ImageView btnLeft;
    @NonNull
    public final android.widget.ImageView btnRetrun;
    @NonNull
    public final android.widget.ImageView btnRight;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;

    private long mDirtyFlags = -1;

    public BaikeTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLeft = (android.widget.ImageView) bindings[2];
        this.btnRetrun = (android.widget.ImageView) bindings[1];
        this.btnRight = (android.widget.ImageView) bindings[5];
        // Slot 0 is the root view, which callers reach through llRoot.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so the same view cannot be bound twice; the
        // second attempt throws in bind.
        this.llRoot.setTag(null);
        this.tvLeft = (android.widget.TextView) bindings[3];
        this.tvRight = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only the flag update is locked; the rebind request runs after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; resetting the flags to 0 is the whole effect.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BaikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaikeTitleBinding>inflate(inflater, R.layout.baike_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaikeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaikeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflater returns a detached view, which bind below checks and wraps.
        return bind(inflater.inflate(R.layout.baike_title, null, false), bindingComponent);
    }

    @NonNull
    public static BaikeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaikeTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly "layout/baike_title_0", including a null tag, makes this
        // throw.
        if (!"layout/baike_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaikeTitleBinding(bindingComponent, view);
    }
}
