/*
 * Starts Bugly crash reporting with a strategy that enables uploads only in the app's main
 * process. The main process is found by comparing the current process name, read from /proc, with
 * the package name.
 */
package com.eldevan.tree.utils;

import android.content.Context;
import android.text.TextUtils;

import com.eldevan.tree.MyApp;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Bugly 工具类
 */

public class BuglyUtils {
    public static void init() {
        Context context = MyApp.getInstance().getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are also enabled when the name could not be read (null), so a failed lookup does
        // not turn reporting off.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline holds NUL-separated arguments. trim strips characters up to U+0020, NUL
                // included, so the name can match the package name exactly.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception. An empty file instead returns null from readLine above.
        return null;
    }
}
