/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud), which is not served here. Only the
 * members the app calls.
 */
package com.iflytek.cloud;

/** A failed recognition: a code and a description to show the user. */
public class SpeechError extends Exception {

    /** Nothing was said (here: nothing was typed). */
    public static final int NO_SPEECH = 10118;

    private final int mCode;
    private final String mDescription;

    public SpeechError(int code, String description) {
        super(description);
        mCode = code;
        mDescription = description;
    }

    public int getErrorCode() {
        return mCode;
    }

    public String getErrorDescription() {
        return mDescription;
    }
}
