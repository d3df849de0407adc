/*
 * A tappable on/off switch drawn as a rounded track with a white round thumb. The click listener
 * set in the constructor flips the state through setState, which redraws only when the value
 * changes. onDraw picks the track colour and the thumb's side from the state.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn on/off switch (track and round thumb) that flips on each tap. Callers read the state as
 * a number: {@link #STATE_SWITCH_ON} (4) is on, {@link #STATE_SWITCH_OFF} (1) is off; they set it
 * with a boolean.
 */
public class SwitchView extends View {

    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_ON = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Holds only STATE_SWITCH_OFF or STATE_SWITCH_ON, since setState is the only writer.
     */
    private int state = STATE_SWITCH_OFF;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true while the switch is off and false while it is on, so every tap flips
                // it.
                setState(state != STATE_SWITCH_ON);
            }
        });
    }

    public int getState() {
        return state;
    }

    public void setState(boolean isOn) {
        int newState = isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        if (newState != state) {
            state = newState;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 50dp x 30dp unless the layout fixes the size.
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        boolean on = state == STATE_SWITCH_ON;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(on ? Color.parseColor("#4EBB7F") : Color.parseColor("#E3E3E3"));
        mRect.set(0, 0, w, h);
        // A corner radius of half the height makes both ends of the track semicircles.
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = h * 0.08f;
        float cx = on ? w - r : r;
        // The thumb sits at one end with its radius shrunk by 8% of the height: at 60px high, r is
        // 30 and the thumb radius is 25.2.
        canvas.drawCircle(cx, r, r - inset, mPaint);
    }
}
