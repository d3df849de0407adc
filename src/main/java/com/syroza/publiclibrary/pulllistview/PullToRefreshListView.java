/*
 * Wraps a ListView in the pull-to-refresh base view, with createRefreshableView supplying an
 * InternalListView as the inner list. Adapter and context-menu calls go straight to that inner
 * list. An empty view set on the list is handed back to this outer view, and setEmptyViewInternal
 * is the way to reach ListView's own empty-view handling.
 */
package com.syroza.publiclibrary.pulllistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新的ListView
 */
public class PullToRefreshListView extends PullToRefreshHandleViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // The cast holds only while the inner list is the InternalListView made by
        // createRefreshableView.
        return ((InternalListView) mRefreshableView).getContextMenuInfo();
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The XML attributes stay with this view: the inner list must not take its id.
        return new InternalListView(context);
    }

    class InternalListView extends ListView implements EmptyViewMethodAccessor {

        InternalListView(Context context) {
            super(context);
        }

        @Override
        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            // ListView's version is protected, so this public override is what lets the outer view
            // call it.
            return super.getContextMenuInfo();
        }

        @Override
        public void setEmptyView(View emptyView) {
            // Routes the call to the outer view instead of setting it on the list directly.
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            // Reaches ListView's own empty-view handling, bypassing the redirect above.
            super.setEmptyView(emptyView);
        }
    }
}
