/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk.model;

/** The token an OCR login answers with. */
public class AccessToken {

    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public String getAccessToken() {
        return mToken;
    }
}
