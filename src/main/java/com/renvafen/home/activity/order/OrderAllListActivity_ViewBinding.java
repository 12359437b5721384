/*
 * Looks up seven views of the all-orders list activity under a source view and assigns them to its
 * fields, and unbind nulls those fields again. Each lookup fails if the id is missing or the view
 * has another type, and the quoted field name is used in the error. No listeners are attached, so
 * unbind has only references to clear.
 */
package com.renvafen.home.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAllListActivity_ViewBinding implements Unbinder {
  private OrderAllListActivity target;

  public OrderAllListActivity_ViewBinding(OrderAllListActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAllListActivity_ViewBinding(OrderAllListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvChooseCommunity = Utils.findRequiredViewAsType(source, R.id.tv_choose_community, "field 'tvChooseCommunity'", TextView.class);
    target.rlCommunity = Utils.findRequiredViewAsType(source, R.id.rl_community, "field 'rlCommunity'", RelativeLayout.class);
    target.tvChooseCourier = Utils.findRequiredViewAsType(source, R.id.tv_choose_courier, "field 'tvChooseCourier'", TextView.class);
    target.rlCourier = Utils.findRequiredViewAsType(source, R.id.rl_courier, "field 'rlCourier'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the null check
    // above and throws.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.group = null;
    target.tvChooseCommunity = null;
    target.rlCommunity = null;
    target.tvChooseCourier = null;
    target.rlCourier = null;
  }
}
