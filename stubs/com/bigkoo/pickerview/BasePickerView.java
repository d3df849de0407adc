/*
 * Stand-in for the bigkoo picker library (com.bigkoo.pickerview), which is not served here. This
 * part is the frame both pickers share: a plain dialog at the bottom of the screen with a title bar
 * (取消, the title, 确定) above a row of Android NumberPickers.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Builds its dialog on the first show() and keeps it; a subclass sets dialog to null so that the
 * next show() rebuilds the title bar and wheels with new settings. The library draws its own wheel
 * views, by default over the activity's decor view. Here each wheel is an Android NumberPicker in
 * a Dialog, so look-only options have no effect.
 */
abstract class BasePickerView {

    protected final Context context;
    protected Dialog dialog;
    protected LinearLayout wheels;
    protected TextView btnSubmit;

    protected String titleText = "";
    protected int titleColor = Color.BLACK;
    protected int titleBgColor = Color.parseColor("#F5F5F5");
    protected int submitColor = Color.parseColor("#057DFF");
    protected int cancelColor = Color.parseColor("#057DFF");
    protected int backgroundColor = 0x00000000;
    /** Where and how large the dialog is; null means full width at the bottom. */
    protected FrameLayout.LayoutParams contentParams;

    BasePickerView(Context context) {
        this.context = context;
    }

    /** Called when 确定 is tapped, before the dialog closes. */
    protected abstract void onSubmit(View v);

    /** Fills {@link #wheels} with the pickers. */
    protected abstract void buildWheels();

    private void createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * density);
        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setTextColor(cancelColor);
        btnCancel.setPadding(pad, pad, pad, pad);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setGravity(Gravity.CENTER);
        btnSubmit = new TextView(context);
        btnSubmit.setText("确定");
        btnSubmit.setTextColor(submitColor);
        btnSubmit.setPadding(pad, pad, pad, pad);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        titleBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildWheels();

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (contentParams != null) {
                window.setGravity(contentParams.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                        ? Gravity.BOTTOM : contentParams.gravity);
                window.setLayout(contentParams.width, contentParams.height);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            window.setDimAmount(Color.alpha(backgroundColor) / 255f);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    protected NumberPicker addWheel(String[] values, int selected, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        if (values.length > 0) {
            picker.setDisplayedValues(values);
        }
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        picker.setWrapSelectorWheel(cyclic);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
