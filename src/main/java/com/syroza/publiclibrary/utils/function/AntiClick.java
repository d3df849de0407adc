/*
 * Throttles clicks across the app: both methods share one static last-accepted time, so a call
 * returns true only if enough time has passed since the last accepted call of either method.
 */
package com.syroza.publiclibrary.utils.function;

/**
 * desc   : 2s防止重复点击
 */

public class AntiClick {


    private static long lastClickTime = 0;

    public static boolean isClick(){
        boolean isClick = false;
        long time = System.currentTimeMillis();
        if (time- lastClickTime>= 2000) {
            lastClickTime = time;
            isClick = true;
        }
        return isClick;
    }

    /**
     * 单位 秒
     */
    public static boolean isClick(int sencond){
        boolean isClick = false;
        long time = System.currentTimeMillis();
        // Seconds become milliseconds, e.g. 3 gives a 3000 ms gap.
        if (time- lastClickTime>=  sencond * 1000) {
            lastClickTime = time;
            isClick = true;
        }
        return isClick;
    }

}
