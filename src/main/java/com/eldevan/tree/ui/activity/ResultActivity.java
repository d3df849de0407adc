/*
 * Shows the list of similarity-search results carried in the launching intent, one row per match.
 * initOnCreate reads the serialized XiangsiResultBean, opens a GongXiDialog for the first match
 * and passes the whole list to the base list, which calls getListVewItem for each row. Each row
 * turns the fractional score into a percentage and a progress value, puts a crown only on row 0,
 * and formats the distance in metres. Refresh and load-more only close the loading state.
 */
package com.eldevan.tree.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.XiangsiResultBean;
import com.eldevan.tree.dialog.GongXiDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends ABaseActivity<ViewDataBinding, XiangsiResultBean.XiangsiResultBeanList> {


    /**
     * Replaced in initOnCreate by the list taken from the intent's bean.
     */
    private List<XiangsiResultBean.XiangsiResultBeanList> mResultData = new ArrayList<>();


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_czjg));

    }


    @Override
    public int bindItemLayout() {
        return R.layout.item_search;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Runs onRefresh, which closes the loading state, before any result is added.
        onEmptyClick();
        XiangsiResultBean bean = (XiangsiResultBean) getIntent().getSerializableExtra("bean");
        mResultData = bean.getSimilarSearchResult();
        // The first result feeds the dialog, so the intent must carry a bean with at least one
        // match.
        new GongXiDialog().setData(mResultData.get(0)).show(getFragmentManager(), "dialog");
        addData(mResultData);
    }


    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        closeLoad();
    }

    private void loadData(){
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        mResultData.add(new XiangsiResultBean.XiangsiResultBeanList());
        addData(mResultData);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // initData here only defers to the base class, and closeLoad then ends the load-more
        // state.
        initData();
        closeLoad();
    }

    @Override
    protected void getListVewItem(ViewDataBinding binding, XiangsiResultBean.XiangsiResultBeanList item, final int position) {
        View view = binding.getRoot();
        ImageView iv_crown = view.findViewById(R.id.iv_crown);
        ImageView iv_left_search = view.findViewById(R.id.iv_left_search);
        ImageView iv_right_search = view.findViewById(R.id.iv_right_search);
        TextView tv_xsd = view.findViewById(R.id.tv_xsd);
        TextView tv_juli = view.findViewById(R.id.tv_juli);
        ProgressBar pb_progress =  view.findViewById(R.id.pb_progress);
        String score = item.getScore();
        try {
            // The score is a fraction. For example, "0.8765" parses to 0.8765 and BigDecimal
            // shifts it two places to 87.65, giving the text 相似度 87.65% and a progress of 87 after
            // the int cast truncates. Shifting the decimal digits keeps the parsed value's digits,
            // without the rounding tail that a double multiply by 100 can leave.
            double percent = new BigDecimal(String.valueOf(Double.parseDouble(score))).movePointRight(2).doubleValue();
            tv_xsd.setText("相似度 " + String.valueOf(percent) + "%");
            pb_progress.setProgress((int) percent);
        } catch (Exception e) {
            e.printStackTrace();
            tv_xsd.setText("相似度 " + 0 + "%");
            pb_progress.setProgress(0);
        }
        // Both branches are set on every bind, so a reused row never keeps a crown that belongs to
        // row 0.
        iv_crown.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        tv_juli.setText(formatDistance(item.getDistance()));
        Glide.with(this).load(item.getImage()).into(iv_left_search);
        Glide.with(this).load(item.getImages()).into(iv_right_search);
    }


    @Override
    protected void onItemClick(XiangsiResultBean.XiangsiResultBeanList bean, int position) {
        super.onItemClick(bean, position);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns an empty string for null, empty or unparsable input. Above 10000 the value is
     * divided by 10000 and gets 万米 (25000 → 2.5万米). Above 1000 it is divided by 1000 and gets 千米
     * (1500 → 1.5千米). Otherwise it is shown as is (800 → 800.0米). Exactly 10000 falls in the 千米
     * branch as 10.0千米.
     */
    private String formatDistance(String juli) {
        String result = "";
        if (TextUtils.isEmpty(juli)) return result;
        try {
            double metres = Double.parseDouble(juli);
            if (metres > 10 * 1000) {
                result = metres / 10000 + "万米";
            } else if (metres > 1 * 1000) {
                result = metres / 1000 + "千米";
            } else {
                result = metres + "米";
            }
        } catch (Exception e) {
        }
        return result;
    }
}
