/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which is not served here and whose recognition
 * service cannot be reached. Only the members the app calls, written from its callers.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

/** What to recognise: the photo of an ID card, its side ("front"/"back"), direction detection. */
public class IDCardParams {

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public boolean isDetectDirection() {
        return detectDirection;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
