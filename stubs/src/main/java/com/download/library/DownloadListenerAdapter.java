// Stand-in for Downloader (com.download.library; not served by any reachable registry): only what this app calls.
package com.download.library;

import android.net.Uri;

/** Callbacks of one download, all on the main thread. Override the ones needed. */
public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    /** length is -1 when the server does not say it. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success; path is the file's Uri (null on failure). */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
