package com.ralrefen.uploadlibrary;

/**
 * The stages of a download started by DownManager, as FileDownloader reports them. The byte
 * counts are those received so far and the total; progress is a percentage.
 */
public interface DownFileListener {

    void onPending(int soFarBytes, int totalBytes);

    void onConnected(String etag, boolean isContinue, int soFarBytes, int totalBytes);

    void onProgress(int soFarBytes, int totalBytes, int progress);

    void onCompleted();

    void onPaused(int soFarBytes, int totalBytes, int progress);

    void onError(Throwable e);

    void onWarning();
}
