/*
 * Shows the cover page of a family book with the base title bar hidden, filling the title,
 * real-name and date text views from a cover bean. setUI only stores the bean, so initOnCreate
 * renders it only if it was stored by then. A MessageEvent of type 51 later swaps in a new cover
 * bean and redraws it. Tapping the root layout opens CoverEditActivity with the current cover, and
 * tapping rlSpectrumOne posts a MessageEvent of type 54 on the default EventBus.
 */
package com.eldevan.tree.ui.fragment.spectrum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.BookCoverBean;
import com.eldevan.tree.databinding.FragmentSpectrumOneBinding;
import com.eldevan.tree.ui.activity.pedigree.CoverEditActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.utils.NumberFromatUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：族谱封面Fragment
 */

public class BookCoverFragment extends BaseFragment<FragmentSpectrumOneBinding, Object> {
    private BookCoverBean.SpectrumOneBean mEntity; //这是Fragment封面的数据
    private BookCoverBean mSpectrumOneEntity; //这是数据实体类

    private LinearLayout llRoot;
    private TextView tvSpectrumTitle;
    private TextView tvSpectrumName;
    private TextView tvSpectrumTime;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_spectrum_one;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The views must be looked up first, because setCoverData skips any text view that is
        // still null.
        assignViews();

        if (mSpectrumOneEntity != null) { //判断数据实体类是否为空
            mEntity = mSpectrumOneEntity.getData(); //不是空就拿到封面的数据
            setCoverData(); //设置数据
        }

        mBinding.rlSpectrumOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(54));
            }
        });
    }

    /**
     * Does nothing when no cover is set; the creation time passes through TimeUtils.removeTime and
     * is then converted by dateToChinese with "-" as the separator.
     */
    private void setCoverData() {
        if (mEntity != null) {
            setTitle(mEntity.getTitle());
            if (tvSpectrumTitle != null)
                tvSpectrumTitle.setText(mEntity.getTitle());
            if (tvSpectrumName != null)
                tvSpectrumName.setText(mEntity.getRealName());
            if (tvSpectrumTime != null) {
                String times = TimeUtils.removeTime(mEntity.getCreateTime());
                tvSpectrumTime.setText(NumberFromatUtil.dateToChinese(times,"-"));
            }
        }
    }

    /**
     * Only stores the data without touching the views; a null bean throws here.
     */
    public void setUI(BookCoverBean bean) {
        mSpectrumOneEntity = bean;
        mEntity = mSpectrumOneEntity.getData();
    }

    private void assignViews() {
        llRoot = (LinearLayout) mBinding.getRoot().findViewById(R.id.ll_root);
        tvSpectrumTitle = (TextView) mBinding.getRoot().findViewById(R.id.tv_spectrum_title);
        tvSpectrumName = (TextView) mBinding.getRoot().findViewById(R.id.tv_spectrum_name);
        tvSpectrumTime = (TextView) mBinding.getRoot().findViewById(R.id.tv_spectrum_time);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // llRoot must already be set by assignViews, or this throws; the listener reads mEntity
        // when tapped, so it sends whatever cover is current then.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mEntity);
                startActivity(CoverEditActivity.class, bundle);
            }
        });
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 51) {
            // Only mEntity is replaced; mSpectrumOneEntity keeps the bean passed to setUI.
            mEntity = (BookCoverBean.SpectrumOneBean) msgEvent.getBean();
            setCoverData();
        }
    }
}
