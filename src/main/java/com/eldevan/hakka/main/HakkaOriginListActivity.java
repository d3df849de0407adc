/*
 * Lists the entries of one entry type, named by the "fid" and "title" intent extras. It first
 * shows rows read from a disk cache whose path joins the cache dir, WORD_LIST_DATA,
 * BaiKeUtils.type and the title, then requests the current page through getHakkaByEntryType. A
 * tag-746 reply updates the load-more state. On page 1 with items, it clears the shown rows and
 * overwrites the cache, and every page is then appended. Tapping a row opens HakkaWebActivity, and
 * a type-48 message event puts off one refresh until the next onResume.
 */
package com.eldevan.hakka.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaHomeItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HakkaOriginListActivity extends HakkaBaseActivity<HakkaHomeItemBinding, WordBarBean.DataBean.ItemBean> {

    private String mFid;
    private String mTitle;
    /**  缓存数据 */
    private String cachePath;
    /**  刷新数据 */
    private boolean isRedData;

    private List<Object> list = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Uses the default string when mTitle is null or empty, and the passed title otherwise.
        if (TextUtils.isEmpty(mTitle)) {
            setTextLeft(getString(R.string.str_ct_qy), true);
        }else {
            setTextLeft(mTitle, true);
        }
    }

    @Override
    public int bindItemLayout() {
        return R.layout.hakka_home_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mFid = getIntent().getStringExtra("fid");
        mTitle = getIntent().getStringExtra("title");
        // Because the title is part of the path, each title gets its own cache file. A missing
        // title adds the text "null" through string joining.
        cachePath = FileUtils.getCacheDir(this) + CacheTag.WORD_LIST_DATA+BaiKeUtils.type+mTitle;
        lvBinding.refreshView.setBackgroundColor(getResources().getColor(R.color.color_f5f));
        // Cached rows are shown first, then onEmptyClick starts the network refresh that replaces
        // them.
        initConfigData();
        onEmptyClick();
    }

    private void initConfigData() {
        setData(getCacheData());
    }

    /**
     * Returns null when the file is missing, unreadable or of another type. The exception is
     * caught here, so setData receives null in those cases.
     */
    private List<WordBarBean.DataBean.ItemBean> getCacheData() {
        try {
            List<WordBarBean.DataBean.ItemBean> itemBeanList =
                    (List<WordBarBean.DataBean.ItemBean>)FileUtils.readObjFromFile(cachePath);
            if (itemBeanList != null) {
                return itemBeanList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    /**
     * 刷新数据时调用
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private void loadData() {
        Map<String,Object> params = new HashMap<>();
        params.put("Key", mFid);
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        presenter.getHakkaByEntryType(params);
        // Called right after the request is sent, not when the reply arrives.
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(HakkaHomeItemBinding binding, WordBarBean.DataBean.ItemBean bean, int position) {
        super.getListVewItem(binding, bean, position);
        String title = bean.getEntryName();
        String mAbstract = bean.getEntryIntroduction();
        String mHotUrl = GlideUtils.getImageUrl(bean.getUrl(),bean.getEntryImage());
        binding.tvTitle.setText(title);
        binding.tvAbstract.setText(mAbstract);
        GlideUtils.rectangleRoundImage(this,mHotUrl,binding.ivHot);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick(WordBarBean.DataBean.ItemBean bean, int position) {
        super.onItemClick(bean, position);
        Intent intent = new Intent();
        intent.setClass(this, HakkaWebActivity.class);
        // The type id is turned into a String with +"" so the web screen gets the same extra type
        // from every caller.
        intent.putExtra("EntryTypeID",bean.getEntryTypeID()+"");
        intent.putExtra("EntryTypeName",bean.getEntryTypeName());
        intent.putExtra("webIconUrl", bean.getUrl());
        intent.putExtra("webIcon",bean.getEntryTypeImage());
        intent.putExtra("webImg", bean.getEntryImage());
        intent.putExtra("webId",bean.getID()+"");
        intent.putExtra("webContent",bean.getEntryContent());
        intent.putExtra("webTitle",bean.getEntryName());
        intent.putExtra("webAbstract",bean.getEntryIntroduction());
        intent.putExtra("WEB_CAREATEID", bean.getCreatorID());
        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 746:
                WordBarBean bean = (WordBarBean) baseBean;
                WordBarBean.DataBean dataBean = bean.getData();
                // Uses the server's PageSize × PageIndex as the count loaded. For example, 10 × 3
                // = 30 against a Count of 25.
                isLoadingMore(dataBean.getPageSize() * dataBean.getPageIndex(), dataBean.getCount());
                // Only a first page with items clears the rows and rewrites the cache. An empty
                // first page leaves the cached rows showing and appends nothing.
                if (pageIndex == 1 && dataBean.getItem().size()>0) {
                    clearData();
                    FileUtils.writeObj2File(dataBean.getItem(), cachePath);
                }
                addData(bean.getData().getItem());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isRedData){
            isRedData = false;
            onRefresh();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 48){
            isRedData = true;
        }
    }
}
