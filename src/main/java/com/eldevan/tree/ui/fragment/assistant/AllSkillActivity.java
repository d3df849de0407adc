/*
 * Shows a paged, pull-to-refresh list of every skill, fetched PAGE_SIZE at a time from getAllSkill
 * and mirrored to a cache file so the list can still be filled when a request fails. initData
 * builds the adapter over mData, starts the page-1 request and also loads the cached first page
 * into the list. The refresh listener resets paging and requests again, and load-more asks for the
 * next page. The HTTP callbacks share mData, mPageIndex and the refresh view's state: success
 * appends a page and advances the index, while failure and server error fall back to the cache.
 */
package com.eldevan.tree.ui.fragment.assistant;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.NewSkillBean;
import com.eldevan.tree.databinding.ActivityAssistantBinding;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.base.BaseRecycleViewAdapter;
import com.eldevan.tree.ui.base.OnItemClickListener;
import com.eldevan.tree.ui.base.ViewHolder;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AllSkillActivity extends BaseActivity<ActivityAssistantBinding, Object> {
    private RecyclerView mList;
    private View mEmptyView;
    private SmartRefreshLayout mRefreshView;
    /**
     * Holds only the first page of the last non-empty successful response; written when mPageIndex
     * is 1 and read back by getAllSkillData.
     */
    private String allKillcachePath = FileUtils.getCacheDir(this) + "/allKill.cache";

    private List<NewSkillBean> mData = new ArrayList<>();
    /**
     * One-based index of the next page to request; it advances only after a response of at least
     * PAGE_SIZE items, and onRefresh resets it to 1.
     */
    private int mPageIndex = 1;
    private int PAGE_SIZE = 20;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_all_akill));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_allskill;
    }

    @Override
    protected void initData() {
        super.initData();
        initView();
        mList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both image addresses are built as getUrl() + "/" + file name, so a url of "base" with
        // image "a.png" loads "base/a.png".
        mList.setAdapter(new BaseRecycleViewAdapter<NewSkillBean>(this, mData, R.layout.item_skill) {
            @Override
            public void onBindViewHolder(@NotNull final ViewHolder viewHolder, final NewSkillBean itemBean, int position) {
                ImageView ivIcon = viewHolder.getView(R.id.iv_skill_icon);
                viewHolder.setText(R.id.tv_skill_name, itemBean.getTitle());
                viewHolder.setText(R.id.tv_skill_desc, itemBean.getSkillDescribe());
                viewHolder.setText(R.id.tv_skill_num, itemBean.getNum() + "人正在使用");
                Glide.with(AllSkillActivity.this).load(itemBean.getUrl() + "/" + itemBean.getImage()).into(ivIcon);


                ImageView ivHide = viewHolder.getView(R.id.iv_hide);
                Glide.with(AllSkillActivity.this).load(itemBean.getUrl() + "/" + itemBean.getDemoImage()).into(ivHide);


            }
        }.setItemCliskListener(new OnItemClickListener<NewSkillBean>() {
            @Override
            public void setOnItemClickListener(@NotNull View v, NewSkillBean newSkillBean, int position) {
                Intent intent = new Intent(AllSkillActivity.this, SkillDetailActivity.class);
                intent.putExtra("skillTitle", newSkillBean.getTitle());
                intent.putExtra("skillIcon", newSkillBean.getUrl() + "/" + newSkillBean.getImage());
                intent.putExtra("skillDesc", newSkillBean.getSkillDescribe());
                intent.putExtra("skillSimple", newSkillBean.getUrl() + "/" + newSkillBean.getDemoImage());
                startActivity(intent);

            }
        }));
        // The cache is read after the request is started; a null cache leaves mData untouched,
        // otherwise it replaces the list contents.
        getData();
        List<NewSkillBean> allData = getAllSkillData();
        if (allData != null) {
            mData.clear();
            mData.addAll(allData);
            mList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        mList = (RecyclerView) findViewById(R.id.list_allskill);
        mRefreshView = (SmartRefreshLayout) findViewById(R.id.refresh);
        mEmptyView = findViewById(R.id.ll_empty);
        // Load-more stays off until onSuccess gets a full page, so no page-2 request can be made
        // before page 1 has been counted.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing mData and restarting at page 1 sends the response through onSuccess's
                // page-1 branch, which rewrites the cache.
                mPageIndex = 1;
                mData.clear();
                getData();
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * Sends PageSize and PageIndex as strings in the body built by AppParams.getBody.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", String.valueOf(PAGE_SIZE));
        map.put("PageIndex", String.valueOf(mPageIndex));
        startRequest(HttpBuilder.httpService.getAllSkill(AppParams.getBody(map)), new HttpCallback<NewSkillBean>() {

            @Override
            protected void onFailure(NewSkillBean newSkillBean) {
                // The cached first page replaces whatever was loaded, and the index becomes 2 when
                // that cache is a full page so a later load-more asks for the page after it: 20
                // cached items give 2, 12 give 1.
                mRefreshView.finishLoadMore();
                mRefreshView.finishRefresh();
                List<NewSkillBean> allData = getAllSkillData();
                if (allData != null) {
                    mData.clear();
                    mData.addAll(allData);
                    mPageIndex = allData.size() >= PAGE_SIZE ? 2 : 1;
                }
                mList.getAdapter().notifyDataSetChanged();
                if (mData.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onSuccess(NewSkillBean newSkillBean) {
                // A null bean, null data or an empty list goes to the else branch, which leaves
                // mPageIndex unchanged, so the next load-more requests the same page again.
                if (newSkillBean != null && newSkillBean.getData() != null && newSkillBean.getData().size() > 0) {
                    ArrayList<NewSkillBean> data = newSkillBean.getData();
                    //如果是下拉刷新
                    if (mPageIndex == 1) {
                        // Only page 1 is cached and only page 1 clears mData; later pages are
                        // appended after the existing rows.
                        FileUtils.writeObj2File(data, allKillcachePath);
                        mData.clear();
                    }
                    // With PAGE_SIZE 20, a first response of 20 items sets the index to 2 and
                    // enables load-more; a following response of 7 items keeps it at 2 and marks
                    // that no more data exists.
                    if (data.size() >= PAGE_SIZE) {
                        mPageIndex++;
                        //刷新不能获取更多清零
                        mRefreshView.setEnableLoadMore(true);
                        mRefreshView.finishLoadMore();
                        mRefreshView.finishRefresh();

                    } else {
                        mRefreshView.finishRefresh();
                        mRefreshView.finishLoadMoreWithNoMoreData();
                    }
                    mData.addAll(data);
                } else {
                    mRefreshView.setEnableLoadMore(true);
                    mRefreshView.finishLoadMore();
                    mRefreshView.finishRefresh();
                }

                // Decided after the merge, so an empty first response with nothing in mData shows
                // the empty view instead of the list.
                if (mData.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                }
                mList.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void onServerError(Throwable throwable) {
                // Falls back to the cache the same way onFailure does, including the page-index
                // rule.
                mRefreshView.finishLoadMore();
                mRefreshView.finishRefresh();
                List<NewSkillBean> allData = getAllSkillData();
                if (allData != null) {
                    mData.clear();
                    mData.addAll(allData);
                    mPageIndex = allData.size() >= PAGE_SIZE ? 2 : 1;
                }
                if (mData.size() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                }
                mList.getAdapter().notifyDataSetChanged();

            }

        });
    }

    /**
     * Returns null when the file yields nothing or reading or casting throws; the cast checks only
     * that the object is an ArrayList, not its element type.
     */
    private List<NewSkillBean> getAllSkillData() {
        try {
            List<NewSkillBean> objFromFile = (ArrayList<NewSkillBean>) FileUtils.readObjFromFile(allKillcachePath);
            if (objFromFile != null) {
                return objFromFile;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
