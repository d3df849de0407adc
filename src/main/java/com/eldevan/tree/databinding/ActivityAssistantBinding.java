/*
 * Binds the views of the activity_assistant layout to typed fields, so callers can reach them
 * without looking them up by id. A static table gives each view id a slot in an array. The
 * constructor fills that array by walking the view tree once, then casts each slot into its field.
 * Every inflate and bind factory ends in that constructor, and bind first checks the root's tag
 * against this layout. One flag records whether a rebind is pending, and executeBindings clears it
 * without touching any view.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class ActivityAssistantBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * eight ids use slots 1 through 8 and the array needs 9 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_tts, 1);
        sViewsWithIds.put(R.id.iv_selector, 2);
        sViewsWithIds.put(R.id.tv_tts, 3);
        sViewsWithIds.put(R.id.list_skill, 4);
        sViewsWithIds.put(R.id.tv_xunlian, 5);
        sViewsWithIds.put(R.id.fra_1, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.list_get_skill, 8);
    }
    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.FrameLayout fra1;
    @NonNull
    public final android.widget.ImageView ivSelector;
    @NonNull
    public final android.support.v7.widget.RecyclerView listGetSkill;
    @NonNull
    public final android.support.v7.widget.RecyclerView listSkill;
    @NonNull
    public final android.widget.LinearLayout llTts;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTts;
    @NonNull
    public final android.widget.TextView tvXunlian;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAssistantBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 9-slot array using the id table. The count
        // must cover the highest slot, 8, plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast relies on the view at that slot having the declared type. A layout that gives
        // one of these ids a different kind of view fails here with ClassCastException.
        this.banner = (com.youth.banner.Banner) bindings[7];
        this.fra1 = (android.widget.FrameLayout) bindings[6];
        this.ivSelector = (android.widget.ImageView) bindings[2];
        this.listGetSkill = (android.support.v7.widget.RecyclerView) bindings[8];
        this.listSkill = (android.support.v7.widget.RecyclerView) bindings[4];
        this.llTts = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so after construction getTag() on the root no
        // longer returns that layout string.
        this.mboundView0.setTag(null);
        this.tvTts = (android.widget.TextView) bindings[3];
        this.tvXunlian = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding pending and schedules the first executeBindings, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0. The field starts at -1 with all bits set, so hasPendingBindings is true
        // from construction until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The super call registered 0 observable fields, so no case exists and every change reports
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Reads and clears the flag under the same lock as invalidateAll, so a concurrent invalidation
     * either comes before the read or sets the flag again afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout, optionally
     * attaching it to root.
     */
    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAssistantBinding>inflate(inflater, R.layout.activity_assistant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * applies to the new root.
     */
    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_assistant, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAssistantBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssistantBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. For example, a root inflated
        // from activity_card_disting carries "layout/activity_card_disting_0", so bind throws here
        // with that tag in the message.
        if (!"layout/activity_assistant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssistantBinding(bindingComponent, view);
    }
}
