/*
 * Lists the user's site messages page by page. An unread message is marked read when it is opened,
 * and a long press deletes it after confirmation. The type field records whether the last
 * readAndDelSiteLetter request was a read (0) or a delete (1). The shared response tag 647 uses it
 * to decide between a redraw and a full refresh.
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
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//被邀请的消息
@SuppressWarnings("all")
public class BeInvitedFragment extends BaseFragment<MineMessageItemBinding, SiteListBean.DataBeanX.DataBean> {
    /**
     * Set just before each request and read when tag 647 arrives, so it reflects whichever request
     * was sent last.
     */
    private int type = 0;//0读取，1删除

    public BeInvitedFragment() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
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

    private void loadData(){
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        presenter.getSiteLetter(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }

    @Override
    protected void getListVewItem(MineMessageItemBinding binding, SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        // Statue 1 means read and gets the read icon. Any other value shows the unread icon.
        if(item.getStatue() == 1) {
            binding.userAvatar.setImageResource(R.drawable.read);
        }else {
            binding.userAvatar.setImageResource(R.drawable.unread);
        }
        String title = item.getEmailPhone();
        String time = item.getCreateTime();
        String content = item.getNoticeContent();
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvTime.setText(time);

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the row's normal click does not fire
                // as well.
                showEditDialog(item.getID());
                return true;
            }
        });
    }

    //显示编辑弹窗
    private void showEditDialog(int id){
        // The confirmation dialog is shown only to a logged-in user. Confirming sends the delete
        // for this message ID.
        if(MyApp.getInstance().isLogin()) {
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
        startActivity(SiteLetterDetailsActivity.class, bundle);
        // The status is checked before it is set to 1 locally, so the read request goes out only
        // for a message that was unread. The row then redraws as read without waiting for the
        // server.
        readData(bean.getID(), bean.getStatue());
        bean.setStatue(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 644://消息
                SiteListBean b = (SiteListBean)baseBean;
                addData(b.getData().getData());
                // Gives the rows requested so far, pageIndex times rowCount, with the server
                // total.
                isLoadingMore(pageIndex * rowCount, b.getData().getTotalsize());
                break;
            case 647://读取/删除
                ToastUtils.toast(baseBean.getMsg());
                // A read only needs a redraw, because the row was already updated locally. A
                // delete reloads the list so the removed row disappears.
                if(type == 0){
                    adapter.notifyDataSetChanged();//刷新
                }else{
                    onRefresh();
                }

                break;
        }
    }

    //标记为已读
    private void readData(int id, int statue){
        if(statue != 1){
            Map<String, Object> params = new HashMap<>();
            type = 0;
            params.put("Type", type);
            // The read request sends the ID list as a bracketed string, such as "[5]" for ID 5.
            params.put("NoticeMsgIDList", "[" + id + "]");
            presenter.readAndDelSiteLetter(params);
        }
    }

    //删除数据
    private void delData(int id){
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        Map<String, Object> params = new HashMap<>();
        type = 1;
        params.put("Type", type);
        // The delete request sends the IDs as a list of integers holding just this message's ID.
        params.put("NoticeMsgIDList", ids);
        presenter.readAndDelSiteLetter(params);
    }
}
