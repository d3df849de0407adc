/*
 * Binds the activity_training_web layout, a FrameLayout root holding one
 * com.tencent.smtt.sdk.WebView exposed as wbTraining. Callers create the binding through inflate
 * or bind, and each path reaches the constructor. The constructor maps the root and the WebView
 * into a two-slot array, clears the root tag and requests a first rebind. No variables or observed
 * fields exist, so the rebind cycle only clears mDirtyFlags and never touches the WebView.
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

public class ActivityTrainingWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // wb_training is the only id-listed view, in slot 1; the root takes slot 0.
        sViewsWithIds.put(R.id.wb_training, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.tencent.smtt.sdk.WebView wbTraining;

    /**
     * Initialised to -1 so a newly built binding reports pending bindings. It is guarded by
     * synchronized(this) wherever it is read or written.
     */
    private long mDirtyFlags = -1;

    public ActivityTrainingWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root FrameLayout in bindings[0] and the WebView in bindings[1].
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then attaches
        // this binding.
        this.mboundView0.setTag(null);
        this.wbTraining = (com.tencent.smtt.sdk.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after narrowing the flags to one bit.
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
        // Reports any variable as accepted and ignores the value, because there is nowhere to
        // store it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only effect of a binding pass is to set the flags to 0, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTrainingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root if asked.
        return DataBindingUtil.<ActivityTrainingWebBinding>inflate(inflater, R.layout.activity_training_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrainingWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and then bind enforces the tag check.
        return bind(inflater.inflate(R.layout.activity_training_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainingWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainingWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_training_web_0", including a null tag, causes a
        // RuntimeException that reports the tag.
        if (!"layout/activity_training_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainingWebBinding(bindingComponent, view);
    }
}
