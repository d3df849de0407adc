/*
 * Builds a titleless dialog whose content is a data-binding layout picked by resource id, then
 * styles its window from the Builder's settings. The Builder collects the layout, background
 * shape, width, height and the touch-outside flag, and build() hands itself to the private
 * constructor. The constructor inflates the binding, sets it as content, and then sizes the window
 * through size() and sets its background through shape(). Callers reach the layout's views through
 * getBinding().
 */
package com.ralrefen.uploadlibrary;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

/**
 * The update dialog: one data-binding layout with a shape and a size (a share of the screen when
 * at most 1, else pixels) taken from the Builder.
 */
public class UpdateDialog extends Dialog {
    /**
     * Shape for setShape: white with round corners. setShape also takes a drawable resource.
     */
    public static final int CIRCLE = 1;

    private ViewDataBinding binding;

    private UpdateDialog(Builder builder) {
        super(builder.context);
        // A window feature has to be requested before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent and is not attached; setContentView then makes its
        // root the dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(builder.context), builder.resId, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(builder.touchOutside);
        Window window = getWindow();
        // If the dialog has no window, both the background and the size settings are skipped.
        if (window != null) {
            window.setBackgroundDrawable(shape(builder.context, builder.shape));
            DisplayMetrics dm = builder.context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width and height are measured against the whole display in pixels, not against any
            // parent view.
            lp.width = size(builder.width, dm.widthPixels);
            lp.height = size(builder.height, dm.heightPixels);
            window.setAttributes(lp);
        }
    }

    /**
     * A value of 0 or less wraps the content. A value from just above 0 up to 1 is a share of the
     * screen, so 0.8 on a 1080-pixel width gives 864. A value above 1 is taken as pixels and
     * truncated, so 300.7 gives 300. Exactly 1 means the full screen.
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

    /**
     * For CIRCLE the corner radius is 10 dp converted with the screen density, so a density of 3
     * gives 30 pixels. A value of 0 gives a transparent background, and any other value is loaded
     * as a drawable resource id.
     */
    private static Drawable shape(Context context, int shape) {
        if (shape == CIRCLE) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(Color.WHITE);
            d.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
            return d;
        }
        if (shape == 0) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
        return context.getResources().getDrawable(shape);
    }

    /**
     * The binding of the dialog's layout; cast it to the layout's binding class.
     */
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Defaults: no layout, the CIRCLE shape, width and height 0 (wrap content), and cancel on an
     * outside touch.
     */
    public static class Builder {
        private final Context context;
        /**
         * Must name a layout that uses data binding, since the constructor inflates it through
         * DataBindingUtil.
         */
        private int resId;
        private int shape = CIRCLE;
        private float width = 0;
        private float height = 0;
        private boolean touchOutside = true;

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

        public Builder setTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
