/*
 * Binds the five views of FinanceDetailListActivity by id inside a root view, which defaults to
 * the window's decor view, and nulls them in unbind. A missing id or a view of the wrong type
 * throws during construction. Clearing target first makes a second unbind throw
 * IllegalStateException.
 */
package com.renvafen.home.activity.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceDetailListActivity_ViewBinding implements Unbinder {
  private FinanceDetailListActivity target;

  @UiThread
  public FinanceDetailListActivity_ViewBinding(FinanceDetailListActivity target) {
    // The decor view only contains the activity's views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceDetailListActivity_ViewBinding(FinanceDetailListActivity target, View source) {
    this.target = target;

    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.rlChooseDate = Utils.findRequiredViewAsType(source, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    // Binding fails at this point if the layout does not contain a SmartRefreshLayout with id
    // refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseDate = null;
    target.tvReset = null;
    target.rlChooseDate = null;
    target.rlvList = null;
    target.refreshLayout = null;
  }
}
