/*
 * Registers order handlers on Api that read and change a store's rows in Db's orders table, each
 * single order first found by order(), which ties order_id to the session's store. A change moves
 * an order only from the one status its handler expects: receipt 1 to 2, delivery 2 to 4 with a
 * staff member or a courier and tracking number, finish 4 to 6 when the code equals receive_code,
 * and cancel 1 or 2 to 10, with times written by now() in Db.DATE_TIME. list filters by tab,
 * community and courier and sorts by create_time, newest first. moneyLogs sums Api.orderMoney over
 * orders finished in the asked year-month, and both list and moneyLogs page their rows through
 * Api.page.
 */
package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The order endpoints (jobs 25-35): lists by status, details, accept, dispatch, confirm delivery,
 * cancel, print, express tracking and the monthly bill. Status flow: 1 to accept, 2 to deliver,
 * 4 on the way, 6/8 finished, 10 cancelled.
 */
final class OrderApi {
    /** order/getList type (the list tab) -> the statuses it shows. */
    private static final int[][] TAB_STATUSES = {{1}, {2}, {4}, {6, 8}, {10}};

    private final Db db;

    private OrderApi(Db db) {
        this.db = db;
    }

    static void register(Api api, Db db) {
        OrderApi o = new OrderApi(db);
        api.on("order/getList", o::list);
        api.on("order/getDetail", o::detail);
        api.on("order/receipt", o::receipt);
        api.on("order/delivery", o::delivery);
        api.on("order/finish", o::finish);
        api.on("order/cancel", o::cancel);
        api.on("order/cancelTip", r -> r.store().has("cancel_tip") ? r.store().get("cancel_tip").getAsString() : "");
        api.on("order/printOrder", o::print);
        api.on("order/getStaff", o::staffList);
        api.on("order/getExpress", r -> Db.toArray(db.rows("express")));
        api.on("order/getGoodsExpress", o::traces);
        api.on("user/moneyLogs", o::moneyLogs);
    }

    private Object list(Req r) throws ApiError {
        String type = r.p("type");
        List<Integer> statuses = null;
        if (!type.isEmpty()) {
            int tab = r.intP("type", -1);
            if (tab < 0 || tab >= TAB_STATUSES.length) throw new ApiError(Api.FAIL, "订单类型错误");
            statuses = new ArrayList<>();
            for (int s : TAB_STATUSES[tab]) statuses.add(s);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            if (statuses != null && !statuses.contains(order.get("status").getAsInt())) continue;
            if (!r.p("pub_id").isEmpty() && !Db.sameValue(order.get("pub_id"), r.p("pub_id"))) continue;
            if (!r.p("delivery_uid").isEmpty() && !Db.sameValue(order.get("delivery_uid"), r.p("delivery_uid"))) continue;
            rows.add(order);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : rows) {
            JsonObject item = common(order);
            item.addProperty("address", order.get("address").getAsString());
            item.addProperty("order_no", order.get("order_no").getAsString());
            item.addProperty("user_name", order.get("user_name").getAsString());
            item.addProperty("user_phone", order.get("user_phone").getAsString());
            JsonObject courier = courier(order);
            item.addProperty("delivery_uname", courier.get("name").getAsString());
            item.addProperty("delivery_tel", courier.get("tel").getAsString());
            items.add(item);
        }
        return Api.page(r, items);
    }

    private Object detail(Req r) throws ApiError {
        JsonObject order = order(r);
        JsonObject answer = common(order);
        answer.addProperty("delivery_fee", order.get("delivery_fee").getAsString());
        JsonObject address = new JsonObject();
        address.addProperty("name", order.get("user_name").getAsString());
        address.addProperty("tel", order.get("user_phone").getAsString());
        address.addProperty("address", order.get("address").getAsString());
        answer.add("address", address);
        answer.add("staff_user", courier(order));
        return answer;
    }

