/*
 * Lists the bills for one query key in pages, under a header that shows a month picker and income
 * and expenditure totals. Filter state is held in fields: deal type, coin id, amount range and
 * begin month. loadData sends only the filters that are set, together with the page index and
 * size, to getUserHoldWasteBook. Each response updates the totals and adds that page's rows. When
 * the first page comes back empty, a single blank placeholder row is added and then hidden during
 * binding. Callers change the filters through setAssetList or setQueryData, and both trigger a
 * reload.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.BillFullBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.databinding.WalletBillListItemBinding;
import com.eldevan.tree.databinding.WalletBillListTopBinding;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.fragment.wallet.WalletUtils;
import com.eldevan.tree.utils.MoneyTool;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转入交易记录
 */
public class InRecordFragment extends BaseFragment<WalletBillListItemBinding, BillFullBean.DataBean.ListBean> {

    private TimePickerView pvTime;
    private String queryBeginTime;


    /**
     * Query key sent as "Key" with every request. It must be set through setType before the first
     * load.
     */
    private int queryType;

    private String queryStartAmount;
    private String queryEndAmount;
    /**
     * 0 means no deal-type filter, and the parameter is then left out of the request.
     */
    private int queryDealType = 0;

    /**
     * 0 means no coin filter, and the parameter is then left out of the request.
     */
    private int queryCoinId;
    /**
     * Asset code appended after the income and expenditure totals in the header. It is empty when
     * no coin is chosen.
     */
    private String assetCode = "";
    /**
     * Becomes true on the first onEmptyClick, and setAssetList reloads only after that has
     * happened.
     */
    private boolean isLoad = false;
    private List<BillFullBean.DataBean.ListBean> mList = new ArrayList<>();
    public WalletBillListTopBinding topBinding;
    private String inAll;
    private String outAll;
    /**
     * True when the list holds only the blank placeholder row, which tells getListVewItem to hide
     * it.
     */
    private boolean isNoData = false;

    public void setType(int type) {
        queryType = type;
    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.wallet_bill_list_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        bindTopView();
    }

