/*
 * Sends a url to the h5/get_h5 endpoint and passes the returned string to the activity's loadUrl.
 */
package com.renvafen.home.presenter;

import com.renvafen.home.activity.setting.WebActivity;
import com.renvafen.network.Net;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpViewCallBack;

public class WebPresenter extends BasePresenter<WebActivity> {
    public void loadUrl(String url) {
        // The callback is typed String, so the reply is handed over as plain text.
        Net.post("h5/get_h5")
                .params("url", url)
                .execute(new HttpViewCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.loadUrl(s);
                    }

                });
    }
}
