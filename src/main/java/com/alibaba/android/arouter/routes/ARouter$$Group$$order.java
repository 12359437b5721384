/*
 * Registers the three order activities; the detail and list screens each declare one extra for the
 * router to inject.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.order.OrderAllListActivity;
import com.renvafen.home.activity.order.OrderDetailsActivity;
import com.renvafen.home.activity.order.OrderListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The all-orders list declares no extras.
    atlas.put("/order/OrderAllListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAllListActivity.class, "/order/orderalllistactivity", "order", null, -1, -2147483648));
    // orderId is declared with code 8, while the list screen's id uses code 3, so the two
    // identifiers are recorded as different value kinds.
    atlas.put("/order/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/order/orderdetailsactivity", "order", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
    atlas.put("/order/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/order/orderlistactivity", "order", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
