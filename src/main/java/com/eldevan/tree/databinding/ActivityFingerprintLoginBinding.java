/*
 * Binds the activity_fingerprint_login layout to eight typed view fields plus its RelativeLayout
 * root. Construction runs in a fixed order: mapBindings fills nine slots from the id table, each
 * slot is cast to its field, the root's layout tag is cleared, the binding is attached with
 * setRootTag, and invalidateAll marks it dirty. The binding holds no variables and observes no
 * fields, so executeBindings just clears the flag and leaves the views as inflated.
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
import android.widget.TextView;

import com.eldevan.tree.R;

public class ActivityFingerprintLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 go to the listed ids and slot 0 to the root, hence the array size of 9 in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_fingerprint_avatar, 1);
        sViewsWithIds.put(R.id.ll_finger_user, 2);
        sViewsWithIds.put(R.id.tv_fingerprint_phone, 3);
        sViewsWithIds.put(R.id.iv_finger, 4);
        sViewsWithIds.put(R.id.tv_click_finger_login, 5);
        sViewsWithIds.put(R.id.tv_gesture_login, 6);
        sViewsWithIds.put(R.id.tv_brush_face_login, 7);
        sViewsWithIds.put(R.id.tv_pwd_login, 8);
    }
    /**
     * A value of -1L sets all 64 bits, so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
	/**
	 * 指纹图片
	 */
    public final ImageView ivFinger;
    @NonNull
	/**
	 * 指纹用户头像
	 */
    public final ImageView ivFingerprintAvatar;
    @NonNull
	/**
	 * 指纹登录用户
	 */
    public final LinearLayout llFingerUser;
    /**
     * The root view; it is held only so the constructor can clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
	/**
	 * 刷脸登录
	 */
    public final TextView tvBrushFaceLogin;
    @NonNull
	/**
	 * 点击指纹登录
	 */
    public final TextView tvClickFingerLogin;
    @NonNull
	/**
	 * 指纹登录用户手机号码
	 */
    public final TextView tvFingerprintPhone;
    @NonNull
	/**
	 * 手势密码登录
	 */
    public final TextView tvGestureLogin;
    @NonNull
	/**
	 * 密码登录
	 */
    public final TextView tvPwdLogin;

    public ActivityFingerprintLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every cast below must match the widget type the layout uses for that id, or the
        // constructor throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivFinger = (ImageView) bindings[4];
        this.ivFingerprintAvatar = (ImageView) bindings[1];
        this.llFingerUser = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag means bind called again on this root no longer finds its layout tag and
        // throws.
        this.mboundView0.setTag(null);
        this.tvBrushFaceLogin = (TextView) bindings[7];
        this.tvClickFingerLogin = (TextView) bindings[5];
        this.tvFingerprintPhone = (TextView) bindings[3];
        this.tvGestureLogin = (TextView) bindings[6];
        this.tvPwdLogin = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded, so callers always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so nothing is observed and this returns
        // false regardless of input.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFingerprintLoginBinding)DataBindingUtil.<ActivityFingerprintLoginBinding>inflate(inflater, R.layout.activity_fingerprint_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no layout params are generated; the result still passes the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.activity_fingerprint_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFingerprintLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFingerprintLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag found, which may be null, when the view is not
        // this layout's root.
        if (!"layout/activity_fingerprint_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFingerprintLoginBinding(bindingComponent, view);
    }
}
