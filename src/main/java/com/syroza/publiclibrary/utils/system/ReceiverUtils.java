/*
 * Sends application-wide broadcasts through BaseApp whose action is the given receiverTag. Each
 * one carries an int under the "tag" extra and, in the second form, a string under "msg".
 */
package com.syroza.publiclibrary.utils.system;

import android.content.Intent;

import com.syroza.publiclibrary.BaseApp;

public class ReceiverUtils {
    private static final String TAG = "tag";
    private static final String MSG = "msg";

    /**
     * 发送广播
     *
     * @param receiverTag
     * @param tag
     */
    public static void sendBroadcast(String receiverTag, int tag) {
        // The receiver tag becomes the intent action, so a receiver must register an IntentFilter
        // for that exact string.
        Intent intent = new Intent(receiverTag);
        intent.putExtra(TAG, tag);
        BaseApp.getInstance().sendBroadcast(intent);
    }

    /**
     * 发送广播
     *
     * @param receiverTag
     * @param tag
     * @param msg
     */
    public static void sendBroadcast(String receiverTag, int tag, String msg) {
        Intent intent = new Intent(receiverTag);
        intent.putExtra(TAG, tag);
        intent.putExtra(MSG, msg);
        BaseApp.getInstance().sendBroadcast(intent);
    }

}
