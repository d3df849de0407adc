/*
 * Exposes the spectrum item layout's views as fields: a root LinearLayout, a RelativeLayout, a
 * title TextView, a right-side LinearLayout and a RecyclerView. The constructor looks each of them
 * up once and sets no values, so callers fill the views and attach an adapter themselves. The
 * inflate overloads either hand the inflation to DataBindingUtil or inflate without a parent and
 * pass the result to bind(), which checks the root's layout tag. The dirty flag, guarded by the
 * instance lock, only marks whether a rebind is pending.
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

public class FragmentSpectrumItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids take indexes 1 to 4, and index 0 is reserved for the root, giving the total of
        // 5 passed to mapBindings below.
        sViewsWithIds.put(R.id.rl_spectrum_item, 1);
        sViewsWithIds.put(R.id.tv_spectrum_title, 2);
        sViewsWithIds.put(R.id.ll_spectrum_right, 3);
        sViewsWithIds.put(R.id.rlv_spectrum_item, 4);
    }

    @NonNull
    public final android.widget.LinearLayout llSpectrumRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlSpectrumItem;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlvSpectrumItem;
    @NonNull
    public final android.widget.TextView tvSpectrumTitle;

    /**
     * -1 sets all bits, so a rebind counts as pending from construction until executeBindings sets
     * the flags to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentSpectrumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by the numbers in sViewsWithIds. For example,
        // rlv_spectrum_item is read from index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llSpectrumRight = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Index 0 is the layout root, located by its layout tag, which is cleared once found.
        this.mboundView0.setTag(null);
        this.rlSpectrumItem = (android.widget.RelativeLayout) bindings[1];
        this.rlvSpectrumItem = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvSpectrumTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Repeated calls before the scheduled pass lead to one executeBindings, which only clears
        // the flag.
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
        // No variables exist for this layout, so every id is accepted and the object is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the inflated layout and returns it as this type when root and
        // attachToRoot are used.
        return DataBindingUtil.<FragmentSpectrumItemBinding>inflate(inflater, R.layout.fragment_spectrum_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_spectrum_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag cannot throw a NullPointerException and
        // instead ends in this RuntimeException.
        if (!"layout/fragment_spectrum_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpectrumItemBinding(bindingComponent, view);
    }
}
