/*
 * Shows a paged list of site messages, marks one read when it is tapped and deletes one after a
 * long-press confirmation. onRefresh and onLoadMore both go through loadData, which asks the
 * presenter for a page. The tag-667 reply appends the rows and rebroadcasts them, and the tag-647
 * reply handles read and delete results. The type field records which of those two requests was
 * sent last, so readData and delData set it before sending, and onSuccess uses it to choose
 * between a plain redraw and a full reload.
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
import com.eldevan.tree.ui.activity.ConfirmUpdateActivity;
import com.eldevan.tree.ui.activity.pedigree.SpectrumUpdateActivity;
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

public class PersonMsgFragment extends BaseFragment<MineMessageItemBinding, SiteListBean.DataBeanX.DataBean> {
    /**
     * Exposes the base class's list adapter so other code can reach the rows this fragment shows.
     */
    public CommonCycAdapter<MineMessageItemBinding, SiteListBean.DataBeanX.DataBean> getAdapter() {
        return adapter;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_site_letter));
        // The title text is set, but the whole title bar is then hidden, so this list shows
        // without its own header.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.mine_message_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        // Tapping the empty view retries by running a full refresh.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the fragment comes back to the foreground, for
        // example after a message screen opened from here closes.
        onRefresh();
    }

    /**
     * 刷新操作
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Page size and page index come from the base class, and onLoadMore raises pageIndex by
        // one before calling here, so the request asks for the next page.
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        presenter.getSystemMessage(params);
    }

    /**
     * 加载更多操作
     */

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex += 1;
        loadData();
    }


    // 0: last request was a read, 1: last request was a delete
    private int type = 0;

    @Override
    protected void getListVewItem(MineMessageItemBinding binding, SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        // Only status 1 counts as read, and any other value, 0 included, shows the unread icon.
        if (item.getStatue() == 1) {
            binding.userAvatar.setImageResource(R.drawable.read);
        } else {
            binding.userAvatar.setImageResource(R.drawable.unread);

        }

        String content = item.getMsgContent();
        String name = "";
        int msgType = item.getMsgType();
        int eventType = item.getEventType();

        // The title comes from msgType: 3, 4 and 5 share one title, type 1 splits on eventType 2
        // versus any other value, and type 2 or any unlisted type leaves the title empty.
        if (msgType == 1) {
            if (eventType == 2) {
                name = getString(R.string.str_ls) + getString(R.string.str_sh);
            } else {
                name = getString(R.string.str_lh) + getString(R.string.str_sh);
            }
        } else if (msgType == 2) {


        } else if (msgType == 3) {
            name = getString(R.string.str_confirm_update);
        } else if (msgType == 4) {
            name = getString(R.string.str_confirm_update);
        } else if (msgType == 5) {
            name = getString(R.string.str_confirm_update);
        } else if (msgType == 6) {
            name = getString(R.string.str_zd);
        }

        binding.tvTitle.setText(name);
        binding.tvContent.setText(content);
        binding.tvTime.setText(TimeUtils.getTimes(item.getCreateTime()));


        // Returning true consumes the long press, so the normal item click does not also fire.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showEditDialog(item.getID());
                return true;
            }
        });

    }

    private void showEditDialog(final int id) {

        // When no user is logged in, the long press does nothing.
        if (MyApp.getInstance().isLogin()) {

            SaveDialog.getInstance().init(getActivity(), "", getString(R.string.str_del), new SaveDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    delData(id);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    @Override
    protected void onItemClick(SiteListBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("title", getString(R.string.str_grxx));

        // Types 3 and 5 open their own update screens and type 4 only shows its content as a
        // toast. Every other type opens the generic detail screen with the bean and title.
        if (bean.getMsgType() == 3) {
            startActivity(ConfirmUpdateActivity.class, bundle);
        } else if (bean.getMsgType() == 5) {
            startActivity(SpectrumUpdateActivity.class, bundle);

        } else if (bean.getMsgType() == 4) {
            ToastUtils.toast(bean.getMsgContent());
        } else {
            startActivity(SiteLetterDetailsActivity.class, bundle);
        }

        // readData must run before the status is set to 1 below, because it skips items that are
        // already read; with the order swapped, the read request would never be sent.
        readData(bean.getID(), bean.getStatue());

        if (bean.getStatue() != 1) {

            // The row is marked read locally at once, without waiting for the server reply, and
            // events 23 and 42 are posted only on this first read.
            bean.setStatue(1);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MessageEvent(23));
            EventBus.getDefault().post(new MessageEvent(42));
        }

    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 667:
                SiteListBean siteListBean = (SiteListBean) baseBean;
                addData(siteListBean.getData().getData());
                // Passes the rows covered so far against the server total: pageIndex 2 with
                // rowCount 10 gives 20 against a totalsize of 25, leaving 5 rows beyond this page.
                isLoadingMore(pageIndex * rowCount, siteListBean.getData().getTotalsize());
                Map<String, Object> map = new HashMap<>();
                // Event 27 carries the page index as a string together with this page's rows.
                map.put("pageIndex", "" + pageIndex);
                map.put("data", siteListBean.getData().getData());
                EventBus.getDefault().post(new MessageEvent(27, map));
                break;
            case 647:
                //阅读或删除
                ToastUtils.toast(baseBean.getMsg());
                if (type == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    onRefresh();
                }
                break;
        }
    }

    private void readData(int id, int statue) {
        // Already-read items send nothing, so only the first read of a message reaches the server.
        if (statue != 1) {
            Map<String, Object> params = new HashMap<>();
            type = 0;
            params.put("Id", id);
            presenter.postReadSystemMessage(params);
        }
    }


    //删除
    private void delData(int id) {
        List<Integer> ids = new ArrayList<>();
        // The request takes a list of IDs, and here it holds just the one long-pressed item.
        ids.add(id);
        Map<String, Object> params = new HashMap<>();
        // The same value 1 marks the request as a delete for onSuccess and is also sent as the
        // Type parameter.
        type = 1;
        params.put("Type", type);
        params.put("NoticeMsgIDList", ids);

        presenter.readAndDelSiteLetter(params);

    }

}
