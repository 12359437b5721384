package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The store's set-up (jobs 21–24, 36–46): community pickers, delivery plans, staff sub-accounts,
 * distribution sites, community binding and applications, printers.
 * <p>
 * Tables: communities (store_id = the store serving it, 0 = none), regions (tree of national division
 * codes, as in the app's city.json), delivery_plans (pubs = pub ids), staff, delivery_sites (pubs = pub
 * ids), pub_asks (status 0 pending, 1 approved, 2 rejected, 3 revoked), printer_types, printers.
 * Writes are for the store's admin (staff role 2) only.
 */
final class SetupApi {
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter HH_MM_SS = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String[] ASK_STATUS = {"待审核", "已通过", "已驳回", "已撤销"};
    private final Db db;

    private SetupApi(Db db) {
        this.db = db;
    }

    static void register(Api api, Db db) {
        SetupApi s = new SetupApi(db);
        api.on("order/getPubList", s::orderPubs);
        api.on("selleraddress/getPub", s::storePubs);
        api.on("storedelivery/index", s::plans);
        api.on("storedelivery/getDeliveryDetai", s::planPubs);
        api.on("storedelivery/addDelivery", r -> s.savePlan(r, null));
        api.on("storedelivery/auditDelivery", r -> s.savePlan(r, s.own(r, "delivery_plans", "d_id", "配送方案不存在")));
        api.on("storedelivery/delDelivery", s::deletePlan);
        api.on("sellerstaff/getStaffList", s::staffList);
        api.on("sellerstaff/addStaff", r -> s.saveStaff(r, null));
        api.on("sellerstaff/audit", r -> s.saveStaff(r, s.subAccount(r, r.p("id"))));
        api.on("sellerstaff/delStaff", s::deleteStaff);
        api.on("selleraddress/index", s::sites);
        api.on("selleraddress/getAddressDetai", r -> s.site(s.own(r, "delivery_sites", "aid", "配送点不存在")));
        api.on("selleraddress/addAddress", r -> s.saveSite(r, null));
        api.on("selleraddress/auditAddress", r -> s.saveSite(r, s.own(r, "delivery_sites", "aid", "配送点不存在")));
        api.on("selleraddress/delAddress", s::deleteSite);
        api.on("sellerpub/index", s::boundPubs);
        api.on("sellerpub/unbind", s::unbind);
        api.on("sellerpubask/getPub", s::openPubs);
        api.on("sellerpubask/askStore", s::ask);
        api.on("sellerpubask/index", s::asks);
        api.on("sellerpubask/revokeStore", s::revoke);
        api.on("printorder/typePrint", s::printerTypes);
        api.on("printorder/getList", s::printers);
        api.on("printorder/getDetail", s::printer);
        api.on("printorder/add", r -> s.savePrinter(r, null));
        api.on("printorder/edit", r -> s.savePrinter(r, s.ownPrinter(r)));
        api.on("printorder/del", s::deletePrinter);
    }

    // ---- the store's communities (pickers) ----

