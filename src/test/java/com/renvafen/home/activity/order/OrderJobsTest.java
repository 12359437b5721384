/*
 * Tests of the order tabs, the all-orders list, order details and the actions on an order:
 * accepting, dispatching to staff or by express, confirming delivery with a code, cancelling,
 * printing, logistics, calls and the monthly bill. Each test logs in, starts a screen, waits for
 * the loaded data with waitUntil or answered, clicks through rows and popups, and then checks what
 * the screen shows and what the server stores through serverOrder. Rows are found by their order
 * number among laid-out children, popups as the last child of the content view, and list data
 * through the adapter's items. The 4000dp tall configuration lets lists lay out their rows at
 * once, and pause() lets real time pass where screens debounce typing or drop repeated taps.
 */
package com.renvafen.home.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.renvafen.home.R;
import com.renvafen.home.bean.OrderListItemBean;
import com.renvafen.home.fragment.OrderListFragment;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.store.AppTestCase;
import com.renvafen.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;

/** Jobs 25-35: the order lists, details and the actions on an order, against the stand-in server. */
@Config(qualifiers = "w400dp-h4000dp")
public class OrderJobsTest extends AppTestCase {

    @Test
    public void ordersByStatusShowInTheirTabsAndFilterByCourier() {
        login();
        OrderListActivity screen = start(OrderListActivity.class);
        // Entry i lists the order id suffixes expected on tab i; each becomes an order number, for
        // example "5001" gives "SN202400005001".
        String[][] tabs = {{"5001", "5002"}, {"5003"}, {"5004"}, {"5005", "5006", "5008"}, {"5007"}};
        for (int i = 0; i < tabs.length; i++) {
            ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(i);
            View list = tab(screen, i);
            HashSet<String> expected = new HashSet<>();
            for (String id : tabs[i]) expected.add("SN20240000" + id);
            // Orders are compared as sets, so this checks which orders appear but not their order
            // in the list.
            waitUntil(() -> expected.equals(new HashSet<>(sns(list))));
            // the community and courier filters are for the finished and cancelled tabs
            assertEquals(i >= 3, list.findViewById(R.id.rl_courier).getVisibility() == View.VISIBLE);
        }
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(3);
        View tab3 = tab(screen, 3);
        answered(); // the filter and dispatch lists load with the screen
        click(tab3.findViewById(R.id.rl_courier));
        // The courier picker is the last view added to the content view.
        BasePopupView pop = popup(screen);
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("指派配送", "王店长", "李配送")));
        click(rowWith(pop.findViewById(R.id.rlv_list), "李配送"));
        click(pop.findViewById(R.id.tv_submit));
        // Only 5005 and 5006 of tab 3's three orders belong to the picked courier, which leaves
        // two rows.
        waitUntil(() -> sns(tab3).size() == 2);
        assertEquals(set("SN202400005005", "SN202400005006"), new HashSet<>(sns(tab3)));
        assertEquals("李配送", ((TextView) tab3.findViewById(R.id.tv_choose_courier)).getText().toString());
        // a community picked for this tab reloads it, and only it
        click(tab3.findViewById(R.id.rl_community));
        ChooseCommunitySingleActivity picker = follow(ChooseCommunitySingleActivity.class);
        settle();
        // The second result row of the picker narrows tab 3 further, down to 5006 alone.
        click(rows(picker.findViewById(R.id.rlv_result)).get(1));
        waitUntil(() -> sns(tab3).size() == 1);
        assertEquals(Arrays.asList("SN202400005006"), sns(tab3));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(0);
        answered();
        // Tab 0 still shows both of its orders, so neither filter reached it.
        assertEquals(set("SN202400005001", "SN202400005002"), new HashSet<>(sns(tab(screen, 0))));
    }

    /** Status -> the buttons a row and the details show: {order, status text, left shown, right text or null}. */
    private static final String[][] BUTTONS = {
            {"5001", "待接单", "left", "接单"}, {"5003", "待配送", null, "配送"}, {"5004", "配送中", null, "已送达"},
            {"5005", "已完成", null, null}, {"5006", "已完成", null, null}, {"5007", "已取消", null, null},
            {"5008", "已完成", null, "查看物流"}};

    @Test
    public void allOrdersListEveryStatusWithItsButtonsAndFilterByCommunity() {
        login();
        OrderAllListActivity screen = start(OrderAllListActivity.class);
        View root = screen.findViewById(android.R.id.content);
        // All eight seeded orders, 5001 to 5008, must load before their rows are checked.
        waitUntil(() -> sns(root).size() == 8);
        for (String[] b : BUTTONS) {
            View row = orderRow(root, "SN20240000" + b[0]);
            assertEquals(b[0], b[1], text(row, R.id.tv_status));
            // The order id is the failure message, so a failing assertion names the row.
            assertEquals(b[0], b[2] != null, row.findViewById(R.id.tv_left_btn).getVisibility() == View.VISIBLE);
            assertEquals(b[0], b[3], shown(row, R.id.tv_right_btn));
        }
        // The courier is shown as name followed by the mobile number in brackets.
        assertEquals("李配送(13800000002)", text(orderRow(root, "SN202400005004"), R.id.tv_courier_mobile));

        answered(); // the filter and dispatch lists load with the screen
        click(screen, R.id.rl_community);
        BasePopupView pop = popup(screen);
        assertTrue(visibleTexts(pop).containsAll(Arrays.asList("选择小区", "文鼎苑", "嘉绿苑")));
        click(rowWith(pop.findViewById(R.id.rlv_list), "嘉绿苑"));
        click(pop.findViewById(R.id.tv_submit));
        // The picked community leaves four of the eight orders.
        waitUntil(() -> sns(root).size() == 4);
        assertEquals(set("SN202400005002", "SN202400005006", "SN202400005007", "SN202400005008"), new HashSet<>(sns(root)));
        assertEquals("嘉绿苑", text(root, R.id.tv_choose_community));
    }

    @Test
    public void detailsShowTheOrderAndTheButtonsOfItsStatus() {
        login();
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, detailsOf("5005"));
        waitUntil(() -> !text(screen, R.id.tv_order_sn).isEmpty());
        List<String> texts = visibleTexts(screen.findViewById(android.R.id.content));
        // The joined texts are the failure message, so a missing text can be seen among those
        // shown.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "周女士  13900000005", "文鼎苑 2 幢 402",
                "麒麟西瓜", "小白菜", "×2", "￥21.80", "共3件  配送费:", "￥2.00", "SN202400005005", "李配送(13800000002)")));
        for (String[] b : BUTTONS) {
            // The details screen already open for 5005 is reused, and every other entry of BUTTONS
            // gets its own details screen.
            OrderDetailsActivity details = b[0].equals("5005") ? screen : start(OrderDetailsActivity.class, detailsOf(b[0]));
            waitUntil(() -> !text(details, R.id.tv_order_sn).isEmpty());
            assertEquals(b[0], b[1], text(details, R.id.tv_order_status));
            assertEquals(b[0], b[2] != null, details.findViewById(R.id.tv_left_btn).getVisibility() == View.VISIBLE);
            assertEquals(b[0], b[3], shown(details, R.id.tv_right_btn));
        }
    }

    @Test
    public void acceptingAnOrderMovesItToBeDelivered() throws Exception {
        login();
        acceptTheFirstOrder(start(OrderListActivity.class));
        assertEquals("接单成功", lastToast());
        // Status 2 is what the server stores for an accepted order.
        assertEquals(2, serverOrder("5001").get("status").getAsInt());
    }

    @Test
    public void dispatchingToAStaffMemberNeedsOneToBePicked() throws Exception {
        login();
        OrderListActivity screen = start(OrderListActivity.class);
        // an order accepted on another tab is not shipped with the one whose 配送 is tapped
        acceptTheFirstOrder(screen);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        View tab1 = tab(screen, 1);
        waitUntil(() -> sns(tab1).size() == 2);
        answered(); // the filter and dispatch lists load with the screen
        click(orderRow(tab1, "SN202400005003").findViewById(R.id.tv_right_btn));
        View pop = dispatchPop(screen);
        // Submit stays disabled until a staff row is checked.
        assertFalse(pop.findViewById(R.id.tv_submit).isEnabled());
        click(rowWith(pop.findViewById(R.id.rlv_list), "李配送"));
        assertTrue(pop.findViewById(R.id.tv_submit).isEnabled());
        // a second tap unchecks the row: nobody is picked until it is tapped once more
        click(rowWith(pop.findViewById(R.id.rlv_list), "李配送"));
        assertFalse(pop.findViewById(R.id.tv_submit).isEnabled());
        click(rowWith(pop.findViewById(R.id.rlv_list), "李配送"));
        assertTrue(pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        // Only 5003 leaves tab 1; 5001 stays there with status 2, as checked below.
        waitUntil(() -> sns(tab1).size() == 1);
        assertEquals("配送成功", lastToast());
        assertEquals(2, serverOrder("5001").get("status").getAsInt());
        JsonObject order = serverOrder("5003");
        // Status 4 together with the staff member's name is what a dispatch to staff stores.
        assertEquals(4, order.get("status").getAsInt());
        assertEquals("李配送", order.getAsJsonObject("staff_user").get("name").getAsString());
    }

    @Test
    public void dispatchingByExpressNeedsACourierAndATrackingNumber() throws Exception {
        login();
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, detailsOf("5003"));
        waitUntil(() -> "配送".equals(text(screen, R.id.tv_right_btn)));
        answered(); // the filter and dispatch lists load with the screen
        click(screen, R.id.tv_right_btn);
        View pop = dispatchPop(screen);
        ((ViewPager) pop.findViewById(R.id.viewpager)).setCurrentItem(1);
        pause(300);
        click(pop.findViewById(R.id.tv_type));
        click(rowWith(popup(screen).findViewById(R.id.rlvList), "顺丰速运"));
        // The picked courier's name is written into the sheet's tv_type field.
        assertEquals("顺丰速运", text(pop, R.id.tv_type));
        // The wait covers the express tab's delayed report, so the disabled submit reflects the
        // missing tracking number and not a report still pending.
        pause(900);
        assertFalse("no tracking number yet", pop.findViewById(R.id.tv_submit).isEnabled());
        type(pop, R.id.et_sn_code, "SF900001");
        waitUntil(() -> pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        waitUntil(() -> "查看物流".equals(text(screen, R.id.tv_right_btn)));
        JsonObject order = serverOrder("5003");
        assertEquals(4, order.get("status").getAsInt());
        // Order type 3 with shipper code SF and the typed number is what an express dispatch by
        // the courier picked here stores.
        assertEquals(3, order.get("order_type").getAsInt());
        assertEquals("SF", order.get("shipper_code").getAsString());
        assertEquals("SF900001", order.get("logistic_code").getAsString());
        // More than a second must pass, or the next tap on the same button would be dropped.
        pause(1100);
        click(screen, R.id.tv_right_btn);
        assertEquals("物流单号：SF900001", text(popup(screen), R.id.tvSn));
        // No traces are known for the new tracking number, so a toast says so.
        waitUntil(() -> "暂无物流信息".equals(lastToast()));
    }

    @Test
    public void deliveryIsConfirmedOnlyWithTheCustomersCode() throws Exception {
        login();
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, detailsOf("5004"));
        waitUntil(() -> "已送达".equals(text(screen, R.id.tv_right_btn)));
        click(screen, R.id.tv_right_btn);
        BasePopupView pop = popup(screen);
        assertEquals("拨打业主电话(孙先生)", text(pop, R.id.tv_user_mobile));
        ViewGroup boxes = pop.findViewById(R.id.vciv_code);
        // A wrong code leaves status 4, shows the notice and clears every box.
        typeCode(boxes, "111111");
        click(pop.findViewById(R.id.tv_submit));
        waitUntil(() -> pop.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        // codeIn joins all boxes, so an empty string means each box was cleared.
        assertEquals("", codeIn(boxes));
        assertEquals(4, serverOrder("5004").get("status").getAsInt());

        // The wait passes the one-second tap guard before the second submit.
        pause(1100);
        typeCode(boxes, "914682");
        assertTrue(pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        waitUntil(() -> "已完成".equals(text(screen, R.id.tv_order_status)));
        assertEquals("订单已送达", lastToast());
        // The delivery popup is detached once the right code is accepted, and the order reaches
        // status 6.
        assertTrue(pop.getParent() == null);
        JsonObject order = serverOrder("5004");
        assertEquals(6, order.get("status").getAsInt());
    }

    @Test
    public void cancellingAnOrderNeedsAReason() throws Exception {
        login();
        OrderListActivity screen = start(OrderListActivity.class);
        View tab0 = tab(screen, 0);
        waitUntil(() -> sns(tab0).size() == 2);
        click(orderRow(tab0, "SN202400005002").findViewById(R.id.tv_left_btn));
        BasePopupView pop = popup(screen);
        waitUntil(() -> text(pop, R.id.tv_notice).startsWith("退单后"));
        // The reason field is debounced, so time passes before the disabled submit is checked.
        pause(700);
        assertFalse("empty reason", pop.findViewById(R.id.tv_submit).isEnabled());
        type(pop, R.id.et_reason, "商品缺货");
        waitUntil(() -> pop.findViewById(R.id.tv_submit).isEnabled());
        click(pop.findViewById(R.id.tv_submit));
        waitUntil(() -> sns(tab0).size() == 1);
        assertEquals("退单成功，款项将原路退回", lastToast());
        JsonObject order = serverOrder("5002");
        // Status 10 is what a cancelled order stores on the server.
        assertEquals(10, order.get("status").getAsInt());
    }

    @Test
    public void printingNeedsAnAcceptedOrder() {
        login();
        OrderDetailsActivity waiting = start(OrderDetailsActivity.class, detailsOf("5001"));
        waitUntil(() -> !text(waiting, R.id.tv_order_sn).isEmpty());
        click(waiting, R.id.cl_printer);
        // Order 5001 is still waiting to be accepted, so printing is refused with a toast.
        assertEquals("请先接单再打印", lastToast());
        OrderDetailsActivity done = start(OrderDetailsActivity.class, detailsOf("5005"));
        waitUntil(() -> !text(done, R.id.tv_order_sn).isEmpty());
        click(done, R.id.cl_printer);
        waitUntil(() -> "已发送打印（第1次）".equals(lastToast()));
        // The print counter in the toast rises by one on each accepted tap, and the second tap
        // must come over a second after the first.
        pause(1100);
        click(done, R.id.cl_printer);
        waitUntil(() -> "已发送打印（第2次）".equals(lastToast()));
    }

    @Test
    public void logisticsShowTheTracesNewestFirstAndCopyTheNumber() {
        login();
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, detailsOf("5008"));
        waitUntil(() -> "查看物流".equals(text(screen, R.id.tv_right_btn)));
        click(screen, R.id.tv_right_btn);
        BasePopupView pop = popup(screen);
        assertEquals("物流平台：顺丰速运", text(pop, R.id.tvTitle));
        RecyclerView traces = pop.findViewById(R.id.rlvList);
        // The traces come from the server, so the test waits for all three before it reads the
        // rows.
        waitUntil(() -> traces.getAdapter().getItemCount() == 3);
        idle();
        // Child 0 is the newest trace and child 2 the oldest, which checks the newest-first order.
        assertEquals("已签收，签收人：冯女士", text(traces.getChildAt(0), R.id.tvInfo));
        assertEquals("【杭州文三路营业点】已揽收，快递员 13711112222", text(traces.getChildAt(2), R.id.tvInfo));
        click(pop.findViewById(R.id.llSn));
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the number row puts the tracking number on the clipboard as the first item of
        // its primary clip.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCancelledExpressOrderStillShowsItsLogistics() throws Exception {
        // a server whose express order 5008 was cancelled
        String seed = new String(Files.readAllBytes(StubServer.defaultSeed()), StandardCharsets.UTF_8);
        Path cancelled = Files.createTempFile("seed", ".json");
        // The replace swaps status 6 for 10 in every record with exactly this spacing and order
        // type 3, so the test depends on how the seed file is laid out.
        Files.write(cancelled, seed.replace("\"status\": 6, \"order_type\": 3", "\"status\": 10, \"order_type\": 3").getBytes(StandardCharsets.UTF_8));
        // The running server is stopped before serve() starts one with the changed seed, and
        // login() follows so the session belongs to the new server.
        server.stop();
        serve(cancelled);
        login();
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, detailsOf("5008"));
        // shown() returns null while the button is hidden, so this also waits for the logistics
        // button to appear.
        waitUntil(() -> "查看物流".equals(shown(screen, R.id.tv_right_btn)));
        assertEquals("已取消", text(screen, R.id.tv_order_status));
        click(screen, R.id.tv_right_btn);
        assertEquals("物流平台：顺丰速运", text(popup(screen), R.id.tvTitle));
    }

    @Test
    public void callsGoToTheDialer() {
        login();
        OrderAllListActivity list = start(OrderAllListActivity.class);
        View root = list.findViewById(android.R.id.content);
        waitUntil(() -> sns(root).size() == 8);
        click(orderRow(root, "SN202400005004").findViewById(R.id.tv_courier_mobile));
        // The courier link in a list row dials the courier's number.
        assertDialed("13800000002");
        OrderDetailsActivity details = start(OrderDetailsActivity.class, detailsOf("5004"));
        waitUntil(() -> !text(details, R.id.tv_order_sn).isEmpty());
        // cl_phone dials the customer, and the courier link on the details screen dials the
        // courier again.
        click(details, R.id.cl_phone);
        assertDialed("13900000004");
        click(details, R.id.tv_courier_mobile);
        assertDialed("13800000002");
    }

    @Test
    public void theMonthlyBillSumsTheIncomeOfTheChosenMonth() {
        login();
        HistoryOrderListActivity screen = start(HistoryOrderListActivity.class);
        // the seed's finished orders: days ago -> income
        BigDecimal expected = new BigDecimal("0.00");
        // Each entry is a finished order's age in days and its income; it counts only if that day
        // falls in the current month, so on the first of a month only 21.80 counts.
        String[][] finished = {{"0", "21.80"}, {"1", "15.20"}, {"2", "25.60"}};
        for (String[] f : finished) {
            if (YearMonth.from(LocalDate.now().minusDays(Long.parseLong(f[0]))).equals(YearMonth.now())) {
                expected = expected.add(new BigDecimal(f[1]));
            }
        }
        String total = "收入：￥" + expected;
        waitUntil(() -> total.equals(text(screen, R.id.tv_total_smoney)));
        assertEquals("本月", text(screen, R.id.tv_pick_time));

        click(screen, R.id.tv_pick_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // A 100000 px drag on each wheel moves the picker to the year and month that the label
        // then shows as "2019-1".
        drag(picker.findViewById(R.id.year), 100000);
        drag(picker.findViewById(R.id.month), 100000);
        click(picker.findViewById(R.id.btn_confirm));
        assertEquals("2019-1", text(screen, R.id.tv_pick_time));
        waitUntil(() -> "收入：￥0.00".equals(text(screen, R.id.tv_total_smoney)));
        // No order falls in that month, so both the total and the list are empty.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData().isEmpty());
    }

    // ---- helpers ----

    private static String text(View root, int id) {
        // The cast means the view must be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of a view when it is shown, else null. */
    private static String shown(View root, int id) {
        View v = root.findViewById(id);
        // A null result for a hidden view lets BUTTONS use null for a button that is not shown.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    private static String shown(Activity screen, int id) {
        return shown(screen.findViewById(android.R.id.content), id);
    }

    private void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        // idle() runs the text watchers that react to the new text before the caller checks the
        // result.
        idle();
    }

    private void typeCode(ViewGroup boxes, String code) {
        // Each character goes into its own child box, in order, so the group needs at least as
        // many children as the code has characters.
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        idle();
    }

    private static String codeIn(ViewGroup boxes) {
        StringBuilder code = new StringBuilder();
        // The text of every box is joined, including empty ones.
        for (int i = 0; i < boxes.getChildCount(); i++) code.append(((TextView) boxes.getChildAt(i)).getText());
        return code.toString();
    }

    /** Real time passes: the screens debounce typing and drop repeated taps within a second. */
    private void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop keeps the main looper running while it waits, idling between 20 ms sleeps until
        // the wall-clock deadline.
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of ending the wait early.
                throw new AssertionError(e);
            }
        }
    }

    /** The dispatch sheet (DistributionTypePop) once its two tabs are in place. */
    private View dispatchPop(FragmentActivity screen) {
        idle();
        // The sheet is looked up by its "dialogFragment" tag and must already have a view.
        DialogFragment pop = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        assertTrue("the dispatch sheet is not shown", pop != null && pop.getView() != null);
        // Two children in rlv_list means the staff list is bound with the two seeded staff
        // members.
        waitUntil(() -> ((ViewGroup) pop.getView().findViewById(R.id.rlv_list)).getChildCount() == 2);
        // the express tab reports its (empty) fields half a second after it opens
        pause(800);
        return pop.getView();
    }

    private void drag(View wheel, float dy) {
        // A down event at (10, 10) at time 0 followed by an up event moved by dy 10 ms later makes
        // a single fast swipe, with no move events in between.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
        idle();
    }

    private void assertDialed(String tel) {
        Intent dial = nextStarted();
        assertTrue("nothing was dialled", dial != null);
        // A dial intent with a "tel:" URI only opens the dialer with the number; nothing is
        // called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tel, dial.getData().toString());
    }

    private static HashSet<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /** Accepts 5001 on the 待接单 tab, which then lists 5002 alone. */
    private void acceptTheFirstOrder(OrderListActivity screen) {
        View tab0 = tab(screen, 0);
        waitUntil(() -> sns(tab0).size() == 2);
        // Tapping the right button of 5001 accepts it, and the tab then holds only 5002.
        click(orderRow(tab0, "SN202400005001").findViewById(R.id.tv_right_btn));
        waitUntil(() -> sns(tab0).size() == 1);
    }

    /** The root view of the order list fragment of a tab. */
    private View tab(FragmentActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only top-level fragments are searched, and a fragment without a view yet is skipped,
            // so a tab that was never shown fails here.
            if (f instanceof OrderListFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @SuppressWarnings("unchecked")
    private static List<OrderListItemBean> orders(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The adapter's data is read, not its views, so every loaded order counts whether or not
        // its row is laid out.
        return ((BaseQuickAdapter<OrderListItemBean, ?>) list.getAdapter()).getData();
    }

    private static List<String> sns(View root) {
        List<String> sns = new ArrayList<>();
        for (OrderListItemBean row : orders(root)) sns.add(row.getOrder_sn());
        return sns;
    }

    /** The laid-out row of an order in a list screen, found by its order number. */
    private View orderRow(View root, String sn) {
        // The row is matched by the exact text "订单号: " followed by the order number.
        return rowWith(root.findViewById(R.id.recyclerView), "订单号: " + sn);
    }

    /** The child of a list whose shown texts include the text. */
    private View rowWith(View list, String text) {
        // Pending layout is run first, and only direct children that are laid out are searched.
        idle();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (visibleTexts(group.getChildAt(i)).contains(text)) return group.getChildAt(i);
        }
        // The failure lists every text the list shows, to help trace a row that is missing.
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    /** The popup shown last over the screen. */
    private static BasePopupView popup(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Popups are added last to the content view, so the newest one is its final child.
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue("no popup is shown", last instanceof BasePopupView);
        return (BasePopupView) last;
    }

    /** The server's own view of an order, read with the session's token. */
    private static JsonObject serverOrder(String orderId) throws Exception {
        // The details request is sent as a form POST with the session token, so it reads the order
        // as the logged-in store sees it.
        HttpURLConnection c = (HttpURLConnection) new URL(Net.getBaseUrl() + "order/getDetail").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + UserUtils.getToken() + "&order_id=" + URLEncoder.encode(orderId, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response body, from which the "data"
        // object is taken.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static Intent detailsOf(String orderId) {
        // Order details are opened with the id in the "orderId" extra, the same key the push and
        // message tests read back.
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", orderId);
    }
}
