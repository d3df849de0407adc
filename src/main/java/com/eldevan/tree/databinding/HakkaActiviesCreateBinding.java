/*
 * Wraps the hakka_activies_create layout, a scrolling form of EditTexts, a RadioGroup with two
 * RadioButtons, image and location rows, and TextViews. It takes an inflated or existing root
 * view, checks its tag, and resolves every view that has an id into a public field through one
 * mapBindings pass. The static table gives each id a slot from 1 to 17, and the constructor casts
 * each slot to its field's type, so the two must stay in step. mDirtyFlags, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings; executeBindings
 * only clears it and sets nothing on any view.
 */
package com.eldevan.tree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eldevan.tree.R;

public class HakkaActiviesCreateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etContent;
    /**
     * Typed as TextView even though its name uses the et prefix of the EditText fields; the cast
     * in the constructor has to use the same type.
     */
    @NonNull
    public final TextView etLocation;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPersonNum;
    @NonNull
    public final EditText etRestrict;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final LinearLayout llImages;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final LinearLayout llPersonRestrict;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Slot 0, the NestedScrollView at the root of the layout; it is private and its tag is cleared
     * in the constructor.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * -1 at construction and 1 after invalidateAll, both meaning pending; executeBindings sets it
     * back to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioButton rbAllow;
    @NonNull
    public final RadioButton rbUnallowed;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvCreateActivie;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final TextView tvDatetimeEnd;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, leaving index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.ll_location, 3);
        // For example, R.id.et_location maps to 4 and the constructor reads (TextView)
        // bindings[4]; if the layout view or the cast changes type alone, construction fails with
        // a ClassCastException.
        sViewsWithIds.put(R.id.et_location, 4);
        sViewsWithIds.put(R.id.iv_location, 5);
        sViewsWithIds.put(R.id.tv_datetime, 6);
        sViewsWithIds.put(R.id.tv_datetime_end, 7);
        sViewsWithIds.put(R.id.et_person_num, 8);
        sViewsWithIds.put(R.id.rg, 9);
        sViewsWithIds.put(R.id.rb_allow, 10);
        sViewsWithIds.put(R.id.rb_unallowed, 11);
        sViewsWithIds.put(R.id.ll_person_restrict, 12);
        sViewsWithIds.put(R.id.et_restrict, 13);
        sViewsWithIds.put(R.id.et_content, 14);
        sViewsWithIds.put(R.id.ll_images, 15);
        sViewsWithIds.put(R.id.iv_add, 16);
        sViewsWithIds.put(R.id.tv_create_activie, 17);
    }

    public HakkaActiviesCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots are the root at index 0 plus the 17 ids mapped to 1 to 17.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[14];
        this.etLocation = (TextView) bindings[4];
        this.etName = (EditText) bindings[2];
        this.etPersonNum = (EditText) bindings[8];
        this.etRestrict = (EditText) bindings[13];
        this.ivAdd = (ImageView) bindings[16];
        this.ivLocation = (ImageView) bindings[5];
        this.llImages = (LinearLayout) bindings[15];
        this.llLocation = (LinearLayout) bindings[3];
        this.llPersonRestrict = (LinearLayout) bindings[12];
        this.llRoot = (LinearLayout) bindings[1];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Drops the "layout/hakka_activies_create_0" tag once bind has matched it.
        this.mboundView0.setTag(null);
        this.rbAllow = (RadioButton) bindings[10];
        this.rbUnallowed = (RadioButton) bindings[11];
        this.rg = (RadioGroup) bindings[9];
        this.tvCreateActivie = (TextView) bindings[17];
        this.tvDatetime = (TextView) bindings[6];
        this.tvDatetimeEnd = (TextView) bindings[7];
        setRootTag(root);
        // Stores this binding on the root, then forces the first rebind through invalidateAll.
        invalidateAll();
    }

    /**
     * Sets the flags under the lock, then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work while mDirtyFlags is not 0.
     */
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Returns true for every variable id and keeps no value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, so no field change makes this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; the form's views keep whatever values they already hold.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaActiviesCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil.inflate, which uses the parent for layout params and attaches
     * the view only when attachToRoot is true.
     */
    @NonNull
    public static HakkaActiviesCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HakkaActiviesCreateBinding) DataBindingUtil.inflate(inflater, R.layout.hakka_activies_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaActiviesCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then calls bind, so the root tag check still
     * applies.
     */
    @NonNull
    public static HakkaActiviesCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hakka_activies_create, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaActiviesCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only for a root tagged "layout/hakka_activies_create_0"; any other tag,
     * including null, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static HakkaActiviesCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/hakka_activies_create_0".equals(view.getTag())) {
            return new HakkaActiviesCreateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