    private Object orderPubs(Req r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pub : db.where("communities", "store_id", r.storeId())) {
            JsonObject item = pubItem(pub);
            item.add("pub_name", pub.get("name"));
            rows.add(item);
        }
        return Api.page(r, rows);
    }

    private Object storePubs(Req r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pub : db.where("communities", "store_id", r.storeId())) rows.add(pubItem(pub));
        return Api.page(r, rows);
    }

    private JsonObject pubItem(JsonObject pub) {
        JsonObject item = new JsonObject();
        item.add("pub_id", pub.get("pub_id"));
        item.add("name", pub.get("name"));
        item.addProperty("pca", pca(pub.get("pro_id").getAsString(), pub.get("city_id").getAsString(), pub.get("area_id").getAsString()));
        item.add("address", pub.get("address"));
        return item;
    }

    private JsonArray pubItems(JsonArray pubIds) {
        JsonArray items = new JsonArray();
        for (JsonElement id : pubIds) {
            JsonObject pub = db.find("communities", "pub_id", id.getAsString());
            if (pub != null) items.add(pubItem(pub));
        }
        return items;
    }

    private String pubNames(JsonArray pubIds) {
        StringBuilder names = new StringBuilder();
        for (JsonElement item : pubItems(pubIds)) {
            if (names.length() > 0) names.append("、");
            names.append(item.getAsJsonObject().get("name").getAsString());
        }
        return names.toString();
    }

    /** The pub ids of a JSON form field [{pub_id, name}], each a community the store serves. */
    private JsonArray chosenPubs(Req r, String key, boolean required) throws ApiError {
        JsonArray ids = new JsonArray();
        try {
            String text = r.p(key);
            if (!text.isEmpty()) {
                for (JsonElement e : new JsonParser().parse(text).getAsJsonArray()) {
                    ids.add(Integer.parseInt(e.getAsJsonObject().get("pub_id").getAsString()));
                }
            }
        } catch (RuntimeException e) {
            throw new ApiError(Api.FAIL, "小区数据有误");
        }
        if (required && ids.size() == 0) throw new ApiError(Api.FAIL, "请选择小区");
        for (JsonElement id : ids) {
            JsonObject pub = db.find("communities", "pub_id", id.getAsString());
            if (pub == null || !Db.sameValue(pub.get("store_id"), r.storeId())) {
                throw new ApiError(Api.FAIL, "所选小区不在本店服务范围");
            }
        }
        return ids;
    }

    /** "浙江省杭州市西湖区" from the region tree; the names found so far when an id is unknown. */
    private String pca(String... ids) {
        StringBuilder names = new StringBuilder();
        List<JsonObject> level = db.rows("regions");
        for (String id : ids) {
            JsonObject found = null;
            for (JsonObject region : level) {
                if (Db.sameValue(region.get("id"), id)) found = region;
            }
            if (found == null) break;
            names.append(found.get("name").getAsString());
            level = new ArrayList<>();
            if (found.has("child")) {
                for (JsonElement c : found.getAsJsonArray("child")) level.add(c.getAsJsonObject());
            }
        }
        return names.toString();
    }

    // ---- delivery plans ----

    private Object plans(Req r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : db.where("delivery_plans", "store_id", r.storeId())) {
            JsonObject item = plan.deepCopy();
            item.remove("pubs");
            item.addProperty("pub_names", pubNames(plan.getAsJsonArray("pubs")));
            rows.add(item);
        }
        return Api.page(r, rows);
    }

    private Object planPubs(Req r) throws ApiError {
        JsonObject plan = own(r, "delivery_plans", "d_id", "配送方案不存在");
        JsonObject answer = new JsonObject();
        answer.add("delivery_pub", pubItems(plan.getAsJsonArray("pubs")));
        return answer;
    }

    private Object savePlan(Req r, JsonObject plan) throws ApiError {
        admin(r);
        String name = r.require("name", "请输入方案名称");
        int type = r.intP("type", 0);
        if (type != 1 && type != 2) throw new ApiError(Api.FAIL, "请选择配送日期");
        String minMoney = money(r.p("min_money"), "请输入正确的最低起送金额");
        String freight = money(r.p("freight"), "请输入正确的配送费");
        String start = time(r.p("start_time"));
        String end = time(r.p("end_time"));
        JsonArray pubs = chosenPubs(r, "pub", true);
        boolean adding = plan == null;
        if (adding) {
            plan = new JsonObject();
            plan.addProperty("d_id", String.valueOf(db.nextId("delivery_plans", "d_id")));
            plan.addProperty("store_id", Integer.parseInt(r.storeId()));
        }
        plan.addProperty("name", name);
        plan.addProperty("type", type);
        plan.addProperty("min_money", minMoney);
        plan.addProperty("freight", freight);
        plan.addProperty("start_time", start);
        plan.addProperty("end_time", end);
        plan.addProperty("status", r.intP("status", 2));
        plan.add("pubs", pubs);
        if (adding) db.rows("delivery_plans").add(plan);
        return adding ? "添加成功" : "修改成功";
    }

    private Object deletePlan(Req r) throws ApiError {
        admin(r);
        db.rows("delivery_plans").remove(own(r, "delivery_plans", "d_id", "配送方案不存在"));
        return "删除成功";
    }

    /** A non-negative amount with at most 2 decimals, as "10.00". */
    private static String money(String text, String msg) throws ApiError {
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() < 0 || value.scale() > 2) throw new ApiError(Api.FAIL, msg);
            return Api.money(value);
        } catch (NumberFormatException e) {
            throw new ApiError(Api.FAIL, msg);
        }
    }

    /** "HH:mm" (or "HH:mm:ss") as "HH:mm:ss". */
    private static String time(String text) throws ApiError {
        try {
            return LocalTime.parse(text, text.length() > 5 ? HH_MM_SS : HH_MM).format(HH_MM_SS);
        } catch (RuntimeException e) {
            throw new ApiError(Api.FAIL, "请选择配送时间");
        }
    }

    // ---- staff sub-accounts (role 1) ----

    private Object staffList(Req r) throws ApiError {
        JsonArray answer = new JsonArray();
        for (JsonObject staff : db.where("staff", "store_id", r.storeId())) {
            if (staff.get("role").getAsInt() != 1) continue;
            JsonObject item = new JsonObject();
            item.add("staff_id", staff.get("staff_id"));
            item.add("user_id", staff.get("user_id"));
            item.add("name", staff.get("username"));
            item.add("tel", staff.get("tel"));
            answer.add(item);
        }
        return answer;
    }

    private Object saveStaff(Req r, JsonObject staff) throws ApiError {
        admin(r);
        String name = r.require("username", "请输入姓名");
        String tel = r.p("tel");
        if (!tel.matches("1\\d{10}")) throw new ApiError(Api.FAIL, "请输入正确的手机号");
        JsonObject holder = db.find("staff", "tel", tel);
        if (holder != null && holder != staff) throw new ApiError(Api.FAIL, "该手机号已开通账号");
        if (!db.useCode(tel, "2", r.p("code"))) throw new ApiError(Api.FAIL, "验证码错误或已失效");
        boolean adding = staff == null;
        if (adding) {
            staff = new JsonObject();
            staff.addProperty("staff_id", db.nextId("staff", "staff_id"));
            staff.addProperty("user_id", db.nextId("staff", "user_id"));
            staff.addProperty("store_id", Integer.parseInt(r.storeId()));
            staff.addProperty("role", 1);
            db.rows("staff").add(staff);
        }
        staff.addProperty("username", name);
        staff.addProperty("tel", tel);
        staff.addProperty("head_img", r.p("head_img"));
        return adding ? "添加成功" : "修改成功";
    }

    private Object deleteStaff(Req r) throws ApiError {
        admin(r);
        JsonObject staff = subAccount(r, r.p("staff_id"));
        if (!Db.sameValue(staff.get("user_id"), r.p("user_id"))) throw new ApiError(Api.FAIL, "子账号不存在");
        db.rows("staff").remove(staff);
        return "删除成功";
    }

    private JsonObject subAccount(Req r, String staffId) throws ApiError {
        JsonObject staff = db.find("staff", "staff_id", staffId);
        if (staff == null || !Db.sameValue(staff.get("store_id"), r.storeId()) || staff.get("role").getAsInt() != 1) {
            throw new ApiError(Api.FAIL, "子账号不存在");
        }
        return staff;
    }

    // ---- distribution sites ----

    private Object sites(Req r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject site : db.where("delivery_sites", "store_id", r.storeId())) rows.add(site(site));
        return Api.page(r, rows);
    }

    private JsonObject site(JsonObject site) {
        JsonObject item = site.deepCopy();
        item.remove("pubs");
        item.addProperty("pubs", pubNames(site.getAsJsonArray("pubs")));
        item.add("address_pub", pubItems(site.getAsJsonArray("pubs")));
        return item;
    }

    private Object saveSite(Req r, JsonObject site) throws ApiError {
        admin(r);
        String name = r.require("name", "请输入配送点名称");
        String username = r.require("username", "请输入配送员");
        String mobile = r.p("mobile");
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new ApiError(Api.FAIL, "请输入正确的配送点电话");
        String pro = r.p("pro_id"), city = r.p("city_id"), area = r.p("area_id");
        // national division codes: the city shares the province's first 2 digits, the district the city's first 4
        if (!area.matches("\\d{6}") || !city.matches("\\d{6}") || !pro.matches("\\d{6}")
                || !city.startsWith(pro.substring(0, 2)) || !area.startsWith(city.substring(0, 4))) {
            throw new ApiError(Api.FAIL, "请选择完整地区");
        }
        String address = r.require("address", "请输入详细地址");
        boolean agent = site != null && site.get("agent_pub_id").getAsInt() != 0;
        JsonArray pubs = chosenPubs(r, "pubs", !agent);
        boolean adding = site == null;
        if (adding) {
            site = new JsonObject();
            site.addProperty("aid", String.valueOf(db.nextId("delivery_sites", "aid")));
            site.addProperty("store_id", Integer.parseInt(r.storeId()));
            site.addProperty("agent_pub_id", 0);
        }
        site.addProperty("name", name);
        site.addProperty("username", username);
        site.addProperty("mobile", mobile);
        site.addProperty("pro_id", pro);
        site.addProperty("city_id", city);
        site.addProperty("area_id", area);
        site.addProperty("pca", r.p("pca"));
        site.addProperty("address", address);
        if (!agent) site.add("pubs", pubs);
        if (adding) db.rows("delivery_sites").add(site);
        return adding ? "添加成功" : "修改成功";
    }

    private Object deleteSite(Req r) throws ApiError {
        admin(r);
        JsonObject site = own(r, "delivery_sites", "aid", "配送点不存在");
        if (site.get("agent_pub_id").getAsInt() != 0) throw new ApiError(Api.FAIL, "代理配送点不能删除");
        db.rows("delivery_sites").remove(site);
        return "删除成功";
    }

    // ---- binding communities, applications ----

    private Object boundPubs(Req r) throws ApiError {
        String keyword = r.p("pub_name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pub : db.where("communities", "store_id", r.storeId())) {
            if (pub.get("name").getAsString().contains(keyword)) rows.add(pubItem(pub));
        }
        return Api.page(r, rows);
    }

    /** The store's admin confirms with a code sent to their phone; the community then has no store. */
    private Object unbind(Req r) throws ApiError {
        admin(r);
        JsonObject pub = db.find("communities", "pub_id", r.p("id"));
        if (pub == null || !Db.sameValue(pub.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "小区不存在");
        String tel = r.p("tel");
        JsonObject owner = db.find("staff", "tel", tel);
        if (owner == null || !Db.sameValue(owner.get("store_id"), r.storeId()) || owner.get("role").getAsInt() != 2) {
            throw new ApiError(Api.FAIL, "请输入店铺管理员的手机号");
        }
        if (!db.useCode(tel, "4", r.p("code"))) throw new ApiError(Api.FAIL, "验证码错误或已失效");
        pub.addProperty("store_id", 0);
        return "解绑成功";
    }

    /** Communities of the district that the store does not serve yet; none before a district is chosen. */
    private Object openPubs(Req r) throws ApiError {
        String storeId = r.storeId();
        String area = r.p("area");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pub : db.where("communities", "area_id", area)) {
            if (!Db.sameValue(pub.get("store_id"), storeId)) rows.add(pubItem(pub));
        }
        return Api.page(r, rows);
    }

    private Object ask(Req r) throws ApiError {
        admin(r);
        String storeId = r.storeId();
        JsonObject pub = db.find("communities", "pub_id", r.p("pub_id"));
        if (pub == null) throw new ApiError(Api.FAIL, "小区不存在");
        if (Db.sameValue(pub.get("store_id"), storeId)) throw new ApiError(Api.FAIL, "本店已服务该小区");
        String storeName = r.require("store_name", "请输入商户名称");
        String describe = r.require("describe", "请输入主营业务");
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(Api.FAIL, "请输入正确的手机号");
        for (JsonObject a : db.where("pub_asks", "store_id", storeId)) {
            if (Db.sameValue(a.get("pub_id"), r.p("pub_id")) && a.get("status").getAsInt() == 0) {
                throw new ApiError(Api.FAIL, "该小区已在申请中");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", db.nextId("pub_asks", "id"));
        a.addProperty("store_id", Integer.parseInt(storeId));
        a.add("pub_id", pub.get("pub_id"));
        a.addProperty("store_name", storeName);
        a.addProperty("phone", phone);
        a.addProperty("describe", describe);
        a.addProperty("contract_img", r.p("contract_img"));
        a.addProperty("status", 0);
        a.addProperty("create_time", LocalDateTime.now().withNano(0).format(Db.DATE_TIME));
        db.rows("pub_asks").add(a);
        return "申请已提交";
    }

    private Object asks(Req r) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : db.where("pub_asks", "store_id", r.storeId())) {
            JsonObject pub = db.find("communities", "pub_id", a.get("pub_id").getAsString());
            JsonObject item = new JsonObject();
            item.add("id", a.get("id"));
            item.add("ask_id", a.get("id"));
            item.add("pub_id", a.get("pub_id"));
            item.add("pub_name", pub.get("name"));
            JsonObject place = pubItem(pub);
            item.addProperty("address", place.get("pca").getAsString() + place.get("address").getAsString());
            item.add("status", a.get("status"));
            item.addProperty("status_text", ASK_STATUS[a.get("status").getAsInt()]);
            item.add("phone", a.get("phone"));
            item.add("contract_img", a.get("contract_img"));
            rows.add(0, item);
        }
        return Api.page(r, rows);
    }

    private Object revoke(Req r) throws ApiError {
        admin(r);
        JsonObject a = own(r, "pub_asks", "id", "申请不存在");
        if (a.get("status").getAsInt() != 0) throw new ApiError(Api.FAIL, "该申请已处理，不能撤销");
        a.addProperty("status", 3);
        return "已撤销";
    }

    // ---- printers ----

    private Object printerTypes(Req r) throws ApiError {
        r.staff();
        return Db.toArray(db.rows("printer_types"));
    }

    private Object printers(Req r) throws ApiError {
        JsonArray answer = new JsonArray();
        for (JsonObject p : db.where("printers", "store_id", r.storeId())) {
            JsonObject item = new JsonObject();
            item.add("print_id", p.get("print_id"));
            item.add("print_name", p.get("print_name"));
            item.addProperty("pubs_name", pubNames(p.getAsJsonArray("pubs")));
            item.add("online", p.get("online"));
            answer.add(item);
        }
        return answer;
    }

    private Object printer(Req r) throws ApiError {
        JsonObject p = ownPrinter(r);
        JsonObject answer = p.deepCopy();
        answer.remove("pubs");
        answer.add("type_name", db.find("printer_types", "type_id", p.get("type_id").getAsString()).get("type_name"));
        answer.add("pub", pubItems(p.getAsJsonArray("pubs")));
        return answer;
    }

    /** Terminal number and secret are fixed once the printer is added. */
    private Object savePrinter(Req r, JsonObject p) throws ApiError {
        admin(r);
        String name = r.require("print_name", "请输入打印机名称");
        String typeId = r.require("type_id", "请选择打印机类型");
        if (db.find("printer_types", "type_id", typeId) == null) throw new ApiError(Api.FAIL, "请选择打印机类型");
        boolean adding = p == null;
        String terminal = adding ? r.require("print_terminal", "请输入终端号") : p.get("print_terminal").getAsString();
        String secret = adding ? r.require("print_secret", "请输入密钥") : p.get("print_secret").getAsString();
        if (adding && db.find("printers", "print_terminal", terminal) != null) throw new ApiError(Api.FAIL, "该打印机已添加");
        int copies;
        try {
            copies = Integer.parseInt(r.p("print_num"));
        } catch (NumberFormatException e) {
            copies = 0;
        }
        if (copies < 1) throw new ApiError(Api.FAIL, "打印份数须为正整数");
        JsonArray pubs = chosenPubs(r, "pubs", true);
        if (adding) {
            p = new JsonObject();
            p.addProperty("print_id", String.valueOf(db.nextId("printers", "print_id")));
            p.addProperty("store_id", Integer.parseInt(r.storeId()));
            p.addProperty("print_terminal", terminal);
            p.addProperty("print_secret", secret);
            // a new printer is offline until it reports in
            p.addProperty("online", 0);
        }
        p.addProperty("print_name", name);
        p.addProperty("type_id", typeId);
        p.addProperty("print_num", String.valueOf(copies));
        p.addProperty("status", r.intP("status", 0));
        p.add("pubs", pubs);
        if (adding) db.rows("printers").add(p);
        return adding ? "添加成功" : "修改成功";
    }

    private Object deletePrinter(Req r) throws ApiError {
        admin(r);
        db.rows("printers").remove(ownPrinter(r));
        return "删除成功";
    }

    private JsonObject ownPrinter(Req r) throws ApiError {
        JsonObject p = db.find("printers", "print_id", r.p("print_id"));
        if (p == null || !Db.sameValue(p.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "打印机不存在");
        return p;
    }

    // ---- helpers ----

    /** The row of the table whose key is the "id" param, if it belongs to the session's store. */
    private JsonObject own(Req r, String table, String key, String msg) throws ApiError {
        JsonObject row = db.find(table, key, r.p("id"));
        if (row == null || !Db.sameValue(row.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, msg);
        return row;
    }

    private static void admin(Req r) throws ApiError {
        if (r.staff().get("role").getAsInt() != 2) throw new ApiError(Api.FAIL, "仅店铺管理员可操作");
    }
}
