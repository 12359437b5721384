/*
 * Registers the four activities of the goods group; two of them declare typed extras for the
 * router to inject.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.goods.AddGoodsActivity;
import com.renvafen.home.activity.goods.GoodsClassifyActivity;
import com.renvafen.home.activity.goods.ProductListActivity;
import com.renvafen.home.activity.goods.SelectPubActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AddGoodsActivity declares type and goodsId with different type codes, 3 and 8, so the two
    // are recorded as different value kinds.
    atlas.put("/goods/AddGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodsActivity.class, "/goods/addgoodsactivity", "goods", new HashMap<String, Integer>() {{put("type", 3); put("goodsId", 8); }}, -1, -2147483648));
    atlas.put("/goods/GoodsClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsClassifyActivity.class, "/goods/goodsclassifyactivity", "goods", null, -1, -2147483648));
    atlas.put("/goods/ProductListActivity", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/goods/productlistactivity", "goods", null, -1, -2147483648));
    // SelectPubActivity declares six extras: multiSelect and needPrice share code 0, type uses 3,
    // url and title share 8, and params uses 9. Iteration over this HashMap follows hash order,
    // not the order of the puts.
    atlas.put("/goods/SelectPubActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPubActivity.class, "/goods/selectpubactivity", "goods", new HashMap<String, Integer>() {{put("type", 3); put("url", 8); put("title", 8); put("multiSelect", 0); put("needPrice", 0); put("params", 9); }}, -1, -2147483648));
  }
}
