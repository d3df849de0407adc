/*
 * Shows a paged list of the user's own entries for one category key, which setType chooses. Each
 * request asks the presenter's postEntryAll for 10 items at the current pageIndex, and results
 * arrive in onSuccess by tag. A row shows the title, the content with HTML tags removed, the
 * update time and an icon. Its delete icon sends a delete request and drops the row locally at
 * once. Tapping a row opens HakkaWebActivity with the entry's fields.
 */
package com.eldevan.hakka.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.hakka.bean.EntryAllEntity;
import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ItemHakkaListEntryBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeEntryFragment extends BaseFragment<ItemHakkaListEntryBinding, HakkaSelectTypeEntity.HakkaSelectTypeBean> {
    /**
     * This list is cleared in initOnCreate and handed to addData_new on replies 752 and 754.
     */
    private List<HakkaSelectTypeEntity.HakkaSelectTypeBean> mDatas = new ArrayList<>();
    /**
     * The category key sent as "Key". It stays 0 unless setType is called before the fragment runs
     * initOnCreate.
     */
    private int type;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mDatas.clear();
        loadData();
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_hakka_list_entry;
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", "10");
        map.put("PageIndex", pageIndex);
        map.put("Key", type);
        presenter.postEntryAll(map);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number is advanced before the request, so loadData asks for the next page.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    protected void getListVewItem(final ItemHakkaListEntryBinding binding, final HakkaSelectTypeEntity.HakkaSelectTypeBean item, final int position) {
        super.getListVewItem(binding, item, position);
        binding.tvWordbarTitle.setText(item.getEntryName());
        binding.tvWordbarDes.setText(HtmlUtils.delHTMLTag(item.getEntryContent()));
        binding.tvWordbarTime.setText(TimeUtils.getTimes(item.getLastUpdateTime()));
        // The icon URL is the item's base url, a slash, and its type image name.
        GlideUtils.rectangleRoundImage(getActivity(), item.getUrl() + "/" + item.getEntryTypeImage(), binding.ivWordbarIcon);
        binding.ivItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("Id", item.getID());
                presenter.postDeleteByID(map);
                // The row at the bound position is removed and the toast shown right away, without
                // waiting for the reply to postDeleteByID.
                baseData.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.toast(getString(R.string.str_del_success));
            }
        });
    }

    @Override
    protected void onItemClick(HakkaSelectTypeEntity.HakkaSelectTypeBean bean, int position) {
        Intent intent = new Intent();

        intent.setClass(getActivity(), HakkaWebActivity.class);
        intent.putExtra("EntryTypeID", bean.getEntryTypeID());
        intent.putExtra("EntryTypeName", bean.getEntryTypeName());
        intent.putExtra("webIconUrl", bean.getUrl());
        intent.putExtra("webIcon", bean.getEntryTypeImage());
        intent.putExtra("webImg", bean.getEntryImage());
        intent.putExtra("webId", bean.getID() + "");
        intent.putExtra("webContent", bean.getEntryContent());
        intent.putExtra("webTitle", bean.getEntryName());
        intent.putExtra("webAbstract", bean.getEntryIntroduction());
        intent.putExtra("WEB_CAREATEID", bean.getCreatorID());
        // Passed as the string "false", not as a boolean extra.
        intent.putExtra("webShowRight", "false");
        getActivity().startActivity(intent);

    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 752:
                HakkaSelectTypeEntity selectEntity = (HakkaSelectTypeEntity) baseBean;
                addData(selectEntity.getData().getItem());
                addData_new(mDatas);
                // Passes the number of items covered so far and the server's total. For example,
                // page 2 with a page size of 10 and a count of 25 passes (20, 25).
                isLoadingMore(pageIndex * selectEntity.getData().getPageSize(), selectEntity.getData().getCount());
                break;
            case 753:
                isEmpty(false);
                break;
            case 754:
                EntryAllEntity bean = (EntryAllEntity) baseBean;
                // Unlike tag 752, this branch adds no items from the reply; only mDatas and the
                // paging numbers are used.
                addData_new(mDatas);
                isLoadingMore(pageIndex * bean.getData().getPageSize(), bean.getData().getCount());
                break;
        }
    }


}
