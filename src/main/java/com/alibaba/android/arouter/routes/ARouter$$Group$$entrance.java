package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.store.SplashActivity;
import com.renvafen.store.view.activity.ForceLogoutActivity;

import java.util.Map;

/**
 * The "entrance" group is registered by the app root table, not the home one.
 */
public class ARouter$$Group$$entrance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes -1 as priority and Integer.MIN_VALUE (-2147483648) as the last argument.
    atlas.put("/entrance/ForceLogoutActivity", RouteMeta.build(RouteType.ACTIVITY, ForceLogoutActivity.class, "/entrance/forcelogoutactivity", "entrance", null, -1, -2147483648));
    atlas.put("/entrance/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/entrance/splashactivity", "entrance", null, -1, -2147483648));
  }
}
