/*
 * Looks up each view of OrderDetailsActivity by id and assigns it to the matching field, and
 * unbind sets each field back to null. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Every lookup is required, so the order
 * layout must contain all twenty ids with the stated types or the constructor throws.
 */
package com.renvafen.home.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

/**
 * Binds the twenty views of OrderDetailsActivity. There are no click bindings; the activity wires
 * its clicks itself.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose tree holds the ids, for example an inflated layout instead of the
   * decor view.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing, naming the field in the
    // message, and a view of another type also fails. A binding is therefore all or nothing.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAdr = Utils.findRequiredViewAsType(source, R.id.tv_user_adr, "field 'tvUserAdr'", TextView.class);
    // The item list is bound only as a view, and its adapter and layout manager are set elsewhere.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvCourierMobile = Utils.findRequiredViewAsType(source, R.id.tv_courier_mobile, "field 'tvCourierMobile'", TextView.class);
    // clPhone and clPrinter are bound as ConstraintLayout, so these ids must be ConstraintLayouts
    // in the layout, not just any view.
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.clPrinter = Utils.findRequiredViewAsType(source, R.id.cl_printer, "field 'clPrinter'", ConstraintLayout.class);
    // gropCourier is a ConstraintLayout Group, which sets the visibility of all the views it
    // references together.
    target.gropCourier = Utils.findRequiredViewAsType(source, R.id.gropCourier, "field 'gropCourier'", Group.class);
    // The two bottom buttons are plain TextViews, and no click listener is attached in this class.
    target.tvLeftBtn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'tvLeftBtn'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the twenty fields is cleared, so code that runs after unbinding must not use
    // any of them.
    target.tvOrderStatus = null;
    target.tvUserName = null;
    target.tvUserAdr = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.tvAdress = null;
    target.tvPayType = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.tvGoodsCount = null;
    target.tvFee = null;
    target.tvOrderSn = null;
    target.tvGoodsCode = null;
    target.tvCourierMobile = null;
    target.clPhone = null;
    target.clPrinter = null;
    target.gropCourier = null;
    target.tvLeftBtn = null;
    target.tvRightBtn = null;
    target.tvPhone = null;
  }
}
