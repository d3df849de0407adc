/*
 * Shows a paged list of entries requested by postEntryAll with BaiKeUtils.type as the key. Each
 * row can be deleted in place, and tapping a row opens HakkaWebActivity. Rows build up in mDatas:
 * a refresh clears it, load-more raises pageIndex before asking again, and the tag-752 response
 * appends the new page and hands the whole list to addData_new. A type-48 message event only sets
 * isRedData, so the next onResume runs exactly one refresh.
 */
package com.eldevan.hakka.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ItemHakkaListWordbarBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HakkaListWordBarActivity extends HakkaBaseActivity<ItemHakkaListWordbarBinding,HakkaSelectTypeEntity.HakkaSelectTypeBean> {

    /**  刷新数据 */
    private boolean isRedData;
    /**
     * Holds every row loaded since the last clear, and is passed whole to addData_new after each
     * page. Row positions in the delete handler index into this list.
     */
    private List<HakkaSelectTypeEntity.HakkaSelectTypeBean> mDatas=new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_create_jls),true);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Starts empty so the first page is not appended after leftover rows.
        mDatas.clear();
        loadData();
        lvBinding.refreshView.setBackgroundColor(getResources().getColor(R.color.color_f5f));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_hakka_list_wordbar;
    }

    /**
     * Sends the request with PageSize and PageIndex taken from the inherited rowCount and
     * pageIndex, so callers must set pageIndex before calling. The reply comes back through
     * onSuccess.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", rowCount);
        map.put("PageIndex", pageIndex);
        map.put("Key", BaiKeUtils.type);
        presenter.postEntryAll(map);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Raised before the request so the call asks for the next page and not the one already
        // shown.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Drops the accumulated rows before the new request, so the page that arrives is added to
        // an empty list and not after the old rows.
        mDatas.clear();
        loadData();
    }

    @Override
    protected void getListVewItem(ItemHakkaListWordbarBinding binding, final HakkaSelectTypeEntity.HakkaSelectTypeBean item, final int position) {
        super.getListVewItem(binding, item, position);
        binding.tvWordbarTitle.setText(item.getEntryName());
        binding.tvWordbarDes.setText(HtmlUtils.delHTMLTag(item.getEntryContent()));
        binding.tvWordbarTime.setText(TimeUtils.getTimes(item.getLastUpdateTime()));
        // Builds the icon address by joining the entry's base url and its type image with a slash,
        // for example "u" and "a.png" give "u/a.png".
        GlideUtils.rectangleRoundImage(this,item.getUrl()+"/"+item.getEntryTypeImage(),binding.ivWordbarIcon);
        binding.ivItemDel.setImageResource(BaiKeUtils.getItemDel());
        binding.ivItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete by Id, then removes the row at the position captured when this
                // row was bound. The list is redrawn and the toast is shown right away, without
                // waiting for the server reply.
                Map<String,Object> map = new HashMap<String, Object>();
                map.put("Id", item.getID());
                presenter.postDeleteByID(map);
                mDatas.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.toast(getString(R.string.str_del_success));
            }
        });
    }

    @Override
    protected void onItemClick(HakkaSelectTypeEntity.HakkaSelectTypeBean bean, int position) {
        super.onItemClick(bean, position);
        // Passes the entry's fields to HakkaWebActivity under fixed keys. EntryTypeID is put as
        // the getter returns it, while the other two screens convert it to a String first.
        Intent intent = new Intent();
        intent.setClass(this, HakkaWebActivity.class);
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
        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Appends the page to mDatas and shows the whole list. pageIndex × PageSize is passed
            // as the count loaded so far against the server's Count: page 2 with PageSize 10 gives
            // 20 against a Count of 35.
            case 752:
                HakkaSelectTypeEntity bean = (HakkaSelectTypeEntity) baseBean;
                mDatas.addAll(bean.getData().getItem());
                addData_new(mDatas);
                isLoadingMore(pageIndex * bean.getData().getPageSize(), bean.getData().getCount());
                break;
            // The 753 reply only calls isEmpty(false) and changes no rows.
            case 753:
                isEmpty(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one event causes one refresh even if onResume
        // runs again.
        if(isRedData){
            isRedData = false;
            onRefresh();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only event type 48 is handled. The refresh is put off until this screen is resumed.
        if (msgEvent.getType() == 48){
            isRedData = true;
        }
    }

}
