/*
 * Wraps the family_statistics layout. It takes an inflated or existing root view, checks its
 * layout tag, and puts each view that has an id into a public field (a PieChart, several
 * PercentLinearLayout rows and their TextViews) through one mapBindings pass. The static
 * id-to-slot table and the constructor's casts use the same slot numbers, so the two must change
 * together. One mDirtyFlags value, guarded by synchronized(this), tracks pending work:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. executeBindings only clears the flags and writes nothing to any view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.github.mikephil.charting.charts.PieChart;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FamilyStatisticsBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its index in the array that mapBindings returns; slot 0
     * is kept for the root view, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PieChart chart;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final PercentLinearLayout llRoot;
    /**
     * Slot 0 of the bindings array, the ScrollView at the root of the layout; it is kept private
     * and only has its tag cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1 so the binding reads as pending from construction; it is 1 after invalidateAll
     * and 0 after executeBindings, and it is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PercentLinearLayout pllChild;
    @NonNull
    public final PercentLinearLayout pllMartyr;
    @NonNull
    public final PercentLinearLayout pllMen;
    @NonNull
    public final PercentLinearLayout pllMs;
    @NonNull
    public final PercentLinearLayout pllOld;
    @NonNull
    public final TextView tvChild;
    @NonNull
    public final TextView tvChildSize;
    @NonNull
    public final TextView tvMartyr;
    @NonNull
    public final TextView tvMen;
    @NonNull
    public final TextView tvMenSize;
    @NonNull
    public final TextView tvMs;
    @NonNull
    public final TextView tvMsSize;
    @NonNull
    public final TextView tvOld;
    @NonNull
    public final TextView tvOldSize;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: for example, R.id.chart goes to 5
        // and the constructor reads (PieChart) bindings[5]; a mismatch gives a ClassCastException
        // or the wrong view in a field.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.tv_men_size, 7);
        sViewsWithIds.put(R.id.tv_ms_size, 8);
        sViewsWithIds.put(R.id.tv_old_size, 9);
        sViewsWithIds.put(R.id.tv_child_size, 10);
        sViewsWithIds.put(R.id.pll_men, 11);
        sViewsWithIds.put(R.id.tv_men, 12);
        sViewsWithIds.put(R.id.pll_ms, 13);
        sViewsWithIds.put(R.id.tv_ms, 14);
        sViewsWithIds.put(R.id.pll_old, 15);
        sViewsWithIds.put(R.id.tv_old, 16);
        sViewsWithIds.put(R.id.pll_child, 17);
        sViewsWithIds.put(R.id.tv_child, 18);
        sViewsWithIds.put(R.id.pll_martyr, 19);
        sViewsWithIds.put(R.id.tv_martyr, 20);
    }

    public FamilyStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots cover the root at index 0 plus the 20 ids in sViewsWithIds (1 to 20).
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.chart = (PieChart) bindings[5];
        this.llLeft = (LinearLayout) bindings[6];
        this.llRoot = (PercentLinearLayout) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the "layout/family_statistics_0" tag that bind checked, so the root view no
        // longer carries the layout marker.
        this.mboundView0.setTag(null);
        this.pllChild = (PercentLinearLayout) bindings[17];
        this.pllMartyr = (PercentLinearLayout) bindings[19];
        this.pllMen = (PercentLinearLayout) bindings[11];
        this.pllMs = (PercentLinearLayout) bindings[13];
        this.pllOld = (PercentLinearLayout) bindings[15];
        this.tvChild = (TextView) bindings[18];
        this.tvChildSize = (TextView) bindings[10];
        this.tvMartyr = (TextView) bindings[20];
        this.tvMen = (TextView) bindings[12];
        this.tvMenSize = (TextView) bindings[7];
        this.tvMs = (TextView) bindings[14];
        this.tvMsSize = (TextView) bindings[8];
        this.tvOld = (TextView) bindings[16];
        this.tvOldSize = (TextView) bindings[9];
        this.tvSign = (TextView) bindings[4];
        this.tvSize = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // Records this binding on the root view, then marks it dirty so the first rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and then schedules a rebind; requestRebind runs outside
     * the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero, which covers both the initial -1 and the 1 set by
     * invalidateAll.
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
     * Stores nothing and returns true for any variable id.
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
     * Only resets the flags to 0; no view values are written.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, using the parent for layout
     * params and attaching only if attachToRoot is true.
     */
    @NonNull
    public static FamilyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FamilyStatisticsBinding) DataBindingUtil.inflate(inflater, R.layout.family_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies to the new view.
     */
    @NonNull
    public static FamilyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.family_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static FamilyStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only when the view carries the "layout/family_statistics_0" tag; any
     * other tag, including null, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static FamilyStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/family_statistics_0".equals(view.getTag())) {
            return new FamilyStatisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
