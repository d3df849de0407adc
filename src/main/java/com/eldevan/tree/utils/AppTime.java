/*
 * Opens picker dialogs that write a chosen date, date-time or year into the TextView given at
 * construction, or fills that TextView with the current time directly. Every picker method gets
 * the dialog through PickerDialog.getPicker(context) and hands it that TextView, so both
 * constructor arguments must be set before any call. The year methods also call
 * KeyBoardUtils.toggle on the second TextView right after the dialog is set up.
 */
package com.eldevan.tree.utils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.tree.dialog.wheel.PickerDialog;
import com.syroza.publiclibrary.utils.function.TimeUtils;

/**
 * 父类，弹窗控件返回
 */

public class AppTime {
    private Context context;
    private TextView mText;
    private ClickSelecteListener mClickSelecteListener;


    /**
     * 点击结果返回
     */
    interface ClickSelecteListener {
        /**
         * 点击返回时间
         */
        void onClickSelecte();
    }

    ;


    /*************************************
     * 初始化构造方法
     *
     * @param context
     * @param mText
     */
    public AppTime(Context context, TextView mText) {
        this.context = context;
        this.mText = mText;
    }


    /*************************************
     * 弹出 datetime
     *
     * @param
     */
    public void getDate(ClickSelecteListener clickSelecteListener) {
        // Makes the same call as the no-argument getDate: mode 1, with mText as the target.
        PickerDialog.getPicker(context).initData(1, mText);
    }


    /*************************************
     * 弹出 datetime
     *
     * @param
     */
    public void getDate() {
        PickerDialog.getPicker(context).initData(1, mText);
    }

    /*************************************
     * 弹出 datetime
     *
     * @param
     */
    public void getDateTime() {
        // Uses the same picker as getDate, but with mode 2 instead of 1.
        PickerDialog.getPicker(context).initData(2, mText);
    }

    /*************************************
     * 弹出 年份
     *
     * @param tvEndTime 是弹窗返回给谁
     * @param id        是布局ID
     */
    public void getYear(TextView tvEndTime, int id, boolean isFuture) {
        // Passes mode 2 to initYear along with mText, tvEndTime, the layout id and isFuture
        // unchanged; the keyboard toggle for tvEndTime runs only after the dialog has been set up.
        PickerDialog.getPicker(context).initYear(2, mText, tvEndTime, id, isFuture);
        KeyBoardUtils.toggle(context, tvEndTime);
    }


    /************************************
     * 显示中心年份选择窗口
     *
     * @param title
     * @param tvEndTime
     * @param id
     * @param isFuture
     * @param p
     * @param baikeType
     */
    public void getCenterYear(String title, TextView tvEndTime, int id, boolean isFuture, FrameLayout.LayoutParams p, int baikeType) {
        // Works like getYear but also hands over the title, the layout params and baikeType, again
        // followed by the keyboard toggle.
        PickerDialog.getPicker(context).initCenterYear(title, 2, mText, tvEndTime, id, isFuture, p,baikeType);
        KeyBoardUtils.toggle(context, tvEndTime);
    }


    /*************************************
     * 新内容
     *
     * @param timeSelectListener
     */
    public void showTime(PickerDialog.TimeSelectListener timeSelectListener) {
        // mText is not passed here; only mode 2 and the listener reach the picker.
        PickerDialog.getPicker(context).showTime(2, timeSelectListener);
    }


    /********************************************
     * 显示时间
     */
    public void getCurrentTime() {
        // Sets the text straight from TimeUtils.getCurrentTime(), with no dialog involved.
        mText.setText(TimeUtils.getCurrentTime());
    }
}
