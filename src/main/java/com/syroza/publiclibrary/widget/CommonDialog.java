/*
 * A title-less dialog whose content is inflated with data binding and whose window look comes from
 * a Builder. The Builder only gathers values. build calls the private constructor, which reads
 * them once, so later changes to the Builder do not reach a built dialog. The constructor turns
 * the shape code into a window background with shape, the width and height into pixels or
 * wrap-content with size, and the animation code into a style with anim, then writes them into the
 * window's layout attributes. getBinding hands the inflated binding to the caller, who fills in
 * the views.
 */
package com.syroza.publiclibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog built from one data-binding layout. Shape, size (a share of the screen when at most 1,
 * else pixels), position, animation and dimming come from the Builder.
 */
public class CommonDialog extends Dialog {
    /**
     * Shapes for setShape: white with round corners, white square, transparent. setShape also takes
     * a drawable resource.
     */
    public static final int CIRCLE = 1;
    public static final int SQUARE = 2;
    public static final int TRA = 3;
    /**
     * Animations for setAnimResId: fade and grow, in from the side, up from the bottom. setAnimResId
     * also takes a style resource.
     */
    public static final int DIALOG_IN_OUT = 11;
    public static final int DIALOG_LEFT_RIGHT = 12;
    public static final int DIALOG_OnLine_IN_OUT = 13;

    private ViewDataBinding binding;

    private CommonDialog(Builder builder) {
        super(builder.context);
        // The platform accepts window features only before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; the layout's root becomes the dialog's whole content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(builder.context), builder.resId, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(builder.touchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(shape(builder.context, builder.shape));
            DisplayMetrics dm = builder.context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, setWidth(0.8f) on a 1080 px wide screen gives 864 px; the default 0
            // leaves the window wrapping its content.
            lp.width = size(builder.width, dm.widthPixels);
            lp.height = size(builder.height, dm.heightPixels);
            lp.gravity = builder.gravity;
            int anim = anim(builder.animResId);
            // 0 leaves the window's own animation in place; any other value is used as a style
            // resource after anim has mapped the three named codes.
            if (anim != 0) {
                lp.windowAnimations = anim;
            }
            window.setAttributes(lp);
            // Clearing this flag stops the screen behind the dialog from being darkened.
            if (builder.clear) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * Maps a Builder size to window pixels: zero or negative means wrap content, anything up to
     * and including 1 is a share of the screen, and anything above 1 is a pixel count. So 1 means
     * the full screen, and 1.5 becomes 1 px after truncation.
     */
    private static int size(float value, int screen) {
        if (value <= 0) {
            return WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (value <= 1f) {
            return (int) (screen * value);
        }
        return (int) value;
    }

    private static android.graphics.drawable.Drawable shape(Context context, int shape) {
        // Density turns the 10 dp corner into pixels: at density 3 the radius is 30 px.
        float density = context.getResources().getDisplayMetrics().density;
        switch (shape) {
            case CIRCLE: {
                GradientDrawable d = new GradientDrawable();
                d.setColor(Color.WHITE);
                d.setCornerRadius(10 * density);
                return d;
            }
            case SQUARE:
                return new ColorDrawable(Color.WHITE);
            case TRA:
            // A shape of 0 is treated like TRA instead of being looked up as a resource.
            case 0:
                return new ColorDrawable(Color.TRANSPARENT);
            default:
                // Any other code is taken as a drawable resource ID.
                return context.getResources().getDrawable(shape);
        }
    }

    /**
     * Maps the three animation codes to platform styles; every other value, 0 included, passes
     * through unchanged, and the constructor skips 0.
     */
    private static int anim(int anim) {
        switch (anim) {
            case DIALOG_IN_OUT:
                return android.R.style.Animation_Dialog;
            case DIALOG_LEFT_RIGHT:
                return android.R.style.Animation_Translucent;
            case DIALOG_OnLine_IN_OUT:
                return android.R.style.Animation_InputMethod;
            default:
                return anim;
        }
    }

    /**
     * Only a dialog whose window is still attached is dismissed: one left behind by a destroyed
     * screen has none, and dismissing it would throw.
     */
    @Override
    public void dismiss() {
        if (getWindow().getDecorView().getParent() != null) {
            super.dismiss();
        }
    }

    /**
     * The binding of the dialog's layout; cast it to the layout's binding class.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Defaults are a transparent background, wrap-content size in both directions, centred,
     * cancelled by an outside touch, dimming kept and no animation set. The constructor inflates
     * resId, so setResId has to be called before build.
     */
    public static class Builder {
        private final Context context;
        private int resId;
        private int shape = TRA;
        private float width = 0;
        private float height = 0;
        private int animResId = 0;
        private int gravity = Gravity.CENTER;
        private boolean touchOutside = true;
        private boolean clear = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setAnimResId(int animResId) {
            this.animResId = animResId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        /**
         * True: no dimming behind the dialog.
         */
        public Builder setClear(boolean clear) {
            this.clear = clear;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
