/*
 * Registers fourteen activities of the setting group into the path map passed to loadInto. Each
 * entry names its activity, a lowercased path and group, and either null or a table of extra names
 * with integer type codes. Seven entries declare extras; the other seven pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.setting.AboutUsActivity;
import com.renvafen.home.activity.setting.AliAccountEditActivity;
import com.renvafen.home.activity.setting.AliAccountListActivity;
import com.renvafen.home.activity.setting.BankCardEditActivity;
import com.renvafen.home.activity.setting.BankCardListActivity;
import com.renvafen.home.activity.setting.CashAccountActivity;
import com.renvafen.home.activity.setting.ChangeSafePwdActivity;
import com.renvafen.home.activity.setting.RetrieveSafePwdActivity;
import com.renvafen.home.activity.setting.SafePwdActivity;
import com.renvafen.home.activity.setting.SettingActivity;
import com.renvafen.home.activity.setting.SettingSafePwdActivity;
import com.renvafen.home.activity.setting.WebActivity;
import com.renvafen.home.activity.setting.deliveryx.DeleveryEditActivity;
import com.renvafen.home.activity.setting.deliveryx.DeliverySettingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AboutUsActivity declares checkAccount with code 10. Elsewhere in these registrations that
    // code appears only on extras named data.
    atlas.put("/setting/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/setting/aboutusactivity", "setting", new HashMap<String, Integer>() {{put("checkAccount", 10); }}, -1, -2147483648));
    // The two account edit screens, AliAccountEditActivity and BankCardEditActivity, share one
    // shape: type with code 3 and data with code 9.
    atlas.put("/setting/AliAccountEditActivity", RouteMeta.build(RouteType.ACTIVITY, AliAccountEditActivity.class, "/setting/aliaccounteditactivity", "setting", new HashMap<String, Integer>() {{put("type", 3); put("data", 9); }}, -1, -2147483648));
    atlas.put("/setting/AliAccountListActivity", RouteMeta.build(RouteType.ACTIVITY, AliAccountListActivity.class, "/setting/aliaccountlistactivity", "setting", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/setting/BankCardEditActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardEditActivity.class, "/setting/bankcardeditactivity", "setting", new HashMap<String, Integer>() {{put("type", 3); put("data", 9); }}, -1, -2147483648));
    // Screens that pass null here declare no extras for injection.
    atlas.put("/setting/BankCardListActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/setting/bankcardlistactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/CashAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CashAccountActivity.class, "/setting/cashaccountactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/ChangeSafePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeSafePwdActivity.class, "/setting/changesafepwdactivity", "setting", null, -1, -2147483648));
    // DeleveryEditActivity uses the name edit where the other edit screens use type, again with
    // code 3, plus data with code 9. Callers must use the name edit for this route.
    atlas.put("/setting/DeleveryEditActivity", RouteMeta.build(RouteType.ACTIVITY, DeleveryEditActivity.class, "/setting/deleveryeditactivity", "setting", new HashMap<String, Integer>() {{put("edit", 3); put("data", 9); }}, -1, -2147483648));
    atlas.put("/setting/DeliverySettingActivity", RouteMeta.build(RouteType.ACTIVITY, DeliverySettingActivity.class, "/setting/deliverysettingactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/RetrieveSafePwdActivity", RouteMeta.build(RouteType.ACTIVITY, RetrieveSafePwdActivity.class, "/setting/retrievesafepwdactivity", "setting", null, -1, -2147483648));
    atlas.put("/setting/SafePwdActivity", RouteMeta.build(RouteType.ACTIVITY, SafePwdActivity.class, "/setting/safepwdactivity", "setting", null, -1, -2147483648));
    // is_admin is declared with code 3, the same code used for the type and position extras
    // elsewhere.
    atlas.put("/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/settingactivity", "setting", new HashMap<String, Integer>() {{put("is_admin", 3); }}, -1, -2147483648));
    atlas.put("/setting/SettingSafePwdActivity", RouteMeta.build(RouteType.ACTIVITY, SettingSafePwdActivity.class, "/setting/settingsafepwdactivity", "setting", null, -1, -2147483648));
    // WebActivity declares three extras, all with code 8. url and title repeat the names and code
    // used by SelectPubActivity in the goods group.
    atlas.put("/setting/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/setting/webactivity", "setting", new HashMap<String, Integer>() {{put("type", 8); put("url", 8); put("title", 8); }}, -1, -2147483648));
  }
}
