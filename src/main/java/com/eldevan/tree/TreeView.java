/*
 * Paints a near-white background, then a rounded light-blue card holding a man or woman picture
 * with a fixed red text label below it. Sizes come from fields and the bitmap's own dimensions,
 * and onDraw rebuilds the paints and reloads the bitmap on every pass.
 */
package com.eldevan.tree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TreeView extends View {
    private Context context;
    public int txtSize=30;
    /**
     * 1 selects atlas_man; any other value selects atlas_woman.
     */
    private int sex = 1;
    Bitmap bitmap;
    private Paint bgPaint, txtPaint, imagePaint;
    private int mLeft=30,mTop=30,mRight;
    /**
     * With mTop at 30, the card spans y 30 to 400, a height of 370.
     */
    private int mBottom =mTop+370;
    private int mWidth, mHeight,imgHeight, imgWidth, mPading=16;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    private void initPaint(){
        txtPaint = new Paint();
        txtPaint.setColor(Color.rgb(243,96,96));
        //设置样式为填充
        txtPaint.setStyle(Paint.Style.FILL);
        //设置边框宽度
        txtPaint.setStrokeWidth(20);
        bgPaint = new Paint();
        bgPaint.setColor(Color.rgb(186, 219, 245));
        //设置样式为填充
        bgPaint.setStyle(Paint.Style.FILL);
        imagePaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        canvas.drawColor(Color.argb(0xfe, 255, 255, 255));
        // Must run before the draw steps, because the card width and the text position depend on
        // the bitmap size.
        initBitmap();
        drawBg(canvas);
        drawImage(canvas);
        drawTxt(canvas);

    }

    private void initBitmap() {
        if (sex == 1)
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.atlas_man);
        else bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.atlas_woman);
        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();
        // Card width is the image plus padding on both sides; a 200-pixel-wide image gives 30 +
        // 200 + 32 = 262.
        mRight=mLeft+imgWidth+mPading*2;
    }

    private void drawBg(Canvas canvas) {
        mRight=mLeft+imgWidth+mPading*2;
        mWidth = mRight - mLeft;
        mHeight = mBottom - mTop;
        RectF rect = new RectF(mLeft, mTop, mRight, mBottom);
        canvas.drawRoundRect(rect, 10, 10, bgPaint);
    }
    private void drawTxt(Canvas canvas) {
        txtPaint.setTextSize(txtSize);
        String test="家族链";
        // ascent() is negative, so subtracting it lowers the baseline by the text height and puts
        // the label just under the padded image; with a 200-pixel image and an ascent of -28, the
        // baseline is 30 + 200 + 32 + 28 = 290.
        canvas.drawText(test, mLeft+mPading, (mTop+imgHeight+mPading*2-txtPaint.ascent()), txtPaint);
    }
    private void drawImage(Canvas canvas) {
        // The image sits inside the card, inset by the padding, at (46, 46).
        canvas.drawBitmap(bitmap, mLeft+mPading, mTop+mPading, imagePaint);
    }
}
