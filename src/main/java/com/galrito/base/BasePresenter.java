/*
 * Holds the view between attachView and detachView; showToast does nothing when no view is
 * attached.
 */
package com.galrito.base;

public class BasePresenter<V extends Iview> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    protected void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }
}