    private void bindTopView() {

        // Inflated with llHeader supplying layout parameters but not attached to it. The view is
        // then added as a header of the refresh list.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_bill_list_top, lvBinding.llHeader, false);
        lvBinding.refreshView.addHeaderView(topBinding.getRoot());
        // Shows the current month, but queryBeginTime stays null, so no BeginTime is sent until a
        // month is picked.
        topBinding.tvTime.setText(getDate(new Date()));
        topBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });
        setListRefresh();
        // Starts the first load and marks the fragment as loaded so that asset changes will reload
        // it.
        onEmptyClick();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        isLoad = true;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    /**
     * 请求数据
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Key", queryType);
        // For example, after setQueryData(4, bean with coin 0, "", "") the request carries Key,
        // DealType 4, PageIndex and PageSize only.
        if (queryDealType != 0) {
            params.put("DealType", queryDealType);
        }
        if (queryCoinId != 0) {
            params.put("CoinID", queryCoinId);
        }
        if (!TextUtils.isEmpty(queryStartAmount)) {
            params.put("StartAmount", queryStartAmount);
        }
        if (!TextUtils.isEmpty(queryEndAmount)) {
            params.put("EndAmount", queryEndAmount);
        }
        if (!TextUtils.isEmpty(queryBeginTime)) {
            params.put("BeginTime", queryBeginTime);
        }
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);
        getUserHoldWasteBook(params);
    }


    public void getUserHoldWasteBook(Map<String, Object> params) {

        HttpCallback<BillFullBean> mcallback = new HttpCallback<BillFullBean>(getActivity(), this) {

            @Override
            protected void onSuccess(BillFullBean baseBean) {
                BillFullBean.DataBean beanX = baseBean.getData();
                setListData(beanX);
            }

            @Override
            protected void onFailure(BillFullBean baseBean) {
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again. The first page is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            protected void onServerError(Throwable e) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }


        };
        startRequest(HttpBuilder.httpService.getUserHoldWasteBook(AppParams.getBody(params)), mcallback);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request. A failed request rolls it back.
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(WalletBillListItemBinding binding, BillFullBean.DataBean.ListBean item, final int position) {
        super.getListVewItem(binding, item, position);
        // Hides the placeholder row that setListRefresh adds for an empty first page.
        if (isNoData) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        String title = WalletUtils.getTradeTypeText(item.getDealType()) + " " + item.getCode() + "-" + item.getRealName();
        String time = item.getCtime();
        String amount = item.getAmount();

        String imageUrl = GlideUtils.getImageUrl(item.getUrl(), item.getImage());
        GlideUtils.loadImage(getActivity(), imageUrl, binding.ivType);

        binding.tvTitle.setText(title);
        binding.tvTime.setText(time);
        // The colour is picked from the amount as returned, before any sign is added.
        binding.tvAmount.setTextColor(WalletUtils.getBillColor(amount));
        // Unsigned amounts are shown as income, so "12.5" becomes "+12.5" while "-3" is left as it
        // is.
        if (!amount.contains("-") && !amount.contains("+")) {
            amount = "+" + amount;
        }
        binding.tvAmount.setText(amount);


    }

    @Override
    protected void onItemClick(BillFullBean.DataBean.ListBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        bundle.putString("fid", bean.getID());
        // Records with neither a from address nor a to address open the WalletSkDetailsActivity
        // screen. Any other record opens WalletFkDetailsActivity.
        if (TextUtils.isEmpty(bean.getFromAddress()) && TextUtils.isEmpty(bean.getToAddress())) {
            startActivity(WalletSkDetailsActivity.class, bundle);
        } else {
            startActivity(WalletFkDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Responses delivered through the fragment's own callback with this tag go through the
            // same setListData path as the request callback.
            case 0x2A3:
                BillFullBean bean = (BillFullBean) baseBean;
                BillFullBean.DataBean beanX = bean.getData();
                setListData(beanX);
                break;
        }
    }

    private void setListData(BillFullBean.DataBean beanX) {
        inAll = beanX.getInAll();
        outAll = beanX.getOutAll();
        setTopView();
        // Replaces the reference with the server's page. setListRefresh may then add the
        // placeholder into that list.
        mList = beanX.getList();
        setListRefresh();
        // Passes the number of rows covered so far against the server total. For example, page 2
        // with 10 rows per page gives 20 against a count of 25, which lets the base class decide
        // whether more pages remain.
        isLoadingMore(pageIndex * rowCount, beanX.getCount());
    }

    private void setListRefresh() {
        isNoData = false;
        // The placeholder is added only for an empty first page. An empty later page adds nothing.
        if (pageIndex == 1 && mList.size() <= 0) {
            mList.add(new BillFullBean.DataBean.ListBean());
            isNoData = true;
        }
        addData(mList);
    }


    private void setTopView() {
        // Guarded because setQueryData can run before initOnCreate has inflated the header.
        if (topBinding != null) {
            topBinding.tvIncome.setText(getString(R.string.str_income) + " " + MoneyTool.getEDMoney(inAll) + assetCode);

            topBinding.tvDisburse.setText(getString(R.string.str_expenditure) + " " + MoneyTool.getEDMoney(outAll) + assetCode);
        }
    }

    private void showTimeDialog() {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // A new picker is built on each open. Only the year and month wheels are shown.
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as year and month only, in the "yyyy-MM" form from getDate, and sent as
                // BeginTime until another month is picked.
                queryBeginTime = getDate(date);
                topBinding.ivType.setImageResource(R.drawable.ic_triangle_down);
                topBinding.tvTime.setText(getDate(date));
                onRefresh();
            }
        }).setSubmitColor(getActivity().getResources().getColor(R.color.color_8a6))//确定按钮文字颜色
                .setCancelColor(getActivity().getResources().getColor(R.color.color_8a6))//取消按钮文字颜色
                .setTitleBgColor(getActivity().getResources().getColor(R.color.color_f4))//标题背景颜色
                .setTitleColor(getActivity().getResources().getColor(R.color.color_299))//标题文字颜色
                .setLineSpacingMultiplier(1.8f)//条目间距倍数
                .setTitleText("")//标题文字
                .setTextColorCenter(getActivity().getResources().getColor(R.color.color_8a6))//设置选中项的颜色
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                .setLabel("", "", "", "", "", "")//设置默认标签 年月日时分秒
                .isCenterLabel(false)//设置是否显示默认标签
                .setDividerColor(getActivity().getResources().getColor(R.color.color_99))//设置分割线的颜色
                .setContentSize(21)//滚轮文字大小
                .setDate(selectedDate)//设置默认时间
                .setBackgroundId(0xffffff)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
        // The arrow points up while the picker is open and goes back down when a month is chosen.
        topBinding.ivType.setImageResource(R.drawable.ic_triangle_up);
        pvTime.show();

    }

    private String getDate(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public void setAssetList(PaymentMethodEntity.PaymentMethodBean methodBean) {
        // Drops the deal-type and amount filters before applying the coin. A null bean leaves the
        // coin filter off.
        clearBrush();
        if (methodBean != null) {
            assetCode = methodBean.getCode();
            queryCoinId = methodBean.getCoinId();
        }
        if (isLoad) {
            onRefresh();
        }
    }

    /**
     * 清除列表筛选状态
     */
    public void clearBrush() {
        queryDealType = 0;
        queryCoinId = 0;
        assetCode = "";
        // Set to "0" rather than empty, so StartAmount "0" is still sent. The begin month is not
        // reset here.
        queryStartAmount = "0";
        queryEndAmount = "";
    }

    /**
     * 设置列表筛选数据
     *
     * @param type
     * @param bean
     * @param minAmount
     * @param maxAmount
     */
    public void setQueryData(int type, PaymentMethodEntity.PaymentMethodBean bean, String minAmount, String maxAmount) {
        // bean must be non-null, because its coin id and code are read directly.
        queryDealType = type;
        queryCoinId = bean.getCoinId();
        assetCode = bean.getCode();
        queryStartAmount = minAmount;
        queryEndAmount = maxAmount;
        // Refreshes the header so it shows the new asset code before the reload returns new
        // totals.
        setTopView();
        onRefresh();
    }
}
