/*
 * Holds typed references to the views of the hakka_main layout: a content frame and four tab
 * entries, each a LinearLayout wrapping an ImageView and a TextView. Callers get an instance
 * through inflate or bind, and bind throws for any view whose tag does not name hakka_main.
 * Construction maps the views into an array, links the binding to the root, marks the binding
 * dirty and requests a rebind. Because nothing is bound, that rebind only resets the dirty flag.
 * The root is exposed as the public field llRoot.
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
import android.widget.TextView;

import com.eldevan.tree.R;

public class HakkaMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final ImageView ivTab3;
    @NonNull
    public final ImageView ivTab4;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    @NonNull
    public final LinearLayout llTab3;
    @NonNull
    public final LinearLayout llTab4;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;

    static {
        // The tabs take slots in groups of three, in the order container, icon, label. Tab 1 uses
        // slots 2 to 4, tab 2 uses 5 to 7, tab 3 uses 8 to 10 and tab 4 uses 11 to 13. The content
        // frame is in slot 1 and the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_tab1, 2);
        sViewsWithIds.put(R.id.iv_tab1, 3);
        sViewsWithIds.put(R.id.tv_tab1, 4);
        sViewsWithIds.put(R.id.ll_tab2, 5);
        sViewsWithIds.put(R.id.iv_tab2, 6);
        sViewsWithIds.put(R.id.tv_tab2, 7);
        sViewsWithIds.put(R.id.ll_tab3, 8);
        sViewsWithIds.put(R.id.iv_tab3, 9);
        sViewsWithIds.put(R.id.tv_tab3, 10);
        sViewsWithIds.put(R.id.ll_tab4, 11);
        sViewsWithIds.put(R.id.iv_tab4, 12);
        sViewsWithIds.put(R.id.tv_tab4, 13);
    }

    public HakkaMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With all bits set, the new binding counts as pending before anything else runs.
        this.mDirtyFlags = -1;
        // There are 14 slots: the root plus the thirteen ids in sViewsWithIds. The count must
        // exceed the highest index, 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[1];
        this.ivTab1 = (ImageView) bindings[3];
        this.ivTab2 = (ImageView) bindings[6];
        this.ivTab3 = (ImageView) bindings[9];
        this.ivTab4 = (ImageView) bindings[12];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that bind has matched it and mapping has used it.
        this.llRoot.setTag(null);
        this.llTab1 = (LinearLayout) bindings[2];
        this.llTab2 = (LinearLayout) bindings[5];
        this.llTab3 = (LinearLayout) bindings[8];
        this.llTab4 = (LinearLayout) bindings[11];
        this.tvTab1 = (TextView) bindings[4];
        this.tvTab2 = (TextView) bindings[7];
        this.tvTab3 = (TextView) bindings[10];
        this.tvTab4 = (TextView) bindings[13];
        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit inside the lock and calls requestRebind only after leaving it, so
     * the scheduling call does not run while this object's monitor is held.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any non-zero value, including the initial -1, counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any variable id without storing the value and reports it as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so observable changes never schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them in one step under the lock. The snapshot
     * drives no view update, because this layout binds no expressions.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which resolves the binding class from R.layout.hakka_main
        // and attaches the view to root when attachToRoot is true.
        return (HakkaMainBinding) DataBindingUtil.inflate(inflater, R.layout.hakka_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, layout parameters from the XML root are not resolved against any
        // container; bind then validates the inflated view.
        return bind(inflater.inflate(R.layout.hakka_main, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a tag exactly equal to layout/hakka_main_0 passes. A null tag fails equals and
        // produces the exception, with null in its message.
        if ("layout/hakka_main_0".equals(view.getTag())) {
            return new HakkaMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
