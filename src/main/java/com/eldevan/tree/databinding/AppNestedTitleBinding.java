/*
 * Exposes the app_nested_title bar's parts as typed fields: left and right containers with their
 * icon and text views, the centre title, and a message view. The root RelativeLayout is itself
 * public as nestedLayout. A view reaches the constructor either through an inflate factory or
 * through bind, which first checks the root's layout tag. The constructor fills a nine-slot array
 * with mapBindings and casts each slot. The binding holds no data variables, so its dirty flag
 * only tracks whether a scheduled pass has run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class AppNestedTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView nestedBtnLeft;
    @NonNull
    public final RelativeLayout nestedLayout;
    @NonNull
    public final TextView nestedLeft;
    @NonNull
    public final FrameLayout nestedLeftLayout;
    @NonNull
    public final ImageView nestedRight;
    @NonNull
    public final FrameLayout nestedRightLayout;
    @NonNull
    public final TextView nestedRightTitle;
    @NonNull
    public final TextView nestedTitle;
    @NonNull
    public final TextView tvMsg;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so these eight ids take 1 to 8. For example, tv_msg
        // maps to 7, and tvMsg reads bindings[7].
        sViewsWithIds.put(R.id.nested_left_layout, 1);
        sViewsWithIds.put(R.id.nested_btn_left, 2);
        sViewsWithIds.put(R.id.nested_left, 3);
        sViewsWithIds.put(R.id.nested_title, 4);
        sViewsWithIds.put(R.id.nested_right_layout, 5);
        sViewsWithIds.put(R.id.nested_right, 6);
        sViewsWithIds.put(R.id.tv_msg, 7);
        sViewsWithIds.put(R.id.nested_right_title, 8);
    }

    public AppNestedTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers the root plus the eight mapped ids. Each cast below throws
        // ClassCastException if the layout has another view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.nestedBtnLeft = (ImageView) bindings[2];
        this.nestedLayout = (RelativeLayout) bindings[0];
        // Unlike the other fields, the root is public here. Its layout tag is cleared only after
        // mapBindings has read it.
        this.nestedLayout.setTag(null);
        this.nestedLeft = (TextView) bindings[3];
        this.nestedLeftLayout = (FrameLayout) bindings[1];
        this.nestedRight = (ImageView) bindings[6];
        this.nestedRightLayout = (FrameLayout) bindings[5];
        this.nestedRightTitle = (TextView) bindings[8];
        this.nestedTitle = (TextView) bindings[4];
        this.tvMsg = (TextView) bindings[7];
        // Links this binding to the root view so the data binding library can look it up from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this class uses. requestRebind defers executeBindings
                // rather than calling it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll and executeBindings, so the read sees the
            // latest write from any thread.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because the super call passed 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flag together means a concurrent invalidateAll leaves it set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AppNestedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppNestedTitleBinding>inflate(inflater, R.layout.app_nested_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppNestedTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_nested_title, null, false), bindingComponent);
    }
    @NonNull
    public static AppNestedTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppNestedTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the fixed slot casts by accepting only roots inflated from app_nested_title.
        if (!"layout/app_nested_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new AppNestedTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
