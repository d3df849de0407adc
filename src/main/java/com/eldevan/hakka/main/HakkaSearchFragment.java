/*
 * Search fragment that inflates a search bar into the list header. It first shows results cached
 * under WORD_SEARCH_DATA, then searches through getHakkaHotSearchKey with keyString,
 * BaiKeUtils.type and the page fields. Each text change stores the trimmed text in keyString and
 * posts a type-45 MessageEvent carrying it. Clearing the box re-runs the search with an empty key,
 * while the search icon searches only for non-empty text. A tag-742 reply replaces the rows on
 * page 1, caching them if there are any, and appends them on later pages.
 */
package com.eldevan.hakka.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaHomeItemBinding;
import com.eldevan.tree.databinding.HakkaHomeSearchEditBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HakkaSearchFragment extends HakkaBaseFragment<HakkaHomeItemBinding,WordBarBean.DataBean.ItemBean> {

    /**  缓存数据 */
    private String cachePath;
    /**  刷新数据 */
    private boolean isRedData;
    /**  搜索列表 */
    private List<WordBarBean.DataBean.ItemBean> list = new ArrayList<>();
    /**  搜素关键词 */
    private String keyString = "";
    /**  搜索栏 */
    private HakkaHomeSearchEditBinding searchBinding;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.baikeTitle.setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.hakka_home_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        cachePath = FileUtils.getCacheDir(getActivity()) + CacheTag.WORD_SEARCH_DATA;
        bindTopView();
        onEmptyClick();
    }

    private void bindTopView() {
        // Inflated with attachToRoot false and then added by hand, so the binding's root is the
        // search bar itself.
        searchBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_home_search_edit, lvBinding.llHeader, false);
        lvBinding.llHeader.addView(searchBinding.getRoot());
        lvBinding.refreshView.setBackgroundResource(R.color.color_f4);
        searchBinding.llRoot.setBackgroundResource(BaiKeUtils.getTitleBar());
        searchBinding.etSearch.setHint(BaiKeUtils.getSearchTitle());
        // A View keeps only one click listener, so this listener or the one set in initEvent,
        // whichever is set later, decides what the back icon does.
        searchBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBack();
            }
        });
        searchBinding.btnRetrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Cached results are loaded once the header exists, before onEmptyClick asks the server.
        initConfigData();
    }

    private void initConfigData() {
        setData(getCacheData());
    }

    /**
     * Returns null for a missing, unreadable or wrongly typed cache file, because any exception is
     * caught and printed.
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
    protected void getListVewItem(HakkaHomeItemBinding binding, WordBarBean.DataBean.ItemBean item, int position) {
        super.getListVewItem(binding, item, position);
        // The divider is hidden on the first row only, so no line sits above the top item.
        if (position == 0) {
            binding.ivLine.setVisibility(View.GONE);
        } else {
            binding.ivLine.setVisibility(View.VISIBLE);
        }
        String title = item.getEntryName();
        String mAbstract = item.getEntryContent();
        String mHotUrl = GlideUtils.getImageUrl(item.getUrl(),item.getEntryImage());
        binding.tvTitle.setText(title);
        // The content is shown as the abstract with HTML tags stripped.
        binding.tvAbstract.setText(HtmlUtils.delHTMLTag(mAbstract));
        GlideUtils.rectangleRoundImage(getActivity(),mHotUrl,binding.ivHot);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick(WordBarBean.DataBean.ItemBean bean, int position) {
        super.onItemClick(bean, position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), HakkaWebActivity.class);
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
        getActivity().startActivity(intent);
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
        getSearchData(keyString);
        // Closes the loading state as soon as the request is sent, not when the reply arrives.
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Raised before the request so the same keyString fetches the next page.
        pageIndex++;
        getSearchData(keyString);
        closeLoad();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 742:
                WordBarBean bean = (WordBarBean) baseBean;
                WordBarBean.DataBean data = bean.getData();
                isLoadingMore(data.getPageSize() * data.getPageIndex(), data.getCount());
                // A first page replaces the shown rows; only a non-empty one rewrites the cache.
                // Later pages are appended.
                if (pageIndex == 1) {
                    clearData();
                    if (data.getItem().size() > 0) {
                        FileUtils.writeObj2File(data.getItem(),cachePath);
                    }
                }
                addData(data.getItem());
                break;
        }
    }

    /**
     * Writes the list field to the file that getCacheData reads.
     */
    public void saveCacheData() {
        FileUtils.writeObj2File(list, cachePath);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. Typing "ab" and then deleting it posts "a", "ab", "a"
                // and "". Only the final empty key triggers a refresh, and because the text is
                // trimmed, text made only of spaces counts as empty too.
                keyString = searchBinding.etSearch.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(45,keyString));
                if (TextUtils.isEmpty(keyString)) {
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is ignored here, so the icon never sends an empty search.
                keyString = searchBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyString)) {
                    onRefresh();
                }
            }
        });
        searchBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * The parameter shadows the field. Callers pass the field, so both hold the same text.
     */
    private void getSearchData(String keyString) {
        Map<String, Object> params = new HashMap<>();
        params.put("Key", keyString);
        params.put("EntryMark",BaiKeUtils.type);
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        presenter.getHakkaHotSearchKey(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one event causes one refresh.
        if(isRedData){
            isRedData = false;
            onRefresh();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only event type 48 marks the results stale. The search re-runs on the next resume.
        if (msgEvent.getType() == 48){
            isRedData = true;
        }
    }
}
