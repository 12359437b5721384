// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * A request being built: a path relative to an optional base URL, and its text parameters (a later
 * value for the same key replaces the earlier one).
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected String baseUrl;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        params.putAll(map);
        return (R) this;
    }

    /** The path resolved against the base URL, or the path itself when no base URL was set. */
    protected HttpUrl getHttpUrl() {
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        HttpUrl full = base == null ? HttpUrl.parse(url) : base.resolve(url);
        if (full == null) {
            throw new IllegalArgumentException("Invalid url: " + baseUrl + " + " + url);
        }
        return full;
    }
}
