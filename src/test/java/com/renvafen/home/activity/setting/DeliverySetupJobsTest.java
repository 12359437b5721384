/*
 * Robolectric tests for the delivery-plan, staff sub-account and distribution-site screens. Each
 * one walks a screen's form through its validation messages and then adds, edits and deletes
 * records. After every change it compares the visible rows, read with rowTexts or visibleTexts,
 * against the records the test server returns through api(...). Each request is followed by
 * answered() before the result is read, and the screens opened by the title bar, an edit link or a
 * community picker are taken over with follow(...).
 */
package com.renvafen.home.activity.setting;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.renvafen.home.R;
import com.renvafen.home.activity.deliveryclerk.DeliveryClerkListActivity;
import com.renvafen.home.activity.setting.address.ChooseCommunityActivity;
import com.renvafen.home.activity.setting.address.DistributionSitesAddEditActivity;
import com.renvafen.home.activity.setting.address.DistributionSitesListActivity;
import com.renvafen.home.activity.setting.deliveryx.DeleveryEditActivity;
import com.renvafen.home.activity.setting.deliveryx.DeliverySettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 36–41: delivery plans, staff sub-accounts, distribution sites. */
public class DeliverySetupJobsTest extends AppTestCase {

    @Test
    public void aDeliveryPlanIsAddedEditedAndDeleted() throws Exception {
        login();
        DeliverySettingActivity plans = start(DeliverySettingActivity.class);
        answered();
        // The server starts with one same-day plan that covers two communities.
        assertEquals("[当日达 文鼎苑、嘉绿苑 编辑 删除]", rowTexts(plans.findViewById(R.id.recyclerView)).toString());

        clickTitleRight(plans);
        DeleveryEditActivity edit = follow(DeleveryEditActivity.class);
        answered();
        View submit = edit.findViewById(R.id.bt_sub);
        type(edit, R.id.et_name, "次日早餐");
        // The day chooser is a sheet: picking next-day and confirming writes the next-day label
        // back onto the form.
        click(edit, R.id.tv_time_day);
        click(edit, R.id.ql_tomorrow);
        click(edit, R.id.confirm_button);
        assertEquals("次日配送", text(edit, R.id.tv_time_day));
        // minimum amount: a preset
        click(edit, R.id.tv_less_money);
        View confirm = edit.findViewById(R.id.confirm_button);
        // Confirm stays disabled until a preset amount is chosen.
        assertFalse(confirm.isEnabled());
        clickText(edit, "15元");
        click(confirm);
        // fee: a typed amount; one that does not parse cannot be confirmed
        click(edit, R.id.tv_money);
        confirm = edit.findViewById(R.id.confirm_button);
        type(edit, R.id.et_money, "1.2.3");
        assertFalse(confirm.isEnabled());
        type(edit, R.id.et_money, "3.5");
        assertTrue(confirm.isEnabled());
        click(confirm);
        assertEquals("3.5元", text(edit, R.id.tv_money));
        assertFalse("no time window yet", submit.isEnabled());
        // Two taps on next in the time dialog are enough to fill the time window, and that is what
        // enables submit.
        click(edit, R.id.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_next));
        click(picker.findViewById(R.id.tv_next));
        assertTrue(submit.isEnabled());
        // Clearing the name disables submit again, so every field feeds the same enabled check.
        type(edit, R.id.et_name, "");
        assertFalse(submit.isEnabled());
        type(edit, R.id.et_name, "次日早餐");
        click(submit);
        assertEquals("请选择小区", lastToast());

