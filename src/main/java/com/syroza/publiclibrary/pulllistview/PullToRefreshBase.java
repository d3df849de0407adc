/*
 * Turns vertical drags on the outer layout into a pull offset plus a three-step state for each
 * end, then hands the result to listeners and settles the offset with a short animation. A gesture
 * goes through onInterceptTouchEvent or onTouchEvent into startDragIfPulled, which fixes the end
 * being pulled. Each move then runs pullEvent, which scrolls and flips mHeaderState or
 * mFooterState between pull and release. onRelease either starts the refresh and notifies or
 * reverts, always ending in smoothScrollTo(getRestingScroll()). The touch path and the public
 * refresh calls share mHeaderRefreshing and mFooterRefreshing, and starting one end cancels the
 * other, so as written at most one end is refreshing.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.syroza.publiclibrary.utils.system.AppUIUtils;

/**
 * 下拉刷新、上拉加载的基类
 * <p>
 * A vertical LinearLayout: loading header, refreshable view, loading footer. Header and footer
 * sit just outside the visible area (negative margins) and come into sight while the content is
 * pulled (scrollTo). Pulling starts only at the top (or end) of the refreshable view and only
 * once a refresh listener is set; releasing past the header (footer) height starts the refresh
 * and reports it, and {@link #onRefreshComplete()} hides the row again.
 *
 * @param <T> 刷新控件类型
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 下拉刷新头部的模式，也是竖直方向的标记
     */
    static final int MODE_PULL_DOWN_TO_REFRESH = 17;
    /**
     * 底部模式：上拉加载
     */
    public static final int MODE_PULL_UP_TO_REFRESH = 33;
    /**
     * 底部模式：点击底部加载
     */
    public static final int MODE_CLICK_TO_REFRESH = 34;
    /**
     * 底部模式：滑到底部自动加载
     */
    public static final int MODE_AUTO_REFRESH = 36;

    // The content moves half the finger's distance.
    private static final float FRICTION = 2.0f;
    /**
     * Length in ms of the settle animation; with a frame posted about every 16 ms that is roughly
     * 13 steps.
     */
    private static final int SMOOTH_SCROLL_DURATION = 200;

    /**
     * 刷新监听器
     */
    public interface OnRefreshListener {
        void onHeaderRefresh();

        void onFooterRefresh();
    }

    /**
     * 刷新监听器，两者都设置时只回调这一个
     */
    public interface OnRefreshingListener {
        void onHeaderRefreshing();

        void onFooterRefreshing();
    }

    /**
     * 第一个view完全显示时的监听器
     */
    public interface OnFirstItemVisibleListener {
        void onFirstItemVisible();
    }

    /**
     * 最后一个view完全显示时的监听器
     */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * Pull distances that start a refresh: the measured heights of the header and footer rows.
     * Every list uses the same rows, so they are kept once.
     */
    static final class ScrollDistance {
        /**
         * Written by each instance's addLoadingHeaderView, so the most recently built list sets
         * the value all instances read.
         */
        static int mHeaderDistance;
        static int mFooterDistance;
    }

    protected T mRefreshableView;
    protected int mDirection = MODE_PULL_DOWN_TO_REFRESH;
    /**
     * Footer mode given to the constructor; only MODE_PULL_UP_TO_REFRESH gets a footer row outside
     * the list here.
     */
    protected int mFooterMode;

    // Header and footer rows outside the list; null when that end cannot be pulled.
    protected LoadingLayout mHeaderLayout, mFooterLayout;
    // Channel bar in the list and its copy that pops over the list once the first scrolls away.
    protected ChannelActionBar mHeaderStub, mPopStub;

    // 0 pull to refresh, 1 release to refresh, 2 refreshing
    protected int mHeaderState, mFooterState;
    /**
     * Read by addLoadingFooterView during construction, so later changes, including a subclass's
     * field initializers, never reach the footer row.
     */
    protected String mReleaselabel = "松开加载更多";
    protected String mPullUpLabel = "上拉加载更多";
    protected String refreshingLabel = "正在加载...";
    /**
     * Wall-clock time in ms at which the latest header refresh began.
     */
    protected long refreshingContinueTime;

    protected OnRefreshListener mOnRefreshListener;
    protected OnRefreshingListener mOnRefreshingListener;

    private boolean mHeaderRefreshing, mFooterRefreshing;
    /**
     * mPullingHeader says which end the current drag moves; it stays valid until the next drag
     * starts.
     */
    private boolean mIsBeingDragged, mPullingHeader;
    /**
     * mInitialMotionY is where the drag began, and the pull offset is measured from it.
     */
    private float mInitialMotionY, mLastMotionX, mLastMotionY;
    private int mTouchSlop;
    private SmoothScrollRunnable mSmoothScroll;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null, MODE_PULL_UP_TO_REFRESH);
    }

    /**
     * @param mode 底部模式，{@link #MODE_PULL_UP_TO_REFRESH}、{@link #MODE_CLICK_TO_REFRESH}
     *             或 {@link #MODE_AUTO_REFRESH}，其它值表示没有底部
     */
    public PullToRefreshBase(Context context, int mode) {
        super(context);
        init(context, null, mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, MODE_PULL_UP_TO_REFRESH);
    }

    /**
     * Runs from every constructor, so createRefreshableView and the add hooks are called while a
     * subclass is still being constructed, before its own field initializers run.
     */
    private void init(Context context, AttributeSet attrs, int mode) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Must be set before addLoadingFooterView, which reads it.
        mFooterMode = mode;
        // The refreshable view comes first: the header and footer hooks may add rows to it.
        mRefreshableView = createRefreshableView(context, attrs);
        // Header goes in at index 0 and the footer is appended, giving header, list, footer from
        // top to bottom.
        addLoadingHeaderView(context, this);
        addRefreshableView(context, mRefreshableView);
        addLoadingFooterView(context, this);
    }

    /**
     * 创建刷新控件
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 刷新控件是否滑到顶部，可以下拉
     */
    protected abstract boolean isReadyForPullDown();

    /**
     * 刷新控件是否滑到底部，可以上拉
     */
    protected abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected void addRefreshableView(Context context, T refreshableView) {
        // Height 0 with weight 1 gives the list all space left over; the header and footer margins
        // cancel their heights, e.g. a 60 px header with a -60 px margin takes no room.
        addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    protected void addLoadingHeaderView(Context context, View headerContainer) {
        if (headerContainer instanceof ViewGroup) {
            mHeaderLayout = new LoadingLayout(context, MODE_PULL_DOWN_TO_REFRESH);
            // Measured before layout so its height is known now, for the margin and the pull
            // threshold.
            measureView(mHeaderLayout);
            ScrollDistance.mHeaderDistance = mHeaderLayout.getMeasuredHeight();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Places the row just above the top edge; scrollTo(0, -60) for a 60 px header brings
            // it fully into sight.
            lp.topMargin = -ScrollDistance.mHeaderDistance;
            ((ViewGroup) headerContainer).addView(mHeaderLayout, 0, lp);
        }
    }

    protected void removeLoadingHeaderView() {
        if (null != mHeaderLayout) {
            // Nulling the field also stops pulling at the top, because startDragIfPulled and
            // getRestingScroll check it for null.
            removeView(mHeaderLayout);
            mHeaderLayout = null;
        }
    }

    protected void addLoadingFooterView(Context context, View footerContainer) {
        // Only the pull-up mode has a footer outside the list.
        if (mFooterMode == MODE_PULL_UP_TO_REFRESH && footerContainer instanceof ViewGroup) {
            mFooterLayout = new LoadingLayout(context, MODE_PULL_UP_TO_REFRESH, mReleaselabel, mPullUpLabel, refreshingLabel);
            measureView(mFooterLayout);
            // The footer height is both its hidden margin and the upward pull needed to start
            // loading.
            ScrollDistance.mFooterDistance = mFooterLayout.getMeasuredHeight();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = -ScrollDistance.mFooterDistance;
            ((ViewGroup) footerContainer).addView(mFooterLayout, lp);
        }
    }

    protected void removeLoadingFooterView() {
        if (null != mFooterLayout) {
            removeView(mFooterLayout);
            mFooterLayout = null;
        }
    }

    protected void measureView(View view) {
        AppUIUtils.measureView(view);
    }

    /**
     * Either listener is enough to enable dragging; with both null, touches pass straight to
     * children.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnRefreshingListener(OnRefreshingListener listener) {
        mOnRefreshingListener = listener;
    }

    /**
     * 设置频道栏：header 放在列表里，pop 在前者滑出后盖在列表上
     */
    public void setHeaderStub(ChannelActionBar header, ChannelActionBar pop) {
        mHeaderStub = header;
        mPopStub = pop;
    }

    public boolean isHeaderRefreshing() {
        return mHeaderRefreshing;
    }

    public boolean isFooterRefreshing() {
        return mFooterRefreshing;
    }

    protected boolean isAutoUPRefreshMode() {
        return mFooterMode == MODE_AUTO_REFRESH;
    }

    protected boolean isHeaderWithPopMode() {
        return null != mHeaderStub && null != mPopStub;
    }

    /**
     * 0 no channel bar in the list, 1 scrolled past it, 2 it is in sight.
     */
    protected int getListHeaderState() {
        // The base returns 0, so unless overridden refreshStubView only ever hides the pop copy.
        return 0;
    }

    public boolean isReadyForPop() {
        return false;
    }

    /**
     * Puts the pop copy over the refreshable view; true when it was added.
     */
    protected boolean setStubAsPop() {
        return false;
    }

    /**
     * Shows the pop copy of the channel bar once the bar in the list is out of sight, and hides it
     * when the bar comes back.
     */
    protected void refreshStubView() {
        if (!isHeaderWithPopMode()) {
            return;
        }
        int state = getListHeaderState();
        // State 1 always shows the pop copy; state 2 shows it only when isReadyForPop agrees.
        if (state == 1 || (state == 2 && isReadyForPop())) {
            // Acts only on a change of view state, so repeated calls while scrolling do not add or
            // show the copy again.
            if (mPopStub.getViewState() != ChannelActionBar.VIEW_VISIABLE) {
                setStubAsPop();
                mPopStub.showPopView();
                mPopStub.setViewState(ChannelActionBar.VIEW_VISIABLE);
            }
        } else if (mPopStub.getViewState() == ChannelActionBar.VIEW_VISIABLE) {
            mPopStub.hidePopView();
            mPopStub.setViewState(ChannelActionBar.VIEW_INVISIABLE);
        }
    }

    protected void backToTop() {
        if (null != mRefreshableView) {
            // Scrolls the refreshable view's own content, not this layout's pull offset.
            mRefreshableView.scrollTo(0, 0);
        }
    }

    public void setFooterText(String lable) {
        if (null != mFooterLayout) {
            mFooterLayout.setInternalText(lable);
        }
    }

    /**
     * 开始刷新被点击的那一端（头部或底部）并通知监听器
     */
    protected void performRefreshing(View view) {
        if (!hasRefreshListener()) {
            return;
        }
        // Any view other than the header row, null included, starts the footer.
        if (view != null && view == mHeaderLayout) {
            if (!mHeaderRefreshing) {
                setHeaderRefreshing();
                notifyRefresh(true);
            }
        } else if (!mFooterRefreshing) {
            setFooterRefreshing();
            notifyRefresh(false);
        }
        // Settles so the row now refreshing stays in sight.
        smoothScrollTo(getRestingScroll());
    }

    protected void setFooterRefreshing() {
        mFooterRefreshing = true;
        mFooterState = 2;
        onFooterRefreshing();
    }

    private void setHeaderRefreshing() {
        mHeaderRefreshing = true;
        mHeaderState = 2;
        onHeaderRefreshing();
    }

    protected void cancelHeaderRefreshing() {
        mHeaderRefreshing = false;
        onHeadrReset();
    }

    protected void cancelFooterRefreshing() {
        // A cancelled load did not succeed; the footer shows so and can be loaded again.
        mFooterRefreshing = false;
        // Passes loadMore true and isSucc false, which lands in resetFailed.
        onFooterReset(true, false, true);
    }

    /**
     * 刷新完成，收起刷新中的头部或底部
     */
    public void onRefreshComplete() {
        // Both ends are checked, so one call ends whichever is refreshing.
        if (mHeaderRefreshing) {
            mHeaderRefreshing = false;
            onHeadrReset();
        }
        if (mFooterRefreshing) {
            mFooterRefreshing = false;
            onFooterReset(true, true, true);
        }
    }

    protected void onHeaderPullToRefresh() {
        // States are compared in pullEvent so the row callbacks fire only when the pull crosses
        // the threshold.
        mHeaderState = 0;
        if (null != mHeaderLayout) {
            mHeaderLayout.pullToRefresh();
        }
    }

    protected void onHeaderReleasToRefresh() {
        mHeaderState = 1;
        if (null != mHeaderLayout) {
            mHeaderLayout.releaseToRefresh();
        }
    }

    protected void onFooterPullToRefresh() {
        mFooterState = 0;
        if (null != mFooterLayout) {
            mFooterLayout.pullToRefresh();
        }
    }

    protected void onFooterReleasToRefresh() {
        mFooterState = 1;
        if (null != mFooterLayout) {
            mFooterLayout.releaseToRefresh();
        }
    }

    protected void onHeaderRefreshing() {
        // Starting the header cancels a running footer load, which is then reported as failed.
        if (mFooterRefreshing) {
            cancelFooterRefreshing();
        }
        refreshingContinueTime = System.currentTimeMillis();
        if (null != mHeaderLayout) {
            mHeaderLayout.setVisibility(View.VISIBLE);
            mHeaderLayout.refreshing();
        }
    }

    protected void onFooterRefreshing() {
        if (mHeaderRefreshing) {
            cancelHeaderRefreshing();
        }
        if (null != mFooterLayout) {
            mFooterLayout.setVisibility(View.VISIBLE);
            mFooterLayout.refreshing();
        }
    }

    protected void onHeadrReset() {
        mHeaderState = 0;
        if (null != mHeaderLayout) {
            mHeaderLayout.setVisibility(View.VISIBLE);
            mHeaderLayout.reset();
        }
        // If the footer is still refreshing, getRestingScroll keeps it in sight instead of
        // returning to 0.
        smoothScrollTo(getRestingScroll());
    }

    /**
     * @param loadMore      false when there is no more to load
     * @param isSucc        whether the load succeeded
     * @param footerVisible with no more to load, whether the footer still shows the end mark
     */
    protected void onFooterReset(boolean loadMore, boolean isSucc, boolean footerVisible) {
        mFooterState = 0;
        if (null != mFooterLayout) {
            mFooterLayout.setVisibility(View.VISIBLE);
            // Three outcomes: loadMore false shows the end mark (hidden when footerVisible is
            // false), success resets, and failure shows the failed state.
            if (!loadMore) {
                mFooterLayout.resetOver();
                if (!footerVisible) {
                    mFooterLayout.setInvisible();
                }
            } else if (isSucc) {
                mFooterLayout.reset();
            } else {
                mFooterLayout.resetFailed();
            }
        }
        smoothScrollTo(getRestingScroll());
    }

    private boolean hasRefreshListener() {
        return null != mOnRefreshingListener || null != mOnRefreshListener;
    }

    private void notifyRefresh(boolean header) {
        // When both listeners are set, only mOnRefreshingListener is told.
        if (null != mOnRefreshingListener) {
            if (header) {
                mOnRefreshingListener.onHeaderRefreshing();
            } else {
                mOnRefreshingListener.onFooterRefreshing();
            }
        } else if (null != mOnRefreshListener) {
            if (header) {
                mOnRefreshListener.onHeaderRefresh();
            } else {
                mOnRefreshListener.onFooterRefresh();
            }
        }
    }

    /**
     * Scroll to rest at: the refreshing header or footer row kept in sight, otherwise 0.
     */
    private int getRestingScroll() {
        // Header is checked first; e.g. header 60 and footer 50 give -60 while the header
        // refreshes, 50 while the footer does, else 0, and a hidden row is not kept in sight.
        if (mHeaderRefreshing && null != mHeaderLayout && mHeaderLayout.getVisibility() == View.VISIBLE) {
            return -ScrollDistance.mHeaderDistance;
        }
        if (mFooterRefreshing && null != mFooterLayout && mFooterLayout.getVisibility() == View.VISIBLE) {
            return ScrollDistance.mFooterDistance;
        }
        return 0;
    }

    /**
     * Starts a drag once the finger has moved past the touch slop towards an end that can be
     * pulled: down at the top for the header, up at the end for the footer.
     */
    private boolean startDragIfPulled(MotionEvent ev) {
        if (!hasRefreshListener()) {
            return false;
        }
        // Positive dy means the finger moved down since the last recorded position.
        final float dy = ev.getY() - mLastMotionY;
        final float dx = ev.getX() - mLastMotionX;
        // The move must pass the slop and be more vertical than horizontal; e.g. slop 8, dy 10, dx
        // 12 is no drag, so sideways gestures stay with the children.
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            if (dy > 0 && null != mHeaderLayout && !mHeaderRefreshing && isReadyForPullDown()) {
                mPullingHeader = true;
                mIsBeingDragged = true;
            } else if (dy < 0 && null != mFooterLayout && !mFooterRefreshing && isReadyForPullUp()) {
                mPullingHeader = false;
                mIsBeingDragged = true;
            }
            if (mIsBeingDragged) {
                // Restarting from this point keeps the slop distance out of the offset, and
                // stopping the settle animation keeps it from fighting the finger.
                mInitialMotionY = mLastMotionY = ev.getY();
                if (null != mSmoothScroll) {
                    mSmoothScroll.stop();
                }
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Disabled or without a listener, no touch is ever taken from the children.
        if (!isEnabled() || !hasRefreshListener()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                // A new gesture always begins undragged.
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child, which then gets
        // ACTION_CANCEL.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !hasRefreshListener()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch.
                mLastMotionX = ev.getX();
                mLastMotionY = ev.getY();
                // Claims the gesture only if an end can be pulled, since otherwise no further
                // events of it arrive here.
                return isReadyForPullDown() || isReadyForPullUp();
            case MotionEvent.ACTION_MOVE:
                // startDragIfPulled is checked here too, because with no child handling the touch
                // the intercept path never runs.
                if (mIsBeingDragged || startDragIfPulled(ev)) {
                    mLastMotionY = ev.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        if (mPullingHeader) {
            // E.g. drag starting at y 100, finger at 260: min(-160, 0) / 2 = -80, and with a 60 px
            // header 80 >= 60 flips to release; moving above the start clamps to 0.
            final int newScroll = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            scrollTo(0, newScroll);
            if (-newScroll >= ScrollDistance.mHeaderDistance) {
                if (mHeaderState != 1) {
                    onHeaderReleasToRefresh();
                }
            } else if (mHeaderState != 0) {
                onHeaderPullToRefresh();
            }
        } else {
            // E.g. drag starting at y 500, finger at 380: max(120, 0) / 2 = 60, compared with the
            // footer height.
            final int newScroll = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
            scrollTo(0, newScroll);
            if (newScroll >= ScrollDistance.mFooterDistance) {
                if (mFooterState != 1) {
                    onFooterReleasToRefresh();
                }
            } else if (mFooterState != 0) {
                onFooterPullToRefresh();
            }
        }
    }

    private void onRelease() {
        // Refreshes only if the pull ended past the threshold; otherwise that end goes back to its
        // pull state and the offset settles to rest.
        if (mPullingHeader && mHeaderState == 1) {
            setHeaderRefreshing();
            notifyRefresh(true);
        } else if (!mPullingHeader && mFooterState == 1) {
            setFooterRefreshing();
            notifyRefresh(false);
        } else if (mPullingHeader) {
            onHeaderPullToRefresh();
        } else {
            onFooterPullToRefresh();
        }
        smoothScrollTo(getRestingScroll());
    }

    private void smoothScrollTo(int y) {
        // A new target cancels the animation in flight.
        if (null != mSmoothScroll) {
            mSmoothScroll.stop();
            mSmoothScroll = null;
        }
        // Nothing is posted when the layout already sits at the target.
        if (getScrollY() != y) {
            // Starts from the current offset, wherever the drag or an earlier animation left it.
            mSmoothScroll = new SmoothScrollRunnable(getScrollY(), y);
            post(mSmoothScroll);
        }
    }

    private final class SmoothScrollRunnable implements Runnable {
        private final Interpolator mInterpolator = new DecelerateInterpolator();
        private final int mFrom, mTo;
        private long mStartTime = -1;
        private boolean mStopped;

        SmoothScrollRunnable(int from, int to) {
            mFrom = from;
            mTo = to;
        }

        @Override
        public void run() {
            if (mStopped) {
                return;
            }
            final long now = SystemClock.uptimeMillis();
            // The clock starts at the first frame, not when the runnable was posted.
            if (mStartTime < 0) {
                mStartTime = now;
            }
            // E.g. 100 ms in gives t 0.5, decelerated to 0.75, so a move from -60 to 0 is at -15.
            final float t = Math.min(1f, (now - mStartTime) / (float) SMOOTH_SCROLL_DURATION);
            scrollTo(0, Math.round(mFrom + (mTo - mFrom) * mInterpolator.getInterpolation(t)));
            if (t < 1f) {
                // Frames repeat until t reaches 1, and that last frame lands exactly on mTo.
                postDelayed(this, 16);
            }
        }

        void stop() {
            mStopped = true;
            // The flag covers a run already under way; removeCallbacks drops the frame still
            // queued.
            removeCallbacks(this);
        }
    }
}
