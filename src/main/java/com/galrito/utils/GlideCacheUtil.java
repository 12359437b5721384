/*
 * Reports and clears Glide's image caches through one shared instance. getCacheSize walks the
 * photo cache folder recursively and formats the byte total in binary units. clearImageAllCache
 * empties the memory cache on the main thread and the disk cache on a new background thread, then
 * notifies the listener from that thread.
 */
package com.galrito.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存的大小与清除
 */
public class GlideCacheUtil {

    private static volatile GlideCacheUtil instance;

    public interface OnClearListener {
        /** Called on the worker thread once the disk cache is gone. */
        void onComplete();
    }

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            synchronized (GlideCacheUtil.class) {
                if (instance == null) {
                    instance = new GlideCacheUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Size of Glide's disk cache folder, e.g. "0B", "12.50KB", "1.20MB".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context.getApplicationContext());
        return formatSize(dir == null ? 0 : getFolderSize(dir));
    }

    /**
     * Memory is cleared on the main thread, the disk on a worker thread (Glide requires both).
     */
    public void clearImageAllCache(Context context, OnClearListener listener) {
        Context app = context.getApplicationContext();
        // When called from a worker thread, the memory clear is posted to the main looper, so it
        // may run after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Glide.get(app).clearMemory());
        }
        // Each call starts a fresh thread. The listener fires only after clearDiskCache returns,
        // so any UI work in onComplete has to be moved to the main thread by the caller.
        new Thread(() -> {
            Glide.get(app).clearDiskCache();
            if (listener != null) {
                listener.onComplete();
            }
        }).start();
    }

    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for a folder it cannot read, and that folder then counts as 0
        // bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Each unit is 1024 of the one before: 1536 bytes gives 1.5 KB, printed "1.50KB", and
     * 2,097,152 bytes gives "2.00MB". Locale.US keeps a dot as the decimal mark.
     */
    private String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
