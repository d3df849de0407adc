/*
 * Lists running-water entries page by page through presenter.runningWaterRecord and opens
 * WaterDetailsActivity for a tapped row. Creation, an empty-view retry and a refresh each end in
 * loadData, and onLoadMore raises pageIndex first. onSuccess acts only on tag 633, where it
 * appends the rows and passes the total count to the base paging check.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.WaterRecordBean;
import com.eldevan.tree.databinding.WalletRecordWaterItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.utils.verify.PriceTool;

import java.util.HashMap;
import java.util.Map;

public class WaterRecordFragment extends BaseFragment<WalletRecordWaterItemBinding, WaterRecordBean.DataBeanX.DataBean> {

    /**
     * Sent as the request's type value. It starts at 0, and setType can change it before the first
     * load.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.wallet_record_water_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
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
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);
        params.put("type", type);
        presenter.runningWaterRecord(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(WalletRecordWaterItemBinding binding, WaterRecordBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        // Each row's main text is the entry's remarks, and PriceTool formats the amount string.
        String info = item.getRemarks();
        String time = item.getCtime();
        String amount = item.getAmount();

        binding.tvInfo.setText(info);
        binding.tvTime.setText(time);
        binding.tvAmount.setText(PriceTool.getString(amount));
    }

    @Override
    protected void onItemClick(WaterRecordBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // Stored under "bean", which WaterDetailsActivity casts back to WaterRecordBean data.
        bundle.putSerializable("bean",bean);
        startActivity(WaterDetailsActivity.class,bundle);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 633://交易流水记录
                WaterRecordBean bean = (WaterRecordBean) baseBean;
                WaterRecordBean.DataBeanX beanX = bean.getData();
                addData(beanX.getData());
                // For example, pageIndex 1 and rowCount 20 pass 20 next to the server's total
                // count.
                isLoadingMore(pageIndex * rowCount,beanX.getTotalCount());
                break;
        }
    }
}
