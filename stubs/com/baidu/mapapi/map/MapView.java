/*
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi), not served here. No map tiles can be
 * had, so it draws a plain grid with the overlays (circles, marker icons), the my-location dot and
 * the info window of its BaiduMap. Dragging pans the map and tapping reaches markers and the info
 * window, so the map's listeners are called as the app expects.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Pans only by one-finger drag and reacts to taps, unlike Baidu's MapView, which also zooms,
 * rotates and tilts by gesture; here zoom changes only through the map status.
 */
public class MapView extends FrameLayout {

    private final BaiduMap baiduMap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private boolean paused;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baiduMap = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F2EFE9"));
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    /**
     * Only records the flag and no zoom buttons are drawn, whereas Baidu's MapView shows or hides
     * its zoom controls.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    /**
     * Only sets the flag; onDraw never reads it and keeps drawing, whereas Baidu's MapView stops
     * rendering until onResume.
     */
    public void onPause() {
        paused = true;
    }

    /**
     * Only clears the map's overlays, whereas Baidu's MapView releases the map's resources here.
     */
    public void onDestroy() {
        baiduMap.clear();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    dragging = baiduMap.getUiSettings().isScrollGesturesEnabled();
                }
                if (dragging) {
                    // Moves the centre against the finger, as if the map were dragged.
                    Point centre = new Point((int) (getWidth() / 2f + lastX - event.getX()), (int) (getHeight() / 2f + lastY - event.getY()));
                    LatLng target = baiduMap.getProjection().fromScreenLocation(centre);
                    baiduMap.changeStatus(new MapStatusUpdate(new MapStatus(target, baiduMap.getMapStatus().zoom)), BaiduMap.REASON_GESTURE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    baiduMap.onTap(new Point((int) event.getX(), (int) event.getY()),
                            (int) (24 * getResources().getDisplayMetrics().density));
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0 || baiduMap.getMapStatus().target == null) {
            return;
        }
        Projection projection = baiduMap.getProjection();
        // A light grid stands in for the tiles.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#E0DCD2"));
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Overlay overlay : baiduMap.getOverlays()) {
            if (overlay instanceof Circle) {
                Circle circle = (Circle) overlay;
                if (circle.getCenter() == null) {
                    continue;
                }
                Point p = projection.toScreenLocation(circle.getCenter());
                float r = projection.metersToEquatorPixels(circle.getRadius());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(p.x, p.y, r, paint);
                if (circle.getStroke() != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(circle.getStroke().strokeWidth);
                    paint.setColor(circle.getStroke().color);
                    canvas.drawCircle(p.x, p.y, r, paint);
                }
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Point p = baiduMap.markerScreenPoint(marker);
                if (p == null) {
                    continue;
                }
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
                if (icon != null) {
                    // The icon stands on its point.
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }
        MyLocationData data = baiduMap.getLocationData();
        if (baiduMap.isMyLocationEnabled() && data != null) {
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#3385FF"));
            canvas.drawCircle(p.x, p.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
        InfoWindow window = baiduMap.getInfoWindow();
        if (window != null && window.position != null && window.bitmapDescriptor != null) {
            Bitmap bubble = window.bitmapDescriptor.getBitmap(getContext());
            if (bubble != null) {
                Point p = projection.toScreenLocation(window.position);
                canvas.drawBitmap(bubble, p.x - bubble.getWidth() / 2f, p.y + window.yOffset - bubble.getHeight(), null);
            }
        }
    }
}
