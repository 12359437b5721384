/*
 * Gives each view a click stream that forwards only the first click in each one-second window to
 * the shared listener, passing along the view that was clicked.
 */
package com.galrito.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * 防重复点击：1 秒内只响应第一次点击
 */
public class RxView {

    public static void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            com.jakewharton.rxbinding2.view.RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> listener.onClick(view));
        }
    }
}
