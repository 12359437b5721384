/*
 * Registers the printer settings list and the printer add/edit activity under the print group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.setting.printer.PrintSettingListActivity;
import com.renvafen.home.activity.setting.printer.PrinterAddEditActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$print implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/print/PrintSettingListActivity", RouteMeta.build(RouteType.ACTIVITY, PrintSettingListActivity.class, "/print/printsettinglistactivity", "print", null, -1, -2147483648));
    // The add/edit screen declares data with code 10 and type with code 3. These are the same
    // names and codes as the adr group's add/edit entry.
    atlas.put("/print/PrinterAddEditActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterAddEditActivity.class, "/print/printeraddeditactivity", "print", new HashMap<String, Integer>() {{put("data", 10); put("type", 3); }}, -1, -2147483648));
  }
}
