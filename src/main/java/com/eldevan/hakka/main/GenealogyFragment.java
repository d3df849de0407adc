/*
 * Shows a searchable list of genealogy records in the base list fragment, with a search header
 * inflated above the list. First load, refresh, load more and clearing the search all go through
 * onRefresh or onLoadMore into getData, which clears the shared list, fills it with five fixed
 * GenealogyBean entries and hands it to addData. The search text lives in keyString, written by
 * the text watcher and the search button and read on every load. Tapping an item only shows a
 * toast, and the left title button does nothing.
 */
package com.eldevan.hakka.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.bean.GenealogyBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaGenealogyItemBinding;
import com.eldevan.tree.databinding.HakkaGenealogySearchBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GenealogyFragment extends HakkaBaseFragment<HakkaGenealogyItemBinding, GenealogyBean> {
    /**
     * Null until bindTopView runs in initOnCreate, while the listeners in initEvent dereference
     * it.
     */
    private HakkaGenealogySearchBinding searchBinding;
    private String cachePath;

    /**
     * Reused across loads and cleared at the start of each getData, so it holds only the latest
     * batch.
     */
    private List<GenealogyBean> list = new ArrayList<>();
    /**
     * Starts as an empty string rather than null, so a load before any typing sends an empty key.
     */
    private String keyString = "";// 搜索关键字

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.baikeTitle.setVisibility(View.GONE);
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public int bindItemLayout() {
        return R.layout.hakka_genealogy_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Calling onEmptyClick here triggers the first load through onRefresh.
        bindTopView();
        onEmptyClick();
    }

    private void bindTopView(){
        // Inflated with llHeader as parent so it gets that container's layout params, but
        // attachToRoot is false, so the view has to be added explicitly on the next line.
        searchBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.hakka_genealogy_search, lvBinding.llHeader, false);
        lvBinding.llHeader.addView(searchBinding.getRoot());
        lvBinding.refreshView.setBackgroundResource(R.color.color_f4);
        searchBinding.llRoot.setBackgroundResource(BaiKeUtils.getTitleBar());
        searchBinding.etSearch.setHint(BaiKeUtils.getSearchTitle());
        searchBinding.btnRetrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBack();
            }
        });
    }

    @Override
    protected void getListVewItem(final HakkaGenealogyItemBinding mBinding, GenealogyBean bean, int position) {
        super.getListVewItem(mBinding, bean, position);
        // Rows are recycled, so the else branch must reset the divider to GONE, otherwise a view
        // reused from position 0 would keep its line.
        if (position == 0) {
            mBinding.ivLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLine.setVisibility(View.GONE);
        }
        String area = bean.getArea();
        String title = bean.getTitle();
        String ids = bean.getId();
        String sizes = bean.getSize();
        // Area comes first, so for example "江西吉安" and "萧氏族谱" display as "江西吉安萧氏族谱".
        mBinding.tvTitle.setText(area + title);
        // Builds a vertical name with one character per line, for example "萧氏族谱" becomes
        // "萧\n氏\n族\n谱". An empty title leaves name empty, and title must not be null because
        // length() is called on it.
        String name = "";
        for (int i = 0; i < title.length(); i++) {
            if (i == 0) {
                name = title.substring(i, i + 1);
            } else {
                name = name + "\n" + title.substring(i, i + 1);
            }
        }
        mBinding.tvName.setText(name);
        mBinding.tvId.setText(ids);
        mBinding.tvPersonSize.setText(sizes);
    }

    @Override
    protected void onItemClick(GenealogyBean bean, int position) {
        super.onItemClick(bean, position);
        ToastUtils.toast("暂无权限");
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // getData fills the list synchronously, so closeLoad can stop the refresh indicator right
        // away.
        getData(keyString);
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number advances before getData so that the next page index is the one put into
        // the request parameters.
        pageIndex++;
        getData(keyString);
        closeLoad();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 739:
                GenealogyBean bean = (GenealogyBean) baseBean;
                break;
        }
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
                // Reads the trimmed field text and posts it on every keystroke. Only an empty
                // result reloads the list here; non-empty text waits for the search icon.
                keyString = searchBinding.etSearch.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(0x2d, keyString));
                if (TextUtils.isEmpty(keyString))
                    onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyString = searchBinding.etSearch.getText().toString().trim();
                // A blank key is ignored, because clearing the field already reloads through the
                // text watcher.
                if (TextUtils.isEmpty(keyString)) {
                    return;
                }
                onRefresh();
            }
        });
    }

    private void getData(String keyString) {
        Map<String, Object> params = new HashMap<>();
        params.put("Key", keyString);
        params.put("EntryMark", BaiKeUtils.type);
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        // Clearing first means each call passes addData just the five entries added below.
        list.clear();
        list.add(new GenealogyBean("萧氏族谱","10000001","1768","江西吉安"));
        list.add(new GenealogyBean("文氏族谱","10000002","1263","广东深圳"));
        list.add(new GenealogyBean("李氏族谱","10000003","1688","山西太原"));
        list.add(new GenealogyBean("赵氏族谱","10000005","1806","河南郑州"));
        list.add(new GenealogyBean("毛氏族谱","10000006","2680","湖南长沙"));
        addData(list);
    }
}
