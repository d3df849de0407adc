/*
 * Gives typed handles to the views of the user_email_modify layout, whose root is a
 * BaseScrollView. Every static inflate and bind method ends in the constructor. There,
 * sViewsWithIds puts each listed view in a fixed slot of an array, and each slot is cast into a
 * final field. With no variables or watched fields, setVariable, onFieldChange and executeBindings
 * change no view. The only shared state is mDirtyFlags, guarded by the object's lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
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
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.widget.scroll.BaseScrollView;

public class UserEmailModifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etNewMails;
    @NonNull
    public final EditText etOldCode;
    @NonNull
    public final EditText etOldEmail;
    @NonNull
    private final BaseScrollView mboundView0;
    @NonNull
    public final TextView sendOldCode;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvNext;
    /**
     * Every bit is set at first, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserEmailModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 is the root at index 0 plus the six ids put in sViewsWithIds. Each index there
        // must match the cast made below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etNewMails = (EditText) bindings[5];
        this.etOldCode = (EditText) bindings[3];
        this.etOldEmail = (EditText) bindings[2];
        this.mboundView0 = (BaseScrollView) bindings[0];
        // Slot 0 is the root, so this clears its layout tag; a second bind on the same view then
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.sendOldCode = (TextView) bindings[4];
        this.tvEmail = (TextView) bindings[1];
        this.tvNext = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 1);
        sViewsWithIds.put(R.id.et_old_email, 2);
        sViewsWithIds.put(R.id.et_old_code, 3);
        sViewsWithIds.put(R.id.send_old_code, 4);
        sViewsWithIds.put(R.id.et_new_mails, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a later pass that runs executeBindings, which resets the flag to zero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores neither argument and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            // Reading and zeroing under one lock means a flag that invalidateAll sets on another
            // thread is either seen here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserEmailModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserEmailModifyBinding) DataBindingUtil.<UserEmailModifyBinding>inflate(inflater, R.layout.user_email_modify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserEmailModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs bind, so the new root must carry the
        // tag that bind checks.
        return bind(inflater.inflate(R.layout.user_email_modify, null, false), bindingComponent);
    }

    @NonNull
    public static UserEmailModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserEmailModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag, as on a root that is already bound, throws this
        // exception with "view:null" instead of a NullPointerException.
        if (!"layout/user_email_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserEmailModifyBinding(bindingComponent, view);
    }
}
