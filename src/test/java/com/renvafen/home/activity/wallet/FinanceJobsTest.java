/*
 * Checks the finance tab, the daily list, one day's transactions, the income chart and withdrawal
 * against the stub server. Expected counts and sums are worked out from the same seed file the
 * server loads, not hard-coded. Seed orders carry relative times written "@N HH:mm", which daysAgo
 * reads so the expectations hold on any run date. The helpers keep store 1's orders, decide which
 * statuses are counted, and total delivery fees plus goods to two decimals. The withdrawal tests
 * fill the password popup by writing one digit into each code box.
 */
package com.renvafen.home.activity.wallet;

import com.renvafen.store.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.activity.setting.BankCardListActivity;
import com.renvafen.home.activity.setting.SettingSafePwdActivity;
import com.renvafen.home.fragment.main.FinanceManageFragment;
import com.renvafen.store.MainActivity;
import com.renvafen.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Jobs 47–51: the finance tab, the daily list, one day's transactions, the income chart, withdrawal. */
public class FinanceJobsTest extends AppTestCase {

    @Test
    public void financeTabShowsTheBalanceFinishedOrdersAndTodaysTransactions() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_tab_finance);
        answered();
        View tab = null;
        // The tab's view is found by scanning the activity's fragments for the finance fragment;
        // the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinanceManageFragment) tab = f.getView();
        }
        assertEquals("1280.50", ((TextView) tab.findViewById(R.id.tv_money)).getText().toString());
        // Finished orders are those with status 6 or 8. Their count and summed value must equal
        // the tab's two figures.
        List<JsonObject> finished = orders(o -> status(o) == 6 || status(o) == 8);
        assertEquals(finished.size() + "", ((TextView) tab.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals(sum(finished), ((TextView) tab.findViewById(R.id.tv_all_money)).getText().toString());
        // today's list: every order of today that is paid and not cancelled
        Set<String> shown = new HashSet<>();
        for (View row : rows(tab.findViewById(R.id.rlv_list))) {
            shown.add(((TextView) row.findViewById(R.id.tv_order_sn)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.tv_date)).getText().toString().startsWith("今天"));
        }
        // Compares sets, so row order is ignored; each expected entry is the order number with the
        // same prefix the row shows.
        assertEquals(orders(o -> daysAgo(o, "create_time") == 0 && counted(o)).stream()
                .map(o -> "订单编号：" + o.get("order_sn").getAsString()).collect(Collectors.toSet()), shown);
        click(tab.findViewById(R.id.tv_go_Cash));
        assertEquals(CashWithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(((CommonTitleBar) tab.findViewById(R.id.titlebar)).getRightTextView());
        assertEquals(FinanceDetailListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dailyListFollowsThePickedDateAndOpensThatDaysTransactionsSearchableByCommunity() throws Exception {
        login();
        FinanceDetailListActivity days = start(FinanceDetailListActivity.class);
        answered();
        // The daily list has one row per distinct day among counted orders, so two orders on the
        // same day give one row.
        Set<Integer> orderDays = orders(FinanceJobsTest::counted).stream().map(o -> daysAgo(o, "create_time")).collect(Collectors.toSet());
        assertEquals(orderDays.size(), rows(days.findViewById(R.id.rlv_list)).size());
        // the picker opens on today; confirming it keeps only today's row
        click(days, R.id.rl_choose_date);
        // The date picker opens on today, so confirming without a change filters the list to
        // today.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        answered();
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the +1 when building the expected label.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日",
                text(days, R.id.tv_choose_date));
        List<JsonObject> today = orders(o -> daysAgo(o, "create_time") == 0 && counted(o));
        List<View> rows = rows(days.findViewById(R.id.rlv_list));
        assertEquals(1, rows.size());
        // The row's date uses LocalDate's ISO form, year-month-day.
        assertEquals(LocalDate.now().toString(), ((TextView) rows.get(0).findViewById(R.id.tv_date)).getText().toString());
        assertEquals(today.size() + "", ((TextView) rows.get(0).findViewById(R.id.tv_order_count)).getText().toString());
        click(days, R.id.tv_reset);
        answered();
        assertEquals("全部", text(days, R.id.tv_choose_date));
        assertEquals(orderDays.size(), rows(days.findViewById(R.id.rlv_list)).size());

        // job 49: the first row is today
        click(rows(days.findViewById(R.id.rlv_list)).get(0));
        FinanceDayDetailListActivity detail = follow(FinanceDayDetailListActivity.class);
        answered();
        List<JsonObject> finished = today.stream().filter(o -> status(o) == 6 || status(o) == 8).collect(Collectors.toList());
        List<JsonObject> waiting = today.stream().filter(o -> status(o) != 6 && status(o) != 8).collect(Collectors.toList());
        assertEquals(today.size() + "", text(detail, R.id.tv_order_count));
        // The totals are parsed to float and printed again to match how the screen writes them,
        // e.g. "12.50" becomes "12.5". Finished orders count as money in, and all other counted
        // orders as money out.
        assertEquals(Float.parseFloat(sum(finished)) + "", text(detail, R.id.tv_money_in));
        assertEquals(Float.parseFloat(sum(waiting)) + "", text(detail, R.id.tv_money_out));
        assertEquals(today.size(), rows(detail.findViewById(R.id.rlv_list)).size());
        type(detail, R.id.et_search_content, "嘉绿");
        settle();
        click(detail, R.id.tv_search);
        answered();
        List<View> found = rows(detail.findViewById(R.id.rlv_list));
        // Searching "嘉绿" keeps only today's orders from the community with pub_id 12, and each
        // found row shows its full name.
        assertEquals(today.stream().filter(o -> o.get("pub_id").getAsInt() == 12).count(), found.size());
        for (View row : found) assertEquals("嘉绿苑", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void incomeChartShowsTheMonthsIncomeAndWithdrawalsAndFollowsThePickedYear() throws Exception {
        login();
        // Sets the payment password and withdraws 150 through the API, so the balance reads
        // 1280.50 − 150 = 1130.50.
        api("setpassword/setPassword", "pwd1", "123456", "pwd2", "123456");
        api("sellsercash/addCash", "money", "150", "type", "3", "account", "6214830112345672");
        FinanceManageActivity finance = start(FinanceManageActivity.class);
        answered();
        assertEquals("1130.50", text(finance, R.id.tv_money));
        click(finance, R.id.layout_profit);
        ProfitActivity profit = follow(ProfitActivity.class);
        answered();
        LocalDate now = LocalDate.now();
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", text(profit, R.id.tv_time));
        // An order's finish day is today minus N days. It counts for this month when that date and
        // today share the same first day of the month.
        assertEquals(sum(orders(o -> (status(o) == 6 || status(o) == 8)
                && now.minusDays(daysAgo(o, "finish_time")).withDayOfMonth(1).equals(now.withDayOfMonth(1)))), text(profit, R.id.tv_money));
        assertEquals("150.00", text(profit, R.id.tv_cash));
        // one year back: nothing earned or withdrawn then
        click(profit, R.id.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = picker.findViewById(R.id.year);
        // A tap at 30% of the year wheel's height (height/2 − height/5, e.g. 250 − 100 = 150 for
        // 500), above the centered row. The test expects this to move the year back by one.
        float y = year.getHeight() / 2f - year.getHeight() / 5f;
        year.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, y, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        click(picker.findViewById(R.id.btn_confirm));
        answered();
        assertEquals((now.getYear() - 1) + "年" + now.getMonthValue() + "月", text(profit, R.id.tv_time));
        assertEquals("0.00", text(profit, R.id.tv_money));
        assertEquals("0.00", text(profit, R.id.tv_cash));
    }

    @Test
    public void withdrawalToTheChosenAccountAsksThePasswordAndLowersTheBalance() throws Exception {
        login();
        api("setpassword/setPassword", "pwd1", "123456", "pwd2", "123456");
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class);
        answered();
        // The withdrawal screen prints the same 1280.50 balance without the trailing zero.
        assertEquals("1280.5", text(cash, R.id.tv_price));
        assertEquals("最少提现100元", text(cash, R.id.tv_minMoney));
        assertEquals("招商银行(*672)", text(cash, R.id.tv_account));
        // the account picker lists the default account first
        click(cash, R.id.tv_changeCount);
        List<View> accounts = rows(cash.findViewById(R.id.recyclerView));
        assertEquals("中国工商银行(*671)", ((TextView) accounts.get(1).findViewById(R.id.tv_title)).getText().toString());
        click(accounts.get(1));
        assertEquals("中国工商银行(*671)", text(cash, R.id.tv_account));
        type(cash, R.id.et_price, "200");
        // bt_pass validates the amount and account, then opens the password popup.
        click(cash, R.id.bt_pass);
        // a wrong password is refused and the boxes are emptied for another try
        typeCode(cash, "111111");
        click(cash, R.id.bt_sub);
        answered();
        assertEquals("支付密码错误", lastToast());
        // After a rejected password every code box is emptied, so the joined text is "".
        assertEquals("", codeTyped(cash));
        typeCode(cash, "123456");
        click(cash, R.id.bt_sub);
        answered();
        assertEquals("提现申请已提交", lastToast());
        assertTrue(cash.isFinishing());
        // 1280.5 − 200 = 1080.5 on the server after the accepted withdrawal.
        assertEquals(1080.5, api("sellsercash/index").getAsJsonObject().get("money").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawalChecksAmountPasswordAndAccountFirst() throws Exception {
        login();
        CashWithdrawalActivity cash = start(CashWithdrawalActivity.class);
        answered();
        click(cash, R.id.bt_pass);
        // The checks run in this order: empty amount, below the 100 minimum, then above the
        // balance (1280.51 > 1280.5).
        assertEquals("请输入提现金额", lastToast());
        type(cash, R.id.et_price, "99.99");
        click(cash, R.id.bt_pass);
        assertEquals("最少提现100元", lastToast());
        type(cash, R.id.et_price, "1280.51");
        click(cash, R.id.bt_pass);
        assertEquals("账户余额不足", lastToast());
        click(cash, R.id.tv_cashAll);
        // Withdraw-all fills only the whole units of the 1280.5 balance.
        assertEquals("1280", text(cash, R.id.et_price));
        // no payment password yet: the user is sent to set one
        click(cash, R.id.bt_pass);
        // With no payment password set, the popup sends the user to set one instead of asking for
        // the code.
        assertTrue(visibleTexts(cash.findViewById(android.R.id.content)).contains("您尚未设置支付密码"));
        click(findText(cash, "去设置"));
        assertEquals(SettingSafePwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // without accounts
        api("selleruser/delAccount", "id", "1");
        api("selleruser/delAccount", "id", "2");
        CashWithdrawalActivity unbound = start(CashWithdrawalActivity.class);
        answered();
        assertEquals("您尚未绑定提现账户", text(unbound, R.id.tv_account));
        assertEquals("去绑定", text(unbound, R.id.tv_changeCount));
        type(unbound, R.id.et_price, "200");
        click(unbound, R.id.bt_pass);
        assertEquals("请先添加提现账户", lastToast());
        click(unbound, R.id.tv_changeCount);
        assertEquals(BankCardListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // None of the refused attempts changed the server balance.
        assertEquals(1280.5, api("sellsercash/index").getAsJsonObject().get("money").getAsDouble(), 0.001);
    }

    // ---- the code boxes of the password popup ----

    private void typeCode(CashWithdrawalActivity cash, String code) {
        // Writes digit i into box i directly, then idles so the popup's listeners see the full
        // code before the submit tap.
        android.view.ViewGroup boxes = cash.findViewById(R.id.vciv_code);
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        idle();
    }

    private static String codeTyped(CashWithdrawalActivity cash) {
        // Joins the boxes' visible texts in order; empty boxes add nothing.
        return String.join("", visibleTexts(cash.findViewById(R.id.vciv_code)));
    }

    // ---- the seed's orders of the signed-in store, as the server loads them ----

    private static List<JsonObject> orders(java.util.function.Predicate<JsonObject> which) throws Exception {
        // Reparses the seed file on each call, so every filter sees the orders as first loaded,
        // not as changed by the test.
        JsonObject seed = new JsonParser().parse(new InputStreamReader(Files.newInputStream(StubServer.defaultSeed()), StandardCharsets.UTF_8)).getAsJsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // Only orders of store 1 that pass the filter are kept, in seed order.
            if (o.get("store_id").getAsInt() == 1 && which.test(o)) out.add(o);
        }
        return out;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static boolean counted(JsonObject order) {
        // Statuses 1, 2, 4, 6 and 8 are counted; any other status is left out of lists and totals.
        return status(order) == 1 || status(order) == 2 || status(order) == 4 || status(order) == 6 || status(order) == 8;
    }

    /** N of a time written "@N HH:mm", -1 for none. */
    private static int daysAgo(JsonObject order, String key) {
        String t = order.get(key).getAsString();
        // For "@3 14:30" this takes the text between "@" and the first space and returns 3; a time
        // not starting with "@" gives -1, which never equals 0.
        return t.startsWith("@") ? Integer.parseInt(t.substring(1, t.indexOf(' '))) : -1;
    }

    private static String sum(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            // Each order adds its delivery fee plus price × number for every good. BigDecimal
            // keeps cents exact; e.g. a fee of 3 and a good at 12.5 × 2 give 28.
            sum = sum.add(new BigDecimal(o.get("delivery_fee").getAsString()));
            for (JsonElement g : o.getAsJsonArray("goods")) {
                sum = sum.add(g.getAsJsonObject().get("price").getAsBigDecimal().multiply(g.getAsJsonObject().get("number").getAsBigDecimal()));
            }
        }
        // Rounds half up to two places and prints without exponent, so an empty list gives "0.00".
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
