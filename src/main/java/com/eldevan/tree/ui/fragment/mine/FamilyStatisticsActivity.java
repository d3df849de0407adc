/*
 * Shows a family's member statistics as text counts, integer percentages and a pie chart. On
 * creation it requests the family data once, and the answer comes back through onSuccess or
 * onFailure under tag 639. Both paths hand the data to setFamilyBean, which fills the text views
 * and appends five ChartBean rows to list. It then calls setChartView, which has setData turn
 * those rows into pie slices before the chart is styled. The root layout is made visible only at
 * the end of this path.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ChartBean;
import com.eldevan.tree.bean.FamilyStatisticsBean;
import com.eldevan.tree.databinding.FamilyStatisticsBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族数据统计
 */
public class FamilyStatisticsActivity extends BaseActivity<FamilyStatisticsBinding,Object> {

    /**
     * Each setFamilyBean call appends five rows here in a fixed order: men, women, elderly,
     * children, the late. setData reads them in that order, and the slice colours follow the same
     * order.
     */
    private List<ChartBean> list = new ArrayList<>();
    private String[] Stars = {"1颗星","2颗星","3颗星","4颗星","5颗星"};
    private int[] number = {1,2,3,4,5};

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_jzsj));
    }

    @Override
    public int bindLayout() {
        return R.layout.family_statistics;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The request has no parameters; its result arrives asynchronously in onSuccess or
        // onFailure with tag 639.
        presenter.getFamilyData(null);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 639:
                // Tag 639 is the family-data response, so the cast to FamilyStatisticsBean holds
                // only for this case.
                FamilyStatisticsBean familyBean = (FamilyStatisticsBean) baseBean;
                setFamilyBean(familyBean.getData());
                break;
        }
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        switch (tag){
            case 639:
                // On failure the page is still built, from the data of a newly constructed bean
                // instead of server values.
                setFamilyBean(new FamilyStatisticsBean().getData());
                break;
        }
    }

    private void setFamilyBean(FamilyStatisticsBean.DataBean data){
        int maleNum = data.getSumMaleNum();
        int femaleNum = data.getSumFemaleNum();
        int num = data.getSumNum();
        int childNum = data.getSumChildNum();
        int oldNum = data.getSumOldNum();
        int passNum = data.getSumPassNum();
        // The displayed total is the server's sum, set before the adjustment below, so it can be
        // smaller than the total used for the percentages.
        mBinding.tvSize.setText(String.valueOf(num));
        // passNum is left out, so the late count affects neither the adjusted total nor the text
        // percentages. Example: 3 men, 2 women, 1 child and 4 elderly give 10; a reported total of
        // 8 is raised to 10.
        int partSum = maleNum + femaleNum + childNum + oldNum;

        //总数不小于各部分之和
        if (partSum > num) {
            num = partSum;
        }

        String male = getString(R.string.str_men)+"\n"+maleNum;
        String female = getString(R.string.str_ms)+"\n"+femaleNum;
        String child = getString(R.string.str_child)+"\n"+childNum;
        String old = getString(R.string.str_old_man)+"\n"+oldNum;
        String pass = getString(R.string.str_the_late)+"\n"+passNum;

        // Elderly comes before children here, unlike the text views, so the pie's third and fourth
        // slices are elderly and children.
        list.add(new ChartBean(getString(R.string.str_men), maleNum));
        list.add(new ChartBean(getString(R.string.str_ms), femaleNum));
        list.add(new ChartBean(getString(R.string.str_old_man), oldNum));
        list.add(new ChartBean(getString(R.string.str_child), childNum));
        list.add(new ChartBean(getString(R.string.str_the_late), passNum));

        mBinding.tvMen.setText(male);
        mBinding.tvMs.setText(female);
        mBinding.tvChild.setText(child);
        mBinding.tvOld.setText(old);
        mBinding.tvMartyr.setText(pass);

        // Integer division truncates: 1 man of 3 gives 33, not 33.33. A zero count skips the
        // division. Any non-zero count makes partSum positive, so num was raised to at least
        // partSum and is never 0 here. The four values need not add up to 100.
        int num1 = (maleNum==0)?0:(maleNum*100/num);
        int num2 = (femaleNum==0)?0:(femaleNum*100/num);
        int num3 = (childNum==0)?0:(childNum*100/num);
        int num4 = (oldNum==0)?0:(oldNum*100/num);

        mBinding.tvMenSize.setText(num1+"%");//计算百分比
        mBinding.tvMsSize.setText(num2+"%");
        mBinding.tvChildSize.setText(num3+"%");
        mBinding.tvOldSize.setText(num4+"%");

        setChartView();
        mBinding.llRoot.setVisibility(View.VISIBLE);
    }

    /**
     * The chart's own percentages are shares of the sum of all five slices, the late included, so
     * they can differ from the text percentages computed in setFamilyBean.
     */
    private void setChartView(){
        setData();

        //设置动画
        mBinding.chart.animateX(1400);
        //使用百分比显示数值
        mBinding.chart.setUsePercentValues(true);
        //图例说明
        mBinding.chart.getLegend().setEnabled(true);
        mBinding.chart.getLegend().setFormSize(14f);
        mBinding.chart.getLegend().setTextSize(10f);
        mBinding.chart.getLegend().setTextColor(Color.WHITE);
        mBinding.chart.setDescriptionTextSize(14f);
        mBinding.chart.setDescriptionPosition(950, 950);
        mBinding.chart.setRotationEnabled(true);//设置饼状图是否可以旋转
    }

    private void setData() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < Stars.length; i++) {
            titles.add(Stars[i]);
        }

        List<PieEntry> entrys = new ArrayList<>();
        // One unlabeled entry per ChartBean, with its size converted to float; the Stars titles
        // built above are not attached to the entries.
        for ( int i = 0; i < list.size(); i++) {
            entrys.add(new PieEntry((float) list.get(i).getSize()));
        }//饼图各项的值

        PieDataSet dataset = new PieDataSet(entrys, "");
        //设置选中偏移和每块的颜色
        dataset.setSelectionShift(10f);
        // Five colours, one for each of the five entries that setFamilyBean adds.
        dataset.setColors(getPieChartColors());
        //饼图数据
        PieData piedata = new PieData(dataset);
        //设置值的字号
        piedata.setValueTextSize(15f);
        //设置数据
        mBinding.chart.setData(piedata);
    }

    private int[] getPieChartColors(){
        return new int[]{
                Color.rgb(113, 133, 209),
                Color.rgb(209, 106, 150),
                Color.rgb(255, 220, 112),
                Color.rgb(243, 96, 96),
                Color.rgb(121, 120, 144),
        };
    }
}
