/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/**
 * No OCR service is reachable here, so every call answers, on the main thread after the caller
 * has returned (as the real calls answer later), with an OCRError.
 */
public class OCR {

    private static OCR sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance() {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    /** Logging in with the API key and secret key: fails, as the service can't be reached. */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        fail(listener, "OCR服务不可用，无法获取访问令牌");
    }

    /** Recognising an ID card photo: fails, as the service can't be reached. */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        if (params == null || params.getImageFile() == null || !params.getImageFile().exists()) {
            fail(listener, "图片文件不存在");
            return;
        }
        fail(listener, "OCR服务不可用，无法识别身份证");
    }

    private <T> void fail(final OnResultListener<T> listener, final String message) {
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(OCRError.SERVICE_UNREACHABLE, message));
            }
        });
    }
}
