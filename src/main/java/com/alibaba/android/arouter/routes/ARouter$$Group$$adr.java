/*
 * Registers four address and community-picker activities under the adr group into the map passed
 * to loadInto. Entries that accept extras carry a small map of extra name to integer type code,
 * and the others pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.order.ChooseCommunitySingleActivity;
import com.renvafen.home.activity.setting.address.ChooseCommunityActivity;
import com.renvafen.home.activity.setting.address.DistributionSitesAddEditActivity;
import com.renvafen.home.activity.setting.address.DistributionSitesListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$adr implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/adr/ChooseCommunityActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCommunityActivity.class, "/adr/choosecommunityactivity", "adr", null, -1, -2147483648));
    // The extra table is a double-brace HashMap: an anonymous HashMap subclass whose initializer
    // block fills it when this entry is built.
    atlas.put("/adr/ChooseCommunitySingleActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCommunitySingleActivity.class, "/adr/choosecommunitysingleactivity", "adr", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // Two extras are declared here, data and type, each with its own type code. Entries differ
    // only in destination, path and this table.
    atlas.put("/adr/DistributionSitesAddEditActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionSitesAddEditActivity.class, "/adr/distributionsitesaddeditactivity", "adr", new HashMap<String, Integer>() {{put("data", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/adr/DistributionSitesListActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionSitesListActivity.class, "/adr/distributionsiteslistactivity", "adr", null, -1, -2147483648));
  }
}
