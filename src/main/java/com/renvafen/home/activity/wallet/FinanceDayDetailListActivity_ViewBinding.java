/*
 * Binds the seven views of FinanceDayDetailListActivity by id inside a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup throws if its id is missing or the view has the wrong type, and the quoted field
 * description appears in the error.
 */
package com.renvafen.home.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceDayDetailListActivity_ViewBinding implements Unbinder {
  private FinanceDayDetailListActivity target;

  @UiThread
  public FinanceDayDetailListActivity_ViewBinding(FinanceDayDetailListActivity target) {
    // Only valid once setContentView has run, since the decor view must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceDayDetailListActivity_ViewBinding(FinanceDayDetailListActivity target,
      View source) {
    this.target = target;

    // The bound views are written straight into package-visible fields of the activity, which is
    // why those fields have no private modifier.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDayDetailListActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.tvSearch = null;
    target.rlvList = null;
    target.refreshLayout = null;
    target.tvOrderCount = null;
    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
  }
}
