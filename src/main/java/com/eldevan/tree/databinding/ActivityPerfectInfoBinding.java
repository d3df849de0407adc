/*
 * Wraps the views of the activity_perfect_info layout, whose root is a ScrollView. It checks the
 * root's layout tag, collects the root and twelve id-bearing child views into typed final fields,
 * and keeps a dirty-flag word for the inherited rebind logic. Two of the fields use a
 * percent-based linear layout type from an external library. Instances come through the inflate
 * overloads or bind, and bind calls the constructor. Because no variables or observables are
 * declared, a rebind only resets the flags and no view is updated.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldevan.tree.R;

public class ActivityPerfectInfoBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Assigns each view id its slot in the mapBindings result. Slot 0 is the root, so iv_finish is
     * slot 1 and tv_perfect_info slot 12, giving 13 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.rl_user_avatar, 2);
        sViewsWithIds.put(R.id.iv_perfect_avatar, 3);
        sViewsWithIds.put(R.id.tv_perfect_nan, 4);
        sViewsWithIds.put(R.id.tv_perfect_nv, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.ed_name, 7);
        sViewsWithIds.put(R.id.rl_marriage_status, 8);
        sViewsWithIds.put(R.id.tv_marriage_status, 9);
        sViewsWithIds.put(R.id.rl_smrz, 10);
        sViewsWithIds.put(R.id.tv_smrz, 11);
        sViewsWithIds.put(R.id.tv_perfect_info, 12);
    }

    public final android.widget.EditText edName;
    public final android.widget.ImageView ivFinish;
    public final android.widget.ImageView ivPerfectAvatar;
    private final android.widget.ScrollView mboundView0;

    public final com.zhy.android.percent.support.PercentLinearLayout rlMarriageStatus;
    public final com.zhy.android.percent.support.PercentLinearLayout rlSmrz;
    public final android.widget.RelativeLayout rlUserAvatar;
    public final android.widget.TextView tvMarriageStatus;
    public final android.widget.TextView tvNameTitle;
    public final android.widget.TextView tvPerfectInfo;
    public final android.widget.TextView tvPerfectNan;
    public final android.widget.TextView tvPerfectNv;
    public final android.widget.TextView tvSmrz;

    /**
     * Starts with all bits set, so pending work is reported even before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityPerfectInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus twelve ids. Slot 0 must be a ScrollView and slots 8 and 10
        // percent-based linear layouts; if the layout declares other types, these casts throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edName = ( android.widget.EditText ) bindings[7];
        this.ivFinish = ( android.widget.ImageView ) bindings[1];
        this.ivPerfectAvatar = ( android.widget.ImageView ) bindings[3];
        this.mboundView0 = ( android.widget.ScrollView ) bindings[0];
        // Clears the layout tag from the root once mapping ends, so binding this root again fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.rlMarriageStatus = ( com.zhy.android.percent.support.PercentLinearLayout ) bindings[8];
        this.rlSmrz = ( com.zhy.android.percent.support.PercentLinearLayout ) bindings[10];
        this.rlUserAvatar = ( android.widget.RelativeLayout ) bindings[2];
        this.tvMarriageStatus = ( android.widget.TextView ) bindings[9];
        this.tvNameTitle = ( android.widget.TextView ) bindings[6];
        this.tvPerfectInfo = ( android.widget.TextView ) bindings[12];
        this.tvPerfectNan = ( android.widget.TextView ) bindings[4];
        this.tvPerfectNv = ( android.widget.TextView ) bindings[5];
        this.tvSmrz = ( android.widget.TextView ) bindings[11];
        setRootTag(root);
        // Sets the single flag bit and schedules a rebind, so the binding is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag write against a concurrent executeBindings. The rebind request itself is
        // made outside the lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id gets true and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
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
        // Reads and zeroes the flags in one locked step so hasPendingBindings turns false. No view
        // is written, because no expression exists.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPerfectInfoBinding)android.databinding.DataBindingUtil.<ActivityPerfectInfoBinding>inflate(inflater, R.layout.activity_perfect_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params are not applied from a container, then
        // passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_perfect_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root not tagged for activity_perfect_info. A root already bound has a
        // null tag and fails too, and the message then ends in null.
        if (!"layout/activity_perfect_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPerfectInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewDataBinding _all
    flag mapping end*/
}
