/*
 * Wraps an AbsListView, held as mRefreshableView, in a FrameLayout holder and makes this view the
 * list's scroll listener. Each scroll event goes first to an optional delegate, then may fire the
 * first-item and last-item callbacks, and records the last visible position and total count.
 * onScrollStateChanged reads those recorded values to start a footer refresh in auto mode once the
 * end is reached. Pull-down and pull-up readiness are worked out from the list's child positions.
 * setEmptyView and setStubAsPop put their views into the holder that addRefreshableView creates.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 列表视图
 *
 * @param <T> 列表类型
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView>
        extends PullToRefreshBase<T> implements AbsListView.OnScrollListener {

    /**
     * The firstVisibleItem at which the last-item callback last fired. Starting at -1 lets the
     * first arrival at the end fire, and later scroll events with the same first item do not
     * repeat the callback.
     */
    private int mLastSavedFirstVisibleItem = -1; // 保存的第一个的位置，用来判断是否滑到最底
    /**
     * Written only through setLastItemVisible; isReadyForPullUp ORs it with the measured check, so
     * a subclass can declare pull-up readiness itself.
     */
    private boolean isLastItemVisible = false; // 最后一个标记是否完全出现
    /**
     * firstVisibleItem + visibleItemCount from the latest onScroll; onScrollStateChanged compares
     * it with lastTotalItemCount.
     */
    protected int lastVisiablePosition = Integer.MIN_VALUE + 1;
    /**
     * Both counters start at the same value, so before any onScroll the >= test in
     * onScrollStateChanged already passes.
     */
    protected int lastTotalItemCount = Integer.MIN_VALUE + 1;

    /**
     * 滑动状态监听器
     */
    private AbsListView.OnScrollListener mOnScrollListener;

    /**
     * 当第一个view完全显示时事件监听器
     */
    private PullToRefreshBase.OnFirstItemVisibleListener mOnFirstItemVisibleListener;

    /**
     * 当最后一个view完全显示时事件监听器
     */
    private PullToRefreshBase.OnLastItemVisibleListener mOnLastItemVisibleListener;

    /**
     * 空视图
     */
    private View mEmptyView;

    /**
     * 刷新控件持有者
     */
    private FrameLayout mRefreshableViewHolder;

    /**
     * 构造器
     *
     * @param context 安卓上下文
     */
    public PullToRefreshAdapterViewBase(Context context) {
        // The super constructor must already have created mRefreshableView. Callers who want
        // scroll events should use this class's setOnScrollListener: setting a listener on the
        // list directly would replace this view and stop every check below.
        super(context);
        ((AbsListView) mRefreshableView).setOnScrollListener(this);
    }

    /**
     * 构造器
     *
     * @param context 安卓上下文
     * @param mode    模式
     */
    public PullToRefreshAdapterViewBase(Context context, int mode) {
        super(context, mode);
        ((AbsListView) mRefreshableView).setOnScrollListener(this);
    }

    /**
     * 构造器
     *
     * @param context 安卓上下文
     * @param attrs   属性集
     */
    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((AbsListView) mRefreshableView).setOnScrollListener(this);
    }

    /**
     * 滑动监听器
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount) {
        // The delegate sees each event before the visibility callbacks run.
        if (null != mOnScrollListener) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // Fires on every scroll event while position 0 is the first visible item, not just once.
        if (firstVisibleItem == 0 && null != mOnFirstItemVisibleListener) {
            mOnFirstItemVisibleListener.onFirstItemVisible();
        }

        // 确保是最后一个出现以绑定事件
        if (null != mOnLastItemVisibleListener && visibleItemCount > 0) {
            // Example: first 10, visible 5, total 15 gives 15 == 15, so the callback fires and 10
            // is saved. A later event with first still 10 is skipped until the first visible item
            // changes.
            if (firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != mLastSavedFirstVisibleItem) {
                mLastSavedFirstVisibleItem = firstVisibleItem;
                mOnLastItemVisibleListener.onLastItemVisible();
            }
        }

        // Saved even when no listeners are set, so the auto footer check below always has fresh
        // values.
        lastVisiablePosition = firstVisibleItem + visibleItemCount;
        lastTotalItemCount = totalItemCount;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Runs on every state change, not only on idle. Here isRefreshFooterInList returns false,
        // so only a subclass that overrides it enables this branch.
        if (isAutoUPRefreshMode() && !isFooterRefreshing() && isRefreshFooterInList()) {
            // Example: after onScroll with first 10, visible 5 and total 15, the values are 15 >=
            // 15 and a footer refresh starts.
            if (lastVisiablePosition >= lastTotalItemCount) {
                // mOnRefreshingListener takes precedence, so at most one listener is called.
                // setFooterRefreshing runs before the callback in both branches.
                if (mOnRefreshingListener != null) {
                    Log.i("Refresh", "onScrollStateChanged");
                    setFooterRefreshing();
                    mOnRefreshingListener.onFooterRefreshing();
                } else if (mOnRefreshListener != null) {
                    setFooterRefreshing();
                    mOnRefreshListener.onFooterRefresh();
                }

            }
        }
        // The stub view is refreshed only once scrolling has stopped.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            refreshStubView();
        }
        if (null != mOnScrollListener) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * 设置空视图
     *
     * @param newEmptyView 空视图
     */
    public final void setEmptyView(View newEmptyView) {
        // The old empty view is taken out of the holder first, so the holder never carries two.
        // Passing null only removes the current one.
        if (null != mEmptyView) {
            mRefreshableViewHolder.removeView(mEmptyView);
        }

        if (null != newEmptyView) {
            // A clickable view consumes touches, so taps on the empty view do not reach the list
            // beneath it in the holder.
            newEmptyView.setClickable(true);

            // A View can have only one parent, and addView throws if the view is still attached
            // elsewhere.
            ViewParent newEmptyViewParent = newEmptyView.getParent();
            if (null != newEmptyViewParent && newEmptyViewParent instanceof ViewGroup) {
                ((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
            }

            mRefreshableViewHolder.addView(newEmptyView, ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);

            // A list that implements EmptyViewMethodAccessor receives the view through
            // setEmptyViewInternal instead of AbsListView.setEmptyView.
            if (mRefreshableView instanceof EmptyViewMethodAccessor) {
                ((EmptyViewMethodAccessor) mRefreshableView).setEmptyViewInternal(newEmptyView);
            } else {
                ((AbsListView) mRefreshableView).setEmptyView(newEmptyView);
            }
            mEmptyView = newEmptyView;
        }
    }

    /**
     * 设置 OnFirstItemVisibleListener 事件监听器.
     *
     * @param listener 第一个view出现时的监听器.
     */
    public final void setOnFirstItemVisibleListener(PullToRefreshBase.OnFirstItemVisibleListener listener) {
        mOnFirstItemVisibleListener = listener;
    }

    /**
     * 设置 OnLastItemVisibleListener 事件监听器.
     *
     * @param listener 最后一个view出现时的监听器.
     */
    public final void setOnLastItemVisibleListener(PullToRefreshBase.OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }

    /**
     * 设置 OnScrollListener 滑动监听器.
     *
     * @param listener 滑动监听器.
     */
    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void addRefreshableView(Context context, T refreshableView) {
        // The FrameLayout lets the empty view and the pop stub overlay the list inside the same
        // box.
        mRefreshableViewHolder = new FrameLayout(context);
        mRefreshableViewHolder.addView(refreshableView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

        // 增加刷新views
        if (mDirection == 17) {
            // When mDirection is 17, height 0 with weight 1 makes the holder take the remaining
            // height of this LinearLayout. Otherwise width 0 with weight 1 makes it take the
            // remaining width.
            addView(mRefreshableViewHolder, new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, 0, 1.0f));
        } else {
            addView(mRefreshableViewHolder, new LinearLayout.LayoutParams(0,
                    LayoutParams.FILL_PARENT, 1.0f));
        }
    }

    /**
     * Adds mPopStub only when the holder and the stub exist and the stub's id is not already found
     * in the holder, so repeated calls do not add it twice. bringChildToFront draws it over the
     * list. Returns whether it was added.
     */
    protected boolean setStubAsPop() {
        if (null != mRefreshableViewHolder && null != mPopStub &&
                mRefreshableViewHolder.findViewById(mPopStub.getId()) == null) {
            mRefreshableViewHolder.addView(mPopStub, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mRefreshableViewHolder.bringChildToFront(mPopStub);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return isFirstItemVisible();
    }

    @Override
    protected boolean isReadyForPullUp() {
        // True when the measured check passes or when a subclass has set the flag.
        return isLastItemVisible() || isLastItemVisible;
    }

    /**
     * 判断第一个是否完全显示
     *
     * @return true表示完全显示，false不是完全显示
     */
    public boolean isFirstItemVisible() {
        // The top of child 0 is in list coordinates, and the list's getTop is in holder
        // coordinates.
        if (0 == ((AbsListView) mRefreshableView).getFirstVisiblePosition()) {
            final View firstVisibleChild = ((AbsListView) mRefreshableView).getChildAt(0);

            if (null != firstVisibleChild) {
                return firstVisibleChild.getTop() >= ((AbsListView) mRefreshableView).getTop();
            }
        }
        return false;
    }

    protected boolean isRefreshFooterInList() {
        return false;
    }

    /**
     * 判断最后一个是否完全显示
     *
     * @return true表示完全显示，false不是完全显示
     */
    private boolean isLastItemVisible() {
        // getNumberInternalViews defaults to 0 headers + 1 footer = 1, so a list whose count is
        // only its internal views counts as fully shown.
        final int count = ((AbsListView) mRefreshableView).getCount();
        final int lastVisiblePosition = ((AbsListView) mRefreshableView).getLastVisiblePosition();

        // Example: count 21 with 1 footer needs lastVisiblePosition >= 19, the last data row.
        if (count == this.getNumberInternalViews()) {
            return true;
        } else if (lastVisiblePosition >= count - 1 - getNumberInternalFooterViews()) {
            // 拿到最后一个View
            final int childIndex = lastVisiblePosition
                    - ((AbsListView) mRefreshableView).getFirstVisiblePosition();

            // Subtracting the first visible position turns an adapter position into a child index.
            // Example: first 15, last 19 gives child 4.
            final View lastVisibleChild = ((AbsListView) mRefreshableView).getChildAt(childIndex);

            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= ((AbsListView) mRefreshableView).getBottom();
            }
        }

        return false;
    }

    /**
     * Subclasses override the two counts below to match the rows they insert into the list.
     */
    protected int getNumberInternalViews() {
        return getNumberInternalHeaderViews() + getNumberInternalFooterViews();
    }

    //返回刷新头的数量
    protected int getNumberInternalHeaderViews() {
        return 0;
    }

    //返回刷新尾的数量
    protected int getNumberInternalFooterViews() {
        return 1;
    }

    /**
     * The value is read only by isReadyForPullUp.
     */
    protected void setLastItemVisible(boolean islastItemVisible) {
        this.isLastItemVisible = islastItemVisible;
    }

    @Override
    public abstract ContextMenu.ContextMenuInfo getContextMenuInfo();
}