    /** The keys the list row and the details share. */
    private static JsonObject common(JsonObject order) {
        JsonObject o = new JsonObject();
        int status = order.get("status").getAsInt();
        o.addProperty("order_id", order.get("order_id").getAsString());
        o.addProperty("order_sn", order.get("order_sn").getAsString());
        o.addProperty("status", status);
        o.addProperty("status_text", statusText(status));
        o.addProperty("order_type", order.get("order_type").getAsInt());
        int num = 0;
        for (JsonElement g : order.getAsJsonArray("goods")) num += g.getAsJsonObject().get("number").getAsInt();
        o.addProperty("num", String.valueOf(num));
        o.addProperty("money", Api.money(Api.orderMoney(order)));
        o.addProperty("orderTime", order.get("create_time").getAsString());
        o.addProperty("pay_form", order.get("pay_form").getAsString());
        o.addProperty("remark", order.get("remark").getAsString());
        for (String key : Arrays.asList("shipper_code", "shipper_name", "logistic_code")) {
            o.addProperty(key, order.has(key) ? order.get(key).getAsString() : "");
        }
        o.add("goods", order.getAsJsonArray("goods").deepCopy());
        return o;
    }

    static String statusText(int status) {
        switch (status) {
            case 1: return "待接单";
            case 2: return "待配送";
            case 4: return "配送中";
            case 6: case 8: return "已完成";
            case 10: return "已取消";
            default: return "";
        }
    }

    /** {name, tel} of the staff member delivering the order; empty texts when none. */
    private JsonObject courier(JsonObject order) {
        JsonObject staff = db.find("staff", "user_id", order.get("delivery_uid").getAsString());
        JsonObject c = new JsonObject();
        c.addProperty("name", staff == null ? "" : staff.get("username").getAsString());
        c.addProperty("tel", staff == null ? "" : staff.get("tel").getAsString());
        return c;
    }

