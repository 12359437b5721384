/*
 * View contract for an account screen that shows a right title action and supplies an empty-state
 * view.
 */
package com.renvafen.home.ivew;

import android.view.View;

import com.galrito.base.Iview;

public interface AccountView extends Iview {
    void showTitleRight();
    View getEmptyView();
}
