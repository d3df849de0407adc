/*
 * Gives typed access to the views of the hakka_home_content layout through the Android data
 * binding library. The static table gives six view ids slots 1 to 6 of a seven-slot array. The
 * constructor has mapBindings fill that array from the inflated tree, with the root in slot 0, and
 * casts each slot into a final field. The inflate overloads either let DataBindingUtil inflate and
 * bind, or inflate directly and hand the view to bind, which checks the root's layout tag before
 * constructing. No binding variables are held, so the dirty flag only records whether the rebind
 * requested at construction has run.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class HakkaHomeContentBinding extends ViewDataBinding {
    
    /**
     * Null means this layout includes no other layouts, so mapBindings walks only its own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the array slot the constructor reads back; for example
        // R.id.hsv_root goes to slot 1, which becomes hsvRoot, so changing a number here without
        // changing the matching cast hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_root, 1);
        sViewsWithIds.put(R.id.ll_type, 2);
        sViewsWithIds.put(R.id.ll_hot, 3);
        sViewsWithIds.put(R.id.iv_hot_tag, 4);
        sViewsWithIds.put(R.id.tv_hot_title, 5);
        sViewsWithIds.put(R.id.ll_hot_list, 6);
    }
    /**
     * All bits are set so the binding counts as pending from the moment it exists; invalidateAll
     * in the constructor then narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.HorizontalScrollView hsvRoot;
    @NonNull
    public final android.widget.ImageView ivHotTag;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout llHot;
    @NonNull
    public final android.widget.LinearLayout llHotList;
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvHotTitle;

    public HakkaHomeContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares that no observable fields are watched, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // Seven slots are the root's slot 0 plus one for each of the six ids, enough to hold the
        // highest index used, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hsvRoot = (android.widget.HorizontalScrollView) bindings[1];
        this.ivHotTag = (android.widget.ImageView) bindings[4];
        this.llHot = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.llHotList = (android.widget.LinearLayout) bindings[6];
        this.llType = (android.widget.LinearLayout) bindings[2];
        // The root has no entry in the table and lands in slot 0; its plain tag, which bind
        // compared, is cleared before setRootTag attaches this binding to the root.
        this.rootView = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvHotTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, here, in hasPendingBindings
        // and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Not Used
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flag under the lock makes hasPendingBindings false once the pass
        // runs; no view is changed in the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static HakkaHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout params be resolved against it, whether or not
        // it is attached.
        return DataBindingUtil.<HakkaHomeContentBinding>inflate(inflater, R.layout.hakka_home_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HakkaHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.hakka_home_content, null, false), bindingComponent);
    }
    @NonNull
    public static HakkaHomeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HakkaHomeContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a view with no tag: null fails the test and
        // raises the exception, as does the tag of any other layout, such as
        // "layout/hakka_home_item_0".
        if (!"layout/hakka_home_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaHomeContentBinding(bindingComponent, view);
    }
}
