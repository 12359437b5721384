/*
 * Shows a web page in a container view. A given type is handed to WebPresenter to load; otherwise
 * the url is loaded directly. The page's own title fills the top bar when none was passed.
 */
package com.renvafen.home.activity.setting;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renvafen.home.R;
import com.renvafen.home.presenter.WebPresenter;
import com.galrito.base.BaseWebview;

public class WebActivity extends BaseWebview<WebPresenter> {

    String url;
    String title;
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void processLogic() {
        setTopBar(title);
        init();
    }

    public void init() {
        // TextUtils.isEmpty treats null and "" alike, so the url is used unless a non-empty type
        // arrived.
        if (TextUtils.isEmpty(type)) {
            loadUrl(url);
        } else {
            mPresenter.loadUrl(type);
        }
    }

    @Nullable
    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.webviewContent);
    }

    @Override
    protected WebPresenter getPresenter() {
        return new WebPresenter();
    }

    @Override
    protected void onReceivedTitle(String title) {
        super.onReceivedTitle(title);
        // Only a null title is replaced; an empty string passed in stays.
        if (this.title == null) {
            setTopBar(title);
        }
    }


    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        init();
    }
}
