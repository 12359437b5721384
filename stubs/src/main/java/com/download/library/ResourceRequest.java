// Stand-in for Downloader (com.download.library; not served by any reachable registry): only what this app calls.
// Downloads with OkHttp on a background thread into <external files>/Download (or <cache>/download).
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each enqueued download as one blocking OkHttp call on a shared cached thread pool, writes
 * the body to a .part file beside the target, then renames it, and posts every callback to the
 * main looper. This stub has no cancel, pause or resume of its own, and every download starts
 * again from byte zero.
 */
public class ResourceRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Context context;
    private final Extra extra = new Extra();
    private final Handler main = new Handler(Looper.getMainLooper());

    ResourceRequest(Context context) {
        this.context = context;
    }

    /** true: the file name carries a hash of the url, so two urls never share a file. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        extra.uniquePath = uniquePath;
        return this;
    }

    /** false: a file already downloaded for this url is returned without downloading again. */
    public ResourceRequest setForceDownload(boolean force) {
        extra.forceDownload = force;
        return this;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download(listener);
            }
        });
    }

    private void download(final DownloadListenerAdapter listener) {
        final String url = extra.url;
        final long started = SystemClock.elapsedRealtime();
        try {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = new File(context.getCacheDir(), "download");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String userAgent = System.getProperty("http.agent", "okhttp");
            Request request = new Request.Builder().url(url).header("User-Agent", userAgent).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                ResponseBody body = response.body();
                final String disposition = response.header("Content-Disposition");
                final String mimetype = body.contentType() == null ? null : body.contentType().toString();
                final long length = body.contentLength();
                File file = new File(dir, fileName(url, disposition));
                extra.file = file;
                // Even this reuse costs a request, because the headers are fetched before the body
                // is closed unread. When the server sends no length, any existing file of that
                // name counts as complete.
                if (!extra.forceDownload && file.isFile() && (length < 0 || file.length() == length)) {
                    finish(listener, null, file);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(url, userAgent, disposition, mimetype, length, extra);
                    }
                });
                File part = new File(dir, file.getName() + ".part");
                long done = 0;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            postProgress(listener, done, length, now - started);
                        }
                    }
                }
                postProgress(listener, done, length, SystemClock.elapsedRealtime() - started);
                if (length >= 0 && done != length) throw new IOException("got " + done + " of " + length + " bytes");
                if (file.exists() && !file.delete() || !part.renameTo(file)) throw new IOException("cannot write " + file);
                finish(listener, null, file);
            }
        } catch (final Exception e) {
            finish(listener, e, null);
        }
    }

    private void postProgress(final DownloadListenerAdapter listener, final long done, final long length, final long used) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(extra.url, done, length, used);
            }
        });
    }

    private void finish(final DownloadListenerAdapter listener, final Throwable error, final File file) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(error, file == null ? null : Uri.fromFile(file), extra.url, extra);
            }
        });
    }

    /** The name from Content-Disposition, else the last path segment of the url. */
    private String fileName(String url, String disposition) {
        String name = null;
        if (disposition != null) {
            Matcher m = Pattern.compile("filename=\"?([^\";]+)\"?").matcher(disposition);
            if (m.find()) name = new File(m.group(1).trim()).getName();
        }
        if (name == null || name.isEmpty()) name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) name = "download";
        return extra.uniquePath ? Integer.toHexString(url.hashCode()) + "_" + name : name;
    }
}
