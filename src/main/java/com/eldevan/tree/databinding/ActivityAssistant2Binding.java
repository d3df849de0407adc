/*
 * Connects the views of the activity_assistant2 layout, including two RecyclerViews and a Banner,
 * to typed public fields. A static table places nine ids at slots 1 to 9 of the array filled by
 * mapBindings, and the root ScrollView takes slot 0 and stays private. Instances come from inflate
 * or from bind, which first checks the root's marker tag. No variables are bound, so the only
 * state is a dirty flag held under the instance lock: the constructor and invalidateAll set it,
 * and executeBindings clears it.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.youth.banner.Banner;

public class ActivityAssistant2Binding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; numbering starts at 1 because the root
     * holds 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout fra1;
    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final RecyclerView listGetSkill;
    @NonNull
    public final RecyclerView listSkill;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout llTts;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tvTts;
    @NonNull
    public final TextView tvXunlian;

    static {
        // For example R.id.banner maps to 8, so the constructor reads bindings[8] and casts it to
        // Banner.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_tts, 1);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.iv_selector, 2);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.tv_tts, 3);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.ll_1, 4);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.list_skill, 5);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.tv_xunlian, 6);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.fra_1, 7);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.banner, 8);
        ActivityAssistant2Binding.sViewsWithIds.put(R.id.list_get_skill, 9);
    }

    /**
     * A nonzero value means a rebind is pending; the three methods that use it do so only inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityAssistant2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set before mapping; invalidateAll at the end leaves 1, and both values
        // count as pending.
        this.mDirtyFlags = -1L;
        // Requests 10 slots: nine ids plus the root in slot 0. If any view type differs from its
        // cast below, a ClassCastException is thrown during construction.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityAssistant2Binding.sIncludes, ActivityAssistant2Binding.sViewsWithIds);
        this.banner = (Banner) bindings[8];
        this.fra1 = (FrameLayout) bindings[7];
        this.ivSelector = (ImageView) bindings[2];
        this.listGetSkill = (RecyclerView) bindings[9];
        this.listSkill = (RecyclerView) bindings[5];
        this.ll1 = (LinearLayout) bindings[4];
        this.llTts = (LinearLayout) bindings[1];
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        this.tvTts = (TextView) bindings[3];
        this.tvXunlian = (TextView) bindings[6];
        // Attaches this binding to the root; since the root's tag was cleared above, calling bind
        // on the same view again throws.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flag while holding the lock, then calls requestRebind outside the lock to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true until executeBindings runs for the first time, since the constructor leaves the
     * flags nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true for any id and stores nothing, since no variables exist.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Always false; nothing is observed, so no rebind follows a field change.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Resets the flags so hasPendingBindings becomes false; no bound expressions exist, so no view
     * is updated.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityAssistant2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssistant2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityAssistant2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_assistant2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAssistant2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssistant2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so a wrongly tagged root is still
        // rejected.
        return bind(inflater.inflate(R.layout.activity_assistant2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAssistant2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssistant2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the activity_assistant2 marker tag passes; any other value, including null, raises
        // a RuntimeException that names the tag.
        if (!"layout/activity_assistant2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssistant2Binding(bindingComponent, view);
    }
}
