/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk.exception;

/** A failed OCR call, with its error code. */
public class OCRError extends Exception {

    /** The OCR service could not be reached. */
    public static final int SERVICE_UNREACHABLE = 283504;

    private final int mErrorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
