/*
 * Adapts the adapter-view base to ListView by putting LoadingLayout rows into the list itself, as
 * a header and a footer, and driving them from the base class's pull, release, refreshing and
 * reset hooks while keeping mHeaderState and mFooterState in step. mFooterMode decides how the
 * footer row is built and whether clicking it starts a refresh. These rows are added only while
 * getAdapter() is null, so they appear only if the add hooks run before an adapter is set. Other
 * methods insert header stubs, report header position state and move the list's selection.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.syroza.publiclibrary.R;

public abstract class PullToRefreshHandleViewBase<T extends ListView> extends PullToRefreshAdapterViewBase<T> {

    /**
     * Rows inside the list, separate from mHeaderLayout and mFooterLayout. The refreshing hooks
     * hide the layout and show the row.
     */
    protected LoadingLayout mHeaderView,//下拉刷新header
            mFooterView;//上拉加载footer

    /**
     * Constructor that can be called from Java, without the use of XML attributes.
     *
     * @param context - Context to create view with
     */
    public PullToRefreshHandleViewBase(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshHandleViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHandleViewBase(Context context) {
        super(context);
    }

    public boolean setStubAsHeader() {
        // Allowed on SDK 11 and above, or on older versions only while no adapter is set. The stub
        // is added once, found by id, but resetViewState runs on every successful call, and true
        // is returned even when the stub was already present.
        if (null != mRefreshableView && null != mHeaderStub && (Build.VERSION.SDK_INT >= 11 || mRefreshableView.getAdapter() == null)) {
            if (mRefreshableView.findViewById(mHeaderStub.getId()) == null) {
                mRefreshableView.addHeaderView(mHeaderStub);
            }
            mHeaderStub.resetViewState(mRefreshableView);
            return true;
        }
        return false;
    }

    public boolean setStubAsHeader(View mChild) {
        // Same checks as above for any view, without resetting a state.
        if (null != mRefreshableView && mChild != null && (Build.VERSION.SDK_INT >= 11 || mRefreshableView.getAdapter() == null)) {
            if (mRefreshableView.findViewById(mChild.getId()) == null) {
                mRefreshableView.addHeaderView(mChild);
            }
            return true;
        }
        return false;
    }

    public boolean removeHead(View child) {
        return mRefreshableView.removeHeaderView(child);
    }

    /**
     * Returns -1 unless pop-header mode is on and mHeaderStub reports being added. Example: with 2
     * header views, true gives 2 and false gives 0.
     */
    public int getChannelFirstIndex(boolean mState) {
        int mIndex = -1;
        if (isHeaderWithPopMode() && null != mHeaderStub && mHeaderStub.isAdded()) {
            if (mState) {
                mIndex = mRefreshableView.getHeaderViewsCount();
            } else {
                mIndex = 0;
            }
        }
        return mIndex;
    }

    @Override
    protected int getListHeaderState() {
        // Returns 0 when the stub is not in the list, 2 when the first visible position is at or
        // above the channel index, and 1 otherwise. Example: with 2 headers, a first visible
        // position of 1 gives 2 and 5 gives 1. Outside pop mode the index is -1, so the result is
        // 1.
        if (null != mRefreshableView && null != mHeaderStub && mRefreshableView.findViewById(mHeaderStub.getId()) != null) {
            if (mRefreshableView.getFirstVisiblePosition() <= getChannelFirstIndex(true)) {
                return 2;
            } else {
                return 1;
            }
        }
        return 0;
    }

    public int getChildrenIndex(View view) {
        if (mRefreshableView != null && null != view) {
            // getChildAt only covers attached children and gives null beyond them, so the result
            // is an index among the visible children, or -1.
            for (int i = 0; i < mRefreshableView.getCount(); i++) {
                if (view == mRefreshableView.getChildAt(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean isReadyForPop() {
        // Not ready only when the stub is added, the list is within headerCount + 1 rows of the
        // top and child 0 still shows at least the stub's fit height. Example: top -50 with fit
        // height 40 gives -10 < 0, so the result is true; top -30 gives 10, so it is false.
        if (mHeaderStub.isAdded()) {
            if (mRefreshableView.getFirstVisiblePosition() <= mRefreshableView.getHeaderViewsCount() + 1) {
                final View mChild = mRefreshableView.getChildAt(0);
                if (null == mChild || mChild.getTop() + mHeaderStub.getFitHeight() < 0) {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void addLoadingHeaderView(Context context, View headerContainer) {
        super.addLoadingHeaderView(context, headerContainer);
        if (null != headerContainer) {
            // Built hidden with id pull_header_view, which removeLoadingHeaderView looks up later.
            mHeaderView = new LoadingLayout(context, 17);
            mHeaderView.setId(R.id.pull_header_view);
            mHeaderView.setVisibility(View.GONE);
            if (null != mRefreshableView && mRefreshableView.getAdapter() == null) {
                mRefreshableView.addHeaderView(mHeaderView);
            }
        }
    }

    @Override
    protected void removeLoadingHeaderView() {
        super.removeLoadingHeaderView();
        // The field is cleared only once the row is actually removed, so the later hooks skip it.
        if (null != mRefreshableView && null != mHeaderView && mRefreshableView.findViewById(R.id.pull_header_view) != null) {
            mRefreshableView.removeHeaderView(mHeaderView);
            mHeaderView = null;
        }
    }

    @Override
    protected void addLoadingFooterView(Context context, View headerContainer) {
        // Case 33 also calls the base footer method and keeps the row hidden. Case 34 keeps the
        // row visible, starts a refresh on click and stores its measured height. Case 36 builds
        // the row already refreshing with state 2, hidden, and clickable. Any other mode adds
        // nothing.
        switch (mFooterMode) {
            case 33: {
                super.addLoadingFooterView(context, headerContainer);
                if (null != headerContainer) {
                    mFooterView = new LoadingLayout(context, 33, mReleaselabel, mPullUpLabel, refreshingLabel);
                    mFooterView.setId(R.id.pull_footer_view);
                    mFooterView.setVisibility(View.GONE);
                    if (null != mRefreshableView && mRefreshableView.getAdapter() == null) {
                        mRefreshableView.addFooterView(mFooterView);
                    }
                }
            }
            break;
            case 34: {
                mFooterView = new LoadingLayout(context, 33, mReleaselabel, mPullUpLabel, refreshingLabel);
                mFooterView.setId(R.id.pull_footer_view);
                mFooterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performRefreshing(mFooterView);
                    }
                });
                // Measured before being added so getMeasuredHeight is set for
                // ScrollDistance.mFooterDistance.
                measureView(mFooterView);
                ScrollDistance.mFooterDistance = mFooterView.getMeasuredHeight();
                if (null != mRefreshableView && mRefreshableView.getAdapter() == null) {
                    mRefreshableView.addFooterView(mFooterView);
                }
            }
            break;
            case 36: {
                mFooterView = new LoadingLayout(context, 36, "", "", "");
                mFooterView.setId(R.id.pull_footer_view);
                mFooterView.refreshing();
                mFooterState = 2;
                mFooterView.setVisibility(View.GONE);
                if (null != mRefreshableView && mRefreshableView.getAdapter() == null) {
                    mRefreshableView.addFooterView(mFooterView);
                }
                mFooterView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performRefreshing(mFooterView);
                    }
                });
            }
            break;
        }
    }

    @Override
    protected void removeLoadingFooterView() {
        super.removeLoadingFooterView();
        // Unlike the header, the row is removed only while an adapter is set.
        if (null != mRefreshableView && null != mFooterView && mRefreshableView.findViewById(R.id.pull_footer_view) != null
                && mRefreshableView.getAdapter() != null) {
            mRefreshableView.removeFooterView(mFooterView);
            mFooterView = null;
        }
    }

    @Override
    protected void onHeaderPullToRefresh() {
        super.onHeaderPullToRefresh();
        // State changes only while the row is on screen; 0 goes with pullToRefresh.
        if (null != mHeaderView && mHeaderView.isShown()) {
            mHeaderState = 0;
            mHeaderView.pullToRefresh();
        }
    }

    @Override
    protected void onHeaderReleasToRefresh() {
        super.onHeaderReleasToRefresh();
        if (null != mHeaderView && mHeaderView.isShown()) {
            // 1 goes with releaseToRefresh.
            mHeaderState = 1;
            mHeaderView.releaseToRefresh();
        }
    }

    @Override
    protected void onFooterPullToRefresh() {
        super.onFooterPullToRefresh();
        // Mode 36 is left out because its row stays in the refreshing state.
        if (null != mFooterView && mFooterView.isShown() && mFooterMode != 36) {
            mFooterState = 0;
            mFooterView.pullToRefresh();
        }
    }

    @Override
    protected void onFooterReleasToRefresh() {
        super.onFooterReleasToRefresh();
        if (null != mFooterView && mFooterView.isShown() && mFooterMode != 36) {
            mFooterState = 1;
            mFooterView.releaseToRefresh();
        }
    }

    @Override
    protected void onFooterRefreshing() {
        Log.e("ONA", "onFooterRefreshing");
        if (mFooterView == null) {
            super.onFooterRefreshing();
        } else {
            // With a row in mode 33, 34 or 36, the base footer layout is hidden, any header
            // refresh is cancelled so both never run at once, and the row shows its spinner. Other
            // modes do nothing here.
            switch (mFooterMode) {
                case 33:
                case 34:
                case 36: {
                    if (null != mFooterLayout) {
                        mFooterLayout.setVisibility(View.GONE);
                    }
                    if (isHeaderRefreshing()) {
                        cancelHeaderRefreshing();
                    }
                    mFooterView.refreshing();
                    mFooterView.setVisibility(View.VISIBLE);
                    Log.e("ONA", "onFooterRefreshing mFooterView VISIBLE");
                }
                break;
            }
        }
    }

    @Override
    protected void onHeaderRefreshing() {
        // Without a row the base class shows its own header; otherwise the footer refresh is
        // cancelled and the start time is kept in refreshingContinueTime.
        if (mHeaderView == null) {
            super.onHeaderRefreshing();
        } else {
            if (null != mHeaderLayout) {
                mHeaderLayout.setVisibility(View.GONE);
            }
            if (isFooterRefreshing()) {
                cancelFooterRefreshing();
            }
            refreshingContinueTime = System.currentTimeMillis();
            mHeaderView.refreshing();
            mHeaderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHeadrReset() {
        Log.e("ONA", "onHeadrReset");
        super.onHeadrReset();
        if (null != mHeaderView) {
            mHeaderView.setVisibility(View.GONE);
            mHeaderView.reset();
        }
    }

    @Override
    protected void onFooterReset(boolean loadMore, boolean isSucc, boolean footerVisible) {
        super.onFooterReset(loadMore, isSucc, footerVisible);
        if (null != mFooterView) {
            // When there is no more to load the row shows its over state and, if footerVisible is
            // false, is also made invisible. A failed load shows the failed state.
            if (!loadMore) {
                mFooterView.resetOver();
                if (!footerVisible) {
                    mFooterView.setInvisible();
                }
            } else if (isSucc) {
                mFooterView.reset();
                // After a successful load no scroll may follow if the last row is already on
                // screen, so readiness is checked again here to chain the next load.
                if (isAutoUPRefreshMode() && !isFooterRefreshing()
                        && isRefreshFooterInList() && null != mRefreshableView
                        && null != mOnRefreshingListener && mRefreshableView.getCount() > 0
                        && isReadyForPullUp()) {
                    setFooterRefreshing();
                    mOnRefreshingListener.onFooterRefreshing();
                }
            } else {
                mFooterView.resetFailed();
            }
            // The row is hidden whenever the base footer layout exists and shown otherwise.
            if (null != mFooterLayout) {
                mFooterView.setVisibility(View.GONE);
            } else {
                mFooterView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setFooterText(String lable) {
        super.setFooterText(lable);
    }

    public View getFooterView() {
        // Returns the row only while it is attached to the list, found by id.
        if (null != mRefreshableView && null != mFooterView) {
            return mRefreshableView.findViewById(mFooterView.getId());
        }
        return null;
    }

    @Override
    protected boolean isRefreshFooterInList() {
        // Enables the base class's auto footer refresh only when the row is in the list and an
        // adapter is set.
        return null != mRefreshableView && null != mFooterView
                && mRefreshableView.findViewById(mFooterView.getId()) != null && mRefreshableView.getAdapter() != null;
    }

    @Override
    protected void backToTop() {
        if (mRefreshableView != null) {
            // getChannelFirstIndex(false) gives only 0 or -1, so the index is always 0 after the
            // clamp.
            int mIndex = getChannelFirstIndex(false);
            if (mIndex < 0) {
                mIndex = 0;
            }
            // Clears the view's own scroll offset before selecting the top row.
            mRefreshableView.scrollTo(0, 0);
            mRefreshableView.setSelectionFromTop(mIndex, 0);
        }
    }

    public void smoothBackToTop(int maxWaitMove) {
        if (mRefreshableView != null) {
            int currentPosition = mRefreshableView.getFirstVisiblePosition();
            // Example: first visible 50 with maxWaitMove 10 jumps to 40, then the final call
            // selects row 0.
            if (currentPosition > maxWaitMove) {
                currentPosition -= maxWaitMove;
                mRefreshableView.setSelection(currentPosition);
            }
            mRefreshableView.setSelectionFromTop(0, 0);
        }
    }

    public void setSelectionFromTop(int position, int y) {
        if (mRefreshableView != null) {
            mRefreshableView.setSelectionFromTop(position, y);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mRefreshableView != null) {
            mRefreshableView.smoothScrollToPosition(position);
        }
    }
}
