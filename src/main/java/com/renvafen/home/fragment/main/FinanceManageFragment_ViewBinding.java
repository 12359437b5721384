/*
 * Connects FinanceManageFragment's annotated fields to views in its inflated layout and routes
 * taps on the withdraw button and the profit block to onViewClicked. The constructor looks up each
 * view in source by id and fails if one is missing or of the wrong type. unbind reverses this: it
 * nulls the fragment's fields and detaches both click listeners. The two clickable views are kept
 * in fields so unbind can reach them.
 */
package com.renvafen.home.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceManageFragment_ViewBinding implements Unbinder {
  private FinanceManageFragment target;

  private View tvGoCashView;

  private View layoutProfitView;

  /**
   * source must be the root that contains every bound id; each lookup reports which field or
   * method it was for when it fails.
   */
  public FinanceManageFragment_ViewBinding(final FinanceManageFragment target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", NumberRunningTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_Cash, "field 'tvGoCash' and method 'onViewClicked'");
    target.tvGoCash = Utils.castView(view, R.id.tv_go_Cash, "field 'tvGoCash'", TextView.class);
    tvGoCashView = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_profit, "field 'layoutProfit' and method 'onViewClicked'");
    target.layoutProfit = Utils.castView(view, R.id.layout_profit, "field 'layoutProfit'", ConstraintLayout.class);
    layoutProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderCount = Utils.findRequiredViewAsType(source, R.id.ll_order_count, "field 'llOrderCount'", ConstraintLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinanceManageFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvGoCash = null;
    target.tvOrderNum = null;
    target.tvAllMoney = null;
    target.layoutProfit = null;
    target.llOrderCount = null;
    target.rlvList = null;
    target.refreshLayout = null;

    // Detaching the listeners stops taps from calling back into a fragment that is no longer
    // bound.
    tvGoCashView.setOnClickListener(null);
    tvGoCashView = null;
    layoutProfitView.setOnClickListener(null);
    layoutProfitView = null;
  }
}
