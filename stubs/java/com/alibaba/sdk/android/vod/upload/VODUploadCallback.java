// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry
// serves: the callback the app passes to VODUploadClient.init.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * Upload events. VODUploadClientImpl calls onUploadStarted on the thread that called start(), the
 * others on the main thread.
 */
public interface VODUploadCallback {

    void onUploadSucceed(UploadFileInfo info);

    void onUploadFailed(UploadFileInfo info, String code, String message);

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    /** The stand-in never refreshes credentials, so this is never called. */
    void onUploadTokenExpired();

    /** The stand-in does not retry, so this is never called. */
    void onUploadRetry(String code, String message);

    /** The stand-in does not retry, so this is never called. */
    void onUploadRetryResume();

    /** The file's upload is about to begin: set its auth and address here. */
    void onUploadStarted(UploadFileInfo info);
}
