/*
 * Shows a paged list of wallet transfer-out bill records with an income and expense summary
 * header, month and filter queries, and navigation to a detail screen for each record. bindTopView
 * builds the header and starts the first load through onEmptyClick, then onRefresh and onLoadMore
 * call loadData, which turns the query fields into request parameters for getUserHoldWasteBook.
 * Each response goes to setListData, which updates the header totals and hands the page to the
 * adapter through setListRefresh. setQueryData, setAssetList, clearBrush and the month picker
 * change the shared query fields and then refresh. The isNoData flag lets one blank row stand in
 * for an empty first page.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OutRecordFragment extends BaseFragment<WalletBillListItemBinding, BillFullBean.DataBean.ListBean> {
    /**
     * 交易类型：0 表示不按类型筛选
     */
    private int queryDealType = 0;
    /**
     * Set by setType and always sent as the Key parameter, even when it is 0.
     */
    private int queryType;
    /**
     * Coin filter; 0 means no CoinID parameter is sent.
     */
    private int queryCoinId;
    private String queryStartAmount;
    private String queryEndAmount;
    /**
     * Month filter in "yyyy-MM" form, set only by the month picker; while it is null or empty,
     * BeginTime is left out of the request.
     */
    private String queryBeginTime;
    //顶部布局
    public WalletBillListTopBinding topBinding;
    /**
     * Suffix after the income and expense totals in the header; empty until an asset is chosen.
     */
    private String assetCode;

    public void setType(int type) {
        this.queryType = type;
    }

    public OutRecordFragment() {
        assetCode = "";
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The fragment is embedded in another screen, so the shared title bar is hidden.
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

    /**
     * 绑定顶部试图
     */
    private void bindTopView() {
        // The header is inflated against lvBinding.llHeader only to get layout params; it is not
        // attached there but added as a list header on the next line.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_bill_list_top, lvBinding.llHeader, false);
        lvBinding.refreshView.addHeaderView(topBinding.getRoot());
        // The label starts on the current month, but queryBeginTime stays unset, so the first
        // request is not limited to a month.
        topBinding.tvTime.setText(getDate(new Date()));
        topBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        // Fills the list before any data arrives; when pageIndex is 1 this shows the blank
        // placeholder row.
        setListRefresh();
        //空试图点击事件
        onEmptyClick();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        // isLoad must be true before setAssetList will trigger its own refresh.
        isLoad = true;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Key", queryType);
        // Each optional filter is added only when it has a value, so the server gets only the
        // filters that are set.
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
        // pageIndex and rowCount give the page; onLoadMore raises pageIndex before calling this
        // method.
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);
        getUserHoldWasteBook(params);
    }

    //获取钱包转币转出记录
    public void getUserHoldWasteBook(Map<String, Object> map) {
        HttpCallback<BillFullBean> callback = new HttpCallback<BillFullBean>(getActivity(), this) {
            @Override
            protected void onSuccess(BillFullBean response) {
                BillFullBean.DataBean dataBean = response.getData();
                setListData(dataBean);
            }

            @Override
            protected void onFailure(BillFullBean baseBean) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a failed request for page 3 sets pageIndex back to 2,
                // and the next scroll asks for 3 again. Page 1 is never lowered.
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
        startRequest(HttpBuilder.httpService.getUserHoldWasteBook(AppParams.getBody(map)), callback);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(WalletBillListItemBinding binding, BillFullBean.DataBean.ListBean itemData, int position) {
        super.getListVewItem(binding, itemData, position);
        // isNoData marks the blank placeholder row, which is hidden instead of being bound.
        if (!isNoData) {
            binding.getRoot().setVisibility(View.VISIBLE);
            // Title reads as the trade type text, a space, then the code and real name joined by a
            // hyphen.
            String title = WalletUtils.getTradeTypeText(itemData.getDealType()) + " " + itemData.getCode() + "-" + itemData.getRealName();
            String time = itemData.getCtime();
            String amount = itemData.getAmount();
            //头像
            String path = GlideUtils.getImageUrl(itemData.getUrl(), itemData.getImage());
            GlideUtils.loadImage(getActivity(), path, binding.ivType);
            binding.tvTitle.setText(title);
            binding.tvTime.setText(time);
            // The colour is picked from the raw amount, before any sign is added below.
            binding.tvAmount.setTextColor(WalletUtils.getBillColor(amount));
            // Unsigned amounts are shown as income: "12.5" becomes "+12.5", while "-3" and "+3"
            // are left as they are.
            if (!amount.contains("-") && !amount.contains("+")) {
                amount = "+" + amount;
            }
            binding.tvAmount.setText(amount);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick(BillFullBean.DataBean.ListBean itemData, int position) {
        super.onItemClick(itemData, position);
        Bundle bundle = new Bundle();
        bundle.putString("fid", itemData.getID());
        // Records with neither address set open the receipt detail screen, and all others open the
        // payment detail screen; both read the ID from the "fid" extra.
        if (TextUtils.isEmpty(itemData.getFromAddress()) && TextUtils.isEmpty(itemData.getToAddress())) {
            startActivity(WalletSkDetailsActivity.class, bundle);
        } else {
            startActivity(WalletFkDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Handles a response that reaches the base class with tag 675, and renders it the same
            // way the direct callback does.
            case 675:  //获取钱包转币转出记录
                BillFullBean billFullBean = (BillFullBean) baseBean;
                BillFullBean.DataBean dataBean = billFullBean.getData();
                setListData(dataBean);
                break;
        }
    }

    /**
     * Totals are refreshed from every response, including load-more pages. isLoadingMore gets the
     * number of rows requested so far and the server total; for example, page 3 with rowCount 20
     * passes 60 and the count.
     */
    private void setListData(BillFullBean.DataBean dataBean) {
        inAll = dataBean.getInAll();
        outAll = dataBean.getOutAll();
        setTopView();

        mList = dataBean.getList();
        setListRefresh();
        isLoadingMore(pageIndex * rowCount, dataBean.getCount());
    }

    /**
     * Income and expense totals from the latest response, shown by setTopView.
     */
    private String inAll;
    private String outAll;
    private TimePickerView pvTime;
    private boolean isLoad = false;
    /**
     * Holds only the latest page from the server, not the accumulated list; addData is given one
     * page at a time.
     */
    private List<BillFullBean.DataBean.ListBean> mList = new ArrayList<>();
    private boolean isNoData = false;

    /**
     * 刷新适配器数据
     */
    private void setListRefresh() {
        isNoData = false;
        // An empty first page gets one blank row and isNoData is set, so the row is hidden by
        // getListVewItem. Empty later pages add nothing.
        if (pageIndex == 1 && mList.size() <= 0) {
            mList.add(new BillFullBean.DataBean.ListBean());
            isNoData = true;
        }
        addData(mList);
    }

    /**
     * 绑定顶部试图数据
     */
    private void setTopView() {
        // May run from setQueryData before the header exists, so it does nothing until bindTopView
        // has inflated it.
        if (topBinding != null) {
            topBinding.tvIncome.setText(getString(R.string.str_income) + " " + MoneyTool.getEDMoney(inAll) + assetCode);//收入
            topBinding.tvDisburse.setText(getString(R.string.str_expenditure) + " " + MoneyTool.getEDMoney(outAll) + assetCode);//支出
        }
    }

    //筛选数据，设置查询值
    public void setQueryData(int tradeTypeValue, PaymentMethodEntity.PaymentMethodBean assetBean, String minAmount, String maxAmount) {
        queryDealType = tradeTypeValue;
        queryCoinId = assetBean.getCoinId();
        assetCode = assetBean.getCode();
        queryStartAmount = minAmount;
        queryEndAmount = maxAmount;
        //刷新数据
        setTopView();
        onRefresh();
    }

    /**
     * 时间选择
     */
    private void showTimeDialog() {
        // The picker opens on the current date each time, not on the month chosen before.
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen month becomes the BeginTime filter, and the header arrow turns back
                // down before the list reloads.
                queryBeginTime = getDate(date);
                topBinding.ivType.setImageResource(R.drawable.ic_triangle_down);
                topBinding.tvTime.setText(getDate(date));
                onRefresh();
            }
        }).setSubmitColor(getActivity().getResources().getColor(R.color.color_8a6))
                .setCancelColor(getActivity().getResources().getColor(R.color.color_8a6))
                .setTitleBgColor(getActivity().getResources().getColor(R.color.color_f4))
                .setTitleColor(getActivity().getResources().getColor(R.color.color_299))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText("")
                .setTextColorCenter(getActivity().getResources().getColor(R.color.color_8a6))//设置选中项文字颜色
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getActivity().getResources().getColor(R.color.color_99))
                .setContentSize(21)
                .setDate(selectedDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The arrow points up while the picker is open.
        topBinding.ivType.setImageResource(R.drawable.ic_triangle_up);
        pvTime.show();
    }

    /**
     * 时间格式转化为年-月
     */
    private String getDate(Date date) {
        // Formats as a four-digit year, a hyphen and a two-digit month, using the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    //切换资产后重新查询
    public void setAssetList(PaymentMethodEntity.PaymentMethodBean assetBean) {
        // Filters are cleared first, so switching asset drops the trade type and amount range and
        // keeps only the new asset.
        clearBrush();
        if (assetBean != null) {
            assetCode = assetBean.getCode();
            queryCoinId = assetBean.getCoinId();
        }
        // Before the first load has run, the asset is only stored and is used by that first
        // request.
        if (isLoad) {
            onRefresh();
        }
    }

    /**
     * Resets the filters. queryStartAmount becomes "0", not empty, so loadData then sends
     * StartAmount=0. queryBeginTime and queryType are not touched.
     */
    public void clearBrush() {
        queryDealType = 0;
        queryCoinId = 0;
        assetCode = "";
        queryStartAmount = "0";
        queryEndAmount = "";
    }
}
