/*
 * Activity base that shows web pages. In beforeProcessLogic it creates a WebView with JavaScript
 * and DOM storage enabled, forwards page titles to onReceivedTitle, and adds the view to
 * getAgentWebParent so it fills that parent. Back walks the page history before leaving the
 * screen, and onDestroy detaches and destroys the WebView.
 */
package com.galrito.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * A screen that shows a web page in a WebView placed in getAgentWebParent().
 */
public abstract class BaseWebview<T extends BasePresenter> extends BaseActivity<T> {
    protected WebView webView;

    @Override
    public void beforeProcessLogic(Bundle savedInstanceState) {
        super.beforeProcessLogic(savedInstanceState);
        // Created before processLogic, which may already load a url.
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BaseWebview.this.onReceivedTitle(title);
            }
        });
        ViewGroup parent = getAgentWebParent();
        // With a null parent the WebView is created and can load pages but is not on screen.
        if (parent != null) {
            parent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 网页的父布局
     */
    @Nullable
    protected abstract ViewGroup getAgentWebParent();

    /**
     * 网页标题
     */
    protected void onReceivedTitle(String title) {
    }

    public void loadUrl(String url) {
        // Precondition: beforeProcessLogic has run and onDestroy has not, otherwise webView is
        // null.
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy() and the field is nulled, so
            // onBackPressed and loadUrl no longer see it.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
