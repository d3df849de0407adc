/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud), which is not served here and whose
 * cloud service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.iflytek.cloud;

import android.content.Context;

/** Keeps the application context and the "key=value,..." parameters it was created with. */
public class SpeechUtility {

    private static SpeechUtility sUtility;

    private final Context mContext;
    private final String mParams;

    private SpeechUtility(Context context, String params) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mParams = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility(context, params);
        }
        return sUtility;
    }

    /** The value of one key of the creation parameters, e.g. "appid"; null when not given. */
    public String getParameter(String key) {
        if (mParams == null) {
            return null;
        }
        for (String pair : mParams.split(",")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).trim().equals(key)) {
                return pair.substring(i + 1).trim();
            }
        }
        return null;
    }
}
