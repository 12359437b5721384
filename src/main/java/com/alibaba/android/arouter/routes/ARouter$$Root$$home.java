/*
 * Maps eight group names to their group classes by class literal, without creating any instance.
 * Each key equals the first path segment of the routes its class registers, so Community and User
 * keep their capitals, and a repeated key would replace the earlier class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Community", ARouter$$Group$$Community.class);
    routes.put("User", ARouter$$Group$$User.class);
    routes.put("adr", ARouter$$Group$$adr.class);
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("print", ARouter$$Group$$print.class);
    routes.put("setting", ARouter$$Group$$setting.class);
  }
}
