/*
 * Shows one shared wheel picker of birth time periods and passes the chosen label string to a
 * callback. initOptions builds the picker from clutchData only when none exists, then shows it.
 * Later calls swap in the new listener and show that same picker, until clear drops it and the
 * next call builds a fresh one.
 */
package com.eldevan.tree.dialog.wheel;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**
 * 选择出生时辰
 */
public class SelectorClutchDialog {

    public static SelectorClutchDialog instance;

    public static SelectorClutchDialog getInstance() {
        if (instance == null) {
            instance = new SelectorClutchDialog();
        }
        return instance;
    }


    private OptionsPickerView optionsPicker;
    private Context context;
    private OnListenter listenter;

    public void setListenter(OnListenter listenter) {
        this.listenter = listenter;
    }

    public void initOptions(Context context, OnListenter listenter) {

        this.context = context;
        this.listenter = listenter;
        final ArrayList<String> mlist = clutchData();
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // The listener is read through the outer instance rather than the parameter,
                    // so a listener set by a later initOptions or setListenter call still receives
                    // picks from a picker built earlier; options1 0 gives the unknown entry, 1 the
                    // period starting 23:00.
                    if (SelectorClutchDialog.this.listenter != null) {
                        SelectorClutchDialog.this.listenter.onSelector(mlist.get(options1));
                    }
                }
            })
                    .setLineSpacingMultiplier(1.8f)
                    .setItemsVisible(7)
                    .setContentTextSize(21)
                    .setTitleText("选择出生时辰")
                    .setLabels("", null, null)
                    .setCyclic(false, false, false)
                    .build();


            optionsPicker.setPicker(mlist);
        }
        optionsPicker.show();
    }


    public interface OnListenter {
        void onSelector(String choose);
    }


    /**
     * Thirteen entries: an unknown choice at index 0, then the twelve two-hour periods in order
     * from 23:00, each labelled with its clock range.
     */
    public ArrayList<String> clutchData() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add("不清楚");
        datas.add("子时 23:00-00:59");
        datas.add("丑时 01:00-02:59");
        datas.add("寅时 03:00-04:59");
        datas.add("卯时 05:00-06:59");
        datas.add("辰时 07:00-08:59");
        datas.add("巳时 09:00-10:59");
        datas.add("午时 11:00-12:59");
        datas.add("未时 13:00-14:59");
        datas.add("申时 15:00-16:59");
        datas.add("酉时 17:00-18:59");
        datas.add("戌时 19:00-20:59");
        datas.add("亥时 21:00-22:59");
        return datas;
    }

    /**
     * Only forgets the picker, so the next initOptions rebuilds it with the context then given.
     */
    public void clear(){
        if (optionsPicker != null) {
            optionsPicker = null;
        }
    }


}
