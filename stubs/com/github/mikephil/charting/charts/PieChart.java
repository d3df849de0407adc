/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which is not served here.
 * Draws the slices as plain arcs with their values (or percentages) and a colour key; the grow-in
 * animation, rotation by touch and a description text are kept as settings, drawn simply.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends View {

    private PieData data;
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private float descriptionTextSize = 12f;
    private float descriptionX = Float.NaN;
    private float descriptionY = Float.NaN;
    private String description = "";
    /** 0..1, how much of the pie is drawn (grows during animateX). */
    private float phase = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /**
     * The flag is only stored: this stub has no touch handling, so the pie never turns under a
     * drag, unlike MPAndroidChart, where rotation by touch is on by default.
     */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    public void setDescriptionTextSize(float size) {
        this.descriptionTextSize = size;
        invalidate();
    }

    /** Position of the description text, in pixels from the top left. */
    public void setDescriptionPosition(float x, float y) {
        this.descriptionX = x;
        this.descriptionY = y;
        invalidate();
    }

    /** Grows the pie from nothing to whole over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        float sum = data.getYValueSum();
        float legendHeight = legend.isEnabled() ? dp(legend.getFormSize()) + dp(8) : 0;
        float w = getWidth();
        float h = getHeight() - legendHeight;
        // The selection shift here only shrinks the radius. A tapped slice is never highlighted or
        // pushed out, unlike MPAndroidChart, which highlights a slice on tap.
        float radius = Math.min(w, h) / 2f - dp(set.getSelectionShift());
        if (radius <= 0 || sum <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = 270f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(data.getValueTextSize()));
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getValue();
            float sweep = 360f * value / sum * phase;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            // Each slice is a full wedge from the centre, so no hole is left in the middle, unlike
            // MPAndroidChart's PieChart, which draws one by default.
            canvas.drawArc(oval, start, sweep, true, paint);
            if (value > 0) {
                double mid = Math.toRadians(start + sweep / 2f);
                float tx = cx + (float) (Math.cos(mid) * radius * 0.65f);
                float ty = cy + (float) (Math.sin(mid) * radius * 0.65f);
                String text = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", value / sum * 100f)
                        : String.format(Locale.US, "%.1f", value);
                paint.setColor(Color.WHITE);
                canvas.drawText(text, tx, ty, paint);
            }
            start += sweep;
        }

        if (legend.isEnabled()) {
            float box = dp(legend.getFormSize());
            float x = dp(8);
            float y = getHeight() - box - dp(4);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(dp(legend.getTextSize()));
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y, x + box, y + box, paint);
                x += box + dp(4);
                String label = entries.get(i).getLabel();
                if (label != null && label.length() > 0) {
                    paint.setColor(legend.getTextColor());
                    canvas.drawText(label, x, y + box, paint);
                    x += paint.measureText(label) + dp(8);
                }
            }
        }

        if (description.length() > 0) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(dp(descriptionTextSize));
            paint.setColor(Color.BLACK);
            float dx = Float.isNaN(descriptionX) ? getWidth() - dp(8) : descriptionX;
            float dy = Float.isNaN(descriptionY) ? getHeight() - dp(8) : descriptionY;
            canvas.drawText(description, dx, dy, paint);
        }
    }
}
