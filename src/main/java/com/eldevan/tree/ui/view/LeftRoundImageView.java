/*
 * Draws an image clipped to a rounded rectangle with 12-pixel curves at all four corners. onLayout
 * stores the view's size, and onDraw reads it to build the clip path before the normal image
 * drawing. Below API 18 the view switches to a software layer, since canvas.clipPath was not
 * supported with hardware acceleration on those versions.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class LeftRoundImageView extends AppCompatImageView {

    float width;
    float height;

    public LeftRoundImageView(Context context) {
        // The constructors chain into one another, so this path runs init three times; init only
        // sets the layer type.
        this(context, null);
        init(context, null);
    }

    public LeftRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public LeftRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if(Build.VERSION.SDK_INT < 18){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached for onDraw; it stays 0 until the first layout, so an unlaid view
        // draws without clipping.
        width = this.getWidth();
        height = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width must be at least 12 and height more than 12; anything smaller is drawn unclipped.
        // Each corner is a quadratic curve whose control point is the corner itself.
        if (width >= 12 && height > 12) {
            Path path = new Path();
            //绘制一个圆角矩形，从左上角的右侧y开始顺时针画线
            float radius = 12;
            //路径开始的初始点
            path.moveTo(radius, 0);
            //顶部横向线条
            path.lineTo(width - radius, 0);
            //右上角圆弧
            path.quadTo(width, 0, width, radius);
            //右侧纵向线条
            path.lineTo(width, height - radius);
            //右下角圆弧
            path.quadTo(width, height, width - radius, height);
            //底部横向线条
            path.lineTo(radius, height);
            //左下角圆弧
            path.quadTo(0, height, 0, height - radius);
            //左侧纵向线条
            path.lineTo(0, radius);
            //左上角圆弧
            path.quadTo(0, 0, radius, 0);
            //对整个画布剪裁成刚才绘制的图形形状
            canvas.clipPath(path);
        }
        // The image is drawn after clipPath, so the rounded shape applies to it.
        super.onDraw(canvas);
    }
}
