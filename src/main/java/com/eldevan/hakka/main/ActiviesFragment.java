/*
 * Shows one page-based list of activities: rows cached on disk appear first, and then a request
 * goes to a presenter endpoint picked from status and type. When the first page comes back with at
 * least one row, it replaces the cached rows and is written back to the cache file. Later pages
 * are appended. setType must run before initOnCreate, because status and type feed both the cache
 * path and the endpoint choice. Message event 46 refreshes at once, while event 47 only sets
 * isRef, so the refresh runs at the next onResume.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.bean.ActivityAllBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaActiviesItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiviesFragment extends HakkaBaseFragment<HakkaActiviesItemBinding, ActivityAllBean.DataBean.ItemBean> {
    /**
     * Stays empty until initOnCreate builds it, so no cache read or write should happen before
     * then.
     */
    private String activitysPath = "";
    /**
     * With 0, the status picks one of the three list endpoints. With any other value, status 0
     * selects the joined list and every other status selects the created list.
     */
    private int type = 0;
    private int status = 0; // 0 进行中  1 已结束 2 未开始

    /**
     * ActiviesTabFragment calls this right after constructing each tab, before the fragment's own
     * initOnCreate reads both values.
     */
    public void setType(int status, int type) {
        this.status = status;
        this.type = type;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.hakka_activies_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // BaiKeUtils.type, status and type are part of the cache file name, so each list keeps its
        // own cached rows.
        activitysPath = FileUtils.getCacheDir(getActivity()) + CacheTag.ACTIVITY_DATA + BaiKeUtils.type + status + type;
        // The cached rows are shown before any network call. A missing cache passes null to
        // setData.
        initConfigData();
        // onEmptyClick leads to onRefresh, which sends the first request.
        onEmptyClick();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initConfigData() {
        setData(getCacheData());
    }

    private List<ActivityAllBean.DataBean.ItemBean> getCacheData() {
        try {
            // Any read or cast failure is caught and printed, so a missing or unreadable cache
            // file yields null instead of an exception.
            List<ActivityAllBean.DataBean.ItemBean> list = (List<ActivityAllBean.DataBean.ItemBean>) FileUtils.readObjFromFile(activitysPath);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void getListVewItem(HakkaActiviesItemBinding binding, ActivityAllBean.DataBean.ItemBean item, int position) {
        super.getListVewItem(binding, item, position);
        // Only the first row shows the top line.
        if (position == 0) {
            binding.ivLine.setVisibility(View.VISIBLE);
        } else {
            binding.ivLine.setVisibility(View.GONE);
        }
        String title = item.getEntryActivityName();
        String time = TimeUtils.getTimes(item.getStartingTime(), "yyyy-MM-dd HH:mm");
        String size = item.getAllNum();
        String img = GlideUtils.getImageUrl(item.getUrl(), item.getEntryActivityImage());
        String area = item.getEntryActivityAddress();
        int isEnd = item.getIsEnd();
        binding.tvTitle.setText(title);
        binding.tvArea.setText(area);
        binding.tvDate.setText(time);
        binding.tvSize.setText(size);
        binding.tvSize.setTextColor(BaiKeUtils.getTextColor());
        binding.tvStatus.setTextColor(BaiKeUtils.getTextColor());
        // A value of 2 shows the count block. A value of 1 shows the ended label and 0 shows the
        // ongoing label. Any other value leaves the visibility of both views untouched.
        if (isEnd == 2) {
            binding.llSize.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.GONE);
        } else if (isEnd == 1) {
            binding.llSize.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(getString(R.string.str_yjs));
        } else if (isEnd == 0) {
            binding.llSize.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(getString(R.string.str_jxz));
        }
        GlideUtils.rectangleRoundImage(getActivity(), img, binding.ivActivies);
    }

    @Override
    protected void onItemClick(ActivityAllBean.DataBean.ItemBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // The detail screen receives the item ID under the key "fid".
        bundle.putString("fid", bean.getID());
        startActivity(ActiviesDetailsActivity.class, bundle);
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The index is advanced before getData, so the request asks for the next page.
        pageIndex++;
        getData();
        closeLoad();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // All five tags are handled alike, as an ActivityAllBean page.
            case 755:
            case 756:
            case 757:
            case 759:
            case 762:
                ActivityAllBean bean = (ActivityAllBean) baseBean;
                ActivityAllBean.DataBean data = bean.getData();
                // The rows covered so far are compared with the total. For example, page size 10,
                // page index 2 and count 25 give 20 against 25.
                isLoadingMore(data.getPageSize() * data.getPageIndex(), data.getCount());
                // An empty first page neither clears the list nor overwrites the cache file, so
                // the cached rows stay visible.
                if (pageIndex == 1 && data.getItem().size() > 0) {
                    clearData();
                    FileUtils.writeObj2File(data.getItem(), activitysPath);
                }
                addData(data.getItem());
                // The empty view is shown only when the adapter holds no rows after the append.
                if (adapter.getDataSize() == 0) {
                    emptyBinding.llEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        params.put("Key", BaiKeUtils.type);
        params.put("", status);
        if (type == 0) {
            if (status == 0) {
                //状态为进行中
                presenter.getActivityAll(params);
            }else if(status == 2){
                //状态为未开始
                presenter.getActivityAllNo(params);
            } else {
                presenter.getEndActivityAll(params);
            }
        } else {
            if (status == 0) {
                presenter.getJoinActivityAll(params);
            } else {
                presenter.getCreateActivityAll(params);
            }
        }

    }

    /**
     * Set by event 47 and consumed once by the next onResume, which clears it before refreshing.
     */
    private boolean isRef = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isRef) {
            isRef = false;
            onRefresh();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 46) {
            onRefresh();
        } else if (msgEvent.getType() == 47) {
            isRef = true;
        }
    }
}
