/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Answer of an OCR call: a result or an error. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
