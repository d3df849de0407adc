/*
 * Gathers display helpers: dp and pixel conversion, screen size and status bar height, an
 * image-size suffix scaled by screen density, a touch test around an EditText, a tap throttle and
 * a two-value language code. Each method reads the display metrics or configuration afresh. Only
 * isFastDoubleClick keeps state, in its own static timestamp, which is separate from the one in
 * ClickUtils.
 */
package com.eldevan.tree.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.eldevan.tree.MyApp;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 公共工具类
 */

public class DisplayUtil {
    /**
     * 点击的可触发区域
     */
    private final static int TOUCH_OFFSET = 20;
    private static long lastClickTime;

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection. Any failure, such as
            // the class or field being absent, is caught and 0 is returned.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int statusBarResId = Integer.parseInt(field.get(dimenInstance).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to the nearest pixel. At density 1.5, 15dp gives
        // 22.5 + 0.5 = 23.0, so the result is 23.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding: 25px at density 2.0 gives 12.5 + 0.5, so the result is 13dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度 px
     *
     * @param context
     * @return
     */
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getPictureSizeSuffix(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int newSize = 0;
        // Scales px by densityDpi/160 for the listed densities; any other value, 440 included,
        // uses 2.75. For example, 240dpi with px 100 gives "_150x150.jpg".
        switch (metrics.densityDpi) {
            case 120:
                newSize = (int) (0.75f * px);
                break;
            case 160:
                newSize = (int) (1.0f * px);
                break;
            case 240:
                newSize = (int) (1.5f * px);
                break;
            case 320:
                newSize = (int) (2.0f * px);
                break;
            case 440:
                newSize = (int) (2.75f * px);
            default:
                newSize = (int) (2.75f * px);
                break;

        }
        return "_" + newSize + "x" + newSize + ".jpg";
    }

    /**
     * 点击空白处是否影藏键盘
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isTouchedViewOutSideEditText(View v, MotionEvent event) {
        if (null != v && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // A touch counts as inside when it falls within the view's window rectangle grown by
            // TOUCH_OFFSET (20px) on every side, and then false is returned. A null view or one
            // that is not an EditText also returns false.
            if (event.getX() > left - TOUCH_OFFSET && event.getX() < right + TOUCH_OFFSET
                    && event.getY() > top - TOUCH_OFFSET && event.getY() < bottom + TOUCH_OFFSET) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 限制连续快速点击
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Returns false (tap allowed) only when more than 600 ms have passed. lastClickTime is
        // updated either way, so taps that keep coming under 600 ms apart stay blocked.
        if (600 < timeD) {
            lastClickTime = time;
            return false;
        }
        lastClickTime = time;
        return true;
    }

    public static String getLanguage() {
        Locale locale = null;
        // From Android N the first locale in the list is used; older versions only expose the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = MyApp.getInstance().getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = MyApp.getInstance().getApplicationContext().getResources().getConfiguration().locale;
        }

        String country = locale.getCountry();
        String lan = "cn";
        // Only the country code is checked. CN, HK, TW and MO map to "cn"; every other code, "EN"
        // included, maps to "en".
        if ("CN".equalsIgnoreCase(country)) {
            lan = "cn";
        } else if ("HK".equalsIgnoreCase(country)) {
            lan = "cn";
        } else if ("TW".equalsIgnoreCase(country)) {
            lan = "cn";
        } else if ("MO".equalsIgnoreCase(country)) {
            lan = "cn";
        } else if ("EN".equalsIgnoreCase(country)) {
            lan = "en";
        } else {
            //默認英文
            lan = "en";
        }
        return lan;
    }
}
