/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud.ui), which is not served here. The
 * callback the app hands to RecognizerDialog.
 */
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {

    /** A piece of the result; isLast is true for the closing (empty) piece. */
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
