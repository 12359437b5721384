/*
 * The constructor does all the setup: it inflates getLayoutId against the parent without attaching
 * it, binds fields, registers a lifecycle observer and calls init(). addToParent attaches the view
 * later.
 */
package com.galrito.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.Unbinder;

/**
 * Controller of a part of a screen: inflates its layout for the parent, binds it, calls init(),
 * and follows the host's lifecycle to onDestroy().
 */
public abstract class BaseViewHolder {
    protected Iview mIview;
    protected Context mContext;
    protected ViewGroup mParent;
    protected View mRootView;
    private Unbinder unbinder;

    public BaseViewHolder(Iview iview, ViewGroup parent) {
        this.mIview = iview;
        this.mContext = iview.getIviewContext();
        this.mParent = parent;
        // This runs inside the base constructor, so a subclass's getLayoutId and init execute
        // before that subclass's own field initializers.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        unbinder = KnifeKit.bind(this, mRootView);
        iview.getIviewLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself before calling onDestroy, so destruction is
                    // handled once; onDestroy unbinds the views and subclasses can extend it.
                    source.getLifecycle().removeObserver(this);
                    onDestroy();
                }
            }
        });
        init();
    }

    protected abstract int getLayoutId();

    protected void init() {
    }

    /**
     * 把视图添加到父布局
     */
    public void addToParent() {
        mParent.addView(mRootView);
    }

    protected void onDestroy() {
        KnifeKit.unbind(unbinder);
    }
}
