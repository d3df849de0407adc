/*
 * Stand-in for HiveDrawable of the jack.hive honeycomb library (its HivePositionInfo is in the
 * tree; this class is not, and the library is not served). Draws a bitmap cut to a hexagon, with a
 * grey hexagon when there is no bitmap yet.
 */
package jack.hive;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class HiveDrawable extends Drawable {

    /** Corners at top and bottom. */
    public static final int VERTICAL = 0;
    /** Corners at left and right. */
    public static final int HORIZONTAL = 1;

    private final int orientation;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HiveDrawable(int orientation, Bitmap bitmap) {
        this.orientation = orientation;
        this.bitmap = bitmap;
        if (bitmap != null) {
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            paint.setColor(Color.LTGRAY);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildPath(bounds);
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // Centre-crop the bitmap into the bounds.
            float s = Math.max((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
            Matrix m = new Matrix();
            m.setScale(s, s);
            m.postTranslate(bounds.left + (bounds.width() - bitmap.getWidth() * s) / 2f,
                    bounds.top + (bounds.height() - bitmap.getHeight() * s) / 2f);
            paint.getShader().setLocalMatrix(m);
        }
    }

    private void buildPath(Rect b) {
        path.reset();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float r = Math.min(b.width(), b.height()) / 2f;
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i + (orientation == VERTICAL ? 30 : 0));
            float x = cx + (float) (r * Math.sin(angle));
            float y = cy - (float) (r * Math.cos(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap != null ? bitmap.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getHeight() : -1;
    }
}
