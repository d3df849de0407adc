/*
 * Maps the views of the activity_apply_divorce layout into typed fields for the code that shows
 * it. Seven ids from the static table take slots 1 to 7 of the array built by mapBindings, and the
 * root ScrollView sits in slot 0 and is kept private. An instance comes from an inflate overload
 * or from bind, which checks the root's marker tag first. With no bound variables, the methods
 * only keep a dirty flag under the instance lock: the constructor and invalidateAll set it, and
 * executeBindings clears it.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityApplyDivorceBinding extends ViewDataBinding {
    /**
     * No included layouts, so only the ids in sViewsWithIds are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links a view id to its slot; slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAddMemberImg;
    @NonNull
    public final LinearLayout llAddMemberImg;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rlSfz;
    @NonNull
    public final TextView tvAddSpouseCom;
    @NonNull
    public final TextView tvLyTime;
    @NonNull
    public final TextView tvLyYy;
    @NonNull
    public final TextView tvLyYyTitle;

    static {
        // For example R.id.tv_ly_yy_title maps to 2, which becomes tvLyYyTitle when the
        // constructor casts bindings[2].
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_ly_time, 1);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.tv_ly_yy_title, 2);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.tv_ly_yy, 3);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.rl_sfz, 4);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.ll_add_member_img, 5);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.iv_add_member_img, 6);
        ActivityApplyDivorceBinding.sViewsWithIds.put(R.id.tv_add_spouse_com, 7);
    }

    /**
     * A nonzero value means a rebind is pending. Outside the constructor it is read and written
     * only while holding the instance lock.
     */
    private long mDirtyFlags;

    public ActivityApplyDivorceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Marked fully dirty before mapping; invalidateAll below changes it to 1, which is still
        // nonzero.
        this.mDirtyFlags = -1L;
        // Requests 8 slots: seven ids plus the root. A layout whose view types differ from these
        // casts fails here with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityApplyDivorceBinding.sIncludes, ActivityApplyDivorceBinding.sViewsWithIds);
        this.ivAddMemberImg = (ImageView) bindings[6];
        this.llAddMemberImg = (LinearLayout) bindings[5];
        (this.mboundView0 = (ScrollView) bindings[0]).setTag(null);
        this.rlSfz = (RelativeLayout) bindings[4];
        this.tvAddSpouseCom = (TextView) bindings[7];
        this.tvLyTime = (TextView) bindings[1];
        this.tvLyYy = (TextView) bindings[3];
        this.tvLyYyTitle = (TextView) bindings[2];
        // Registers the binding on the root; because the root's tag was nulled above, a second
        // bind on this view fails its check.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks the base class to run executeBindings
     * later.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Stays true from construction until executeBindings first runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts every id and keeps nothing, because the layout binds no variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never trigger a rebind; no fields are observed.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock; there is no view to update after that.
     */
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityApplyDivorceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDivorceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and builds the binding, attaching the layout to
        // root only when attachToRoot is true.
        return (ActivityApplyDivorceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_divorce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyDivorceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDivorceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the result to bind, which enforces the tag check.
        return bind(inflater.inflate(R.layout.activity_apply_divorce, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyDivorceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyDivorceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view that does not carry the activity_apply_divorce marker tag, including one with a
        // null tag, raises a RuntimeException that names the tag it found.
        if (!"layout/activity_apply_divorce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyDivorceBinding(bindingComponent, view);
    }
}
