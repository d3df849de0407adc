/*
 * Binds the activity_spectrum_search layout, exposing one EditText, one LinearLayout, two
 * BaseListView lists and two TextViews as typed fields found in one walk of the view tree. Callers
 * get the binding through inflate or bind. bind(View, DataBindingComponent) rejects a root whose
 * tag does not name this layout and otherwise calls the constructor, which fills the fields and
 * schedules one pass. No variables or observed fields exist, so the dirty flag only records
 * whether that pass is still pending.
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

public class ActivitySpectrumSearchBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the six views with ids slots 1 to 6. Slot 0 is the root, so mapBindings is asked for 7
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_spectrum_search, 1);
        sViewsWithIds.put(R.id.tv_spectrum_search_finish, 2);
        sViewsWithIds.put(R.id.ll_spectrum_search_history, 3);
        sViewsWithIds.put(R.id.tv_history_clear, 4);
        sViewsWithIds.put(R.id.lv_spectrum_search_history, 5);
        sViewsWithIds.put(R.id.lv_spectrum_search, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText etSpectrumSearch;
    @NonNull
    public final android.widget.LinearLayout llSpectrumSearchHistory;
    @NonNull
    public final com.syroza.publiclibrary.widget.BaseListView lvSpectrumSearch;
    @NonNull
    public final com.syroza.publiclibrary.widget.BaseListView lvSpectrumSearchHistory;
    @NonNull
    public final android.widget.TextView tvHistoryClear;
    @NonNull
    public final android.widget.TextView tvSpectrumSearchFinish;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpectrumSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six ids. This count and the table must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSpectrumSearch = (android.widget.EditText) bindings[1];
        this.llSpectrumSearchHistory = (android.widget.LinearLayout) bindings[3];
        // Slots 6 and 5 are both BaseListView, so swapping their indexes would still cast cleanly
        // and silently swap the two fields. Only the index tells them apart.
        this.lvSpectrumSearch = (com.syroza.publiclibrary.widget.BaseListView) bindings[6];
        this.lvSpectrumSearchHistory = (com.syroza.publiclibrary.widget.BaseListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag means a later bind() on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvHistoryClear = (android.widget.TextView) bindings[4];
        this.tvSpectrumSearchFinish = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings, so setting the single flag 0x1 and clearing it
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a pass is due. This is true from construction until executeBindings
     * clears them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and keeps nothing, as there are no variables to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and clears the flags under the lock. An invalidateAll after this sets the flag
        // again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivitySpectrumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySpectrumSearchBinding)DataBindingUtil.<ActivitySpectrumSearchBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_spectrum_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
        // params. bind then checks its tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_spectrum_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view inflated from another layout or already bound here. The message carries
        // the tag that was found, for example null.
        if (!"layout/activity_spectrum_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpectrumSearchBinding(bindingComponent, view);
    }
}
