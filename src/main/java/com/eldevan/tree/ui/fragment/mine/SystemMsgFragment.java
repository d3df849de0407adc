/*
 * Lists system messages inside a host screen, using the same site-letter request, paging and
 * read/delete calls as the activity list. Each page reply (tag 644) is appended to the adapter and
 * also posted on EventBus as MessageEvent 26 with the page index and rows, and marking an item
 * read posts events 23 and 41. Opening a row launches SiteLetterDetailsActivity with a fixed title
 * and updates the row's read state locally before any reply arrives. The type field tells the
 * shared 647 reply whether a read or a delete was sent.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.MineMessageItemBinding;
import com.eldevan.tree.dialog.SaveDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.adapter.CommonCycAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SystemMsgFragment extends BaseFragment<MineMessageItemBinding, SiteListBean.DataBeanX.DataBean> {
    private int type = 0;

    /**
     * Exposes the adapter filled by addData so the hosting code can reach the same rows.
     */
    public CommonCycAdapter<MineMessageItemBinding, SiteListBean.DataBeanX.DataBean> getAdapter() {
        return adapter;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The inherited title bar is hidden rather than given a title.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.mine_message_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        onEmptyClick();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", rowCount);
        map.put("PageIndex", pageIndex);
        presenter.getSiteLetter(map);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // This class advances pageIndex itself before loading, so each load-more asks for the next
        // page.
        pageIndex += 1;
        loadData();
    }

    @Override
    protected void getListVewItem(final MineMessageItemBinding mBinding, final SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(mBinding, item, position);

        if (item.getStatue() == 1) {
            mBinding.userAvatar.setImageResource(R.drawable.read);
        } else {
            mBinding.userAvatar.setImageResource(R.drawable.unread);
        }
        String title = "";
        String content = item.getNoticeContent();
        // Both types are turned into strings for comparison; msgType 3, 4 or 5 wins before
        // eventType is looked at, so msgType 4 with eventType 2 shows str_confirm_update, while
        // msgType 1 with eventType 1 shows str_lh plus str_sh and any other pair falls back to the
        // item's title.
        String msgType = String.valueOf(item.getMsgType());
        String eventType = String.valueOf(item.getEventType());
        if ("3".equals(msgType) || "4".equals(msgType) || "5".equals(msgType)) {
            title = getString(R.string.str_confirm_update);
        } else if ("2".equals(eventType)) {
            title = getString(R.string.str_ls) + getString(R.string.str_sh);
        } else if ("1".equals(eventType)) {
            title = getString(R.string.str_lh) + getString(R.string.str_sh);
        } else {
            title = item.getTitle();
        }
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        // Unlike the activity list, the time is formatted through TimeUtils.getTimes instead of
        // shown raw.
        mBinding.tvTime.setText(TimeUtils.getTimes(item.getCreateTime()));
        mBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showEditDialog(item.getID());
                return true;
            }
        });
    }

    private void showEditDialog(final int id) {
        if (MyApp.getInstance().isLogin()) {
            SaveDialog.getInstance().init(getActivity(), "",
                    getString(R.string.str_del),
                    new SaveDialog.DialogInterface() {
                        @Override
                        public void onConfirm() {
                            delData(id);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }
            );
        }
    }


    @Override
    protected void onItemClick(SiteListBean.DataBeanX.DataBean item, int position) {
        super.onItemClick(item, position);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.str_xtxx));
        bundle.putSerializable("bean", item);
        item.setFj(true);
        startActivity(SiteLetterDetailsActivity.class, bundle);
        // readData must see the old statue, so it runs before the local update below; swapping
        // them would skip the read request.
        readData(item.getID(), item.getStatue());
        // Marks the row read on the client and redraws it at once; the events are posted only for
        // rows that were unread.
        if (item.getStatue() != 1) {
            item.setStatue(1);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(23));
            EventBus.getDefault().post(new MessageEvent(41));

        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 644:
                SiteListBean bean = (SiteListBean) baseBean;
                addData(bean.getData().getData());
                isLoadingMore(pageIndex * rowCount, bean.getData().getTotalsize());
                Map<String, Object> map = new HashMap<>();
                // The page index travels as a string, next to the raw row list for this page.
                map.put("pageIndex", pageIndex + "");
                map.put("data", bean.getData().getData());
                EventBus.getDefault().post(new MessageEvent(26, map));
                break;
            case 647:
                // For a read the row was already updated in onItemClick, so only a redraw is
                // needed; a delete shows the server message and reloads.
                if (type == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.toast(baseBean.getMsg());
                    onRefresh();
                }
                break;
        }
    }

    private void readData(int id, int statue) {
        if (statue != 1) {
            List<Integer> list = new ArrayList<>();
            list.add(id);
            Map<String, Object> map = new HashMap<>();
            type = 0;
            map.put("Type", type);
            // toArray sends an Object[] holding the one ID, whereas delData puts the List itself.
            map.put("NoticeMsgIDList", list.toArray());
            presenter.readAndDelSiteLetter(map);
        }
    }

    private void delData(int id) {
        List<Integer> list = new ArrayList<>();
        list.add(id);
        Map<String, Object> map = new HashMap<>();
        // Set before the call so the 647 reply is handled as a delete.
        type = 1;
        map.put("Type", type);
        map.put("NoticeMsgIDList", list);
        presenter.readAndDelSiteLetter(map);
    }
}
