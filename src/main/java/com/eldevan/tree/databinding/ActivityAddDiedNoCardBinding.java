/*
 * Binds the activity_add_died_no_card layout, a ScrollView that holds an avatar row, a name field,
 * a sex row with its icon, two time texts and a bottom text. The constructor gets a nine-slot
 * array from mapBindings, with the root in slot 0 and each id view in the slot set by the static
 * table. It then casts each slot into its field. The layout has no variables or expressions, so
 * the dirty flags only record whether a rebind is still queued. Instances come from the static
 * inflate and bind methods, and bind checks the root's layout tag first.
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

public class ActivityAddDiedNoCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run 1 to 8 in this table, plus slot 0 for the root, giving the array length
        // of 9 used in the constructor. For example, tv_cs_time maps to 6, so bindings[6] becomes
        // tvCsTime.
        sViewsWithIds.put(R.id.ll_add_died_nocard_avatar, 1);
        sViewsWithIds.put(R.id.iv_add_died_nocard_avatar, 2);
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.ll_sex, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_cs_time, 6);
        sViewsWithIds.put(R.id.tv_ls_time, 7);
        sViewsWithIds.put(R.id.tv_add_died_no_card_com, 8);
    }

    @NonNull
    public final android.widget.EditText edName;
    @NonNull
    public final android.widget.ImageView ivAddDiedNocardAvatar;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.LinearLayout llAddDiedNocardAvatar;
    @NonNull
    public final android.widget.LinearLayout llSex;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvAddDiedNoCardCom;
    @NonNull
    public final android.widget.TextView tvCsTime;
    @NonNull
    public final android.widget.TextView tvLsTime;

    /**
     * -1 sets every bit, so the binding is reported as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;

    public ActivityAddDiedNoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, so no data change can ever trigger a rebind
        // here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must agree with the slot given in the static table. Changing a number there
        // without changing it here would put the wrong view in a field or fail the cast.
        this.edName = (android.widget.EditText) bindings[3];
        this.ivAddDiedNocardAvatar = (android.widget.ImageView) bindings[2];
        this.ivSex = (android.widget.ImageView) bindings[5];
        this.llAddDiedNocardAvatar = (android.widget.LinearLayout) bindings[1];
        this.llSex = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that the layout left on the ScrollView root.
        this.mboundView0.setTag(null);
        this.tvAddDiedNoCardCom = (android.widget.TextView) bindings[8];
        this.tvCsTime = (android.widget.TextView) bindings[6];
        this.tvLsTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings; until then hasPendingBindings returns true.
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
        // Ignores the variable and reports success for any id, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, optionally attaches it to root, and creates the
        // binding from the inflated view.
        return DataBindingUtil.<ActivityAddDiedNoCardBinding>inflate(inflater, R.layout.activity_add_died_no_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_add_died_no_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiedNoCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout passes. Any other tag or a missing tag throws, so
        // views from a different layout are never cast into these fields.
        if (!"layout/activity_add_died_no_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDiedNoCardBinding(bindingComponent, view);
    }
}
