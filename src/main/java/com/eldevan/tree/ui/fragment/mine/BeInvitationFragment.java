/*
 * Lists the invitations the user has received, one page at a time, and lets them view, accept or
 * reject each one. getListVewItem binds each row: it shows the status and turns swiping on only
 * for pending rows. Accept and reject go through sendRequest. Their response (tag 713) reloads
 * from page 1 and posts an event. The host controls an edit mode through setEditFlag, and
 * deleteItems drops the rows ticked in that mode from the loaded list. selectIds and selectItem
 * follow the checkbox taps.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.ItemBeInvitationBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.LookAtlas3Activity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//被邀请
@SuppressWarnings("all")
public class BeInvitationFragment extends BaseFragment<ItemBeInvitationBinding, SiteListBean.DataBeanX.DataBean> {
    /**
     * Holds the IDs of ticked rows as strings. getListVewItem uses it to restore each checkbox
     * when a row is rebound.
     */
    private List<String> selectIds = new ArrayList<>();
    /**
     * Holds the bean objects for the same ticked rows, so deleteItems can remove them from
     * baseData by identity.
     */
    private List<SiteListBean.DataBeanX.DataBean> selectItem = new ArrayList<>();
    private boolean editFlag;
    public BeInvitationFragment(){}

    /**
     * Any mode switch clears both selections and redraws the rows, so checkboxes show or hide and
     * no earlier ticks remain.
     */
    public void setEditFlag(boolean ed){
        selectIds.clear();
        selectItem.clear();
        editFlag = ed;
        adapter.notifyDataSetChanged();
    }

    public void setSelectIds(List<String> selectids){
        // Replaces the list reference instead of copying it, so later checkbox taps add to and
        // remove from the caller's list.
        selectIds = selectids;
    }

    public void deleteItems(){
        // Removes the rows only from the locally loaded data. No request is sent from here.
        baseData.removeAll(selectItem);
        selectItem.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_be_invitation;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The first load goes through the same path as an empty-view tap and a pull-to-refresh.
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
        // Requests page pageIndex with rowCount rows per page.
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        presenter.GetBeInviteMemberList(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Moves to the next page before requesting it, so that page's rows are appended through
        // addData.
        pageIndex += 1;
        loadData();
    }

    @Override
    protected void getListVewItem(ItemBeInvitationBinding binding, SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);
        if(editFlag){
            binding.cbDelete.setVisibility(View.VISIBLE);
        }else{
            binding.cbDelete.setVisibility(View.GONE);
        }
        // Ticks are matched by the ID as a string, the same form that the checkbox listener
        // stores.
        binding.cbDelete.setChecked(selectIds.contains(item.getID()+""));
        if(TextUtils.isEmpty(item.getImage())){
            binding.ivItemInvitationIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.person));
        }else{
            GlideUtils.loadCircleImg(getActivity(), item.getImage(), binding.ivItemInvitationIcon);
        }
        binding.tvItemInvitationPhone.setText(item.getName() == null ? "" : item.getName());
        binding.tvItemInvitationContent.setText(item.getMsgContent() == null ? "" : item.getMsgContent());
        binding.tvItemInvitationTime.setText(TimeUtils.getTimes(item.getCreateTime()));
        // States "1" and any unknown value look the same: a pending label, grey text, and swipe
        // turned on to reveal the actions. States "2" and "3" are final, so swiping is turned off.
        if("1".equals(item.getInviteState())){//1等待对方
            binding.tvItemInvitationState.setText(getString(R.string.str_ddz));
            binding.swipemenulayout.setLeftSwipe(true);
            binding.swipemenulayout.setSwipeEnable(true);
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_bbb));
        }else if("2".equals(item.getInviteState())){//2己同意
            binding.tvItemInvitationState.setText(getString(R.string.str_yjr));
            binding.swipemenulayout.setLeftSwipe(false);
            binding.swipemenulayout.setSwipeEnable(false);
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_8bc));
        }else if("3".equals(item.getInviteState())){//己拒绝
            binding.tvItemInvitationState.setText(getString(R.string.str_yjj));
            binding.swipemenulayout.setLeftSwipe(false);
            binding.swipemenulayout.setSwipeEnable(false);
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_e51));
        }else{
            binding.tvItemInvitationState.setText(getString(R.string.str_ddz));
            binding.swipemenulayout.setLeftSwipe(true);
            binding.swipemenulayout.setSwipeEnable(true);
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_bbb));
        }
        binding.tvItemInvitationLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle ob = new Bundle();
                // Passes the inviting member, the invitation ID and the family ID, all as strings,
                // to the atlas viewer.
                ob.putString ("conterId",item.getMemberId());
                ob.putString ("id", item.getID() + "");
                ob.putString ("familyId", item.getFamilyId() + "");
                startActivity(LookAtlas3Activity.class, ob);
            }
        });

        binding.tvItemInvitationY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ActionType "1" accepts the invitation and "2" rejects it. The server's reply
                // comes back as tag 713.
                sendRequest(item.getID()+"", "1");
            }
        });

        binding.tvItemInvitationN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(item.getID()+"", "2");
            }
        });

        binding.cbDelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Reads the state the checkbox has just toggled to, then keeps both selection
                // lists in step.
                if(binding.cbDelete.isChecked()){
                    selectIds.add(item.getID()+"");
                    selectItem.add(item);
                }else{
                    selectIds.remove(item.getID()+"");
                    selectItem.remove(item);
                }
            }
        });
    }

    //发送请求
    private void sendRequest(String id, String type){
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ActionType", type);
        presenter.HandleInviteMember(map);
    }

    @Override
    protected void onItemClick(SiteListBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 712://被邀请列表
                SiteListBean b = (SiteListBean)baseBean;
                addData(b.getData().getData());
                // Passes the number of rows requested so far with the server total. Page 2 with
                // rowCount 10 gives 20, checked against the total.
                isLoadingMore(pageIndex * rowCount, b.getData().getTotalsize());
                break;
            case 713://同意或拒绝申请
                // After an accept or reject, the list is cleared and reloaded from the first page.
                // MessageEvent 22 is then posted on the default EventBus.
                pageIndex = 1;
                clearData();
                loadData();
                EventBus.getDefault().post(new MessageEvent(22));
                break;
        }
    }
}
