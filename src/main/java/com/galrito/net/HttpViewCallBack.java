package com.galrito.net;

import com.galrito.base.Iview;
import com.galrito.base.TipViewType;

/**
 * Shows the page's loading view while the request runs, and its error view (with retry) on failure.
 */
public abstract class HttpViewCallBack<T> extends HttpCallBack<T> {

    public HttpViewCallBack(Iview iview) {
        super(iview, TipViewType.VIEW);
    }
}
