/*
 * Builds and shows wheel pickers for dates and times, then turns the chosen Date into text for a
 * TextView, a callback, or a start/end pair of TextViews. Each entry point stores its settings in
 * fields, builds a new picker into pvTime and shows it at once, so the picker built last replaces
 * the field. initData chooses the wheels from showTag through initView. initYear and
 * initCenterYear keep a start value no later than an end value by comparing the millisecond
 * timestamps the two views hold as tags. showTime reports a plain date string to its listener.
 */
package com.eldevan.tree.dialog.wheel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.eldevan.tree.R;
import com.eldevan.tree.utils.KeyBoardUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The picker field is static, but each instance keeps its own pvTime and settings.
 */
public class PickerDialog {


    /**
     * 0 shows date and time wheels, 1 only the date, 2 only the time; initCustomOptionPicker also
     * uses it to choose the output format.
     */
    private int showTag = 0;
    private TextView dateText;
    private TimePickerView pvTime;
    private Context mContext;
    public static PickerDialog picker;
    /**
     * 1 sends the picked date as yyyy-MM-dd to dateInterface instead of writing to dateText; any
     * other value uses dateText.
     */
    private int callTag = 0;
    private DateInterface dateInterface;
    /**
     * Both flags start false and only initView sets them; a showTag outside 0 to 2 keeps their
     * previous values, so on a new instance every wheel flag passed to setType is false.
     */
    private boolean isTime = false;
    private boolean isData = false;
    /**
     * Id of the view being edited; the range callbacks compare it with the start and end ids to
     * pick which view to update, and update neither when it matches none.
     */
    private int v_Id;

    public PickerDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Each call makes a new instance and stores it in the static field, replacing the one held
     * before.
     */
    public static PickerDialog getPicker(Context mContext) {
        if (null != picker) {
            picker = null;
        }
        picker = new PickerDialog(mContext);
        return picker;
    }

    public void initData(int showTag, TextView dateText) {
        this.showTag = showTag;
        this.dateText = dateText;
        KeyBoardUtils.toggle(mContext, dateText);
        initView();
    }

    /**
     * dateText is not set here, so a callTag other than 1 writes to whatever dateText an earlier
     * call left.
     */
    public void initData(int showTag, int callTag, DateInterface dateInterface) {
        this.showTag = showTag;
        this.callTag = callTag;
        this.dateInterface = dateInterface;
        initView();
    }

    /**
     * For example, showTag 1 sets isData true and isTime false, so setType gets true for the three
     * date wheels and false for the three time wheels.
     */
    public void initView() {
        if (showTag == 2) {//时分秒
            isTime = true;
            isData = false;
        }
        if (showTag == 0) {//年月日+时分秒
            isTime = true;
            isData = true;
        }
        if (showTag == 1) {//年月日
            isTime = false;
            isData = true;
        }
        initCustomOptionPicker();
    }

