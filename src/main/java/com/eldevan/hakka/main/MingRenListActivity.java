/*
 * Shows entries of one entry type, chosen by the "fid" intent extra, in a three-column grid titled
 * by the "title" extra. A list cached on disk is shown first, and then onEmptyClick triggers a
 * refresh that requests fresh data with getHakkaByEntryType. A first page that has items replaces
 * the shown list and rewrites the cache file. Load-more only closes the loading indicator. Tapping
 * a cell opens HakkaWebActivity with the entry's fields.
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
import com.eldevan.tree.databinding.HakkaWordBarItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MingRenListActivity extends HakkaBaseActivity<HakkaWordBarItemBinding, WordBarBean.DataBean.ItemBean> {
    private String mFid, mTitle;
    /**
     * The cache file path joins the cache dir, the word-list tag, BaiKeUtils.type and mTitle, so
     * each type and title has its own file. A null title becomes the text "null" in the path
     * through string concatenation.
     */
    private String cachePath;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Falls back to a fixed string resource when no title extra was given or it is empty.
        if (TextUtils.isEmpty(mTitle)) {
            setTextLeft(getString(R.string.str_ct_qy), true);
        } else {
            setTextLeft(mTitle, true);
        }
    }

    @Override
    public int bindItemLayout() {
        return R.layout.hakka_word_bar_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mFid = getIntent().getStringExtra("fid");
        mTitle = getIntent().getStringExtra("title");

        lvBinding.refreshView.setBackgroundColor(MingRenListActivity.this.getResources().getColor(R.color.color_f5f));
        cachePath = FileUtils.getCacheDir(this) + CacheTag.WORD_LIST_DATA + BaiKeUtils.type + mTitle;
        initConfigData();
        setRecycViewColumns(3);
        // This call starts the first network load: onEmptyClick calls onRefresh, which calls
        // loadData.
        onEmptyClick();
    }

    private void initConfigData() {
        setData(getCacheData());
    }

    /**
     * Returns null when no object is stored or when reading throws, and setData then receives that
     * null.
     */
    private List<WordBarBean.DataBean.ItemBean> getCacheData() {
        try {
            Object o = FileUtils.readObjFromFile(cachePath);
            if (o != null) {
                return (List<WordBarBean.DataBean.ItemBean>) o;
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

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Key", mFid);
        presenter.getHakkaByEntryType(params);
        // The loading indicator is closed as soon as the request is sent, not when the reply
        // arrives.
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        closeLoad();
    }

    @Override
    protected void getListVewItem(final HakkaWordBarItemBinding binding, final WordBarBean.DataBean.ItemBean bean, final int position) {
        super.getListVewItem(binding, bean, position);
        // Only the first row of the three-column grid shows the divider line
        if (position == 0 || position == 1 || position == 2) {
            binding.ivLine.setVisibility(View.VISIBLE);
        } else {
            binding.ivLine.setVisibility(View.GONE);
        }
        String title = bean.getEntryName();
        bean.getEntryIntroduction();
        // The image URL is built from the item's base url and its entry image name.
        String mHotUrl = GlideUtils.getImageUrl(bean.getUrl(), bean.getEntryImage());
        binding.tvTitle.setText(title);
        GlideUtils.rectangleRoundImage(this, mHotUrl, binding.ivWord);
    }

    @Override
    protected void onItemClick(WordBarBean.DataBean.ItemBean bean, int position) {
        super.onItemClick(bean, position);
        Intent intent = new Intent();
        intent.setClass(this, HakkaWebActivity.class);
        // The type ID is turned into a String by appending an empty string.
        intent.putExtra("EntryTypeID", bean.getEntryTypeID() + "");
        intent.putExtra("EntryTypeName", bean.getEntryTypeName());
        intent.putExtra("webIconUrl", bean.getUrl());
        intent.putExtra("webIcon", bean.getEntryTypeImage());
        intent.putExtra("webImg", bean.getEntryImage());
        intent.putExtra("WEB_CAREATEID", bean.getCreatorID());
        intent.putExtra("webId", bean.getID() + "");
        intent.putExtra("webContent", bean.getEntryContent());
        intent.putExtra("webTitle", bean.getEntryName());
        intent.putExtra("webAbstract", bean.getEntryIntroduction());
        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 746:
                WordBarBean bean = (WordBarBean) baseBean;

                WordBarBean.DataBean data = bean.getData();
                // The covered count is worked out from the server's own page size and index. For
                // example, page 1 of size 9 with a count of 9 passes (9, 9).
                isLoadingMore(data.getPageSize() * data.getPageIndex(), data.getCount());
                // The list is replaced, and the cache rewritten, only for a first page that has
                // items. An empty first page leaves the cached items on screen and appends nothing
                // to them.
                if (pageIndex == 1 && data.getItem().size() > 0) {
                    clearData();
                    FileUtils.writeObj2File(data.getItem(), cachePath);
                }
                addData(bean.getData().getItem());
                break;
        }
    }
}
