/*
 * Registers the single User group route. Its mixed-case path maps to the login activity, with no
 * declared extras and a lowercased path and group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.user.UserLoginActivity;

import java.util.Map;

public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/User/UserLoginActivity", RouteMeta.build(RouteType.ACTIVITY, UserLoginActivity.class, "/user/userloginactivity", "user", null, -1, -2147483648));
  }
}
