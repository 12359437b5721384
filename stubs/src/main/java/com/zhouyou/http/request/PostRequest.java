// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A POST whose answer is the envelope {code, msg, data}. {@code data} is parsed as the callback's
 * full result type; a String result is {@code data} when that is a non-empty string, else {@code msg}.
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {
    /** A successful answer without data. */
    public static final int CODE_NO_DATA = 1010;
    /** The answer could not be parsed. */
    public static final int CODE_PARSE = 1001;
    public static final int CODE_CONNECT = 1002;
    public static final int CODE_TIMEOUT = 1005;
    public static final int CODE_UNKNOWN_HOST = 1009;
    /** Any other transport failure. */
    public static final int CODE_IO = -1;

    private static final Gson GSON = new Gson();

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Sends the request off the main thread. The callback runs on the main thread: onStart, then
     * onSuccess followed by onCompleted, or onError. Nothing more is delivered once disposed.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Type type = callBack.getType();
        Request request = new Request.Builder().url(getHttpUrl()).post(buildBody(handler)).build();
        final Call call = EasyHttp.getOkHttpClient().newCall(request);
        final CallDisposable disposable = new CallDisposable(call);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callBack.onStart();
        } else {
            handler.post(callBack::onStart);
        }
        // Unlike RxEasyHttp, which runs requests through Retrofit and RxJava, this stub enqueues a
        // plain OkHttp call. Cancelling therefore goes through CallDisposable: dispose() cancels
        // the call and sets a flag that every posted callback checks first, so nothing is
        // delivered after disposal, even a result that was already posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(handler, disposable, callBack, new ApiException(e, ioCode(e)));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call c, Response response) {
                final T result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new ApiException(new Throwable("HTTP " + response.code()), response.code());
                    }
                    result = (T) parse(body == null ? "" : body.string(), type);
                } catch (ApiException e) {
                    deliverError(handler, disposable, callBack, e);
                    return;
                } catch (IOException e) {
                    deliverError(handler, disposable, callBack, new ApiException(e, ioCode(e)));
                    return;
                }
                handler.post(() -> {
                    if (disposable.isDisposed()) return;
                    callBack.onSuccess(result);
                    callBack.onCompleted();
                });
            }
        });
        return disposable;
    }

    private static Object parse(String text, Type type) throws ApiException {
        JsonObject root;
        try {
            root = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException(new Throwable("数据解析错误"), CODE_PARSE);
        }
        JsonElement codeElement = root.get("code");
        JsonElement msgElement = root.get("msg");
        JsonElement data = root.get("data");
        int code = codeElement == null || codeElement.isJsonNull() ? CODE_PARSE : codeElement.getAsInt();
        String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        if (code != EasyHttp.SUCCESS_CODE) {
            throw new ApiException(new Throwable(msg), code);
        }
        if (type == String.class) {
            if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()
                    && !data.getAsString().isEmpty()) {
                return data.getAsString();
            }
            return msg;
        }
        if (data == null || data.isJsonNull()) {
            throw new ApiException(new Throwable(msg.isEmpty() ? "没有数据" : msg), CODE_NO_DATA);
        }
        try {
            return GSON.fromJson(data, type);
        } catch (JsonParseException e) {
            throw new ApiException(new Throwable("数据解析错误"), CODE_PARSE);
        }
    }

    private static int ioCode(IOException e) {
        if (e instanceof UnknownHostException) return CODE_UNKNOWN_HOST;
        if (e instanceof SocketTimeoutException) return CODE_TIMEOUT;
        if (e instanceof ConnectException) return CODE_CONNECT;
        return CODE_IO;
    }

    private static void deliverError(Handler handler, final CallDisposable disposable,
                                     final CallBack<?> callBack, final ApiException e) {
        handler.post(() -> {
            if (!disposable.isDisposed()) callBack.onError(e);
        });
    }

    private static final class CallDisposable implements Disposable {
        private final Call call;
        private volatile boolean disposed;

        CallDisposable(Call call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
