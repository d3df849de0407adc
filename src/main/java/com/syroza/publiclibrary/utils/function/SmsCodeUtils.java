/*
 * Drives a verification-code countdown on a text view. The static startTime methods create a 60 s
 * timer that ticks every second and start it, and one overload first makes a layout visible. Each
 * tick disables clicks and shows the remaining whole seconds in red. On finish, the view shows the
 * verification-code string, becomes clickable again and takes the text color set by the
 * constructor. Each call builds a new timer, and nothing here cancels a timer that is already
 * running on the same view.
 */
package com.syroza.publiclibrary.utils.function;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * desc   : 验证码倒计时
 */

public class SmsCodeUtils extends CountDownTimer {

    /**
     * 登录隐藏 短信验证码线性布局
     */
    private static PercentLinearLayout view;

    private TextView mTextView;
    private final Context mContext;
    private int bg_false;
    private int bg_true;
    private int textColor;

    public SmsCodeUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext = BaseApp.getInstance();
        bg_false = R.drawable.selector_sms_fasle;
        bg_true = R.drawable.selector_sms_true;
        textColor = Color.parseColor("#ffffff");
    }

    /**
     * With style 0, the backgrounds and textColor keep their default 0, so onFinish sets color
     * value 0. Any other style sets both backgrounds to that style and uses gray text.
     */
    public SmsCodeUtils(TextView textView, long millisInFuture, long countDownInterval,int style) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mContext = BaseApp.getInstance();
        if (style != 0) {
            bg_false = style;
            bg_true = style;
            textColor = Color.parseColor("#999999");
        }
    }


    /**
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        String mTime = "";
        // Integer division floors, so 59999 ms shows "59 s".
        mTime = (millisUntilFinished / 1000) + " s";
        mTextView.setText(mTime);
        mTextView.setTextColor(Color.RED);
        SpannableString spanString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span covers the first two characters: both digits from 10 to 59 s, but only the
        // digit and the space below 10.
        spanString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spanString);
    }

    @Override
    public void onFinish() {
        mTextView.setText(mContext.getString(R.string.str_verification_code));

        mTextView.setClickable(true);
        mTextView.setTextColor(textColor);

    }

    public static void startTime(TextView tvSms, PercentLinearLayout pllSms) {
        pllSms.setVisibility(View.VISIBLE);
        startTime(tvSms);
    }

    public static void startTime(TextView tvSms) {
        SmsCodeUtils mSmsCodeUtils = new SmsCodeUtils(tvSms, 60 * 1000, 1000);
        mSmsCodeUtils.start();
    }

}
