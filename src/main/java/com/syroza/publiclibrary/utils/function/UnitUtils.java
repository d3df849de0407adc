/*
 * Converts between dp, sp and pixels using the display metrics of the application instance. dp2px
 * and sp2px go through TypedValue and truncate the result to an int. dip2px rounds instead, and
 * the reverse conversions return floats.
 */
package com.syroza.publiclibrary.utils.function;

import android.util.TypedValue;

import com.syroza.publiclibrary.BaseApp;

/**
 * desc   : 单位转换类
 */

public class UnitUtils {


    /**
     * dp to px
     */
    public static int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, BaseApp.getInstance().getResources().getDisplayMetrics());
    }


    /**
     * sp to px
     */
    public static int sp2px( float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, BaseApp.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * px to dp
     */
    public static float px2dp(float pxVal) {
        final float scale = BaseApp.getInstance().getResources().getDisplayMetrics().density;
        // Divides by the density, e.g. 300 px at density 3.0 gives 100 dp.
        return (pxVal / scale);
    }

    /**
     * px to sp
     */
    public static float px2sp(float pxVal) {
        return (pxVal / BaseApp.getInstance().getResources().getDisplayMetrics().scaledDensity);
    }


    public  static int dip2px(float textSize) { //将 dp 值按屏幕密度转成 px
        float scale = BaseApp.getInstance().getResources().getDisplayMetrics().density; //获取当前屏幕的像素密度
        // Adding 0.5 before the cast rounds positive values to the nearest int: 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (textSize * scale + 0.5f);//四舍五入

    }
}
