/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk.model;

/** A recognised ID card; its text is the JSON reply the app parses from its first "{". */
public class IDCardResult {

    private final String mJson;

    public IDCardResult(String json) {
        mJson = json;
    }

    @Override
    public String toString() {
        return "IDCardResult " + mJson;
    }
}
