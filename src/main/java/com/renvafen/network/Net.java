package com.renvafen.network;

import com.renvafen.network.Utils.UserUtils;
import com.zhouyou.http.request.PostRequest;

import java.util.Map;

/**
 * Entry point of every backend call: a POST to a path under the seller API, carrying the stored
 * token. Paths are relative, e.g. "order/getList".
 */
public class Net {
    /** The stand-in server's default address (stubs/server). */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/seller/";

    private static volatile String baseUrl = DEFAULT_BASE_URL;

    /** The seller API address, ending with "/"; uploads go to its host root. */
    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The token is read now; a caller's own "token" param replaces it.
     */
    public static <T> PostRequest post(String path) {
        PostRequest request = new AppPostRequest(path).baseUrl(baseUrl);
        String token = UserUtils.getToken();
        if (!token.isEmpty()) {
            request.params("token", token);
        }
        return request;
    }

    /**
     * Sends no null values: null becomes "", any other value its toString.
     */
    private static class AppPostRequest extends PostRequest {
        AppPostRequest(String url) {
            super(url);
        }

        @Override
        public PostRequest params(String key, String value) {
            return super.params(key, value == null ? "" : value);
        }

        @Override
        public PostRequest params(Map<String, String> map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                Object value = e.getValue();
                params(String.valueOf(e.getKey()), value == null ? "" : value.toString());
            }
            return this;
        }
    }
}
