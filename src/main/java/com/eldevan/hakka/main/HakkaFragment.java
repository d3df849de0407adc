/*
 * Shows the home screen: a row of entry types and a list of hot entries, each filled first from
 * per-type cache files and then refreshed from the network. The first show and each
 * pull-to-refresh call onBaseRefresh, which requests both lists from page 1. Replies arrive in
 * onSuccess (tag 743 for entries, 744 for types), which caches non-empty results and rebuilds the
 * views. initAdapter redraws every hot entry from temps, which a refresh replaces and a next page
 * appends to. A message of type 48 marks the data as stale, so the next onResume refreshes it.
 */
package com.eldevan.hakka.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.bean.SelectTypeBean;
import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaHomeBinding;
import com.eldevan.tree.databinding.HakkaHomeContentBinding;
import com.eldevan.tree.databinding.HakkaHomeItemBinding;
import com.eldevan.tree.databinding.HakkaHomeTypeBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.web.HtmlUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.system.ScreenUtils;
import com.syroza.publiclibrary.widget.xview.RefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HakkaFragment extends HakkaBaseFragment<HakkaHomeBinding, Object> {

    /**
     * Set in onAttach; this hot list cache is written only from page 1.
     */
    private String hotCachePath;
    private String typeCachePath;
    /**
     * Latest page received or read from cache; initAdapter merges it into temps.
     */
    private List<WordBarBean.DataBean.ItemBean> list = new ArrayList<>();
    /**
     * All entries currently shown; after a refresh this is the same object as list.
     */
    private List<WordBarBean.DataBean.ItemBean> temps = new ArrayList<>();
    private HakkaHomeContentBinding homeBinding;
    /**
     * True when the next page replaces what is shown, false when it is appended.
     */
    private boolean isRefresh = true;
    private List<SelectTypeBean.DataBean.ItemBean> types = new ArrayList<>();
    /**
     * Set by message 48 and consumed by the next onResume.
     */
    private boolean isRefData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cache paths end with BaiKeUtils.type, so each type keeps its own files. They are
        // fixed when the fragment is attached.
        hotCachePath = FileUtils.getCacheDir(getActivity()) + CacheTag.HOT_SEARCH_DATA + BaiKeUtils.type;
        typeCachePath = FileUtils.getCacheDir(getActivity()) + CacheTag.WORD_TYPE_DATA + BaiKeUtils.type;
    }

    /**
     * A left title click does nothing here.
     */
    @Override
    public void onLeftClick() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(BaiKeUtils.getAppName(), false);
    }

    /**
     * A right title click leaves through openBack, as the back icon does.
     */
    @Override
    public void onRightClick() {
        openBack();
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_home;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // bindTopView must run first because it inflates homeBinding, which initAdapter and
        // bindType draw into; it also starts the network refresh.
        bindTopView();
        initDefaultData();
    }

    private void initDefaultData() {
        // Cached data is shown while the requests started in bindTopView are pending; a missing
        // cache leaves that part empty.
        list = getHotSearchData();
        types = getTypesData();
        if (list != null)
            initAdapter();
        if (types != null)
            bindType();
    }

    /**
     * Returns the cached hot list, or null when the file is absent or reading it throws.
     */
    private List<WordBarBean.DataBean.ItemBean> getHotSearchData() {
        try {
            List<WordBarBean.DataBean.ItemBean> list = (List<WordBarBean.DataBean.ItemBean>) FileUtils.readObjFromFile(hotCachePath);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<SelectTypeBean.DataBean.ItemBean> getTypesData() {
        try {
            List<SelectTypeBean.DataBean.ItemBean> list = (List<SelectTypeBean.DataBean.ItemBean>) FileUtils.readObjFromFile(typeCachePath);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void bindTopView() {
        // The content layout is inflated without attaching it and is handed to the scroll view as
        // its body.
        homeBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_home_content, mBinding.baseScroll, false);
        mBinding.llSearchRoot.setBackgroundResource(BaiKeUtils.getTitleBar());
        mBinding.tvSearch.setHint(BaiKeUtils.getSearchTitle());
        mBinding.baseScroll.setView(homeBinding.getRoot());
        mBinding.baseScroll.setVisibility(View.VISIBLE);
        // Loading more by pulling is turned off; only pull-to-refresh is active.
        mBinding.baseScroll.setPullLoadEnable(false);
        mBinding.baseScroll.setPullRefreshEnable(true);
        mBinding.baseScroll.setIXScrollViewListener(new RefreshScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                onEmptyClick();
            }

            @Override
            public void onLoadMore() {
                onBaseLoadMore();
            }
        });
        // Starts the first refresh as soon as the views exist.
        onEmptyClick();
        mBinding.baseScroll.scrollTo(0, -10);
    }

    public void initAdapter() {
        // On a refresh, temps becomes the new page itself; otherwise the page is appended, e.g. 10
        // rows shown plus 10 new gives 20 rows redrawn.
        if (isRefresh) {
            this.temps = list;
        } else {
            this.temps.addAll(list);
        }
        // All rows are removed and rebuilt from temps on each call.
        homeBinding.llHotList.removeAllViews();
        for (int i = 0; i < temps.size(); i++) {
            WordBarBean.DataBean.ItemBean bean = temps.get(i);
            final HakkaHomeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_home_item, mBinding.baseScroll, false);
            // The divider is hidden for the first row only, so lines appear between rows.
            if (i == 0) {
                binding.ivLine.setVisibility(View.GONE);
            } else {
                binding.ivLine.setVisibility(View.VISIBLE);
            }
            String title = bean.getEntryName();
            // The abstract is the entry content with its HTML tags removed.
            String mAbstract = HtmlUtils.delHTMLTag(bean.getEntryContent());
            String mHotUrl = GlideUtils.getImageUrl(bean.getUrl(), bean.getEntryImage());
            binding.tvTitle.setText(title);
            binding.tvAbstract.setText(mAbstract);
            GlideUtils.rectangleRoundImage(getActivity(), mHotUrl, binding.ivHot, 160, 110);
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The tapped entry's fields are passed as extras to the detail page.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), HakkaWebActivity.class);
                    intent.putExtra("EntryTypeID", bean.getEntryTypeID() + "");
                    intent.putExtra("EntryTypeName", bean.getEntryTypeName());
                    intent.putExtra("webIconUrl", bean.getUrl());
                    intent.putExtra("webIcon", bean.getEntryTypeImage());
                    intent.putExtra("webImg", bean.getEntryImage());
                    intent.putExtra("webId", bean.getID() + "");
                    intent.putExtra("webContent", bean.getEntryContent());
                    intent.putExtra("webTitle", bean.getEntryName());
                    intent.putExtra("webAbstract", bean.getEntryIntroduction());
                    intent.putExtra("WEB_CAREATEID", bean.getCreatorID());//创建人
                    getActivity().startActivity(intent);
                }
            });
            homeBinding.llHotList.addView(binding.getRoot());
        }
    }

    public void bindType() {
        // Each type cell is a quarter of the screen width, e.g. 1080 px gives 270 px cells, and
        // all cells share one params object.
        int width = ScreenUtils.getScreenWidth() / 4;
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Type views are rebuilt from scratch on each call.
        homeBinding.llType.removeAllViews();
        for (int i = 0; i < types.size(); i++) {
            final SelectTypeBean.DataBean.ItemBean typeBean = types.get(i);
            final HakkaHomeTypeBinding typeBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_home_type, mBinding.baseScroll, false);
            String title = typeBean.getEntryTypeName();
            String mHotUrl = GlideUtils.getImageUrl(typeBean.getUrl(), typeBean.getEntryTypeImage());
            typeBinding.tvType.setText(title);
            GlideUtils.rectangleRoundImage(getActivity(), mHotUrl, typeBinding.ivType);
            typeBinding.llType.setLayoutParams(mParams);
            homeBinding.llType.addView(typeBinding.getRoot());
            typeBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openTypes(typeBean);
                }
            });
        }
    }


    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onBaseRefresh();
    }

    /**
     * Resets to page 1 and reloads types and entries, so the next entry reply replaces what is
     * shown.
     */
    public void onBaseRefresh() {
        isRefresh = true;
        pageIndex = 1;
        loadType();
        loadData();
    }

    /**
     * Requests the next page without reloading types; its reply is appended to what is shown.
     */
    public void onBaseLoadMore() {
        isRefresh = false;
        pageIndex++;
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        params.put("Key", BaiKeUtils.type);
        presenter.getHakkaHotSearchData(params);
        // The refresh and load indicators are stopped as soon as the request is issued, not when
        // the reply arrives.
        mBinding.baseScroll.stopLoadMore();
        mBinding.baseScroll.stopRefresh();
    }

    private void loadType() {
        Map<String, Object> params = new HashMap<>();
        params.put("Mark", BaiKeUtils.type);
        presenter.getHakkaSelectType(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 743:
                WordBarBean bean = (WordBarBean) baseBean;
                list = bean.getData().getItem();
                // Only the first page is cached, and only when it has items, so an empty reply
                // keeps the previous cache.
                if (pageIndex == 1) {
                    if (list != null && list.size() > 0)
                        FileUtils.writeObj2File(list, hotCachePath);
                }
                // A null item list leaves the shown entries untouched; an empty list on a refresh
                // clears them.
                if (list != null)
                    initAdapter();
                break;
            case 744:
                SelectTypeBean type = (SelectTypeBean) baseBean;
                types = type.getData().getItem();
                // Types are cached only when non-empty, and a null list keeps the current type
                // row.
                if (types != null && types.size() > 0)
                    FileUtils.writeObj2File(types, typeCachePath);
                if (types != null)
                    bindType();
                break;
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.llSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The search bar opens the search fragment, and the back icon leaves through openBack.
        switch (view.getId()) {
            case R.id.ll_search:
                openSearch();
                break;
            case R.id.iv_back:
                openBack();
                break;
        }
    }

    private void openSearch() {
        startFragment(HakkaSearchFragment.class, null);
    }

    private void openTypes(SelectTypeBean.DataBean.ItemBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getEntryTypeName());
        bundle.putString("fid", bean.getID() + "");
        // Type 3 with the type named "名人" opens its own list screen, and every other type opens
        // the general list; both receive the type's title and ID.
        if (BaiKeUtils.type == 3 && bean.getEntryTypeName().equals("名人")) {
            startActivity(MingRenListActivity.class, bundle);
        } else {
            startActivity(HakkaOriginListActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one message leads to one refresh.
        if (isRefData) {
            isRefData = false;
            onBaseRefresh();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            // Type 45 is accepted without any action.
            case 45:

                break;
            case 48:
                isRefData = true;
                break;
        }
    }
}
