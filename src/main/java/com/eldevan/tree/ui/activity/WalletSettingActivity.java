/*
 * Shows a fixed list of four labels in a SwipeMenuRecyclerView with long-press drag reordering,
 * two swipe-menu buttons on each side, and a background change while a row is dragged.
 * initOnCreate builds the layout manager, divider, data and adapter through overridable create
 * methods, then registers the listeners and hands the list to the adapter. The activity and the
 * adapter then hold the same List instance, so the move and dismiss listeners edit that list
 * directly and tell the adapter which rows changed. Menu and row clicks only close menus or show
 * toasts, and nothing is saved.
 */
package com.eldevan.tree.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.WalletPaymentNewBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalletSettingActivity extends BaseActivity<WalletPaymentNewBinding, Object> implements SwipeItemClickListener {

    protected SettingAdapter mAdapter;

    /**
     * After notifyDataSetChanged(mDataList) this same instance is the adapter's list, so
     * reordering and removal happen here.
     */
    protected List<String> mDataList;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    protected SwipeMenuRecyclerView mRecyclerView;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_wallet_zf_setting));
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recycler_view);
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        mDataList = createDataList();
        // Each part comes from a protected create method, so a subclass can swap the layout,
        // divider, data or adapter without touching this setup order.
        mAdapter = createAdapter();

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(mItemDecoration);
        // 设置Item点击监听。
        mRecyclerView.setSwipeItemClickListener(this);
        // 设置菜单点击监听。
        mRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);

        mRecyclerView.setAdapter(mAdapter);
        // Must follow setAdapter: until this call the adapter's list is null and it reports zero
        // items.
        mAdapter.notifyDataSetChanged(mDataList);
        // 设置Item拖拽移动监听。
        mRecyclerView.setOnItemMoveListener(getItemMoveListener());
        mRecyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener);
        // 开启手指长按拖拽
        mRecyclerView.setLongPressDragEnabled(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_wallet_setting;
    }

    /**
     * 创建布局管理器。
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 创建Item分割线。
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_tra));
    }

    /**
     * 创建数据源。
     */
    protected List<String> createDataList() {
        // Hard-coded entries; this order is the initial display order.
        List<String> dataList = new ArrayList<>();
        dataList.add("BTC");
        dataList.add("ETC");
        dataList.add("LTC");
        dataList.add("CCC");
        return dataList;
    }

    /**
     * 创建适配器。
     */
    protected SettingAdapter createAdapter() {
        return new SettingAdapter(this);
    }


    @Override
    public void onItemClick(View itemView, int position) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home/up item
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    protected OnItemMoveListener getItemMoveListener() {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 不同的ViewHolder不能拖拽。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

                // 真实的Position：如果有header，就需要减去header的个数。
                int fromPosition = srcHolder.getAdapterPosition() - mRecyclerView.getHeaderItemCount();
                int toPosition = targetHolder.getAdapterPosition() - mRecyclerView.getHeaderItemCount();

                // Called as the dragged row passes each neighbour, so a long drag becomes a series
                // of swaps. For example, with one header, adapter positions 3 and 2 become list
                // indexes 2 and 1.
                Collections.swap(mDataList, fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();

                // 真实的Position：如果有header，就需要减去header的个数。
                int realPosition = position - mRecyclerView.getHeaderItemCount();

                // With a header present, adapter position 0 is the header itself. It is not in
                // mDataList, so only a toast is shown and nothing is removed.
                if (mRecyclerView.getHeaderItemCount() > 0 && position == 0) {
                    Toast.makeText(WalletSettingActivity.this, "HeaderView被删除。", Toast.LENGTH_SHORT).show();
                } else {
                    // Removes from the shared list first, then notifies the adapter, so the row
                    // count and the removal animation agree.
                    mDataList.remove(realPosition);
                    mAdapter.notifyItemRemoved(realPosition);

                    Toast.makeText(WalletSettingActivity.this, "现在的第" + realPosition + "条被删除。",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Holds no list of its own until notifyDataSetChanged(List) is called; the list it then holds
     * is the activity's.
     */
    public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

        private List<String> mDataList;
        private LayoutInflater mInflater;

        public SettingAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the list reference and redraws every row; single-row edits use notifyItemMoved
         * or notifyItemRemoved instead, which keep their animations.
         */
        public void notifyDataSetChanged(List<String> dataList) {
            this.mDataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Null check lets the recycler lay out before any data has been handed over.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.item_wallet_setting, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.setData(mDataList.get(position));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            /**
             * Root of the row; the item-state listener recolours it during a drag and restores it
             * afterwards.
             */
            RelativeLayout rl_item_wallet_setting;

            public ViewHolder(View itemView) {
                super(itemView);

                tvTitle = (TextView) itemView.findViewById(R.id.tv_wallet_setting_name);
                rl_item_wallet_setting = (RelativeLayout) itemView.findViewById(R.id.rl_item_wallet_setting);
            }

            public void setData(String title) {
                tvTitle.setText(title);
            }
        }
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each menu button is 70dp wide, converted to pixels for this screen, and as tall as
            // the row.
            int width = DisplayUtil.dip2px(WalletSettingActivity.this,70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 添加左侧的，如果不添加，则左侧不会出现菜单。
            {
                // Buttons appear in the order they are added: an add button, then a red close
                // button.
                SwipeMenuItem addItem = new SwipeMenuItem(WalletSettingActivity.this)
                        .setBackground(R.drawable.selector_green)
                        .setImage(R.drawable.iv_spectrum_add)
                        .setWidth(width)
                        .setHeight(height);
                swipeLeftMenu.addMenuItem(addItem);

                SwipeMenuItem closeItem = new SwipeMenuItem(WalletSettingActivity.this)
                        .setBackground(R.color.color_red)
                        .setImage(R.drawable.iv_close)
                        .setWidth(width)
                        .setHeight(height);
                swipeLeftMenu.addMenuItem(closeItem); // 添加菜单到左侧。
            }

            {
                // Right menu: a labelled red delete button followed by a purple close button.
                SwipeMenuItem deleteItem = new SwipeMenuItem(WalletSettingActivity.this)
                        .setBackground(R.color.color_red)
                        .setImage(R.drawable.iv_close)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

                SwipeMenuItem closeItem = new SwipeMenuItem(WalletSettingActivity.this)
                        .setBackground(R.drawable.selector_purple)
                        .setImage(R.drawable.iv_close)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(closeItem); // 添加一个按钮到右侧侧菜单。
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // The positions only feed a toast; no menu button changes mDataList.
            if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(WalletSettingActivity.this, "list第" + adapterPosition + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            } else if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                Toast.makeText(WalletSettingActivity.this, "list第" + adapterPosition + "; 右侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };

    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The cast assumes every holder is a SettingAdapter.ViewHolder, which holds while this
            // adapter is the only one set.
            if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                ((SettingAdapter.ViewHolder) viewHolder).rl_item_wallet_setting
                        .setBackgroundColor(ContextCompat.getColor(WalletSettingActivity.this, R.color.color_ui));
            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {

            } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                // When the row returns to idle it gets its rounded drawable background again,
                // replacing the drag colour; the swipe state changes nothing.
                ViewCompat.setBackground(((SettingAdapter.ViewHolder) viewHolder).rl_item_wallet_setting,
                        ContextCompat.getDrawable(WalletSettingActivity.this, R.drawable.shape_3ef_radius_5dp));
            }
        }
    };

}
