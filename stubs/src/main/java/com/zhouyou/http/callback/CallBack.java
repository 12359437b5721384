// Stand-in for RxEasyHttp (not served by any reachable registry): only what this app calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of a request, called on the main thread: onStart, then onSuccess and
 * onCompleted, or onError.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /**
     * The full type of the result, e.g. {@code BaseListBean<X>}: the first type argument found on
     * the way up from the concrete (usually anonymous) subclass.
     */
    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c != CallBack.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
