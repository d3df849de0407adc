/*
 * Appends log text to a per-day file on device storage when logging is enabled. writeH5Url formats
 * a header, the current time and a page address into one message, and writeFileToLocal checks
 * LogUtils.isLog. writeData strips HttpBuilder.BASE_URL and does the file work on a background
 * thread. Files go under the storage root chosen by getSDCardFolder, in recsky/b.
 */
package com.eldevan.tree.utils;

import android.os.Environment;
import android.text.format.DateFormat;

import com.eldevan.tree.net.HttpBuilder;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志文件操作类
 */

public class HttpIoUtils {
    /**
     * 记录 h5 请求地址和请求时间
     */
    public static void writeH5Url(String content) {
        // The timestamp is taken when this method runs, not when the background write happens.
        String logMsg = "<!--------响应日志-------->" + "\n" //日志标题
                + "请求时间：" + TimeUtils.getTime("yyyy-MM-dd HH:mm:ss") + "\n" //请求时间
                + "h5请求地址：" + content;
        writeFileToLocal(logMsg);
    }

    /**
     * 写文件到本地
     *
     * @param content 文件内容
     */
    public static void writeFileToLocal(final String content) {
        // When LogUtils.isLog is false nothing is queued, and the base URL replacement never runs.
        if (LogUtils.isLog) {
            writeData(content);
        }
    }

    /**
     * 写文件
     *
     * @param content 文件内容
     */
    private static void writeData(String content) {
        // Removes every occurrence of the base URL so only the rest of the address is stored. The
        // result is copied into a final local so the inner Runnable can use it.
        content = content.replace(HttpBuilder.BASE_URL, "");//首先简便网址
        final String text = content;

        // Creates a new single-thread executor on every call. Calling shutdown right after submit
        // still lets the queued task finish, and the thread is released once it has.
        ExecutorService singleThread = Executors.newSingleThreadExecutor();
        singleThread.submit(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                OutputStreamWriter osw = null;
                BufferedWriter bw = null;
                try {
                    String dateformat = "yyyy-MM-dd";
                    boolean isExistFile = false;
                    //当前日期
                    String currentDate = DateFormat.format(dateformat, Calendar.getInstance().getTime()).toString();
                    String rootReq = getKyeRootFolder().getAbsolutePath() + File.separator + "b";
                    //按日期命名文件
                    File saveFile = null;
                    File questLog = new File(rootReq);
                    //若路径不存在创建路径
                    if (!questLog.exists()) {
                        questLog.mkdirs();
                    }
                    //判断文件日期是是否存在当前日期的文件
                    File[] files = questLog.listFiles();
                    // Reuses an existing entry whose name equals the date string exactly;
                    // otherwise a file named with the date plus .ecf is opened.
                    if (files != null && files.length > 0) {
                        for (File f : files) {
                            if (currentDate.equals(f.getName())) {
                                isExistFile = true;
                                saveFile = f;
                            }
                        }
                    }
                    //日志写入
                    if (!isExistFile) {
                        saveFile = new File(questLog, currentDate + ".ecf");
                    }
                    // Opened in append mode, so each call adds one line-terminated entry after the
                    // earlier entries of the same day.
                    fos = new FileOutputStream(saveFile, true);
                    osw = new OutputStreamWriter(fos, "UTF-8");  //UTF-8是编码直接在次修改
                    bw = new BufferedWriter(osw);
                    bw.write(text);
                    bw.newLine();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closed from the outermost writer inward. Each close is guarded separately,
                    // so a failure in one still lets the others run.
                    if (bw != null) {
                        try {
                            bw.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    if (osw != null) {
                        try {
                            osw.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
        singleThread.shutdown();

    }


    private static File getSDCardFolder() {
        File sdcard;
        // External storage is used when it is mounted; otherwise the data directory is the root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            sdcard = Environment.getExternalStorageDirectory();
        } else {
            sdcard = Environment.getDataDirectory();
        }
        return sdcard;
    }

    private static File getKyeRootFolder() {
        // Creates recsky under the root on first use; writeData then adds the b subfolder inside
        // it.
        File root = new File(getSDCardFolder(), "recsky");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

}
