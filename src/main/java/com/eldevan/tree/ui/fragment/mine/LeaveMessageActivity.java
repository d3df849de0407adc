/*
 * Shows the user's received messages as a paged list and lets them reply through a shared
 * ReplyDialog. Loading follows the same refresh and load-more path as other list screens, with
 * responses under tag 625 appended to the list. Tapping a row's reply button stores that message's
 * ID and opens the dialog. On confirm, the typed text is kept in replyMsg, and onReply sends
 * either a reply to a message or a new message to a user, depending on isMsgReply. Tags 624 and
 * 635 only show the server's message as a toast.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LeaveListBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.MineLeaveItemBinding;
import com.eldevan.tree.databinding.MineLeaveReplyItemBinding;
import com.eldevan.tree.dialog.ReplyDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.PulicUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 留言
 */
public class LeaveMessageActivity extends BaseActivity<MineLeaveItemBinding, LeaveListBean.DataBeanX.DataBean> {

    private EditText etReply;
    /**
     * This holds the text from the last dialog confirm and is read by onReply and both send
     * methods.
     */
    private String replyMsg;
    /**
     * When isMsgReply is false this holds a message ID, sent as LeaveMessageID; when it is true it
     * is sent as ToUserID.
     */
    private String replyID = "";
    /**
     * This picks which request onReply sends; the row reply button sets it to false.
     */
    private boolean isMsgReply = false;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_leave));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.mine_leave_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The empty-state text is replaced only when the base class has created an empty view.
        if(null!=emptyBinding){
            emptyBinding.tvTitle.setText(getString(R.string.str_zwly));
        }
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
        Map<String,Object> params = new HashMap<>();
        params.put("PageSize",rowCount);
        params.put("PageIndex",pageIndex);
        presenter.getLeaveMessageList(params);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared ReplyDialog is initialised with this activity, so it is cleared when the
        // screen is destroyed.
        ReplyDialog.getInstance().clear();
    }

    private void showReply() {
        // The singleton dialog is initialised again with this activity on every reply tap. Confirm
        // stores the text and routes it through onReply; cancel does nothing.
        ReplyDialog.getInstance().init(this, new ReplyDialog.DialogInterface() {
            @Override
            public void onConfirm(String string) {
                replyMsg = string;
                onReply();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onReply() {
        // Empty or null text gives a hint toast and sends no request.
        if (TextUtils.isEmpty(replyMsg)) {
            ToastUtils.toast(getString(R.string.str_reply_tips));
        } else if(!isMsgReply){
            addMessageReply();
        }else{
            addMessage();
        }
    }

    private void addMessageReply() {
        Map<String,Object> params = new HashMap<>();
        // replyID here is the ID of the message being answered, set by the row's reply button.
        params.put("LeaveMessageID",replyID);
        params.put("ReplyContent",replyMsg);
        presenter.addMessageReply(params);
    }

    private void addMessage(){
        Map<String,Object> params = new HashMap<>();
        // The same replyID field is sent here as the target user's ID.
        params.put("ToUserID",replyID);
        params.put("MsgContent",replyMsg);
        presenter.addMessage(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number goes up before the request, so the response belongs to the next page.
        pageIndex += 1;
        loadData();
    }

    @Override
    protected void getListVewItem(MineLeaveItemBinding binding, LeaveListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);
        GlideUtils.loadCircleImg(this,item.getImage(),binding.userAvatar);
        binding.tvName.setText(item.getNickName());
        binding.tvComment.setText(item.getMsgContent());
        // removeTD from the shared library formats the server's creation time for display.
        binding.tvTime.setText(PulicUtils.removeTD(item.getCreateTime()));
        binding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is captured when tapped, so the dialog's confirm uses the last row
                // whose reply button was pressed.
                replyID = item.getID();
                isMsgReply = false;
                showReply();
            }
        });
    }

    private void initReplyData(MineLeaveItemBinding binding, LeaveListBean.DataBeanX.DataBean item, int position) {
        List<ObjectBean> list = new ArrayList<>();
        list.add(new ObjectBean());
        list.add(new ObjectBean());
        binding.lvReply.removeAllViews();
        for (int i = 0; i < 3; i++) {
            MineLeaveReplyItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.mine_leave_reply_item, binding.lvReply, false);
            binding.lvReply.addView(itemBinding.getRoot());
        }
    }

    @Override
    protected void onItemClick(LeaveListBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 625://留言列表
                LeaveListBean bean = (LeaveListBean) baseBean;
                LeaveListBean.DataBeanX beanX = bean.getData();
                addData(beanX.getData());
                // This uses the page index and page size echoed in the response, not the local
                // fields. Example: page 3 of size 10 against a total of 28 gives 30 ≥ 28.
                isLoadingMore(beanX.getPageindex()*beanX.getPagesize(),beanX.getTotalsize());
                break;

            // Both tags are handled the same way: the server's message is shown and the list is
            // not reloaded.
            case 624:
            case 635://添加回复或添加留言
                ObjectBean objectBean = (ObjectBean) baseBean;
                ToastUtils.toast(objectBean.getMsg());
                break;
        }
    }
}
