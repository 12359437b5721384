/*
 * Registers thirteen destinations of the home group, ten activities and three fragments, into the
 * path map passed to loadInto. Activity and fragment entries differ only in the RouteType given
 * first, which marks what kind of class the destination is. Three entries declare extras through a
 * name-to-type-code table, and the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvafen.home.activity.ChangePubActivity;
import com.renvafen.home.activity.SelectPicActivity;
import com.renvafen.home.activity.deliveryclerk.DeliveryClerkListActivity;
import com.renvafen.home.activity.goods.GoodManageActivity;
import com.renvafen.home.activity.message.MessageDetailsActivity;
import com.renvafen.home.activity.message.MessageListActivity;
import com.renvafen.home.activity.wallet.CashWithdrawalActivity;
import com.renvafen.home.activity.wallet.FinanceDayDetailListActivity;
import com.renvafen.home.activity.wallet.FinanceDetailListActivity;
import com.renvafen.home.activity.wallet.FinanceManageActivity;
import com.renvafen.home.fragment.main.FinanceManageFragment;
import com.renvafen.home.fragment.main.HomeFragment;
import com.renvafen.home.fragment.main.MssageFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are distinct, so the written order of these puts has no effect on the resulting map
    // contents.
    atlas.put("/home/CashWithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, CashWithdrawalActivity.class, "/home/cashwithdrawalactivity", "home", null, -1, -2147483648));
    atlas.put("/home/FinanceManageActivity", RouteMeta.build(RouteType.ACTIVITY, FinanceManageActivity.class, "/home/financemanageactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ChangePubActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePubActivity.class, "/home/changepubactivity", "home", null, -1, -2147483648));
    atlas.put("/home/DeliveryClerkListActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryClerkListActivity.class, "/home/deliveryclerklistactivity", "home", null, -1, -2147483648));
    // FinanceDayDetailListActivity declares one extra, data, with type code 10. The data extras in
    // the adr and print groups use the same code.
    atlas.put("/home/FinanceDayDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, FinanceDayDetailListActivity.class, "/home/financedaydetaillistactivity", "home", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/home/FinanceDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, FinanceDetailListActivity.class, "/home/financedetaillistactivity", "home", null, -1, -2147483648));
    // This is a FRAGMENT entry. Fragments and activities share one table and are told apart only
    // by this first argument.
    atlas.put("/home/FinanceManageFragment", RouteMeta.build(RouteType.FRAGMENT, FinanceManageFragment.class, "/home/financemanagefragment", "home", null, -1, -2147483648));
    // GoodManageActivity declares position with code 3.
    atlas.put("/home/GoodManageActivity", RouteMeta.build(RouteType.ACTIVITY, GoodManageActivity.class, "/home/goodmanageactivity", "home", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    atlas.put("/home/MessageDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/home/messagedetailsactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/home/messagelistactivity", "home", null, -1, -2147483648));
    // The key and path use MssageFragment, spelled exactly as the class is named, and a caller
    // must request that spelling.
    atlas.put("/home/MssageFragment", RouteMeta.build(RouteType.FRAGMENT, MssageFragment.class, "/home/mssagefragment", "home", null, -1, -2147483648));
    // SelectPicActivity declares three extras: the two category ids with code 8, and picBean with
    // code 9.
    atlas.put("/home/SelectPicActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPicActivity.class, "/home/selectpicactivity", "home", new HashMap<String, Integer>() {{put("cat_one_id", 8); put("cat_two_id", 8); put("picBean", 9); }}, -1, -2147483648));
  }
}
