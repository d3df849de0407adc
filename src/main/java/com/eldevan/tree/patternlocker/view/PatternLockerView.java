package com.eldevan.tree.patternlocker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots on which the user draws a pattern with one finger. Each dot touched is added
 * once, in order (cells 0..8, row by row). When the finger is lifted the listener gets the pattern;
 * the caller then marks it right or wrong with {@link #updateStatus(boolean)}, and the pattern is
 * cleared a moment later, which the listener hears as onClear.
 */
public class PatternLockerView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");
    private static final int HIT_COLOR = Color.parseColor("#1DA6DD");
    private static final int ERROR_COLOR = Color.parseColor("#F15A4A");
    /** How long a finished pattern stays on screen before it is cleared. */
    private static final long CLEAR_DELAY = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] cellX = new float[9];
    private final float[] cellY = new float[9];
    private float cellRadius;
    private final List<Integer> hitIndexList = new ArrayList<>();
    private final boolean[] hit = new boolean[9];
    private float touchX;
    private float touchY;
    private boolean isDrawing;
    private boolean isError;
    /** True while a clear is scheduled. */
    private boolean pendingClear;
    private OnPatternChangeListener listener;

    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            pendingClear = false;
            clearHitState();
            if (listener != null) {
                listener.onClear(PatternLockerView.this);
            }
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the finished pattern as wrong (red) or right, then clears it after a moment. */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
        scheduleClear();
    }

    private void scheduleClear() {
        removeCallbacks(clearRunnable);
        pendingClear = true;
        postDelayed(clearRunnable, CLEAR_DELAY);
    }

    /** Removes the drawn pattern at once. */
    public void clearHitState() {
        removeCallbacks(clearRunnable);
        pendingClear = false;
        hitIndexList.clear();
        for (int i = 0; i < hit.length; i++) {
            hit[i] = false;
        }
        isError = false;
        isDrawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller of the two sides offered.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int side;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = w;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = h;
        } else {
            side = Math.min(w, h);
        }
        if (side == 0) {
            side = (int) (300 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cell = Math.min(w, h) / 3f;
        cellRadius = cell / 6f;
        float left = (w - cell * 3) / 2f;
        float top = (h - cell * 3) / 2f;
        for (int i = 0; i < 9; i++) {
            cellX[i] = left + cell * (i % 3) + cell / 2f;
            cellY[i] = top + cell * (i / 3) + cell / 2f;
        }
    }

    private int findHitCell(float x, float y) {
        // A dot counts as touched within twice its radius.
        float reach = cellRadius * 2f;
        for (int i = 0; i < 9; i++) {
            float dx = x - cellX[i];
            float dy = y - cellY[i];
            if (dx * dx + dy * dy <= reach * reach) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch ends the shown pattern at once, with its onClear.
                if (pendingClear) {
                    removeCallbacks(clearRunnable);
                    clearRunnable.run();
                } else {
                    clearHitState();
                }
                isDrawing = true;
                addHit(findHitCell(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDrawing) {
                    addHit(findHitCell(touchX, touchY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrawing) {
                    isDrawing = false;
                    if (hitIndexList.isEmpty()) {
                        break;
                    }
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitIndexList));
                    }
                    // Without a verdict from the caller the pattern is still cleared.
                    if (!pendingClear) {
                        scheduleClear();
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    private void addHit(int index) {
        if (index < 0 || hit[index]) {
            return;
        }
        hit[index] = true;
        hitIndexList.add(index);
        if (listener != null) {
            if (hitIndexList.size() == 1) {
                listener.onStart(this);
            }
            listener.onChange(this, new ArrayList<>(hitIndexList));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(clearRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int hitColor = isError ? ERROR_COLOR : HIT_COLOR;
        // Lines between the hit dots, then on to the finger while drawing.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(cellRadius / 3f);
        mPaint.setColor(hitColor);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int a = hitIndexList.get(i - 1);
            int b = hitIndexList.get(i);
            canvas.drawLine(cellX[a], cellY[a], cellX[b], cellY[b], mPaint);
        }
        if (isDrawing && !hitIndexList.isEmpty()) {
            int last = hitIndexList.get(hitIndexList.size() - 1);
            canvas.drawLine(cellX[last], cellY[last], touchX, touchY, mPaint);
        }
        for (int i = 0; i < 9; i++) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(cellRadius / 8f);
            mPaint.setColor(hit[i] ? hitColor : NORMAL_COLOR);
            canvas.drawCircle(cellX[i], cellY[i], cellRadius, mPaint);
            if (hit[i]) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cellX[i], cellY[i], cellRadius / 3f, mPaint);
            }
        }
    }
}
