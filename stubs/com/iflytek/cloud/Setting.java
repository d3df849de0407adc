/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud), which is not served here. Only the
 * member the app calls.
 */
package com.iflytek.cloud;

/** Global switches of the speech stand-in. */
public class Setting {

    private static boolean sShowLog;

    private Setting() {
    }

    /** Whether the stand-in logs what it is handed. */
    public static void setShowLog(boolean show) {
        sShowLog = show;
    }

    public static boolean isShowLog() {
        return sShowLog;
    }
}
