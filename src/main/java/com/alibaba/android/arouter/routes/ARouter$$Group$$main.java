/*
 * Registers the main group's only route. Its key, /main/MainAcitvity, is the exact string a caller
 * must use to reach MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.store.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared, so null is passed.
    atlas.put("/main/MainAcitvity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainacitvity", "main", null, -1, -2147483648));
  }
}
