/*
 * Registers four activity destinations of the Community group into the map passed to loadInto,
 * keyed by routing path. Each entry pairs the destination class with a lowercased copy of its
 * path, the lowercased group name, an optional table of extra names with integer type codes, and
 * two fixed trailing values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.community.CommunityAddActivity;
import com.renvafen.home.activity.community.CommunityAddApplyActivity;
import com.renvafen.home.activity.community.CommunityApplyListActivity;
import com.renvafen.home.activity.community.CommunityManagementActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the stored path and group are lowercased. A put
    // with an existing key replaces the earlier entry.
    atlas.put("/Community/CommunityAddActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityAddActivity.class, "/community/communityaddactivity", "community", null, -1, -2147483648));
    // Only this entry declares an extra, id, with type code 8.
    atlas.put("/Community/CommunityAddApplyActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityAddApplyActivity.class, "/community/communityaddapplyactivity", "community", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/Community/CommunityApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityApplyListActivity.class, "/community/communityapplylistactivity", "community", null, -1, -2147483648));
    atlas.put("/Community/CommunityManagementActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityManagementActivity.class, "/community/communitymanagementactivity", "community", null, -1, -2147483648));
  }
}
