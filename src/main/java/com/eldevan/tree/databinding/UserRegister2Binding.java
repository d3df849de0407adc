/*
 * Gives callers direct references to the eleven id-bearing views of the user_register2 layout and
 * its root, so no findViewById lookups are needed. The static inflate and bind factories produce
 * or accept a view, check its layout tag, and then construct the binding. The constructor fills
 * every field from one mapBindings pass and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it without writing to any view.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class UserRegister2Binding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the array that mapBindings fills; slot 0 is reserved for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText etCode;
    public final EditText etPwd;
    public final ImageView ivNext;
    /**
     * The root layout at slot 0, kept private; its plain tag is cleared in the constructor.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    public final PercentLinearLayout pllCodeTitle;
    public final PercentLinearLayout pllSms;
    public final TextView tvAudio;
    public final ImageView tvBack;
    public final TextView tvOr;
    public final TextView tvPhone;
    public final TextView tvSms;
    public final TextView tvTitle;
    /**
     * Nonzero while a rebind is pending; the methods below read and write it inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots, not ids: R.id.et_code maps to 5, so the constructor takes
        // etCode from bindings[5].
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pll_code_title, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.pll_sms, 7);
        sViewsWithIds.put(R.id.tv_sms, 8);
        sViewsWithIds.put(R.id.tv_or, 9);
        sViewsWithIds.put(R.id.tv_audio, 10);
        sViewsWithIds.put(R.id.iv_next, 11);
    }

    /**
     * Expects a root already inflated from user_register2, which bind checks first. Passing 0 to
     * super means no observable fields are tracked, which matches onFieldChange returning false.
     */
    public UserRegister2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sets every bit; invalidateAll below overwrites this with 1, and either value reports a
        // pending rebind.
        this.mDirtyFlags = -1;
        // 12 slots hold the root plus the eleven ids in sViewsWithIds. A cast below throws
        // ClassCastException if the view at that id has another type.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[5];
        this.etPwd = (EditText) bindings[6];
        this.ivNext = (ImageView) bindings[11];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // If this is the view that was handed to bind, a second bind on it now sees a null tag and
        // throws.
        this.mboundView0.setTag(null);
        this.pllCodeTitle = (PercentLinearLayout) bindings[3];
        this.pllSms = (PercentLinearLayout) bindings[7];
        this.tvAudio = (TextView) bindings[10];
        this.tvBack = (ImageView) bindings[1];
        this.tvOr = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[4];
        this.tvSms = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[2];
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and then requests a rebind; the request itself is made outside
     * the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores the value and reports every variable id as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags in one locked step, so an invalidateAll arriving after the reset
     * still leaves work pending.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.user_register2 and creates the binding; the cast
        // relies on that layout mapping to this class.
        return (UserRegister2Binding) DataBindingUtil.inflate(inflater, R.layout.user_register2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserRegister2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.user_register2, null, false), bindingComponent);
    }

    @NonNull
    public static UserRegister2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRegister2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the exact tag "layout/user_register2_0"; a null or different tag throws
        // with that tag in the message.
        if ("layout/user_register2_0".equals(view.getTag())) {
            return new UserRegister2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
