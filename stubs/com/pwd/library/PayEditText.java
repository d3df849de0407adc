/*
 * Stand-in for the payment-password box of com.pwd.library, which is not served here. Six boxes
 * that show a dot for each digit typed on the app's own Keyboard (digits come in through add and
 * remove, never from the system keyboard). Only the members the app calls, written from its callers.
 */
package com.pwd.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayEditText extends LinearLayout {

    public interface OnInputFinishedListener {
        /** All six digits are in. */
        void onInputFinished(String password);

        /** The boxes were tapped: the digit keyboard should show. */
        void onShowKeyBoard();
    }

    private static final int LENGTH = 6;

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(Math.max(1, (int) density), Color.parseColor("#CCCCCC"));
        setBackgroundDrawable(border);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            GradientDrawable cell = new GradientDrawable();
            cell.setColor(Color.TRANSPARENT);
            cell.setStroke(Math.max(1, (int) (density / 2)), Color.parseColor("#E5E5E5"));
            box.setBackgroundDrawable(cell);
            addView(box, new LayoutParams(0, (int) (48 * density), 1));
            boxes[i] = box;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowKeyBoard();
                }
            }
        });
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    /** Adds one digit; ignored once six are in. */
    public void add(String value) {
        if (value == null || password.length() >= LENGTH) {
            return;
        }
        password.append(value);
        boxes[password.length() - 1].setText("●");
        if (password.length() == LENGTH && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    /** Removes the last digit. */
    public void remove() {
        if (password.length() == 0) {
            return;
        }
        boxes[password.length() - 1].setText("");
        password.deleteCharAt(password.length() - 1);
    }

    public void clear() {
        password.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    /** The digits typed so far. */
    public String getText() {
        return password.toString();
    }
}
