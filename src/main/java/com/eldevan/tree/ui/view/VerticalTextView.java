/*
 * Lays text out in columns read top to bottom and right to left, breaking a column at each line
 * break or when it is full. onMeasure takes the height from the spec or from the longest line,
 * works out how many characters fit in a column, and sizes the width from columnCount. onDraw
 * recomputes the same row count from the final height and walks the text with the same wrapping,
 * so measured and drawn columns agree.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

/**
 * TextView that writes its text the traditional way: characters run top to bottom, and columns
 * follow from right to left. Text, colour and size are set as on any TextView; a line break
 * starts a new column.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float charHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // One text row is the full ascent-to-descent height of the font.
        return fm.descent - fm.ascent;
    }

    private float columnWidth() {
        // One CJK character plus a small gap between columns.
        return getPaint().measureText("中") * 1.3f;
    }

    /** Number of columns the text needs when a column holds at most rowsPerColumn characters. */
    private int columnCount(int rowsPerColumn) {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return 0;
        }
        // Non-empty text starts with one column. For example, with rowsPerColumn 2 the text
        // "ABCDE" puts C and E each at the head of a new column, giving 3. A trailing or doubled
        // line break adds an empty column.
        int columns = 1;
        int rows = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                columns++;
                rows = 0;
                continue;
            }
            if (rows >= rowsPerColumn) {
                columns++;
                rows = 0;
            }
            rows++;
        }
        return columns;
    }

    private int longestRun() {
        CharSequence text = getText();
        int longest = 0;
        int run = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                run = 0;
            } else {
                // Length of the longest line between line breaks, which the unconstrained height
                // needs in order to fit that line in one column.
                longest = Math.max(longest, ++run);
            }
        }
        return longest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float ch = charHeight();
        int padV = getPaddingTop() + getPaddingBottom();
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = (int) Math.ceil(longestRun() * ch) + padV;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        // Rows that fit in the height after padding, at least 1, so a height smaller than one
        // character still gives one column per character.
        int rows = Math.max(1, (int) ((height - padV) / ch));
        int width = (int) Math.ceil(columnCount(rows) * columnWidth()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float ch = charHeight();
        float cw = columnWidth();
        int rows = Math.max(1, (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) / ch));
        // Using minus the ascent as the baseline puts each glyph's top at the top of its row cell.
        float baseline = -paint.getFontMetrics().ascent;
        // x is the centre of the rightmost column; centred alignment draws each character around
        // it, and each new column moves it left by one column width.
        float x = getWidth() - getPaddingRight() - cw / 2f;
        int row = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || row >= rows) {
                x -= cw;
                row = 0;
                if (c == '\n') {
                    continue;
                }
            }
            // Columns that run past the left edge are not drawn.
            if (x + cw / 2f < getPaddingLeft()) {
                break;
            }
            canvas.drawText(String.valueOf(c), x, getPaddingTop() + row * ch + baseline, paint);
            row++;
        }
    }
}