    /** The order named by order_id, which must belong to the session's store. */
    private JsonObject order(Req r) throws ApiError {
        String id = r.require("order_id", "缺少订单");
        JsonObject order = db.find("orders", "order_id", id);
        if (order == null || !Db.sameValue(order.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "订单不存在");
        return order;
    }

    private static void expect(JsonObject order, int status, String msg) throws ApiError {
        if (order.get("status").getAsInt() != status) throw new ApiError(Api.FAIL, msg);
    }

    private Object receipt(Req r) throws ApiError {
        JsonObject order = order(r);
        expect(order, 1, "订单已处理，无法接单");
        order.addProperty("status", 2);
        order.addProperty("receipt_time", now());
        return "接单成功";
    }

    /** order_type 2: a staff member (user_id) delivers; 3: shipped by the courier shipper_code. */
    private Object delivery(Req r) throws ApiError {
        JsonObject order = order(r);
        expect(order, 2, "订单不是待配送状态");
        int type = r.intP("order_type", 0);
        if (type == 2) {
            JsonObject staff = db.find("staff", "user_id", r.require("user_id", "请选择配送员"));
            if (staff == null || !Db.sameValue(staff.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "配送员不存在");
            order.addProperty("delivery_uid", staff.get("user_id").getAsInt());
        } else if (type == 3) {
            JsonObject express = db.find("express", "code", r.require("shipper_code", "请选择快递公司"));
            if (express == null) throw new ApiError(Api.FAIL, "快递公司不存在");
            String logisticCode = r.require("logistic_code", "请输入快递单号");
            order.addProperty("shipper_code", express.get("code").getAsString());
            order.addProperty("shipper_name", express.get("name").getAsString());
            order.addProperty("logistic_code", logisticCode);
            order.addProperty("delivery_uid", 0);
        } else {
            throw new ApiError(Api.FAIL, "请选择配送方式");
        }
        order.addProperty("order_type", type);
        order.addProperty("status", 4);
        order.addProperty("delivery_time", now());
        return "配送成功";
    }

    private Object finish(Req r) throws ApiError {
        JsonObject order = order(r);
        expect(order, 4, "订单不在配送中");
        if (!r.require("code", "请输入收货码").equals(order.has("receive_code") ? order.get("receive_code").getAsString() : null)) {
            throw new ApiError(Api.FAIL, "收货码错误");
        }
        order.addProperty("status", 6);
        order.addProperty("finish_time", now());
        return "订单已送达";
    }

    private Object cancel(Req r) throws ApiError {
        JsonObject order = order(r);
        int status = order.get("status").getAsInt();
        if (status != 1 && status != 2) throw new ApiError(Api.FAIL, "该订单无法退单");
        order.addProperty("cancle_id", r.p("cancle_id"));
        order.addProperty("cancle_content", r.require("cancle_content", "请输入退单原因"));
        order.addProperty("status", 10);
        order.addProperty("cancel_time", now());
        return "退单成功，款项将原路退回";
    }

    private Object print(Req r) throws ApiError {
        JsonObject order = order(r);
        int status = order.get("status").getAsInt();
        if (status == 1) throw new ApiError(Api.FAIL, "请先接单再打印");
        if (status == 10) throw new ApiError(Api.FAIL, "订单已取消，无法打印");
        int times = order.has("print_times") ? order.get("print_times").getAsInt() + 1 : 1;
        order.addProperty("print_times", times);
        return "已发送打印（第" + times + "次）";
    }

    private Object staffList(Req r) throws ApiError {
        JsonArray answer = new JsonArray();
        for (JsonObject staff : db.where("staff", "store_id", r.storeId())) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", staff.get("user_id").getAsInt());
            row.addProperty("name", staff.get("username").getAsString());
            row.addProperty("tel", staff.get("tel").getAsString());
            answer.add(row);
        }
        return answer;
    }

    /** The traces of a tracking number, oldest first, in the courier platform's keys. */
    private Object traces(Req r) throws ApiError {
        r.staff();
        String shipper = r.require("ShipperCode", "缺少快递公司");
        String code = r.require("LogisticCode", "缺少快递单号");
        JsonObject express = db.find("express", "code", shipper);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : db.where("express_traces", "logistic_code", code)) {
            if (t.get("shipper_code").getAsString().equals(shipper)) found.add(t);
        }
        found.sort(Comparator.comparing((JsonObject t) -> t.get("accept_time").getAsString()));
        JsonArray traces = new JsonArray();
        for (JsonObject t : found) {
            JsonObject trace = new JsonObject();
            trace.addProperty("AcceptStation", t.get("accept_station").getAsString());
            trace.addProperty("AcceptTime", t.get("accept_time").getAsString());
            traces.add(trace);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ShipperCode", shipper);
        answer.addProperty("ShipperName", express == null ? "" : express.get("name").getAsString());
        answer.addProperty("LogisticCode", code);
        answer.addProperty("Success", express != null);
        answer.add("Traces", traces);
        return answer;
    }

    /** type 1: the store's income, one row per order finished in year-month, and the total. */
    private Object moneyLogs(Req r) throws ApiError {
        JsonObject store = r.store();
        if (r.intP("type", 1) != 1) throw new ApiError(Api.FAIL, "账单类型错误");
        String month = String.format("%04d-%02d", r.intP("year", 0), r.intP("month", 0));
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : db.where("orders", "store_id", store.get("store_id").getAsString())) {
            if (!Api.isFinished(order.get("status").getAsInt()) || !order.get("finish_time").getAsString().startsWith(month)) continue;
            BigDecimal money = Api.orderMoney(order);
            total = total.add(money);
            JsonObject row = new JsonObject();
            row.addProperty("icon", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_img").getAsString());
            row.addProperty("store_name", store.get("store_name").getAsString());
            row.addProperty("order_sn", order.get("order_sn").getAsString());
            row.addProperty("create_time", order.get("finish_time").getAsString());
            row.addProperty("money", Api.money(money));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        JsonObject answer = Api.page(r, rows);
        answer.addProperty("totalSmoney", Api.money(total));
        return answer;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(Db.DATE_TIME);
    }
}
