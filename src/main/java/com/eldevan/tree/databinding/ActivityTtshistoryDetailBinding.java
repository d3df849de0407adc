/*
 * Wraps the activity_ttshistory_detail layout: a private ScrollView root, one ImageView
 * (ivHistoryTop) and three TextViews for the title, time and content. The inflate and bind
 * factories all end in the constructor, which asks mapBindings for five slots, casts each to its
 * field and marks the binding dirty. There are no variables or observed fields, so invalidateAll
 * schedules a pass that only clears mDirtyFlags. Whatever fills these views has to write to the
 * public fields directly.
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

public class ActivityTtshistoryDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run in table order: iv_history_top 1, tv_history_title 2, tv_history_time 3 and
        // tv_history_content 4. The root is slot 0, which gives the count of 5.
        sViewsWithIds.put(R.id.iv_history_top, 1);
        sViewsWithIds.put(R.id.tv_history_title, 2);
        sViewsWithIds.put(R.id.tv_history_time, 3);
        sViewsWithIds.put(R.id.tv_history_content, 4);
    }

    @NonNull
    public final android.widget.ImageView ivHistoryTop;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvHistoryContent;
    @NonNull
    public final android.widget.TextView tvHistoryTime;
    @NonNull
    public final android.widget.TextView tvHistoryTitle;

    /**
     * Set to -1 so that, before any pass, hasPendingBindings returns true. Every access goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityTtshistoryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, bindings[4] is the content TextView and bindings[0] the ScrollView. Each
        // cast below must match the table's slot for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHistoryTop = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the root's layout tag after mapping, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        // The fields are assigned by slot number rather than in table order; only the index used
        // in each cast matters.
        this.tvHistoryContent = (android.widget.TextView) bindings[4];
        this.tvHistoryTime = (android.widget.TextView) bindings[3];
        this.tvHistoryTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets a single dirty bit and requests a deferred rebind.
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
        // Reports every variable id as handled and drops the value, since no variable storage
        // exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes to observed fields never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to the views and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root when
        // requested.
        return DataBindingUtil.<ActivityTtshistoryDetailBinding>inflate(inflater, R.layout.activity_ttshistory_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then uses bind, so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_ttshistory_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTtshistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged "layout/activity_ttshistory_detail_0", or with no tag, causes a
        // RuntimeException showing the tag.
        if (!"layout/activity_ttshistory_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTtshistoryDetailBinding(bindingComponent, view);
    }
}
