package com.syroza.publiclibrary.utils.function;

import android.util.Log;

/**
 * desc   :   Logcat 格式化打印字符串
 */

public class LogUtils {
    /**
     * 日志开关
     */
    public static boolean isLog = true;

    /**
     * 显示一般级别的消息。  Info信息
     *
     * @param info 函数名+间距+实际内容
     */
    public static void i(String info) {
        // Every level checks the one static isLog flag, so setting it false silences all of these
        // methods.
        if (isLog)
            Log.i("====info",info);
    }

    /**
     * 显示调试消息。  Debug信息
     *
     * @param debug 函数名+间距+实际内容
     */
    public static void d(String debug) {
        if (isLog)
            Log.d("====debug",debug);
    }
    /**
     * 显示调错消息。  Error信息
     *
     * @param error 函数名+间距+实际内容
     */
    public static void e(String error) {
        if (isLog)
            Log.e("====error",error);
    }

    /**
     * 显示警告信息。  Warn信息
     *
     * @param warn 函数名+间距+实际内容
     */
    public static void w(String warn) {
        if (isLog)
            Log.w("====warn",warn);
    }

    /**
     * 显示详细信息。  Verbose信息
     *
     * @param verbose 函数名+间距+实际内容
     */
    public static void v(String verbose){
        if (isLog)
            Log.v("====verbose",verbose);
    }

}
