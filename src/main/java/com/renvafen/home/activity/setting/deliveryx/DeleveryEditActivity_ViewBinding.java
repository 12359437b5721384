/*
 * Binds seven DeleveryEditActivity fields by id under the window and gives five of those views a
 * click listener that forwards to onViewClicked. The five clickable views are also kept here so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.renvafen.home.activity.setting.deliveryx;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DeleveryEditActivity_ViewBinding implements Unbinder {
  private DeleveryEditActivity target;

  /**
   * This and the next four View fields exist so unbind can remove the click listeners it set.
   */
  private View timeView;

  private View timeDayView;

  private View lessMoneyView;

  private View moneyView;

  private View subView;

  @UiThread
  public DeleveryEditActivity_ViewBinding(DeleveryEditActivity target) {
    // The window's decor view serves as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleveryEditActivity_ViewBinding(final DeleveryEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView fetches the view once and uses it for both the field
    // and the click listener; the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay' and method 'onViewClicked'");
    target.tvTimeDay = Utils.castView(view, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    timeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // container and etName are bound without click listeners.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_less_money, "field 'tvLessMoney' and method 'onViewClicked'");
    target.tvLessMoney = Utils.castView(view, R.id.tv_less_money, "field 'tvLessMoney'", TextView.class);
    lessMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'btSub' and method 'onViewClicked'");
    target.btSub = Utils.castView(view, R.id.bt_sub, "field 'btSub'", QMUIRoundButton.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleveryEditActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTimeDay = null;
    target.container = null;
    target.etName = null;
    target.tvLessMoney = null;
    target.tvMoney = null;
    target.btSub = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    timeView.setOnClickListener(null);
    timeView = null;
    timeDayView.setOnClickListener(null);
    timeDayView = null;
    lessMoneyView.setOnClickListener(null);
    lessMoneyView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
