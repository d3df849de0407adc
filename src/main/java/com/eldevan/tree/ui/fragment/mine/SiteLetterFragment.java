/*
 * Shows the user's site letters as a paged list and lets them open, mark read and delete them.
 * Loading always goes through loadData with the current rowCount and pageIndex, and a tag 644
 * reply appends the page. Opening an item starts SiteLetterDetailsActivity and sends a read
 * request for unread items, while a long press offers deletion. Read and delete share one
 * presenter call and one reply tag, 647, so the type field records which one was sent last.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.MineSiteLetterItemBinding;
import com.eldevan.tree.databinding.MineSiteLetterSearchBinding;
import com.eldevan.tree.dialog.SaveDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteLetterFragment extends BaseActivity<MineSiteLetterItemBinding, SiteListBean.DataBeanX.DataBean> {

    /**
     * 0 when the last readAndDelSiteLetter request was a read, 1 when it was a delete; the 647
     * handler branches on it.
     */
    private int type = 0;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_site_letter));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.mine_site_letter_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // onEmptyClick chains to onRefresh and then loadData, so the first request goes out as the
        // screen is created.
        addSearchView();
        onEmptyClick();
    }

    private void addSearchView() {
        MineSiteLetterSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.mine_site_letter_search, lvBinding.llHeader, false);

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
        loadData();
    }

    @Override
    protected void getListVewItem(final MineSiteLetterItemBinding mBinding, final SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(mBinding, item, position);
        // Only statue 1 counts as read; every other value shows the unread icon.
        if (item.getStatue() == 1) {
            mBinding.userAvatar.setImageResource(R.drawable.read);
        } else {
            mBinding.userAvatar.setImageResource(R.drawable.unread);
        }
        String title = item.getEmailPhone();
        String time = item.getCreateTime();
        String content = item.getNoticeContent();
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.tvTime.setText(time);
        mBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showEditDialog(item.getID());
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
                return true;
            }
        });
    }

    private void showEditDialog(final int id) {
        // When not logged in the long press is still consumed but nothing is shown.
        if (MyApp.getInstance().isLogin()) {
            SaveDialog.getInstance().init(this, "",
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
        bundle.putSerializable("bean", item);
        startActivity(SiteLetterDetailsActivity.class, bundle);
        // Runs after the details screen is started and passes the item's current statue, so
        // already-read items send nothing.
        readData(item.getID(), item.getStatue());
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 644:
                SiteListBean bean = (SiteListBean) baseBean;
                addData(bean.getData().getData());
                // Passes the number of rows the loaded pages can hold against the server total;
                // with pageIndex 2 and rowCount 10 that is 20 against, say, 25.
                isLoadingMore(pageIndex * rowCount, bean.getData().getTotalsize());
                break;
            case 647:
                // Both branches reload the list; only a delete (type 1) also shows the server's
                // message.
                if (type == 0) {
                    onRefresh();
                } else {
                    ToastUtils.toast(baseBean.getMsg());
                    onRefresh();
                }
                break;
        }
    }

    private void readData(int id, int statue) {
        if (statue != 1) {
            Map<String, Object> map = new HashMap<>();
            type = 0;
            map.put("Type", type);
            // The read request sends the ID list as text, so ID 42 becomes "[42]", while delData
            // sends a List<Integer>.
            map.put("NoticeMsgIDList", "[" + id + "]");
            presenter.readAndDelSiteLetter(map);
        }
    }

    private void delData(int id) {
        List<Integer> list = new ArrayList<>();
        list.add(id);
        Map<String, Object> map = new HashMap<>();
        // Set before the request so the 647 reply can tell a delete from a read; a newer request
        // overwrites it.
        type = 1;
        map.put("Type", type);
        map.put("NoticeMsgIDList", list);
        presenter.readAndDelSiteLetter(map);
    }
}
