package com.galrito.net;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.galrito.base.ErrorMsgBean;
import com.galrito.base.Iview;
import com.galrito.base.TipViewType;
import com.galrito.utils.ToastUtils;
import com.renvafen.network.Utils.UserUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Callback of a Net request that shows its progress and errors on the page, by tipViewType:
 * VIEW the page's loading and error view, DIALOG a loading dialog and a toast, TOAST only a toast
 * of the error (the default), NULL nothing. A 401 ends the session and opens the forced-logout
 * screen.
 * <p>
 * Call sites are anonymous subclasses that call their enclosing class's members unqualified, so
 * this class keeps its own member names out of their way (no mView, context, type, dismiss, ...).
 */
public abstract class HttpCallBack<T> extends CallBack<T> {
    protected Iview iview;
    protected TipViewType tipViewType;

    public HttpCallBack(Iview iview) {
        this(iview, TipViewType.TOAST);
    }

    public HttpCallBack(Iview iview, TipViewType tipViewType) {
        this.iview = iview;
        this.tipViewType = tipViewType;
    }

    @Override
    public void onStart() {
        if (!isPageAlive()) return;
        if (tipViewType == TipViewType.VIEW) {
            iview.onLoadByView();
        } else if (tipViewType == TipViewType.DIALOG) {
            iview.onLoadByDialog();
        }
    }

    /** Runs after onSuccess: hides the loading dialog or view. */
    @Override
    public void onCompleted() {
        if (isPageAlive() && (tipViewType == TipViewType.VIEW || tipViewType == TipViewType.DIALOG)) {
            iview.onSuccess();
        }
    }

    @Override
    public void onError(ApiException e) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            e = new ApiException(new Throwable("网络连接失败，请检查网络"), e.getCode());
        }
        if (e.getCode() == 401) {
            UserUtils.clearUserData();
            if (isPageAlive()) {
                ARouter.getInstance().build("/entrance/ForceLogoutActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(iview.getIviewContext());
                iview.getIviewActivity().finish();
            }
            return;
        }
        if (tipViewType == TipViewType.VIEW) {
            if (isPageAlive()) iview.onReLoadErrorShow(new ErrorMsgBean(e.getMessage(), e.getCode()));
        } else if (tipViewType == TipViewType.DIALOG) {
            dismissProgress();
            showTips(e.getMessage());
        } else if (tipViewType == TipViewType.TOAST) {
            showTips(e.getMessage());
        }
    }

    protected void showTips(String msg) {
        ToastUtils.show(msg);
    }

    /** True when there is no activity, or it is finishing or destroyed. */
    protected boolean isFinish(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Hides the loading dialog. */
    protected void dismissProgress() {
        if (isPageAlive()) iview.onSuccess();
    }

    private boolean isPageAlive() {
        return iview != null && !isFinish(iview.getIviewActivity());
    }
}
