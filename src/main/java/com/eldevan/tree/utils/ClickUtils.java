/*
 * Throttles clicks app-wide with one static timestamp shared by both overloads, so a click
 * accepted by either one blocks the other for its window.
 */
package com.eldevan.tree.utils;

/**
 * 按钮防重复点击
 */
public class ClickUtils {
    private static long lastClickTime;

    public static boolean isClickable() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 500) { //现在的时间和上一次点击的时间相差500毫秒
            lastClickTime = time;
            return true;
        } else {
            return false;
        }

    }
    public static boolean isClickable(int t) {
        long time = System.currentTimeMillis();
        // Only an accepted click updates lastClickTime, so rejected clicks do not extend the
        // window.
        if (time - lastClickTime > t) { //现在的时间和上一次点击的时间相差t毫秒
            lastClickTime = time;
            return true;
        } else {
            return false;
        }

    }
}
