/*
 * Binds the activity_spectrum layout: it finds eighteen views with ids, plus the root, in one walk
 * of the view tree and exposes them as final typed fields. The static block gives each view id a
 * slot number. The constructor asks mapBindings for an array of those slots and casts each slot
 * into its field. bind(View, DataBindingComponent) checks the root's layout tag before calling the
 * constructor. The layout declares no variables or observed fields, so the dirty-flag methods only
 * record whether one requested pass is still pending, and that pass just clears the flag.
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

public class ActivitySpectrumBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root, so slots 1 to 18 hold these views and the array has 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_spectrum, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.ll_spectrum_bom, 7);
        sViewsWithIds.put(R.id.ll_spectrum_mulu, 8);
        sViewsWithIds.put(R.id.ll_spectrum_jindu, 9);
        sViewsWithIds.put(R.id.ll_spectrum_yejian, 10);
        sViewsWithIds.put(R.id.iv_spectrum_mode, 11);
        sViewsWithIds.put(R.id.tv_spectrum_mode, 12);
        sViewsWithIds.put(R.id.ll_spectrum_bom_pross, 13);
        sViewsWithIds.put(R.id.rlv_spectrum_pross, 14);
        sViewsWithIds.put(R.id.rl_add_spectrum, 15);
        sViewsWithIds.put(R.id.spectrum_seekbar, 16);
        sViewsWithIds.put(R.id.tv_current, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivSpectrumMode;
    @NonNull
    public final android.widget.LinearLayout llSpectrumBom;
    @NonNull
    public final android.widget.LinearLayout llSpectrumBomPross;
    @NonNull
    public final android.widget.LinearLayout llSpectrumJindu;
    @NonNull
    public final android.widget.LinearLayout llSpectrumMulu;
    @NonNull
    public final android.widget.LinearLayout llSpectrumYejian;
    @NonNull
    public final android.widget.RelativeLayout rlAddSpectrum;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlvSpectrumPross;
    @NonNull
    public final android.widget.SeekBar spectrumSeekbar;
    @NonNull
    public final android.widget.TextView tvCurrent;
    @NonNull
    public final android.widget.TextView tvSpectrumMode;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.support.v4.view.ViewPager vpSpectrum;

    /**
     * The root view, kept privately at slot 0. It has no entry in the id table, so it is reached
     * only through its slot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySpectrumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the slot count: the root plus the 18 ids put in the static block. If an id is
        // added to the table, this count must grow with it so the new slot exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast must match the widget type at that slot in the layout. A mismatch fails here
        // with ClassCastException; for example, slot 6 must hold an ImageView.
        this.ivEdit = (android.widget.ImageView) bindings[6];
        this.ivReturn = (android.widget.ImageView) bindings[3];
        this.ivSearch = (android.widget.ImageView) bindings[5];
        this.ivSpectrumMode = (android.widget.ImageView) bindings[11];
        this.llSpectrumBom = (android.widget.LinearLayout) bindings[7];
        this.llSpectrumBomPross = (android.widget.LinearLayout) bindings[13];
        this.llSpectrumJindu = (android.widget.LinearLayout) bindings[9];
        this.llSpectrumMulu = (android.widget.LinearLayout) bindings[8];
        this.llSpectrumYejian = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked. A second bind() on the same root then sees
        // null, fails the equals test and throws.
        this.mboundView0.setTag(null);
        this.rlAddSpectrum = (android.widget.RelativeLayout) bindings[15];
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.rlvSpectrumPross = (android.support.v7.widget.RecyclerView) bindings[14];
        this.spectrumSeekbar = (android.widget.SeekBar) bindings[16];
        this.tvCurrent = (android.widget.TextView) bindings[17];
        this.tvSpectrumMode = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTotal = (android.widget.TextView) bindings[18];
        this.vpSpectrum = (android.support.v4.view.ViewPager) bindings[1];
        // Registers this binding on the root through the base class, only after every field has
        // been assigned.
        setRootTag(root);
        // Sets the single dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor. Setting it to 0x1 replaces the starting all-ones value with the one flag this
        // layout uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run after the last invalidateAll, since only that pass sets
     * the flags to zero. The field starts at all ones, so this is true from construction onward.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, as the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and zeroes the flags in one locked step. An invalidateAll that runs after this
        // step sets the flag again and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivitySpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root and attaches the view there when
        // attachToRoot is true.
        return (ActivitySpectrumBinding)DataBindingUtil.<ActivitySpectrumBinding>inflate(inflater, com.eldevan.tree.R.layout.activity_spectrum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // runs on the fresh root.
        return bind(inflater.inflate(com.eldevan.tree.R.layout.activity_spectrum, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySpectrumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpectrumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound here (its tag cleared to null),
        // fails this check. For example, a tag of null gives a message ending in "null".
        if (!"layout/activity_spectrum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpectrumBinding(bindingComponent, view);
    }
}
