/*
 * Shows a page-by-page list of wallet bill entries below a header with income and expense totals
 * and a month picker. Filters set through setType, setQueryData, setAssetList and the month picker
 * are held in fields. loadData turns the non-default ones into the presenter request, and the 675
 * response updates the header totals and hands the rows to the base list. Nothing is requested
 * through refresh until setAssetList has run, because onRefresh checks isLoad. An empty first page
 * is shown as one hidden placeholder row flagged by isNoData.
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
import com.eldevan.tree.net.BaseBean;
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

public class AllRecordFragment  extends BaseFragment<WalletBillListItemBinding, BillFullBean.DataBean.ListBean> {

    public WalletBillListTopBinding topBinding;//头部

    private TimePickerView pvTime;

    /**
     * Zero in queryDealType or queryCoinId means no filter, so loadData leaves that parameter out.
     */
    private int queryDealType = 0, queryType, queryCoinId;

    /**
     * A queryStartAmount of "0", as clearBrush sets it, is treated like an empty one and is not
     * sent. queryBeginTime holds the picked month in yyyy-MM form.
     */
    private String queryStartAmount, queryEndAmount, queryBeginTime;

    /**
     * Appended directly after each total; it is empty when no coin is chosen.
     */
    private String assetCode = "";
    private String inAll = "0", outAll = "0";
    /**
     * False until setAssetList runs. Until then, refreshes and empty clicks load nothing, though
     * onLoadMore still calls loadData directly.
     */
    private boolean isLoad = false;
    //当前数据
    private List<BillFullBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * One flag for the whole list: while it is true, every bound row is hidden.
     */
    private boolean isNoData = false;//true代表为空


    //0收支、1收入 、2支出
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

    //头部
    private void bindTopView() {
        // Inflated without attaching, then added as the list header so it scrolls with the rows.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_bill_list_top, lvBinding.llHeader, false);
        lvBinding.refreshView.addHeaderView(topBinding.getRoot());

        topBinding.tvTime.setText(getDate(new Date()));

        topBinding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        // With mList still empty, this adds the hidden placeholder on the first page before any
        // data arrives.
        setListRefresh();
        onEmptyClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (queryType == 0) {
            //收支
            topBinding.tvDisburse.setVisibility(View.VISIBLE);
            topBinding.tvIncome.setVisibility(View.VISIBLE);
        } else if (queryType == 1) {
            //收入
            topBinding.tvDisburse.setVisibility(View.GONE);
            topBinding.tvIncome.setVisibility(View.VISIBLE);
        } else {
            //支出
            topBinding.tvDisburse.setVisibility(View.VISIBLE);
            topBinding.tvIncome.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (isLoad) loadData();
    }

    //加载数据
    private void loadData() {

        Map<String, Object> params = new HashMap<>();
        // Key always carries the view type from setType (0, 1 or 2), while the other filters are
        // optional.
        params.put("Key", queryType);//交易类型
        if (queryDealType != 0) {
            params.put("DealType", queryDealType);
        }
        if (queryCoinId != 0) {
            params.put("CoinID", queryCoinId);
        }
        if (!TextUtils.isEmpty(queryStartAmount) && !queryStartAmount.equals("0")) {
            params.put("StartAmount", queryStartAmount);
        }
        if (!TextUtils.isEmpty(queryEndAmount)) {
            params.put("EndAmount", queryEndAmount);
        }
        if (!TextUtils.isEmpty(queryBeginTime)) {
            params.put("BeginTime", queryBeginTime);
        }
        // pageIndex and rowCount come from the base list; onLoadMore raises pageIndex before
        // calling here.
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);//每页多少条
        if (presenter != null) {
            presenter.getUserHoldWasteBook(params);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    protected void getListVewItem(WalletBillListItemBinding binding, BillFullBean.DataBean.ListBean item, int position) {
        super.getListVewItem(binding, item, position);
        if (!isNoData) {
            binding.getRoot().setVisibility(View.VISIBLE);
            // The title joins trade-type text, coin code and name. For example, a type text, "ABC"
            // and a name give "type ABC-name".
            String title = WalletUtils.getTradeTypeText(item.getDealType()) + " " + item.getCode() + "-" + item.getRealName();
            String time = item.getCtime();
            String amount = item.getAmount();

            String url = GlideUtils.getImageUrl(item.getUrl(), item.getImage());
            GlideUtils.loadImage(getActivity(), url, binding.ivType);
            binding.tvTitle.setText(title);
            binding.tvTime.setText(time);
            // The colour comes from the raw amount before any sign is added. An unsigned amount
            // such as "3.5" is shown as "+3.5", while "-2" or "+1" stay as they are.
            binding.tvAmount.setTextColor(WalletUtils.getBillColor(amount));
            if (!amount.contains("-") && !amount.contains("+")) {
                amount = "+" + amount;
            }
            binding.tvAmount.setText(amount);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    //Item点击事件
    @Override
    protected void onItemClick(BillFullBean.DataBean.ListBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        bundle.putString("fid", bean.getID());
        // Entries with neither address open the receive details screen, and entries with any
        // address open the pay details screen; both screens receive the entry ID as "fid".
        if (TextUtils.isEmpty(bean.getFromAddress()) && TextUtils.isEmpty(bean.getToAddress())) {
            //无地址
            startActivity(WalletSkDetailsActivity.class, bundle);
        } else {
            //有地址
            startActivity(WalletFkDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            //查询流水账单
            case 675:
                BillFullBean bean = (BillFullBean) baseBean;
                BillFullBean.DataBean beanX = bean.getData();
                setListData(beanX);
                break;
        }
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        // A failed load-more goes back a page, so the next one asks for it again.
        if (tag == 675 && pageIndex > 1) {
            pageIndex--;
        }
    }

    //数据处理，从最新数据中获取
    private void setListData(BillFullBean.DataBean beanX) {

        this.inAll = beanX.getInAll();
        this.outAll = beanX.getOutAll();

        // Header totals are refreshed from every response, including later pages.
        setTopView();

        mList = beanX.getList();

        setListRefresh();

        // Passes the rows requested so far against the server total. For example, page 2 with 10
        // per page passes 20 against a count of 35.
        isLoadingMore(pageIndex * rowCount, beanX.getCount());
    }


    //刷新列表数据
    private void setListRefresh() {
        isNoData = false;
        // Only an empty first page gets the placeholder; an empty later page adds nothing.
        if (pageIndex == 1 && mList.size() <= 0) {
            mList.add(new BillFullBean.DataBean.ListBean());
            isNoData = true;
        }
        addData(mList);
    }

    //收入和支出
    private void setTopView() {
        if (topBinding != null) {
            // Totals are formatted by MoneyTool and followed directly by the coin code, so with no
            // coin chosen only the number shows.
            topBinding.tvIncome.setText(getString(R.string.str_income) + " " + MoneyTool.getEDMoney(inAll) + assetCode);
            topBinding.tvDisburse.setText(getString(R.string.str_expenditure) + " " + MoneyTool.getEDMoney(outAll) + assetCode);
        }
    }


    //筛选条件
    public void setQueryData(int type, PaymentMethodEntity.PaymentMethodBean bean, String minAmount, String maxAmount) {
        queryDealType = type;
        // A null asset keeps the previous coin filter and code.
        if (bean != null) {
            queryCoinId = bean.getCoinId();
            assetCode = bean.getCodeName();
        }
        queryStartAmount = minAmount;
        queryEndAmount = maxAmount;

        setTopView();
        // Reloads only if setAssetList has already enabled loading.
        onRefresh();
    }

    //时间选择
    private void showTimeDialog() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择回调
                queryBeginTime = getDate(date);
                // Picking a month sets the filter, turns the arrow back down and reloads.
                topBinding.ivType.setImageResource(R.drawable.ic_triangle_down);
                topBinding.tvTime.setText(getDate(date));

                //刷新网络
                onRefresh();
            }
        })
                .setSubmitColor(getActivity().getResources().getColor(R.color.color_8a6))
                .setCancelColor(getActivity().getResources().getColor(R.color.color_8a6))
                .setTitleBgColor(getActivity().getResources().getColor(R.color.color_f4))
                .setTitleColor(getActivity().getResources().getColor(R.color.color_299))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText("")
                .setTextColorCenter(getActivity().getResources().getColor(R.color.color_8a6))
                .setType(new boolean[]{true, true, false, false, false, false})//显示的类型
                .setLabel("", "", "", "", "", "")//中间的文字
                .isCenterLabel(false)
                .setDividerColor(getActivity().getResources().getColor(R.color.color_99))// 分割线的颜色
                .setContentSize(21)// 字体大小
                .setDate(selectedDate)//初始化时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        FrameLayout.LayoutParams params_dialog = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        // The arrow points up while the picker is open.
        topBinding.ivType.setImageResource(R.drawable.ic_triangle_up);
        pvTime.show();
    }

    private String getDate(Date date) {
        // Formats only year and month, matching the picker, which shows just those two columns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    //资产列表选择
    public void setAssetList(PaymentMethodEntity.PaymentMethodBean methodBean) {
        //清空筛选条件
        clearBrush();
        // Filters are cleared first, so the new coin starts with no type or amount range.
        if (methodBean != null) {
            assetCode = methodBean.getCodeName();
            queryCoinId = methodBean.getCoinId();
        }
        // From here on, refreshes and empty clicks load data.
        isLoad = true;
        onRefresh();
    }

    //清空筛选
    public void clearBrush() {
        queryDealType = 0;
        queryCoinId = 0;
        assetCode = "";
        // Set to "0" rather than empty, and loadData skips both. The picked month in
        // queryBeginTime is kept.
        queryStartAmount = "0";
        queryEndAmount = "";
    }

}
