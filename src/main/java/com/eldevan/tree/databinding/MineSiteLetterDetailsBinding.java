/*
 * Exposes typed fields for the five TextViews of the mine_site_letter_details layout, which sit
 * under a LinearLayout root. Every inflate and bind call ends in the constructor, which fills an
 * array through mapBindings using the static id table and casts each slot into a field. The
 * remaining methods keep the data binding dirty-flag cycle but bind no data.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

public class MineSiteLetterDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold the five TextView ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRecipient;
    @NonNull
    public final TextView tvShenhe;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Nonzero while a rebind is pending; it is only touched under the instance lock.
     */
    private long mDirtyFlags;

    public MineSiteLetterDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 6 fits the root plus the five ids. For example, R.id.tv_shenhe maps to slot 5 and
        // fills tvShenhe.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so calling bind on this root again would throw.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvRecipient = (TextView) bindings[2];
        this.tvShenhe = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Called last so the requested rebind sees every field assigned.
        this.invalidateAll();
    }

    /**
     * Sets the dirty bit before requesting the rebind so the scheduled pass finds work pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * There is nothing to store, so every id answers true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags so hasPendingBindings reports false; no views are written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MineSiteLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while DataBindingUtil maps R.layout.mine_site_letter_details to this
     * class.
     */
    @NonNull
    public static MineSiteLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineSiteLetterDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.mine_site_letter_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineSiteLetterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSiteLetterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes the root through bind.
        return bind(inflater.inflate(R.layout.mine_site_letter_details, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static MineSiteLetterDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineSiteLetterDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, or one whose tag has already been cleared, with a
        // RuntimeException.
        if (!"layout/mine_site_letter_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MineSiteLetterDetailsBinding(bindingComponent, view);
        }
    }

    static {
        // Entry order does not matter, but each slot number must match the field cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_recipient, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_shenhe, 5);
    }
}
