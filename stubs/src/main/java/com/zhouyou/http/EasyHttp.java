// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared settings of all requests. The base URL is not kept here: the app's Net passes it to every
 * request.
 */
public final class EasyHttp {
    /** Envelope code of a successful answer ({code, msg, data}); the stand-in server uses the same. */
    public static final int SUCCESS_CODE = 200;

    private static OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Every call is a POST, so a failed connection is not silently sent again.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
        }
        return okHttpClient;
    }
}