    private void initCustomOptionPicker() {
        //默认选中当前系统时间
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // callTag is checked first, so it overrides showTag; with showTag 2 the text has
                // only hours and minutes, although the seconds wheel is shown.
                if (callTag == 1) {
                    dateInterface.getDateTime(getDate(date));
                } else if (showTag == 1) {
                    dateText.setText(getDate(date));
                } else if (showTag == 2) {
                    dateText.setText(getTime(date));
                } else {
                    dateText.setText(getDateTime(date));
                }

            }
        })
                .setSubmitColor(mContext.getResources().getColor(R.color.color_299))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_299))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_f4))
                .setTitleColor(mContext.getResources().getColor(R.color.color_299))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText("选择时间")
                .setType(new boolean[]{isData, isData, isData, isTime, isTime, isTime})
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.color_99))
                .setContentSize(21)
                .setDate(selectedDate)
                .setBackgroundId(0x00ffffff)
                .setDecorView(null)
                .build();
        FrameLayout.LayoutParams framelayoutparams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        pvTime.show();
    }

    /**
     * 年月日
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        // Each helper creates a new SimpleDateFormat per call, using the default locale and time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 年月日 时分秒
     */
    private String getDateTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Minute-level text, used by initCenterYear.
     */
    private String getDateTimee(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 时分
     */
    private String getTime(Date date) {
        // Reached from the initData path when showTag is 2.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    /**
     * 毫秒时间戳转为精确到秒的Date
     */
    private Date getDates(long date) {
        // Formats the timestamp to second-level text and parses it back, which drops the
        // milliseconds: a timestamp ending in 1500 comes back ending in 1000. If parsing fails,
        // the stack trace is printed and null is returned.
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String times = sdf.format(date);
            d = sdf.parse(times);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * Only clears the static reference; it does not touch pvTime or any picker already on screen.
     */
    public static void dismiss() {
        if (null != picker) {
            picker = null;
        }
    }


    /**
     * 选择开始或结束日期，开始不晚于结束
     *
     * @param showTag 显示类型
     * @param start   开始日期控件
     * @param end     结束日期控件
     * @param id      控件id
     * @param allowFuture 是否允许选择未来日期
     */
    public void initYear(int showTag, TextView start, TextView end, int id, boolean allowFuture) {
        this.showTag = showTag;
        this.dateText = start;
        v_Id = id;

        // 默认选中当前系统时间
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Start branch: if end's tag holds 5000 and the pick is 7000, the pick is at or
                // after end, so start takes 5000 as both tag and text. Otherwise the pick is used,
                // clamped to the current time when allowFuture is false.
                if (null != start && v_Id == start.getId()) {
                    // end's tag must be null, empty, or text that Long.parseLong accepts; any
                    // other text makes the parse throw inside the callback.
                    if (end != null && end.getTag() != null && end.getTag().toString().length() > 0 && date.getTime() >= Long.parseLong(end.getTag().toString())) {
                        start.setText(getDate(getDates(Long.parseLong(end.getTag().toString()))));
                        start.setTag(Long.parseLong(end.getTag().toString()));
                    } else {
                        // When allowFuture is false, a future pick is clamped to the current time.
                        if (!allowFuture) {
                            if ((date.getTime() > System.currentTimeMillis())) {
                                start.setText(getDate(getDates(System.currentTimeMillis())));
                                start.setTag(System.currentTimeMillis());
                            } else {
                                start.setText(getDate(date));
                                start.setTag(date.getTime());
                            }
                        } else {
                            start.setText(getDate(date));
                            start.setTag(date.getTime());
                        }
                    }
                } else if (null != end && v_Id == end.getId()) {
                    // Mirrors the start branch: a pick at or before start's tag is raised to
                    // start's value, so start 5000 and a pick of 3000 give end 5000. Equal values
                    // are allowed on both sides.
                    if (start != null && start.getTag() != null && start.getTag().toString().length() > 0 && date.getTime() <= Long.parseLong(start.getTag().toString())) {
                        end.setText(getDate(getDates(Long.parseLong(start.getTag().toString()))));
                        end.setTag(Long.parseLong(start.getTag().toString()));
                    } else {
                        if (!allowFuture) {
                            if ((date.getTime() > System.currentTimeMillis())) {
                                end.setText(getDate(getDates(System.currentTimeMillis())));
                                end.setTag(System.currentTimeMillis());
                            } else {
                                end.setText(getDate(date));
                                end.setTag(date.getTime());
                            }
                        } else {
                            end.setText(getDate(date));
                            end.setTag(date.getTime());
                        }
                    }
                }
            }
        })
                .setSubmitColor(mContext.getResources().getColor(R.color.color_ff))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_25))
                .setTitleColor(mContext.getResources().getColor(R.color.color_ff))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.color_e7))
                .setContentSize(21)
                .setDate(selectedDate)
                .setBackgroundId(0x00ffffff)
                .setDecorView(null)
                .build();
        pvTime.show();
    }


    /**
     * 选择开始或结束时间（精确到分），开始不晚于结束
     *
     * @param title     标题
     * @param showTag   显示类型
     * @param start     开始时间控件
     * @param end       结束时间控件
     * @param id        控件id
     * @param allowFuture 是否允许选择未来时间
     * @param p         布局参数
     * @param baikeType 类型
     */
    public void initCenterYear(String title, int showTag, TextView start, TextView end, int id, boolean allowFuture, FrameLayout.LayoutParams p, int baikeType) {
        this.showTag = showTag;
        this.dateText = start;
        v_Id = id;

        // 默认选中当前系统时间
        Calendar selectedDate = Calendar.getInstance();
        // Same start/end rules as initYear, but the wheels run down to minutes, text uses the
        // yyyy-MM-dd HH:mm format, and build receives p and baikeType.
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (null != start && v_Id == start.getId()) {
                    // Tags keep full millisecond values, not the minute shown, so two times that
                    // display the same minute can still compare as start before end.
                    if (end != null && end.getTag() != null && end.getTag().toString().length() > 0 && date.getTime() >= Long.parseLong(end.getTag().toString())) {
                        start.setText(getDateTimee(getDates(Long.parseLong(end.getTag().toString()))));
                        start.setTag(Long.parseLong(end.getTag().toString()));
                    } else {
                        if (!allowFuture) {
                            if ((date.getTime() > System.currentTimeMillis())) {
                                start.setText(getDateTimee(getDates(System.currentTimeMillis())));
                                start.setTag(System.currentTimeMillis());
                            } else {
                                start.setText(getDateTimee(date));
                                start.setTag(date.getTime());
                            }
                        } else {
                            start.setText(getDateTimee(date));
                            start.setTag(date.getTime());
                        }
                    }
                } else if (null != end && v_Id == end.getId()) {
                    if (start != null && start.getTag() != null && start.getTag().toString().length() > 0 && date.getTime() <= Long.parseLong(start.getTag().toString())) {
                        end.setText(getDateTimee(getDates(Long.parseLong(start.getTag().toString()))));
                        end.setTag(Long.parseLong(start.getTag().toString()));
                    } else {
                        if (!allowFuture) {
                            if ((date.getTime() > System.currentTimeMillis())) {
                                end.setText(getDateTimee(getDates(System.currentTimeMillis())));
                                end.setTag(System.currentTimeMillis());
                            } else {
                                end.setText(getDateTimee(date));
                                end.setTag(date.getTime());
                            }
                        } else {
                            end.setText(getDateTimee(date));
                            end.setTag(date.getTime());
                        }
                    }
                }
            }
        })
                .setSubmitColor(mContext.getResources().getColor(R.color.color_ff))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_ff))
                .setTitleColor(mContext.getResources().getColor(R.color.color_00))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText(title)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.color_e7))
                .setContentSize(21)
                .setDate(selectedDate)
                .setBackgroundId(mContext.getResources().getColor(R.color.color_b2b))
                .setDecorView(null)
                .build(p, baikeType);
        pvTime.show();
    }


    /**
     * 滚轮选择时间
     *
     * @param showTag 显示类型
     */
    public void showTime(int showTag, TimeSelectListener timeSelectListener) {
        // showTag is stored, but this picker shows only date wheels and always reports yyyy-MM-dd.
        this.showTag = showTag;
        // 默认选中当前系统时间
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The listener is captured here and called without a null check when a time is
                // confirmed.
                timeSelectListener.onTimeSelectListener(getDate(date));

            }
        })
                .setSubmitColor(mContext.getResources().getColor(R.color.color_ff))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.color_ff))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_25))
                .setTitleColor(mContext.getResources().getColor(R.color.color_ff))
                .setLineSpacingMultiplier(1.8f)
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//不显示单位标签
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.color_e7))
                .setContentSize(21)
                .setDate(selectedDate)
                .setBackgroundId(0x00ffffff)
                .setDecorView(null)
                .build();
        pvTime.show();
    }


    /**
     * 回调设置的时间字符串
     */
    public interface TimeSelectListener {
        /**
         * Receives the yyyy-MM-dd text from showTime.
         */
        void onTimeSelectListener(String time);
    }


    public interface DateInterface {
        /**
         * Receives yyyy-MM-dd text when callTag is 1, whatever showTag is.
         */
        void getDateTime(String time);
    }
}
