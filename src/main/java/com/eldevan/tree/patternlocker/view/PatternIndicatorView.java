/*
 * Draws a read-only 3x3 grid of circles. Cells whose index is in the list last given to
 * updateState are filled, and the others are outlined. updateState copies the list, records which
 * colour to use and asks for a redraw. onDraw works out every position from the current size, so
 * nothing is cached between layouts.
 */
package com.eldevan.tree.patternlocker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Small 3x3 preview above the pattern pad that shows which cells the last pattern used, in the
 * error colour when it was not accepted.
 */
public class PatternIndicatorView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");
    private static final int HIT_COLOR = Color.parseColor("#1DA6DD");
    private static final int ERROR_COLOR = Color.parseColor("#F15A4A");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is an owned copy, so later changes to the caller's list do not change what is shown.
     */
    private final List<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        // A null list shows an empty grid.
        if (hitIndexList != null) {
            this.hitIndexList.addAll(hitIndexList);
        }
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 40dp when the parent leaves the size open, and takes the smaller resolved side so
        // the view stays square.
        int def = (int) (40 * getResources().getDisplayMetrics().density);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        int side = Math.min(w, h);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is a third of the shorter side. For example, a 120px view gives 40px cells and
        // a 10px radius, and cell 5 (row 1, column 2) is centred at (100, 60).
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 4f;
        int hitColor = isError ? ERROR_COLOR : HIT_COLOR;
        mPaint.setStrokeWidth(radius / 3f);
        for (int i = 0; i < 9; i++) {
            float cx = cell * (i % 3) + cell / 2f;
            float cy = cell * (i / 3) + cell / 2f;
            boolean isHit = hitIndexList.contains(i);
            mPaint.setStyle(isHit ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(isHit ? hitColor : NORMAL_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
