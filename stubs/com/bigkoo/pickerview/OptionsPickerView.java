/*
 * Stand-in for the bigkoo picker library's OptionsPickerView (com.bigkoo.pickerview), which is not
 * served here. A plain dialog with one NumberPicker over the options given to setPicker; 确定 hands
 * the chosen index to the listener (the second and third wheels are not used by the app, so they
 * report 0).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one wheel of String.valueOf(option) + label. setPicker and setSelectOptions only drop the
 * dialog, so they take effect at the next show(), and 确定 reports 0 for the second and third
 * options.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private final String label;
    private final boolean cyclic;
    private final List<T> options = new ArrayList<>();
    private NumberPicker picker;
    private int selected;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.label = builder.label1 == null ? "" : builder.label1;
        this.cyclic = builder.cyclic1;
        this.titleText = builder.titleText;
    }

    public void setPicker(List<T> optionsItems) {
        options.clear();
        if (optionsItems != null) {
            options.addAll(optionsItems);
        }
        selected = 0;
        dialog = null;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        dialog = null;
    }

    @Override
    protected void buildWheels() {
        String[] values = new String[options.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(options.get(i)) + label;
        }
        picker = addWheel(values, selected, cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        selected = picker != null ? picker.getValue() : 0;
        if (listener != null && !options.isEmpty()) {
            listener.onOptionsSelect(selected, 0, 0, v);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        private String label1;
        private boolean cyclic1;
        private int itemsVisible = 7;
        private int contentTextSize = 18;
        private float lineSpacingMultiplier = 1.6f;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText == null ? "" : titleText;
            return this;
        }

        /** Text put after the options of each wheel. */
        public Builder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            return this;
        }

        /**
         * Item count, text size and line spacing are stored but never read, unlike the library,
         * which applies them; label2, label3, cyclic2 and cyclic3 are ignored too.
         */
        public Builder setItemsVisible(int count) {
            this.itemsVisible = count;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
