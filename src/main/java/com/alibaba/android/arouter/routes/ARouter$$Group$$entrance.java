/*
 * Registers the two entrance activities, the splash screen and the forced-logout screen, into the
 * router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.store.SplashActivity;
import com.renvafen.store.view.activity.ForceLogoutActivity;

import java.util.Map;

public class ARouter$$Group$$entrance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither entry declares extras, so null is passed for the table. The last two arguments, -1
    // and Integer.MIN_VALUE, are the same as in every other route registration here.
    atlas.put("/entrance/ForceLogoutActivity", RouteMeta.build(RouteType.ACTIVITY, ForceLogoutActivity.class, "/entrance/forcelogoutactivity", "entrance", null, -1, -2147483648));
    atlas.put("/entrance/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/entrance/splashactivity", "entrance", null, -1, -2147483648));
  }
}
