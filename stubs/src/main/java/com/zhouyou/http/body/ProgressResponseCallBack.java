// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http.body;

/**
 * Upload progress of one file part. Called on the main thread.
 */
public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
