package com.galrito.net;

import com.galrito.base.Iview;
import com.galrito.base.TipViewType;

/**
 * Shows a loading dialog while the request runs and toasts its error.
 */
public abstract class HttpDialogCallBack<T> extends HttpCallBack<T> {

    public HttpDialogCallBack(Iview iview) {
        super(iview, TipViewType.DIALOG);
    }
}
