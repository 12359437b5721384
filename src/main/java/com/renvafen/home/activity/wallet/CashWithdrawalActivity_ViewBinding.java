/*
 * Connects CashWithdrawalActivity to its layout. The constructor finds each view by id, fills the
 * activity's fields and attaches click listeners that forward to onViewClicked. The clickable
 * views are kept so unbind can later detach the listeners and clear every field.
 */
package com.renvafen.home.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.galrito.view.DecimalEditText;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  private View tvChangeCountView;

  private View tvCashAllView;

  private View btPassView;

  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // One lookup serves both the field and its click listener. The view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_changeCount, "field 'tvChangeCount' and method 'onViewClicked'");
    target.tvChangeCount = Utils.castView(view, R.id.tv_changeCount, "field 'tvChangeCount'", TextView.class);
    tvChangeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", DecimalEditText.class);
    target.tvMinMoney = Utils.findRequiredViewAsType(source, R.id.tv_minMoney, "field 'tvMinMoney'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // tv_cashAll and bt_pass get listeners only. The activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_cashAll, "method 'onViewClicked'");
    tvCashAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onViewClicked'");
    btPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // A second unbind throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvChangeCount = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.tvMinMoney = null;
    target.tvDescribe = null;

    // Removing the listeners releases these views' hold on the activity through the anonymous
    // listener classes.
    tvChangeCountView.setOnClickListener(null);
    tvChangeCountView = null;
    tvCashAllView.setOnClickListener(null);
    tvCashAllView = null;
    btPassView.setOnClickListener(null);
    btPassView = null;
  }
}
