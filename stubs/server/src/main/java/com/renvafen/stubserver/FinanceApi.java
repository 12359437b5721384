package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Finance figures computed from the store's orders, withdrawals (table cash_logs, which lower the
 * store's money), the withdrawal accounts (table accounts: type 1 Alipay, 2 WeChat, 3 bank card) and
 * the store's payment password.
 */
final class FinanceApi {
    private static final String[] ACCOUNT_TYPES = {"", "支付宝", "微信", "银行卡"};
    private final Db db;

    private FinanceApi(Db db) {
        this.db = db;
    }

    static void register(Api api, Db db) {
        FinanceApi f = new FinanceApi(db);
        api.on("sellerstatis/getStoreMoney", f::storeMoney);
        api.on("Finance/index", f::storeMoney);
        api.on("Finance/income", f::income);
        api.on("sellerstatis/index", f::days);
        api.on("sellerstatis/detail", f::dayDetail);
        api.on("sellsercash/index", f::cashIndex);
        api.on("sellsercash/checkPassword", f::checkPassword);
        api.on("sellsercash/addCash", f::addCash);
        api.on("sellsercash/checkUser", f::checkUser);
        api.on("setpassword/setPassword", f::setPassword);
        api.on("setpassword/editPassword", f::editPassword);
        api.on("cash/getRoul", f::accountTypes);
        api.on("selleruser/index", f::accounts);
        api.on("selleruser/isDefault", f::setDefault);
        api.on("selleruser/delAccount", f::deleteAccount);
        api.on("selleruser/addAccount", f::saveBankCard);
        api.on("selleruser/auditAccount", f::saveBankCard);
        api.on("cash/addcash", f::saveWalletAccount);
        api.on("cash/editdcash", f::saveWalletAccount);
    }

    // ---- figures ----

