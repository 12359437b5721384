/*
 * Fills the fragment's seven bound fields (the list, the refresh layout, the filter group, and the
 * community and courier labels and rows) with the views found by id in the source view. unbind
 * sets each of them back to null.
 */
package com.renvafen.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with that id is missing from the layout or has a
    // different type. So order_list_activity has to contain all seven ids.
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
    OrderListFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so later code that touches them would fail.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.group = null;
    target.tvChooseCommunity = null;
    target.rlCommunity = null;
    target.tvChooseCourier = null;
    target.rlCourier = null;
  }
}
