/*
 * Maps the activity details layout's fourteen id-bound views (an ImageView, a RecyclerView and
 * twelve TextViews) and its root LinearLayout into typed fields during construction. No data
 * expressions exist, so callers set text, images and the list adapter through the public fields.
 * All static inflate and bind overloads end in the constructor, and bind() first checks that the
 * root tag belongs to this layout. mDirtyFlags is used under the instance lock, and only to report
 * whether the empty rebind pass is still pending.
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

public class HakkaActiviesDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes follow the order given here, 1 through 14, with index 0 left for the root. That
        // makes the count of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_activies, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_area, 3);
        sViewsWithIds.put(R.id.tv_data_time, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_look, 6);
        sViewsWithIds.put(R.id.tv_details, 7);
        sViewsWithIds.put(R.id.tv_details_more, 8);
        sViewsWithIds.put(R.id.tv_look_details, 9);
        sViewsWithIds.put(R.id.tv_join_size, 10);
        sViewsWithIds.put(R.id.tv_look_person, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.tv_size, 13);
        sViewsWithIds.put(R.id.tv_join, 14);
    }

    @NonNull
    public final android.widget.ImageView ivActivies;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvDataTime;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView tvDetailsMore;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.widget.TextView tvJoinSize;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvLookDetails;
    @NonNull
    public final android.widget.TextView tvLookPerson;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * -1 sets every bit, so hasPendingBindings stays true from construction until executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1;

    public HakkaActiviesDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields below are assigned in name order, but each reads the index given in
        // sViewsWithIds. For example, recycler reads index 12 and tvJoin reads index 14, so an
        // index changed in one place must be changed in the other.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivActivies = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root at index 0 is located by its layout tag, which is cleared once it has been
        // found.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[12];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvArea = (android.widget.TextView) bindings[3];
        this.tvDataTime = (android.widget.TextView) bindings[4];
        this.tvDetails = (android.widget.TextView) bindings[7];
        this.tvDetailsMore = (android.widget.TextView) bindings[8];
        this.tvJoin = (android.widget.TextView) bindings[14];
        this.tvJoinSize = (android.widget.TextView) bindings[10];
        this.tvLook = (android.widget.TextView) bindings[6];
        this.tvLookDetails = (android.widget.TextView) bindings[9];
        this.tvLookPerson = (android.widget.TextView) bindings[11];
        this.tvSize = (android.widget.TextView) bindings[13];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Several calls before the scheduled pass run executeBindings once.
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
        // Every variable id is reported as set, though this layout declares none and the object is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HakkaActiviesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaActiviesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns it as this binding type when a parent
        // and attach flag are supplied.
        return DataBindingUtil.<HakkaActiviesDetailsBinding>inflate(inflater, R.layout.hakka_activies_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HakkaActiviesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaActiviesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no attachment. The result is validated by bind() like any view
        // passed in.
        return bind(inflater.inflate(R.layout.hakka_activies_details, null, false), bindingComponent);
    }

    @NonNull
    public static HakkaActiviesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HakkaActiviesDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a null tag yields this RuntimeException rather than a
        // NullPointerException.
        if (!"layout/hakka_activies_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HakkaActiviesDetailsBinding(bindingComponent, view);
    }
}
