/*
 * Wraps an inflated pedigree_member_edit layout whose root is a nested scroll view holding a
 * linear layout with name, address, date and content fields, three toggles and a confirm text. The
 * scroll view stays private and the sixteen child views are public final fields. Callers obtain an
 * instance through inflate or bind; bind rejects a root without this layout's tag. The constructor
 * then maps every view by id into a seventeen-slot array and casts each slot into its field. With
 * no variables or expressions, a rebind only clears the dirty flag that the constructor sets.
 */
package com.eldevan.tree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.eldevan.tree.R;

public class PedigreeMemberEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unlike in layouts whose root is the linear layout itself, ll_root here sits at slot 1;
        // slot 0 belongs to the scroll view root, so sixteen ids plus the root give 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        // courtesy_tips takes slot 3 and is cast to an ImageView in the constructor.
        sViewsWithIds.put(R.id.courtesy_tips, 3);
        sViewsWithIds.put(R.id.et_courtesy_name, 4);
        // switch_sex takes slot 5 and is read in the constructor as a CheckBox, not a Switch.
        sViewsWithIds.put(R.id.switch_sex, 5);
        sViewsWithIds.put(R.id.switch_fellow, 6);
        sViewsWithIds.put(R.id.tv_parent, 7);
        sViewsWithIds.put(R.id.tv_date_birth, 8);
        sViewsWithIds.put(R.id.tv_clutch_time, 9);
        sViewsWithIds.put(R.id.et_born_address, 10);
        sViewsWithIds.put(R.id.et_current_address, 11);
        sViewsWithIds.put(R.id.switch_built, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.tv_content_title, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView courtesyTips;
    @NonNull
    public final android.widget.EditText etBornAddress;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etCourtesyName;
    @NonNull
    public final android.widget.EditText etCurrentAddress;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The scroll view root is kept private; callers reach the content through llRoot and the other
     * public fields.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollRoot;
    @NonNull
    public final Switch switchBuilt;
    @NonNull
    public final Switch switchFellow;
    @NonNull
    public final android.widget.CheckBox switchSex;
    @NonNull
    public final android.widget.TextView tvClutchTime;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContentTitle;
    @NonNull
    public final android.widget.TextView tvDateBirth;
    @NonNull
    public final android.widget.TextView tvParent;

    public PedigreeMemberEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 17 slots from the id table, for example R.id.tv_confirm into slot 16
        // and R.id.et_content into slot 15; a view whose class differs from the cast below raises
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.courtesyTips = (android.widget.ImageView) bindings[3];
        this.etBornAddress = (android.widget.EditText) bindings[10];
        this.etContent = (android.widget.EditText) bindings[15];
        this.etCourtesyName = (android.widget.EditText) bindings[4];
        this.etCurrentAddress = (android.widget.EditText) bindings[11];
        this.etName = (android.widget.EditText) bindings[2];
        this.llContent = (android.widget.LinearLayout) bindings[13];
        this.llRoot = (android.widget.LinearLayout) bindings[1];
        this.scrollRoot = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Slot 0 is the root passed in; clearing its layout tag means a later direct bind on the
        // same view fails the tag check.
        this.scrollRoot.setTag(null);
        this.switchBuilt = (Switch) bindings[12];
        this.switchFellow = (Switch) bindings[6];
        this.switchSex = (android.widget.CheckBox) bindings[5];
        this.tvClutchTime = (android.widget.TextView) bindings[9];
        this.tvConfirm = (android.widget.TextView) bindings[16];
        this.tvContentTitle = (android.widget.TextView) bindings[14];
        this.tvDateBirth = (android.widget.TextView) bindings[8];
        this.tvParent = (android.widget.TextView) bindings[7];
        // Associates this binding with the scroll view root so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag to 1, overriding the all-ones field initializer, and schedules the
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock here is the one hasPendingBindings and executeBindings also use for
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean the scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is acknowledged with true and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so none can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked step; that reset is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PedigreeMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component for callers that do not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pedigree_member_edit into root, attaching only if attachToRoot
        // is true, and returns the typed binding.
        return android.databinding.DataBindingUtil.<PedigreeMemberEditBinding>inflate(inflater, com.eldevan.tree.R.layout.pedigree_member_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PedigreeMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeMemberEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent no parent layout parameters apply to the new root; bind then checks
        // its tag.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.pedigree_member_edit, null, false), bindingComponent);
    }
    @NonNull
    public static PedigreeMemberEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PedigreeMemberEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag string must match this layout exactly; a null or foreign tag throws with that
        // tag in the message.
        if (!"layout/pedigree_member_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PedigreeMemberEditBinding(bindingComponent, view);
    }
}
