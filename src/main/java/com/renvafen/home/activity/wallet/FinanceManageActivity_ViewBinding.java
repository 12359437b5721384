/*
 * Binds FinanceManageActivity's four views and attaches click handlers to two of them. tv_go_Cash
 * is both a field and a click target, while layout_profit is only a click target. Both clicks go
 * to onViewClicked, which tells them apart by view id. unbind nulls the fields and detaches both
 * listeners.
 */
package com.renvafen.home.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;

public class FinanceManageActivity_ViewBinding implements Unbinder {
  private FinanceManageActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View goCashView;

  private View profitView;

  @UiThread
  public FinanceManageActivity_ViewBinding(FinanceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceManageActivity_ViewBinding(final FinanceManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", NumberRunningTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_Cash, "field 'tvGoCash' and method 'onViewClicked'");
    target.tvGoCash = Utils.castView(view, R.id.tv_go_Cash, "field 'tvGoCash'", TextView.class);
    goCashView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // fully handled on the main thread, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // Only a listener is attached here, since the activity declares no field for layout_profit.
    view = Utils.findRequiredView(source, R.id.layout_profit, "method 'onViewClicked'");
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvGoCash = null;
    target.tvOrderNum = null;
    target.tvAllMoney = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    goCashView.setOnClickListener(null);
    goCashView = null;
    profitView.setOnClickListener(null);
    profitView = null;
  }
}
