/*
 * Stand-in for the iflytek speech SDK (com.iflytek.cloud), which is not served here. The type of
 * the second argument of RecognizerDialog's constructor (the app passes null).
 */
package com.iflytek.cloud;

/** Told once the recogniser is ready; code 0 is success. */
public interface InitListener {
    void onInit(int code);
}
