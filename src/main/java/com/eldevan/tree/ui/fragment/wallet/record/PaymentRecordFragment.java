/*
 * Lists the user's outgoing transfer records page by page and opens PaymentDetailsActivity for a
 * tapped row. The first load, an empty-view retry and a refresh all run through onEmptyClick,
 * onRefresh and loadData in turn, while onLoadMore raises pageIndex before it requests. The
 * presenter's answer comes back through onSuccess, which appends the rows and passes the total
 * count to the base class's paging check.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.databinding.WalletRecordPaymentItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.utils.function.ColorUtils;
import com.syroza.publiclibrary.utils.verify.PriceTool;

import java.util.HashMap;
import java.util.Map;

public class PaymentRecordFragment extends BaseFragment<WalletRecordPaymentItemBinding, RollOutRecordBean.DataBeanX.DataBean> {
    /**
     * Sent as the request's type value. It starts at 1, and RecordTabActivity sets it to 2 for
     * this list before handing the fragment to the pager.
     */
    private int type = 1;

    public void setRecordType(int type) {
        this.type = type;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.wallet_record_payment_item;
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

    /**
     * pageIndex and rowCount come from the base class, so each request asks for whatever page
     * those fields name at that moment.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);
        params.put("type", type);
        presenter.rollOutRecord(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Raised before loadData so that the request asks for the following page.
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(WalletRecordPaymentItemBinding binding, RollOutRecordBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        String info = item.getFromAddress();
        String time = item.getCreateTimes();
        String amount = item.getNum();
        String statusName = item.getStatusName();

        binding.tvAddress.setText(info);
        binding.tvTime.setText(time);
        binding.tvAmount.setText(PriceTool.getString(amount));
        binding.tvStatus.setText(statusName);

        // Status 1 colors the label with color_259; every other status value, including unknown
        // ones, gets color_e51.
        if(item.getStatus() == 1){
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_259));
        }else {
            binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_e51));
        }
    }

    @Override
    protected void onItemClick(RollOutRecordBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // Stored under "bean", the key PaymentDetailsActivity reads back, so both classes must use
        // the same key.
        bundle.putSerializable("bean",bean);
        startActivity(PaymentDetailsActivity.class,bundle);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 632://转出记录
                RollOutRecordBean bean = (RollOutRecordBean) baseBean;
                RollOutRecordBean.DataBeanX beanX = bean.getData();
                addData(beanX.getData());
                // Passes the rows requested so far next to the server total. For example,
                // pageIndex 2 and rowCount 10 give 20 against a total of 25.
                isLoadingMore(pageIndex * rowCount,beanX.getTotalCount());
                break;
        }
    }
}