        // job 22: the multi picker, its count and the chosen strip
        click(edit, R.id.iv_choose_community);
        ChooseCommunityActivity choose = follow(ChooseCommunityActivity.class);
        answered();
        View ok = choose.findViewById(R.id.tv_submit);
        assertEquals("[文鼎苑 浙江省杭州市西湖区, 嘉绿苑 浙江省杭州市西湖区]", rowTexts(choose.findViewById(R.id.rlv_result)).toString());
        assertFalse(ok.isEnabled());
        // The count on the OK button follows the selection: picking row 1 gives (1) and check-all
        // gives (2). Searching filters the list to one row and hides check-all. Tapping that row
        // unselects it, which leaves only the second community chosen.
        click(rows(choose.findViewById(R.id.rlv_result)).get(1));
        assertEquals("确定(1)", text(choose, R.id.tv_submit));
        click(choose, R.id.cb_check_all);
        assertEquals("确定(2)", text(choose, R.id.tv_submit));
        type(choose, R.id.et_search, "文鼎");
        settle();
        assertEquals("[文鼎苑 浙江省杭州市西湖区]", rowTexts(choose.findViewById(R.id.rlv_result)).toString());
        assertEquals(View.GONE, choose.findViewById(R.id.cb_check_all).getVisibility());
        click(rows(choose.findViewById(R.id.rlv_result)).get(0));
        assertEquals("确定(1)", text(choose, R.id.tv_submit));
        click(ok);
        assertTrue(choose.isFinishing());
        assertEquals("[嘉绿苑 ×]", rowTexts(edit.findViewById(R.id.rlv_community)).toString());
        click(submit);
        answered();
        assertEquals("添加成功", lastToast());
        assertTrue(edit.isFinishing());
        // The new plan is stored at index 1 with type 2 for next day. The 15-yuan preset and the
        // typed 3.5 come back as "15.00" and "3.50".
        JsonObject added = api("storedelivery/index").getAsJsonObject().getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("次日早餐 2 15.00 3.50 嘉绿苑", added.get("name").getAsString() + " " + added.get("type").getAsInt() + " "
                + added.get("min_money").getAsString() + " " + added.get("freight").getAsString() + " " + added.get("pub_names").getAsString());

