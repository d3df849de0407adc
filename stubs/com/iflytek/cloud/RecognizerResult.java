/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud), which is not served here. Only the
 * member the app calls.
 */
package com.iflytek.cloud;

/** One piece of a recognition: the JSON text {"ws":[{"cw":[{"w":"..."}]}]}. */
public class RecognizerResult {

    private final String mResult;

    public RecognizerResult(String result) {
        mResult = result;
    }

    public String getResultString() {
        return mResult;
    }
}
