/*
 * Stand-in for the bigkoo picker library's TimePickerView (com.bigkoo.pickerview), which is not
 * served here. A plain dialog with one NumberPicker for each part the type switches on (year, month,
 * day, hour, minute, second), starting at the given date; 确定 hands the chosen Date to the listener.
 * Builder settings the app passes for look only (line spacing, divider, sizes) are kept but not drawn.
 * build(LayoutParams, type) places the dialog by the given layout params (e.g. centred) instead of at
 * the bottom; the type (the caller's colour theme) is kept with the look-only settings.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.type = builder.type;
        this.labels = builder.labels;
        this.date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        this.titleText = builder.titleText;
        this.titleColor = builder.titleColor != 0 ? builder.titleColor : titleColor;
        this.titleBgColor = builder.titleBgColor != 0 ? builder.titleBgColor : titleBgColor;
        this.submitColor = builder.submitColor != 0 ? builder.submitColor : submitColor;
        this.cancelColor = builder.cancelColor != 0 ? builder.cancelColor : cancelColor;
        this.backgroundColor = builder.backgroundId;
    }

    /** Starts the picker at this date the next time it is built. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date.setTime(date.getTime());
        }
        dialog = null;
    }

    @Override
    protected void buildWheels() {
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        int[] current = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            int from = ranges[i][0];
            int to = ranges[i][1];
            String label = labels[i] == null ? "" : labels[i];
            String[] values = new String[to - from + 1];
            for (int v = from; v <= to; v++) {
                values[v - from] = (i == 0 ? String.valueOf(v) : String.format("%02d", v)) + label;
            }
            pickers[i] = addWheel(values, current[i] - from, i != 0);
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) date.clone();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] offsets = {START_YEAR, 1, 1, 0, 0, 0};
        // Day last, so that it is kept within the chosen month.
        for (int i : new int[]{0, 1, 3, 4, 5}) {
            if (pickers[i] != null) {
                int value = pickers[i].getValue() + offsets[i];
                chosen.set(fields[i], i == 1 ? value - 1 : value);
            }
        }
        if (pickers[2] != null) {
            chosen.set(Calendar.DAY_OF_MONTH, 1);
            int day = pickers[2].getValue() + 1;
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        date.setTime(chosen.getTime());
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private String titleText = "";
        private int titleColor;
        private int titleBgColor;
        private int submitColor;
        private int cancelColor;
        private int backgroundId;
        private int dividerColor;
        private int textColorCenter;
        private int contentSize;
        private float lineSpacingMultiplier;
        private boolean centerLabel = true;
        private ViewGroup decorView;
        private int themeType;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                this.type = type;
            }
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText == null ? "" : titleText;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /** Colour of the dim behind the dialog. */
        public Builder setBackgroundId(int color) {
            this.backgroundId = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** The picker always shows as a dialog here, so the decor view is not used. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }

        /** Shown where params say (gravity, width, height); themeType is kept, not drawn. */
        public TimePickerView build(FrameLayout.LayoutParams params, int themeType) {
            this.themeType = themeType;
            TimePickerView view = new TimePickerView(this);
            view.contentParams = params;
            return view;
        }
    }
}
