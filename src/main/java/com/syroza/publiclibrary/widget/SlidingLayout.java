/*
 * Wraps an activity's content so that a swipe from the left edge can push it off screen.
 * bindActivity moves the decor view's first child into this layout. onInterceptTouchEvent watches
 * each gesture and takes it over once it starts near the left edge and moves mostly right.
 * onTouchEvent then moves the content with the finger and, on release, either slides it out and
 * finishes the activity or slides it back. The down position recorded by the intercept step is
 * shared with onTouchEvent.
 */
package com.syroza.publiclibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe back: wraps the activity's content, and a drag from the left edge to the right moves the
 * screen along; let go past a third of the width and the activity closes.
 */
public class SlidingLayout extends FrameLayout {
    private Activity activity;
    private View content;
    private final int touchSlop;
    private final int edge;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean fromEdge;

    public SlidingLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The edge zone is 24 dp wide, for example 72 px at density 3.
        edge = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the activity's decor content into this layout.
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // With an empty decor there is nothing to move; content stays null, and onTouchEvent
        // passes every event on.
        if (decor.getChildCount() == 0) {
            return;
        }
        View child = decor.getChildAt(0);
        // A view can have only one parent, so it leaves the decor before joining this layout,
        // which then takes its place.
        decor.removeView(child);
        addView(child);
        content = child;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                fromEdge = downX < edge;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = Math.abs(ev.getY() - downY);
                // With a 24 px slop, a down at x 30 (inside a 72 px edge) followed by a move to x
                // 60 with 10 px of vertical change gives dx 30, which beats both, so the gesture
                // is taken and later events go to onTouchEvent.
                if (fromEdge && dx > touchSlop && dx > dy) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging || content == null) {
            return super.onTouchEvent(event);
        }
        // Measured from the original down point and floored at 0, so the content never moves left
        // of its place.
        float dx = Math.max(0, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The threshold is a third of the width: on a 1080 px layout the finger must
                // travel more than 360 px.
                if (dx > getWidth() / 3f && activity != null) {
                    content.animate().translationX(getWidth()).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                            // The content has already slid away, so the closing transition is
                            // switched off.
                            activity.overridePendingTransition(0, 0);
                        }
                    }).start();
                } else {
                    content.animate().translationX(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }
}
