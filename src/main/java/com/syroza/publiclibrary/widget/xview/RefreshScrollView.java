/*
 * A ScrollView whose single child is a vertical stack of a header hint, the caller's page and a
 * footer hint. onTouchEvent grows the header as the user drags down from the top and, on release
 * past half of pullDistance, calls startRefresh. startRefresh holds the header open and fires
 * onRefresh until stopRefresh collapses it. onScrollChanged shows the footer and fires onLoadMore
 * when a downward scroll reaches it, and the footer stays until stopLoadMore. The refreshing and
 * loading flags stop each callback from firing again during its own wait, and a running refresh
 * also holds back load-more.
 */
package com.syroza.publiclibrary.widget.xview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A ScrollView with pull-to-refresh at its top and load-more at its bottom. The page is handed in
 * with setView; the listener hears onRefresh when the header is pulled down far enough and let go,
 * and onLoadMore when the bottom is reached. stopRefresh/stopLoadMore end the waiting.
 */
public class RefreshScrollView extends ScrollView {
    /**
     * Sets pullDistance; the header releases for a refresh at half of it, for example 90 px at
     * density 3.
     */
    private static final int PULL_DISTANCE_DP = 60;

    public interface IXScrollViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface ScrollViewListener {
        void onScrollChanged(RefreshScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private LinearLayout layout;
    private TextView header;
    private TextView footer;
    private LinearLayout contentLayout;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing;
    private boolean loading;
    private float lastY = -1;
    private int pullDistance;
    private IXScrollViewListener listener;
    private ScrollViewListener scrollViewListener;

    public RefreshScrollView(Context context) {
        super(context);
        init(context);
    }

    public RefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RefreshScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Stretches the stack to at least the view's height, so a short page still fills it.
        setFillViewport(true);
        pullDistance = (int) (PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        header = hint(context, "下拉刷新");
        // Height 0 hides the header without removing it, so a pull can grow it again.
        header.setHeight(0);
        footer = hint(context, "正在加载…");
        footer.setVisibility(GONE);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView hint(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(text);
        return tv;
    }

    /**
     * The page to scroll.
     */
    public void setView(View content) {
        // The content area holds one page: earlier ones are removed, and the new view is detached
        // from any old parent because a view can have only one.
        contentLayout.removeAllViews();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        contentLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            header.setHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            footer.setVisibility(GONE);
        }
    }

    public void setIXScrollViewListener(IXScrollViewListener listener) {
        this.listener = listener;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void stopRefresh() {
        refreshing = false;
        header.setText("下拉刷新");
        header.setHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /**
     * Starts a refresh as if the header had been pulled.
     */
    public void startRefresh() {
        // Returns early while refresh is disabled or already running, so a second call cannot fire
        // onRefresh twice.
        if (!pullRefreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        header.setText("正在刷新…");
        // The header stays open at the release height until stopRefresh.
        header.setHeight(pullDistance / 2);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A child may have consumed the down event, so the first move seen here sets the
                // start point; up and cancel reset it to -1.
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                // dy is measured from the start of the drag, not from the previous move, since
                // lastY is not updated here.
                float dy = ev.getRawY() - lastY;
                if (pullRefreshEnable && !refreshing && getScrollY() == 0 && dy > 0) {
                    // The header grows at half the finger's travel: a 180 px drag opens it 90 px,
                    // which is the release height at density 3, and the hint text switches.
                    int h = (int) (dy / 2);
                    header.setHeight(h);
                    header.setText(h >= pullDistance / 2 ? "松开刷新" : "下拉刷新");
                    // Consuming the move keeps the ScrollView from scrolling while the header is
                    // being pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnable && !refreshing) {
                    // Compares the header's laid-out height with the release height.
                    if (header.getHeight() >= pullDistance / 2) {
                        startRefresh();
                    } else {
                        header.setHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
        // Fires only on a downward scroll whose visible bottom (t plus the view height) reaches
        // the top of the footer: with a 2000 px stack, an 800 px view and a 0 px footer, at t
        // 1200.
        if (pullLoadEnable && !loading && !refreshing && t > oldt
                && t + getHeight() >= layout.getHeight() - footer.getHeight()) {
            loading = true;
            footer.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }
}
