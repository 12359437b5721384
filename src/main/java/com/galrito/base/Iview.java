/*
 * Callbacks that presenters and HttpCallBack drive: loading by dialog or view, success, error with
 * an ErrorMsgBean, and toast. It also exposes RxLifecycle transformers and the host's lifecycle,
 * activity and context.
 */
package com.galrito.base;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * The view side of MVP, implemented by BaseActivity and BaseFmt.
 */
public interface Iview {

    void onLoadByDialog();//弹框加载

    void onLoadByView();//页面加载

    void onSuccess();//加载完成

    void onReLoadErrorShow(ErrorMsgBean errorMsgBean);//加载失败

    void showToast(String msg);

    <T> LifecycleTransformer<T> bindLifecycle();

    <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event);

    <T> LifecycleTransformer<T> bindLifecycle(FragmentEvent event);

    <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent activityEvent, FragmentEvent fragmentEvent);

    /**
     * BaseViewHolder observes this to learn when the host is destroyed.
     */
    Lifecycle getIviewLifecycle();

    Activity getIviewActivity();

    Context getIviewContext();
}
