/*
 * Binds the profit screen's chart and text views onto the activity's fields, and routes clicks on
 * the time label and the cash layout to the activity's single onViewClicked handler. The
 * constructor looks up each required view under the source view and casts the typed ones. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind then nulls the
 * target's fields and may run only once, since a second call throws.
 */
package com.renvafen.home.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.renvafen.home.R;

/**
 * 说明：收益
 */
public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  private View tvTimeView;
  private View layoutCashView;

  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);

    View view;
    // The description string names both the field and the handler, so a failed lookup reports
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // layout_cash has no field on the activity; the view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.layout_cash, "method 'onViewClicked'");
    layoutCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    // target is nulled on the first unbind, so a null here means the bindings were already
    // released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.barChart = null;
    target.tvMoney = null;
    target.tvCash = null;
    target.tvTime = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    layoutCashView.setOnClickListener(null);
    layoutCashView = null;
  }
}