    /** Balance, number of finished orders and their income. */
    private Object storeMoney(Req r) throws ApiError {
        JsonObject store = r.store();
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            if (Api.isFinished(order.get("status").getAsInt())) {
                count++;
                sum = sum.add(Api.orderMoney(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cash_money", Api.money(new BigDecimal(store.get("money").getAsString())));
        answer.addProperty("order_num", String.valueOf(count));
        answer.addProperty("sum_money", Api.money(sum));
        return answer;
    }

    /** The month's income (orders finished in it) and withdrawals, and the income of each month of the year. */
    private Object income(Req r) throws ApiError {
        int year = r.intP("year", LocalDateTime.now().getYear());
        int month = r.intP("month", LocalDateTime.now().getMonthValue());
        BigDecimal[] months = new BigDecimal[13];
        for (int m = 1; m <= 12; m++) months[m] = BigDecimal.ZERO;
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            String finished = order.get("finish_time").getAsString();
            if (Api.isFinished(order.get("status").getAsInt()) && finished.startsWith(year + "-")) {
                int m = Integer.parseInt(finished.substring(5, 7));
                months[m] = months[m].add(Api.orderMoney(order));
            }
        }
        String prefix = String.format("%d-%02d", year, month);
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonObject log : db.where("cash_logs", "store_id", r.storeId())) {
            if (log.get("create_time").getAsString().startsWith(prefix)) {
                cash = cash.add(new BigDecimal(log.get("money").getAsString()));
            }
        }
        JsonArray data = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            JsonObject bar = new JsonObject();
            bar.addProperty("month", m);
            bar.addProperty("money", months[m]);
            data.add(bar);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("money", Api.money(month >= 1 && month <= 12 ? months[month] : BigDecimal.ZERO));
        answer.addProperty("cash", Api.money(cash));
        answer.add("data", data);
        return answer;
    }

    /** Paid orders not cancelled: finished (6, 8) or still on their way (1, 2, 4). */
    private static boolean counted(JsonObject order) {
        int status = order.get("status").getAsInt();
        return Api.isFinished(status) || status == 1 || status == 2 || status == 4;
    }

    /** One row a day (by order time), newest first; time "yyyy-MM-dd" keeps that day only. */
    private Object days(Req r) throws ApiError {
        String storeId = r.storeId();
        String time = r.p("time");
        Map<String, JsonObject> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject order : db.where("orders", "store_id", storeId)) {
            String day = order.get("create_time").getAsString().substring(0, 10);
            if (!counted(order) || (!time.isEmpty() && !time.equals(day))) continue;
            JsonObject row = byDay.get(day);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", day);
                row.addProperty("store_id", storeId);
                row.addProperty("day_time", day);
                row.addProperty("order_number", "0");
                row.addProperty("finished_money", BigDecimal.ZERO);
                row.addProperty("confirm_money", BigDecimal.ZERO);
                byDay.put(day, row);
            }
            row.addProperty("order_number", String.valueOf(row.get("order_number").getAsInt() + 1));
            String key = Api.isFinished(order.get("status").getAsInt()) ? "finished_money" : "confirm_money";
            row.addProperty(key, row.get(key).getAsBigDecimal().add(Api.orderMoney(order)));
        }
        return Api.page(r, new ArrayList<>(byDay.values()));
    }

    /** The day's orders (day_time may carry a time of day), newest first, filtered by community name. */
    private Object dayDetail(Req r) throws ApiError {
        String day = r.require("day_time", "请选择日期");
        day = day.length() > 10 ? day.substring(0, 10) : day;
        String keyword = r.p("pub_name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            String created = order.get("create_time").getAsString();
            JsonObject pub = db.find("communities", "pub_id", order.get("pub_id").getAsString());
            String pubName = pub == null ? "" : pub.get("name").getAsString();
            if (!counted(order) || !created.startsWith(day) || !pubName.contains(keyword)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("pub_name", pubName);
            row.addProperty("real_money", Api.money(Api.orderMoney(order)));
            row.addProperty("order_sn", order.get("order_sn").getAsString());
            row.addProperty("create_time", Api.epochSeconds(created) * 1000);
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
        return Api.page(r, rows);
    }

    // ---- withdrawal ----

    private Object cashIndex(Req r) throws ApiError {
        JsonObject store = r.store();
        List<JsonObject> accounts = db.where("accounts", "store_id", r.storeId());
        accounts.sort(Comparator.comparingInt((JsonObject o) -> -o.get("is_default").getAsInt())
                .thenComparingInt(o -> o.get("id").getAsInt()));
        JsonObject answer = new JsonObject();
        answer.addProperty("money", new BigDecimal(store.get("money").getAsString()));
        answer.addProperty("min_money", store.get("min_money").getAsString());
        answer.addProperty("is_setPassword", hasPassword(store) ? 1 : 0);
        answer.addProperty("describe", "单笔最少提现" + store.get("min_money").getAsString() + "元，提现申请提交后1-3个工作日到账");
        answer.add("account", Db.toArray(accounts));
        return answer;
    }

    private Object checkPassword(Req r) throws ApiError {
        JsonObject store = r.store();
        if (!hasPassword(store)) throw new ApiError(Api.FAIL, "请先设置支付密码");
        if (!store.get("pay_password").getAsString().equals(r.p("password"))) throw new ApiError(Api.FAIL, "支付密码错误");
        return "验证成功";
    }

    /** Takes the amount off the balance and records the withdrawal to the chosen account. */
    private Object addCash(Req r) throws ApiError {
        JsonObject store = r.store();
        BigDecimal money;
        try {
            money = new BigDecimal(r.require("money", "请输入提现金额"));
        } catch (NumberFormatException e) {
            throw new ApiError(Api.FAIL, "请输入提现金额");
        }
        BigDecimal balance = new BigDecimal(store.get("money").getAsString());
        if (money.compareTo(new BigDecimal(store.get("min_money").getAsString())) < 0) {
            throw new ApiError(Api.FAIL, "最少提现" + store.get("min_money").getAsString() + "元");
        }
        if (money.compareTo(balance) > 0) throw new ApiError(Api.FAIL, "账户余额不足");
        JsonObject account = null;
        for (JsonObject a : db.where("accounts", "store_id", r.storeId())) {
            if (Db.sameValue(a.get("type"), r.p("type")) && a.get("account").getAsString().equals(r.p("account"))) account = a;
        }
        if (account == null) throw new ApiError(Api.FAIL, "请先添加提现账户");
        store.addProperty("money", Api.money(balance.subtract(money)));
        JsonObject log = new JsonObject();
        log.addProperty("id", db.nextId("cash_logs", "id"));
        log.addProperty("store_id", store.get("store_id").getAsInt());
        log.addProperty("money", Api.money(money));
        log.addProperty("account_id", account.get("id").getAsInt());
        log.addProperty("remarks", r.p("remarks"));
        log.addProperty("status", 0);
        log.addProperty("create_time", LocalDateTime.now().format(Db.DATE_TIME));
        db.rows("cash_logs").add(log);
        return "提现申请已提交";
    }

    // ---- payment password ----

    private static boolean hasPassword(JsonObject store) {
        return store.has("pay_password") && !store.get("pay_password").getAsString().isEmpty();
    }

    private Object checkUser(Req r) throws ApiError {
        JsonObject store = r.store();
        JsonObject answer = new JsonObject();
        answer.addProperty("is_setPassword", hasPassword(store) ? 1 : 0);
        answer.addProperty("tel", store.get("customer_tel").getAsString());
        answer.addProperty("help", store.has("help") ? store.get("help").getAsString() : "");
        return answer;
    }

    private static String newPassword(Req r) throws ApiError {
        String pwd = r.p("pwd1");
        if (!pwd.matches("\\d{6}")) throw new ApiError(Api.FAIL, "请输入6位数字密码");
        if (!pwd.equals(r.p("pwd2"))) throw new ApiError(Api.FAIL, "两次密码不一致");
        return pwd;
    }

    private Object setPassword(Req r) throws ApiError {
        JsonObject store = r.store();
        String pwd = newPassword(r);
        if (hasPassword(store)) throw new ApiError(Api.FAIL, "支付密码已设置");
        store.addProperty("pay_password", pwd);
        return "设置成功";
    }

    /** type 0: change, knowing the old password; type 1: reset with an SMS code (type 3) sent to the user's phone. */
    private Object editPassword(Req r) throws ApiError {
        JsonObject staff = r.staff();
        JsonObject store = r.store();
        String pwd = newPassword(r);
        if (r.intP("type", 0) == 1) {
            if (!staff.get("tel").getAsString().equals(r.p("tel"))) throw new ApiError(Api.FAIL, "手机号与当前账号不符");
            if (!db.useCode(r.p("tel"), "3", r.p("code"))) throw new ApiError(Api.FAIL, "验证码错误或已失效");
        } else {
            if (!hasPassword(store)) throw new ApiError(Api.FAIL, "请先设置支付密码");
            if (!store.get("pay_password").getAsString().equals(r.p("password"))) throw new ApiError(Api.FAIL, "原密码错误");
        }
        store.addProperty("pay_password", pwd);
        return "修改成功";
    }

    // ---- withdrawal accounts ----

    private List<JsonObject> accountsOf(Req r, int type) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : db.where("accounts", "store_id", r.storeId())) {
            if (a.get("type").getAsInt() == type) rows.add(a);
        }
        return rows;
    }

    /** One row per channel: bound or not, and the default account's number. */
    private Object accountTypes(Req r) throws ApiError {
        JsonArray answer = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            List<JsonObject> rows = accountsOf(r, type);
            String defaultAccount = "";
            for (JsonObject a : rows) {
                if (a.get("is_default").getAsInt() == 1) defaultAccount = a.get("account").getAsString();
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.addProperty("pay_name", ACCOUNT_TYPES[type]);
            item.addProperty("is_bind", rows.isEmpty() ? 0 : 1);
            item.addProperty("default", defaultAccount);
            item.addProperty("icon", "");
            answer.add(item);
        }
        return answer;
    }

    private Object accounts(Req r) throws ApiError {
        return Db.toArray(accountsOf(r, r.intP("type", 3)));
    }

    private JsonObject ownAccount(Req r) throws ApiError {
        JsonObject account = db.find("accounts", "id", r.require("id", "账户不存在"));
        if (account == null || !Db.sameValue(account.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "账户不存在");
        return account;
    }

    /** The account becomes the default of its channel. */
    private Object setDefault(Req r) throws ApiError {
        JsonObject account = ownAccount(r);
        for (JsonObject a : accountsOf(r, account.get("type").getAsInt())) a.addProperty("is_default", 0);
        account.addProperty("is_default", 1);
        return "设置成功";
    }

    /** A deleted default passes the default on to the channel's first remaining account. */
    private Object deleteAccount(Req r) throws ApiError {
        JsonObject account = ownAccount(r);
        db.rows("accounts").remove(account);
        List<JsonObject> rest = accountsOf(r, account.get("type").getAsInt());
        if (account.get("is_default").getAsInt() == 1 && !rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
        return "删除成功";
    }

    private Object saveBankCard(Req r) throws ApiError {
        boolean edit = r.path.equalsIgnoreCase("selleruser/auditAccount");
        JsonObject bank = db.find("banks", "bink_id", r.p("bid"));
        if (bank == null || !bank.get("name").getAsString().equals(r.p("bank"))) throw new ApiError(Api.FAIL, "请选择银行");
        String branch = r.require("branch", "请输入支行信息");
        String number = r.require("account", "请输入银行卡号");
        if (!number.matches("\\d{13,19}")) throw new ApiError(Api.FAIL, "请输入正确的银行卡号");
        return save(r, edit, 3, number, branch);
    }

    private Object saveWalletAccount(Req r) throws ApiError {
        boolean edit = r.path.equalsIgnoreCase("cash/editdcash");
        int type = r.intP("type", 0);
        if (type != 1 && type != 2) throw new ApiError(Api.FAIL, "账户类型错误");
        String number = r.p("account");
        if (!number.matches("1\\d{10}")) throw new ApiError(Api.FAIL, "请输入正确的账号");
        r.require("img", "请上传二维码");
        return save(r, edit, type, number, "");
    }

    /** Name and SMS code (type 2, sent to tel) are checked; a channel's first account becomes its default. */
    private Object save(Req r, boolean edit, int type, String number, String branch) throws ApiError {
        String uname = r.require("uname", "请输入姓名");
        JsonObject account = edit ? ownAccount(r) : new JsonObject();
        if (edit && account.get("type").getAsInt() != type) throw new ApiError(Api.FAIL, "账户不存在");
        if (!edit && type != 3 && !accountsOf(r, type).isEmpty()) throw new ApiError(Api.FAIL, "该类型只能绑定一个账户");
        if (!db.useCode(r.p("tel"), "2", r.p("code"))) throw new ApiError(Api.FAIL, "验证码错误或已失效");
        if (!edit) {
            account.addProperty("id", db.nextId("accounts", "id"));
            account.addProperty("store_id", Integer.parseInt(r.storeId()));
            account.addProperty("type", type);
            account.addProperty("icon", "");
            account.addProperty("bgimg", "");
            account.addProperty("is_default", accountsOf(r, type).isEmpty() ? 1 : 0);
            db.rows("accounts").add(account);
        }
        account.addProperty("bid", type == 3 ? r.p("bid") : "");
        account.addProperty("bank", type == 3 ? r.p("bank") : "");
        account.addProperty("branch", branch);
        account.addProperty("account", number);
        account.addProperty("uname", uname);
        account.addProperty("tel", r.p("tel"));
        account.addProperty("img", r.p("img"));
        return edit ? "修改成功" : "添加成功";
    }
}
