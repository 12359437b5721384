/*
 * Adds and removes full-size overlay views on top of a content view to show a loading, error or
 * normal state. Each state method first removes the other overlays, so at most one of loadingView
 * and errorView is attached at a time, and the next state call takes it down again. The overlay is
 * inflated into the content's FrameLayout parent, or into the content itself when it is a
 * FrameLayout. With neither, no overlay is added and the state calls change nothing visible.
 */
package com.galrito.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrito.base.R;

/**
 * Shows a loading or error view over a screen's content, below the top {@code marginTop} pixels
 * (the title bar stays usable). The overlay goes into the FrameLayout that holds the content.
 */
public class StatusViewManager {
    private Context context;
    private View contentView;
    private int loadingLayoutRes;
    private int errorLayoutRes;
    private int marginTop;

    private View loadingView;
    private View errorView;

    /**
     * @param loadingLayoutRes loading layout, -1 for the default
     * @param errorLayoutRes   error layout (with net_tv and re_load), -1 for the default
     */
    public static StatusViewManager createView(Context context, View contentView, int loadingLayoutRes,
                                               int errorLayoutRes, int marginTop) {
        // Instances are made only through this factory; -1 selects the library's default layouts.
        StatusViewManager manager = new StatusViewManager();
        manager.context = context;
        manager.contentView = contentView;
        manager.loadingLayoutRes = loadingLayoutRes == -1 ? R.layout.view_loading_layout : loadingLayoutRes;
        manager.errorLayoutRes = errorLayoutRes == -1 ? R.layout.no_network_layout : errorLayoutRes;
        manager.marginTop = marginTop;
        return manager;
    }

    /**
     * 加载中
     */
    public void onLoad() {
        // The error overlay is dropped first; an existing loading overlay is kept rather than
        // stacked a second time.
        removeView(errorView);
        errorView = null;
        if (loadingView == null) {
            loadingView = addOverlay(loadingLayoutRes);
        }
    }

    /**
     * 加载成功，只显示内容
     */
    public void onSuccess() {
        removeView(loadingView);
        removeView(errorView);
        loadingView = null;
        errorView = null;
    }

    /**
     * 加载失败
     *
     * @param listener retry action; null hides the retry button
     */
    public void onNoNet(String msg, int imageRes, onRetryClick listener) {
        removeView(loadingView);
        loadingView = null;
        // A second onNoNet reuses the attached error view and only updates its text, image and
        // retry button.
        if (errorView == null) {
            errorView = addOverlay(errorLayoutRes);
            // There is no host container, so there is nothing to fill.
            if (errorView == null) {
                return;
            }
        }
        TextView tv = errorView.findViewById(R.id.net_tv);
        if (tv != null) {
            tv.setText(msg);
        }
        ImageView iv = errorView.findViewById(R.id.net_iv);
        if (iv != null) {
            // An imageRes of 0 hides the image instead of leaving the layout's default picture.
            if (imageRes != 0) {
                iv.setImageResource(imageRes);
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
        }
        View reload = errorView.findViewById(R.id.re_load);
        if (reload != null) {
            reload.setVisibility(listener == null ? View.GONE : View.VISIBLE);
            // The listener is set on every call, so the latest one replaces the previous one.
            reload.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRetryLoad();
                }
            });
        }
    }

    public void onDestory() {
        // Clears both overlays before dropping the references; later state calls find no host and
        // add nothing.
        onSuccess();
        contentView = null;
        context = null;
    }

    private ViewGroup getHost() {
        if (contentView == null) {
            return null;
        }
        // The parent is checked first, so a content FrameLayout inside another FrameLayout gets
        // its overlay as a sibling, not as a child.
        if (contentView.getParent() instanceof FrameLayout) {
            return (ViewGroup) contentView.getParent();
        }
        if (contentView instanceof FrameLayout) {
            return (ViewGroup) contentView;
        }
        return null;
    }

    private View addOverlay(int layoutRes) {
        ViewGroup host = getHost();
        if (host == null) {
            return null;
        }
        // The view is inflated against host for its layout params but not attached; the params
        // below replace them, so the overlay always fills the host below marginTop.
        View view = LayoutInflater.from(context).inflate(layoutRes, host, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = marginTop;
        // Keeps touches from reaching the content below.
        view.setClickable(true);
        host.addView(view, params);
        return view;
    }

    private void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface onRetryClick {
        void onRetryLoad();
    }
}
