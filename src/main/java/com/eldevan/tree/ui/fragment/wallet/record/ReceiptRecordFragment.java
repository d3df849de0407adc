/*
 * Lists incoming transfer records page by page and opens ReceiptDetailsActivity for a tapped row.
 * It uses the same request as the payment list, presenter.rollOutRecord with the same paging
 * fields, and the two lists differ only in the type value sent. Creation, an empty-view retry and
 * a refresh each end in loadData, and onLoadMore raises pageIndex first. onSuccess appends the
 * returned rows and hands the total count to the base paging check.
 */
package com.eldevan.tree.ui.fragment.wallet.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.databinding.WalletRecordReceiptItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.utils.verify.PriceTool;

import java.util.HashMap;
import java.util.Map;

public class ReceiptRecordFragment extends BaseFragment<WalletRecordReceiptItemBinding, RollOutRecordBean.DataBeanX.DataBean> {

    /**
     * Defaults to 1, the same value RecordTabActivity sets for the receipt tab.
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
        return R.layout.wallet_record_receipt_item;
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
    protected void getListVewItem(WalletRecordReceiptItemBinding binding, RollOutRecordBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        // Joins the sender's name and address, so "user1" and "addr9" give "user1(addr9)".
        String info = item.getFromUserName() + "(" + item.getFromAddress() + ")";
        String time = item.getCreateTimes();
        String amount = item.getNum();

        binding.tvInfo.setText(info);
        binding.tvTime.setText(time);
        binding.tvAmount.setText(PriceTool.getString(amount));
    }

    @Override
    protected void onItemClick(RollOutRecordBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // "bean" is the key ReceiptDetailsActivity reads back.
        bundle.putSerializable("bean",bean);
        startActivity(ReceiptDetailsActivity.class,bundle);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 632://转出记录
                RollOutRecordBean bean = (RollOutRecordBean) baseBean;
                RollOutRecordBean.DataBeanX beanX = bean.getData();
                addData(beanX.getData());
                // Compares the rows requested so far with the server total. For example, pageIndex
                // 3 and rowCount 10 pass 30.
                isLoadingMore(pageIndex * rowCount,beanX.getTotalCount());
                break;
        }
    }
}
