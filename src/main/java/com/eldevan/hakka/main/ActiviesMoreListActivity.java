/*
 * Lists the participants of one activity, whose ID arrives as the "id" intent extra. onEmptyClick
 * and onRefresh send a request with that ID, the page size, the page index and the shared key. A
 * response with tag 758 appends its rows. Loading more is switched off after each refresh, so only
 * the requested page is shown.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.hakka.bean.ActivityInfoBean;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ItemActiviesMoreBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public class ActiviesMoreListActivity extends HakkaBaseActivity<ItemActiviesMoreBinding, ActivityInfoBean.DataBean.ItemBean> {
    private String mId;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_cyry), true);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        // An empty or missing ID closes the screen.
        if (TextUtils.isEmpty(mId)) {
            finish();
        }
        lvBinding.refreshView.setBackgroundColor(getResources().getColor(R.color.color_f5f));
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
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mId);
        params.put("PageSize", rowCount);
        params.put("PageIndex", pageIndex);
        params.put("Key", BaiKeUtils.type);
        presenter.getActivityInfo(params);
        // Disabled after every refresh, so no load-more call follows.
        lvBinding.refreshView.setLoadingMoreEnabled(false);
        closeLoad();
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_activies_more;
    }

    @Override
    protected void getListVewItem(ItemActiviesMoreBinding binding, ActivityInfoBean.DataBean.ItemBean item, int position) {
        super.getListVewItem(binding, item, position);
        binding.tvActiviesMoreName.setText(item.getRealName());
        binding.tvActiviesMoreTime.setText(TimeUtils.getTimes(item.getCreateTime()));
        binding.tvActiviesMoreCount.setText(item.getKinsfolkNumber());
        // The image address is built by joining the item's url and image3 fields with "/".
        GlideUtils.rectangleRoundImage(this, item.getUrl() + "/" + item.getImage3(), binding.ivActiviesMore);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 758:
                ActivityInfoBean infoBean = (ActivityInfoBean) baseBean;
                // Rows are appended without clearing, so the list shows whatever the adapter
                // already held plus the new rows.
                addData(infoBean.getData().getItem());
                break;
        }
    }
}
