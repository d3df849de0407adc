/*
 * Provides typed fields for the spectrum layout's root LinearLayout, a RelativeLayout, a title
 * TextView, a plain View, a right-side LinearLayout and a RecyclerView. The constructor finds them
 * once through the id-to-index table, and no data values are ever written, so callers configure
 * the views through the fields. Every inflate and bind overload reaches the constructor, and
 * bind() first confirms from the root tag that the view came from this layout. mDirtyFlags is read
 * and written only under the instance lock and signals whether a rebind is pending.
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

public class FragmentSpectrumTowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids fill indexes 1 to 5 after the root at index 0, so the array size is 6.
        sViewsWithIds.put(R.id.rl_spectrum_tow, 1);
        sViewsWithIds.put(R.id.tv_spectrum_title, 2);
        sViewsWithIds.put(R.id.v_spectrum_tow, 3);
        sViewsWithIds.put(R.id.ll_spectrum_right, 4);
        sViewsWithIds.put(R.id.rlv_spectrum_tow, 5);
    }

    @NonNull
    public final android.widget.LinearLayout llSpectrumRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlSpectrumTow;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlvSpectrumTow;
    @NonNull
    public final android.widget.TextView tvSpectrumTitle;
    @NonNull
    public final android.view.View vSpectrumTow;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentSpectrumTowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // vSpectrumTow is cast only to View, so any widget type under v_spectrum_tow is accepted.
        // The other casts need the exact widget classes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llSpectrumRight = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has used it to identify index 0.
        this.mboundView0.setTag(null);
        this.rlSpectrumTow = (android.widget.RelativeLayout) bindings[1];
        this.rlvSpectrumTow = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvSpectrumTitle = (android.widget.TextView) bindings[2];
        this.vSpectrumTow = (android.view.View) bindings[3];
        setRootTag(root);
        // Schedules the first pass. Until it runs, the views keep whatever the layout XML set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Any variable id is reported as handled, although the value is never stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass, because no view is bound to an expression.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSpectrumTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSpectrumTowBinding>inflate(inflater, R.layout.fragment_spectrum_tow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumTowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a null parent hands the view to bind(), so a layout without the expected
        // root tag fails there.
        return bind(inflater.inflate(R.layout.fragment_spectrum_tow, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSpectrumTowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpectrumTowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag for this layout passes. A view from another layout is refused with
        // its actual tag in the message.
        if (!"layout/fragment_spectrum_tow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpectrumTowBinding(bindingComponent, view);
    }
}
