/*
 * Shows a paged list of sent invitations, each with phone, message, time and state, and lets a
 * host switch into a delete-selection mode. The first page loads on creation through onEmptyClick,
 * onRefresh and loadData. Further pages load through onLoadMore, which raises pageIndex first.
 * Responses under tag 711 are appended to the list, and isLoadingMore decides whether more pages
 * remain. In edit mode each row shows a checkbox; checking it records the row's ID string in
 * selectIds and the row itself in selectItem, and deleteItems removes the recorded rows from the
 * list locally.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.ItemInvitationBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请记录
 */
public class InvitationFragment extends BaseFragment<ItemInvitationBinding, SiteListBean.DataBeanX.DataBean> {

    /**
     * When true, every row shows its delete checkbox; it changes only through setEditFlag.
     */
    private boolean editFlag;
    /**
     * Selected IDs as strings are kept for restoring checkbox state on rebind, and the matching
     * beans in selectItem are kept for removal. The checkbox listener updates both lists together.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> selectItem = new ArrayList<>();

    /**
     * Entering or leaving edit mode discards any selection, and the full refresh shows or hides
     * the checkbox on every visible row.
     */
    public void setEditFlag(boolean ed){
        selectIds.clear();
        selectItem.clear();
        editFlag = ed;
        adapter.notifyDataSetChanged();
    }

    public void setSelectIds(List<String> selectids){
        // This stores the caller's list itself, so later checkbox taps add to and remove from that
        // same list object.
        selectIds = selectids;
    }
    public void deleteItems(){
        // removeAll matches by equals on the row beans. Only the local list changes; no request is
        // sent here.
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
        return R.layout.item_invitation;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The first page is loaded through the same path as the empty-view retry.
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
        Map<String,Object> params = new HashMap<>();
        // The page size and current page come from base class fields.
        params.put("PageSize",rowCount);
        params.put("PageIndex",pageIndex);
        presenter.GetInviteMemberList(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number goes up before the request, so the response belongs to the next page.
        pageIndex += 1;
        loadData();
    }

    @Override
    protected void getListVewItem(ItemInvitationBinding binding, SiteListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);
        if(editFlag){
            binding.cbDelete.setVisibility(View.VISIBLE);
        }else{
            binding.cbDelete.setVisibility(View.GONE);
        }
        // Every bind shows the checkbox checked only if the row's ID is currently selected.
        binding.cbDelete.setChecked(selectIds.contains(item.getID() + ""));
        // A null phone or message is shown as empty text, not as "null".
        binding.tvItemInvitationPhone.setText(item.getPhone() == null ?"":item.getPhone());
        binding.tvItemInvitationContent.setText(item.getMsgContent() == null ?"":item.getMsgContent());
        binding.tvItemInvitationTime.setText(TimeUtils.getTimes(item.getCreateTime()));
        // The states "1", "2" and "3" each set their own text and colour. Any other value clears
        // the text but leaves whatever colour the reused view already had.
        if("1".equals(item.getInviteState())){
            binding.tvItemInvitationState.setText(getString(R.string.str_ddz));
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_bbb));
        }else if("2".equals(item.getInviteState())){
            binding.tvItemInvitationState.setText(getString(R.string.str_yjr));
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_8bc));
        }else if("3".equals(item.getInviteState())){
            binding.tvItemInvitationState.setText(getString(R.string.str_yjj));
            binding.tvItemInvitationState.setTextColor(getResources().getColor(R.color.color_e51));
        }else{
            binding.tvItemInvitationState.setText("");
        }

        // A new listener is attached on every bind and captures this row's item. The checkbox
        // state after the tap decides whether the ID and bean are added or removed.
        binding.cbDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.cbDelete.isChecked()){
                    selectIds.add(item.getID()+"");
                    selectItem.add(item);
                }else {
                    selectIds.remove(item.getID() + "");
                    selectItem.remove(item);
                }
            }
        });

    }

    @Override
    protected void onItemClick(SiteListBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 711:
                SiteListBean bean = (SiteListBean) baseBean;
                addData(bean.getData().getData());
                // This compares the rows requested so far with the server total. Example: page 2
                // with 10 rows per page against a total of 25 gives 20 < 25.
                isLoadingMore(pageIndex*rowCount,bean.getData().getTotalsize());
                break;

        }
    }
}
