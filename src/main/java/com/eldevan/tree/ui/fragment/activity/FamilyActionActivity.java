/*
 * Shows a paged list of family activities beneath a horizontal strip of 30 day cells around today,
 * and filters that list by a start and end day picked on the strip. getCalendarData builds the day
 * entries, initStartEndDay sets the default range to the first and last entry, and setCalendarData
 * attaches an adapter whose taps move the range and call onRefresh. onRefresh and onLoadMore both
 * go through loadData, which sends the current range and page to the presenter, and onSuccess
 * appends the returned page. A type-15 message event, which FamilyActionCreateActivity posts after
 * a save, also triggers a reload.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ActivityListBean;
import com.eldevan.tree.bean.CalendarBean;
import com.eldevan.tree.databinding.FamilyActionCalendarBinding;
import com.eldevan.tree.databinding.FamilyActionItemBinding;
import com.eldevan.tree.databinding.FamilyCalendarItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.adapter.CommonCycAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.PulicUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭活动
 */
public class FamilyActionActivity extends BaseActivity<FamilyActionItemBinding, ActivityListBean.DataBeanX.DataBean> {
    private FamilyActionCalendarBinding calendarBinding;
    /**
     * Number of day cells in the strip; half of it (integer division, 15 for 30) is how many days
     * before today the strip starts.
     */
    private int maxDay = 30;
    ArrayList<ActivityListBean> list = new ArrayList<>();
    /**
     * Range bounds in unpadded year-month-day form, e.g. year-3-7 for the seventh of March. They
     * are sent as the startDay/endDay request parameters and compared as strings against cell
     * dates, so both sides must be built the same way. An empty string means a repeat tap cleared
     * that bound.
     */
    private String startDay = "";
    private String endDay = "";
    private List<CalendarBean> cDatas = new ArrayList<>();
    /**
     * Index of the last tapped calendar cell; it is -1 before any tap, so the first tap on any
     * cell takes the tap-to-the-right branch.
     */
    private int lastTappedPosition = -1;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_family_activity));
        setRight(getString(R.string.str_initiate_activities));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(FamilyActionCreateActivity.class, null);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.family_action_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // The header must be inflated before getCalendarData, because setCalendarData sets the
        // adapter on calendarBinding.recyclerDate; getCalendarData also fills startDay/endDay
        // before the first load.
        bindCalendarView();
        getCalendarData();

        // Starts the first page load through onRefresh, using the default range.
        onEmptyClick();
    }

    private void bindCalendarView() {
        // Inflated with attachToRoot true into the list's header container, so the day strip sits
        // above the activity list.
        calendarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.family_action_calendar, lvBinding.llHeader, true);
        calendarBinding.recyclerDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }


    /**
     * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to a one-character weekday
     * label; any other value yields an empty string.
     */
    public String weekToStr(int week) {
        String str = "";
        switch (week) {
            case 1:
                str = "日";
                break;
            case 2:
                str = "一";
                break;
            case 3:
                str = "二";
                break;
            case 4:
                str = "三";
                break;
            case 5:
                str = "四";
                break;
            case 6:
                str = "五";
                break;
            case 7:
                str = "六";
                break;
        }
        return str;
    }

    public void getCalendarData() {
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        int half = maxDay / 2;
        // Moves back half the window so the loop starts there; with maxDay 30 the entries run from
        // 15 days before today to 14 days after, and today lands at index 15.
        calendar.add(Calendar.DAY_OF_MONTH, -half);
        // Cleared so a repeated call rebuilds the entries rather than appending to them.
        cDatas.clear();
        for (int i = 1; i <= maxDay; i++) {
            CalendarBean tempBean = new CalendarBean();
            tempBean.setYear(calendar.get(Calendar.YEAR));
            tempBean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is zero-based, so 1 is added to store months 1 to 12.
            tempBean.setMonth(calendar.get(Calendar.MONTH) + 1);
            tempBean.setWeek(calendar.get(Calendar.DAY_OF_WEEK));
            cDatas.add(tempBean);
            // Adding to DAY_OF_MONTH lets the calendar roll over month and year ends, so the day
            // after the last of December becomes January 1 of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        initStartEndDay();
        setCalendarData();
    }

    private void initStartEndDay() {
        // Reads the first and last entries, which exist after getCalendarData's loop as long as
        // maxDay is at least 1.
        CalendarBean bean = cDatas.get(0);
        startDay = bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay();
        CalendarBean bean2 = cDatas.get(cDatas.size() - 1);
        endDay = bean2.getYear() + "-" + bean2.getMonth() + "-" + bean2.getDay();
    }

    CommonCycAdapter calendarAdapter;

    private void setCalendarData() {
        calendarAdapter = new CommonCycAdapter<FamilyCalendarItemBinding, CalendarBean>(this, R.layout.family_calendar_item, cDatas) {
            @Override
            protected void getItem(FamilyCalendarItemBinding binding, CalendarBean bean, int position) {
                // Marks only the two cells whose date equals startDay or endDay; cells between
                // them are not marked.
                String tempDay = bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay();
                if (startDay.equals(tempDay) || endDay.equals(tempDay)) {
                    binding.ivStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStatus.setVisibility(View.INVISIBLE);
                }
                // The cell shows only month and day, also unpadded.
                String day = bean.getMonth() + "-" + bean.getDay();
                binding.tvDay.setText(day);
                binding.tvWeek.setText(weekToStr(bean.getWeek()));
            }

            @Override
            protected void itemOnclick(CalendarBean bean, int position) {
                // tempDay uses the same unpadded form as startDay/endDay so the equals checks can
                // match. Trace from lastTappedPosition -1 with the default range over entries 0 to
                // 29: tapping 5 takes the second branch, so startDay becomes entry 29's date and
                // endDay entry 5's. Tapping 3 then makes endDay entry 29's date and startDay entry
                // 3's. Tapping 3 again leaves endDay alone, and because startDay matches, it is
                // emptied.
                String tempDay = bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay();

                // A click left of lastTappedPosition makes it the new start, and the old start becomes the end.
                // A click right of lastTappedPosition makes it the new end, and the old end becomes the start.
                // Re-clicking the same position clears whichever bound matches it.
                if (lastTappedPosition > position) {
                    endDay = startDay;
                    startDay = tempDay;
                    bean.setSelect(true);
                } else if (lastTappedPosition < position) {
                    startDay = endDay;
                    endDay = tempDay;
                    bean.setSelect(true);
                } else {
                    if (endDay.equals(tempDay)) {
                        endDay = "";
                    } else if (startDay.equals(tempDay)) {
                        startDay = "";
                    }
                    bean.setSelect(false);
                }
                // Recording the position after the branch makes the next tap compare against this
                // one.
                lastTappedPosition = position;
                LogUtils.d("startDay：" + startDay);
                LogUtils.d("endDay：" + endDay);
                // Redraws every cell so the markers follow the new bounds, then reloads the list
                // for the new range.
                calendarAdapter.notifyDataSetChanged();
                onRefresh();
            }
        };
        calendarBinding.recyclerDate.setAdapter(calendarAdapter);
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        list.clear();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // Page size and page number come from rowCount and pageIndex. The range strings go as they
        // are, so a cleared bound is sent as an empty string.
        params.put("pageSize", rowCount);
        params.put("curPage", pageIndex);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        presenter.getActivityList(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page number is advanced before the request, so the following page is asked for.
        pageIndex++;
        loadData();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Responses tagged 656 are cast to ActivityListBean and their rows appended. rowCount
            // * pageIndex, e.g. 10 * 3 = 30 rows requested so far, is passed with the server's
            // total count to isLoadingMore.
            case 656:
                ActivityListBean bean = (ActivityListBean) baseBean;
                addData(bean.getData().getData());
                isLoadingMore(rowCount * pageIndex, bean.getData().getTotalCount());
                break;
        }
    }

    @Override
    protected void getListVewItem(FamilyActionItemBinding binding, ActivityListBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);
        String startTime = item.getStartTime();
        String endTime = item.getEndTime();
        String startDate = PulicUtils.removeTime(item.getStartDay());
        String endDate = PulicUtils.removeTime(item.getEndDay());
        int person = item.getNumberofparticipants();
        String title = item.getTitle();
        String location = item.getActivityAddress();
        // The cover image URL joins the item's base url and its cover photo name with a slash.
        String image = item.getUrl() + "/" + item.getCoverphoto();

        binding.tvStartTime.setText(startTime);
        binding.tvEndTime.setText(endTime);
        // substring(5) drops the first five characters, a four-digit year and its separator when
        // the date starts that way, leaving month and day.
        binding.tvStartDate.setText(startDate.substring(5, startDate.length()));
        binding.tvEndDate.setText(endDate.substring(5, endDate.length()));
        binding.tvPerson.setText(person + "");
        binding.tvTitle.setText(title);
        binding.tvLocation.setText(location);
        GlideUtils.loadCircleImg(this, image, binding.ivPhoto);
    }

    @Override
    protected void onItemClick(ActivityListBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // The activity's ID is passed under the key fid to the details screen.
        bundle.putSerializable("fid", bean.getID());
        startActivity(FamilyActionDetailsActivity.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 15 is the event FamilyActionCreateActivity posts after a successful save, so the
        // list reloads after an activity is created.
        if (15 == msgEvent.getType()) {
            onRefresh();
        }
    }
}
