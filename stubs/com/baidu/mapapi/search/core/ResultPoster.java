/*
 * Stand-in for the Baidu map SDK search (com.baidu.mapapi.search), which is not served here. The
 * search service cannot be reached, so every search answers "no result" (RESULT_NOT_FOUND) through
 * its listener on the main thread, as the real one answers asynchronously.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

/** Posts search answers to the main thread. */
public final class ResultPoster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ResultPoster() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }
}