        // job 36: edit the new plan (its communities are loaded), then delete the first one
        plans = start(DeliverySettingActivity.class);
        answered();
        List<View> rows = rows(plans.findViewById(R.id.recyclerView));
        assertEquals("次日早餐 嘉绿苑 编辑 删除", String.join(" ", visibleTexts(rows.get(1))));
        click(rows.get(1).findViewById(R.id.tv_edit));
        edit = follow(DeleveryEditActivity.class);
        answered();
        assertEquals("次日配送", text(edit, R.id.tv_time_day));
        assertEquals("[嘉绿苑 ×]", rowTexts(edit.findViewById(R.id.rlv_community)).toString());
        type(edit, R.id.et_name, "次日午餐");
        click(edit, R.id.bt_sub);
        answered();
        assertEquals("修改成功", lastToast());
        // The rows list taken before the edit is reused to delete row 0. The screen's remaining
        // row keeps the name it was loaded with, while the server list holds the renamed plan.
        click(rows.get(0).findViewById(R.id.tv_delete));
        clickText(plans, "确定");
        answered();
        assertEquals("[次日早餐 嘉绿苑 编辑 删除]", rowTexts(plans.findViewById(R.id.recyclerView)).toString());
        assertEquals("[次日午餐]", names(api("storedelivery/index").getAsJsonObject().getAsJsonArray("data"), "name"));
    }

    @Test
    public void staffSubAccountsNeedTheirSmsCodeAndAreEditedAndDeleted() throws Exception {
        login();
        DeliveryClerkListActivity staff = start(DeliveryClerkListActivity.class);
        answered();
        // The server starts with one staff member. Tapping the title bar's right side shows the
        // add form on this same screen, which is why save and get-code are found on it.
        assertEquals("[李配送 13800000002 删除]", rowTexts(staff.findViewById(R.id.recyclerView)).toString());
        clickTitleRight(staff);
        View save = staff.findViewById(R.id.bt_save);
        View getCode = staff.findViewById(R.id.bt_getCode);
        // The checks run in a fixed order: name first, then code, then phone format. The form does
        // not complain about the phone until a name and a code are present.
        click(save);
        assertEquals("请输入姓名", lastToast());
        type(staff, R.id.et_name, "赵配送");
        click(save);
        assertEquals("请输入验证码", lastToast());
        type(staff, R.id.et_code, "000000");
        type(staff, R.id.et_phone, "1380000");
        settle();
        // A seven-digit phone keeps the get-code button disabled.
        assertFalse(getCode.isEnabled());
        click(save);
        assertEquals("请输入正确的手机号", lastToast());
        type(staff, R.id.et_phone, "13800000003");
        settle();
        click(getCode);
        answered();
        String code = server.lastCode("13800000003");
        // The code typed is always different from the one the server sent: 111111 if the real one
        // is 000000, otherwise 000000.
        type(staff, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(save);
        answered();
        assertEquals("验证码错误或已失效", lastToast());
        type(staff, R.id.et_code, code);
        click(save);
        answered();
        assertEquals("添加成功", lastToast());
        assertEquals("[李配送 13800000002 删除, 赵配送 13800000003 删除]", rowTexts(staff.findViewById(R.id.recyclerView)).toString());

        // a row opens the same form filled in; a change needs a new code too
        click(rows(staff.findViewById(R.id.recyclerView)).get(1));
        assertEquals("13800000003", text(staff, R.id.et_phone));
        type(staff, R.id.et_name, "赵小配");
        settle();
        click(staff, R.id.bt_getCode);
        answered();
        type(staff, R.id.et_code, server.lastCode("13800000003"));
        click(staff, R.id.bt_save);
        answered();
        assertEquals("修改成功", lastToast());
        // Deleting asks for confirmation, and afterwards both the screen and the server keep only
        // the renamed member.
        click(rows(staff.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.tv_delete));
        assertTrue(visibleTexts(staff.findViewById(android.R.id.content)).contains("确定删除该配送员吗？"));
        clickText(staff, "确定");
        answered();
        assertEquals("[赵小配 13800000003 删除]", rowTexts(staff.findViewById(R.id.recyclerView)).toString());
        assertEquals("[赵小配]", names(api("sellerstaff/getStaffList").getAsJsonArray(), "name"));
    }

    @Test
    public void aDistributionSiteIsAddedWithItsRegionEditedAndDeleted() throws Exception {
        login();
        DistributionSitesListActivity sites = start(DistributionSitesListActivity.class);
        answered();
        // The server starts with one site, which shows its address, staff member, phone and linked
        // community.
        assertEquals("[文三路站 浙江省杭州市西湖区文三路 90 号 配送员: 李配送 联系电话: 13800000002 关联小区: 文鼎苑]",
                rowTexts(sites.findViewById(R.id.rlv_list)).toString());
        clickTitleRight(sites);
        DistributionSitesAddEditActivity edit = follow(DistributionSitesAddEditActivity.class);
        View add = edit.findViewById(R.id.tv_add);
        type(edit, R.id.et_printer_name, "滨江站");
        type(edit, R.id.tv_printer_type, "赵配送");
        type(edit, R.id.tv_detail, "江南大道 8 号");
        // This field gets the phone. A malformed value raises a toast as soon as the text settles,
        // without any tap, and keeps add disabled.
        type(edit, R.id.tv_printer_port, "1380000");
        settle();
        assertEquals("请输入正确的配送点电话", lastToast());
        assertFalse(add.isEnabled());
        // A landline with an area code and a dash is accepted.
        type(edit, R.id.tv_printer_port, "0571-88880009");
        settle();
        assertFalse("no region yet", add.isEnabled());

        // the region sheet (city.json): province, city, then district
        click(edit, R.id.tv_printer_count);
        DistributionSitesAddEditActivity form = edit;
        // The sheet is ready only once the province list is on screen.
        waitUntil(() -> findText(form, "浙江省") != null);
        // The tab tagged 1 cannot be opened before a province is chosen. Likewise, confirm is
        // refused until the district is picked as well.
        click(edit.findViewById(R.id.tablayout).findViewWithTag(1));
        assertEquals("请选择省", lastToast());
        click(row(edit, "浙江省"));
        click(row(edit, "杭州市"));
        clickText(edit, "确定");
        assertEquals("请选择完整地区", lastToast());
        click(row(edit, "滨江区"));
        clickText(edit, "确定");
        assertEquals("浙江省杭州市滨江区", text(edit, R.id.tv_printer_count));
        settle();
        assertTrue(add.isEnabled());
        click(add);
        assertEquals("请选择小区", lastToast());
        click(edit, R.id.iv_choose_community);
        ChooseCommunityActivity choose = follow(ChooseCommunityActivity.class);
        answered();
        click(rows(choose.findViewById(R.id.rlv_result)).get(1));
        click(choose, R.id.tv_submit);
        // After the community picker closes, the test waits a second before the second tap on add.
        pauseFor(1000);
        click(add);
        answered();
        assertEquals("添加成功", lastToast());
        assertTrue(edit.isFinishing());
        JsonObject site = api("selleraddress/index").getAsJsonObject().getAsJsonArray("data").get(1).getAsJsonObject();
        // The site stores the region as three codes for province, city and district, along with
        // the phone and the chosen community.
        assertEquals("330000 330100 330108 0571-88880009 嘉绿苑", site.get("pro_id").getAsString() + " " + site.get("city_id").getAsString()
                + " " + site.get("area_id").getAsString() + " " + site.get("mobile").getAsString() + " " + site.get("pubs").getAsString());

        // edit the new site, delete the first
        sites = start(DistributionSitesListActivity.class);
        answered();
        // Tapping a row opens the form in edit mode, where the title bar offers delete and the
        // region and community strip are filled in.
        click(rows(sites.findViewById(R.id.rlv_list)).get(1));
        edit = follow(DistributionSitesAddEditActivity.class);
        answered();
        assertEquals("[删除, 编辑地址]", visibleTexts(edit.findViewById(R.id.titlebar)).toString());
        assertEquals("浙江省杭州市滨江区", text(edit, R.id.tv_printer_count));
        assertEquals("[嘉绿苑 ×]", rowTexts(edit.findViewById(R.id.rlv_community)).toString());
        type(edit, R.id.et_printer_name, "滨江一站");
        settle();
        click(edit, R.id.tv_add);
        answered();
        assertEquals("修改成功", lastToast());
        click(rows(sites.findViewById(R.id.rlv_list)).get(0));
        edit = follow(DistributionSitesAddEditActivity.class);
        answered();
        // In edit mode the title bar's right-hand action is delete, which asks for confirmation
        // first.
        clickTitleRight(edit);
        assertTrue(visibleTexts(edit.findViewById(android.R.id.content)).contains("确定删除配送地址吗？"));
        clickText(edit, "确定");
        answered();
        assertEquals("删除成功", lastToast());
        assertEquals("[滨江一站]", names(api("selleraddress/index").getAsJsonObject().getAsJsonArray("data"), "name"));
    }

    /** The row of the region sheet with this name. */
    private static View row(DistributionSitesAddEditActivity edit, String name) {
        // Searches the region sheet's list by visible text and fails the test with an
        // AssertionError when no row matches.
        for (View row : rows(edit.findViewById(R.id.rlv_list))) {
            if (visibleTexts(row).contains(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Collects the value under the key from each record, in order, into a list string such as "[a,
     * b]", so that it can be compared with the bracketed strings used in the assertions. A record
     * without the key makes get(key) return null, and getAsString then throws a
     * NullPointerException.
     */
    protected static String names(com.google.gson.JsonArray rows, String key) {
        List<String> names = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement row : rows) names.add(row.getAsJsonObject().get(key).getAsString());
        return names.toString();
    }
}
