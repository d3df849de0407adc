/*
 * Wraps the item_activies_more layout in an Android data binding class that holds one typed
 * reference per view. The inflate overloads either let DataBindingUtil build the instance or
 * inflate the layout and route it through bind, which checks the root's tag before calling the
 * constructor. The constructor fills the fields from a single mapBindings pass and starts the
 * rebind cycle. With no variables or observed fields, the dirty-flag methods only track whether a
 * rebind is pending and apply nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ItemActiviesMoreBinding extends ViewDataBinding {
    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Relates each view ID to the slot mapBindings puts that view in; slot 0 is the root, so
     * R.id.tv_activies_more_count_title, mapped to 8, ends up in tvActiviesMoreCountTitle through
     * bindings[8].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_activies_more, 1);
        sViewsWithIds.put(R.id.tv_activies_more_name_title, 2);
        sViewsWithIds.put(R.id.tv_activies_more_name, 3);
        sViewsWithIds.put(R.id.tv_activies_more_time_title, 4);
        sViewsWithIds.put(R.id.tv_activies_more_time, 5);
        sViewsWithIds.put(R.id.tv_activies_more_count_titles, 6);
        sViewsWithIds.put(R.id.tv_activies_more_count, 7);
        sViewsWithIds.put(R.id.tv_activies_more_count_title, 8);
    }

    @NonNull
    public final ImageView ivActiviesMore;
    /**
     * Starts at -1, every bit set, so a pending rebind is reported until executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvActiviesMoreCount;
    @NonNull
    public final TextView tvActiviesMoreCountTitle;
    @NonNull
    public final TextView tvActiviesMoreCountTitles;
    @NonNull
    public final TextView tvActiviesMoreName;
    @NonNull
    public final TextView tvActiviesMoreNameTitle;
    @NonNull
    public final TextView tvActiviesMoreTime;
    @NonNull
    public final TextView tvActiviesMoreTimeTitle;

    public ItemActiviesMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the superclass there are no observable fields to watch.
        super(bindingComponent, root, 0);
        // Nine slots are the root plus eight mapped IDs; the highest index used is 8, so the
        // length must be at least 9.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivActiviesMore = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind looked for, once mapping is done.
        this.mboundView0.setTag(null);
        this.tvActiviesMoreCount = (TextView) bindings[7];
        this.tvActiviesMoreCountTitle = (TextView) bindings[8];
        this.tvActiviesMoreCountTitles = (TextView) bindings[6];
        this.tvActiviesMoreName = (TextView) bindings[3];
        this.tvActiviesMoreNameTitle = (TextView) bindings[2];
        this.tvActiviesMoreTime = (TextView) bindings[5];
        this.tvActiviesMoreTimeTitle = (TextView) bindings[4];
        // Attaches this binding to the root view so the framework can look it up from that view.
        setRootTag(root);
        // Flags the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static ItemActiviesMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActiviesMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by ID and creates the binding for its root; the
        // result is cast to this class.
        return (ItemActiviesMoreBinding) DataBindingUtil.<ItemActiviesMoreBinding>inflate(inflater, R.layout.item_activies_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActiviesMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActiviesMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, so no parent layout params are
        // applied; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.item_activies_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActiviesMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActiviesMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected with a RuntimeException naming the tag
        // found, for example "view tag isn't correct on view:null" for an untagged view.
        if ("layout/item_activies_more_0".equals(view.getTag())) {
            return new ItemActiviesMoreBinding(bindingComponent, view);
        }
        StringBuilder append = new StringBuilder().append("view tag isn't correct on view:");
        Object tag = view.getTag();
        if (tag == null) {
            tag = "null";
        }
        throw new RuntimeException(append.append(tag).toString());
    }

    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough: hasPendingBindings only tests for nonzero, and requestRebind
            // arranges for executeBindings to clear it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized to match the writes in invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports success for any variable ID while storing nothing, as the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no field change asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The value is taken and the flags are zeroed in one locked step; it is not used
            // further because there is nothing to bind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
