/*
 * Draws five stars in a row, filling the first rate of them, and while ratable turns taps and
 * drags into a new rate. Star size and gap are converted from dp to pixels once. onMeasure and
 * onDraw both lay the stars out on the same stride of starSize + starSpace, and onDraw reuses one
 * Path for every star.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five drawn stars; the first {@code rate} are filled. Built in code with the star size
 * and the gap between stars in dp. When ratable, a tap or drag sets the rate.
 */
public class StarRatingView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private int starSize;
    private int starSpace;
    private int rate;
    private boolean ratable = true;

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, 15, 6);
    }

    public StarRatingView(Context context, int starSizeDp, int starSpaceDp) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 15dp at density 2 gives 30px.
        starSize = (int) (starSizeDp * density + 0.5f);
        starSpace = (int) (starSpaceDp * density + 0.5f);
    }

    /** Number of filled stars, kept within 0..5. */
    public void setRate(int rate) {
        this.rate = Math.max(0, Math.min(STAR_COUNT, rate));
        invalidate();
    }

    public int getRate() {
        return rate;
    }

    public void setRatable(boolean ratable) {
        this.ratable = ratable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 30px stars and 12px gaps the content is 5*30 + 4*12 = 198px wide, plus padding.
        int w = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace + getPaddingLeft() + getPaddingRight();
        int h = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ratable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // The quotient picks the star under x and +1 counts it: with that 42px stride, x = 50
            // gives rate 2. A touch in the left padding truncates to 0, so touch never sets less
            // than 1, and setRate caps rates past the last star at 5.
            setRate((int) (x / (starSize + starSpace)) + 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = starSize / 2f;
        float cy = getPaddingTop() + r;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + i * (starSize + starSpace) + r;
            buildStar(cx, cy, r);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i < rate ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(mStar, mPaint);
        }
    }

    private void buildStar(float cx, float cy, float r) {
        mStar.reset();
        float inner = r * 0.4f;
        // Ten vertices, 36 degrees apart, alternate between the outer radius and 0.4 of it.
        // Subtracting the sine flips y for the canvas, so k = 0 is the tip straight above the
        // centre.
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 2 + k * Math.PI / 5;
            float rad = (k % 2 == 0) ? r : inner;
            float px = cx + (float) (rad * Math.cos(a));
            float py = cy - (float) (rad * Math.sin(a));
            if (k == 0) {
                mStar.moveTo(px, py);
            } else {
                mStar.lineTo(px, py);
            }
        }
        mStar.close();
    }
}
