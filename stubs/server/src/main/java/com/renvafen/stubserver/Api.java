package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The endpoints: one handler method per path, kept in a map keyed by the lower-cased path. A handler
 * returns the answer's data (a String is also its msg) or throws ApiError.
 */
final class Api {
    /** Envelope code of success; the app's RxEasyHttp stand-in (EasyHttp.SUCCESS_CODE) uses the same. */
    static final int OK = 200;
    /** A refused call; msg says why. */
    static final int FAIL = 400;
    static final int SESSION_INVALID = 401;
    /** login/login: the phone has no staff account; the app shows msg in a dialog. */
    static final int LOGIN_REFUSED = 302;
    /** app_version/check_version: the app is up to date. */
    static final int NO_NEWER_VERSION = 1010;

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    private final Map<String, Handler> sellerRoutes = new HashMap<>();
    private final Map<String, Handler> rootRoutes = new HashMap<>();
    private final Db db;
    private final Path uploadDir;

    Api(Db db, Path uploadDir) {
        this.db = db;
        this.uploadDir = uploadDir;
        // under /seller/
        on("code/getCode", this::getCode);
        on("login/login", this::login);
        on("login/logout", this::logout);
        on("index/getIndex", this::getIndex);
        on("index/getDayMoney", this::getDayMoney);
        on("index/getOrderStatis", this::getOrderStatis);
        on("notice/getList", this::noticeList);
        on("app_version/check_version", this::checkVersion);
        on("h5/get_h5", this::getH5);
        // at the host root
        rootRoutes.put("upload/upload/img", this::uploadImg);
        rootRoutes.put("upload/upload/imgarr", this::uploadImgArr);
        // the endpoints of the other jobs: one class an area, each registering its own paths
        OrderApi.register(this, db);
        FinanceApi.register(this, db);
        MessagesApi.register(this, db);
        GoodsApi.register(this, db);
        SetupApi.register(this, db);
    }

    void on(String path, Handler handler) {
        sellerRoutes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    Handler sellerRoute(String path) {
        return sellerRoutes.get(path.toLowerCase(Locale.ROOT));
    }

    Handler rootRoute(String path) {
        return rootRoutes.get(path.toLowerCase(Locale.ROOT));
    }

    // ---- auth, session, version, H5 ----

    private Object getCode(Req r) throws ApiError {
        String tel = r.p("tel");
        if (!tel.matches("1\\d{10}")) throw new ApiError(FAIL, "请输入正确的手机号码");
        String type = r.require("type", "缺少验证码类型");
        String code = db.newCode(tel, type);
        System.out.println("[sms] tel=" + tel + " type=" + type + " code=" + code);
        return "验证码已发送";
    }

    private Object login(Req r) throws ApiError {
        String tel = r.require("tel", "请输入手机号码");
        if (!db.useCode(tel, "1", r.p("code"))) throw new ApiError(FAIL, "验证码错误或已失效");
        JsonObject staff = db.find("staff", "tel", tel);
        if (staff == null) throw new ApiError(LOGIN_REFUSED, "该手机号尚未开通商家账号，请联系平台开通后再登录");
        JsonObject answer = new JsonObject();
        answer.addProperty("token", db.newSession(staff.get("staff_id").getAsString()));
        return answer;
    }

    private Object logout(Req r) throws ApiError {
        r.staff();
        db.endSession(r.token());
        return "退出成功";
    }

    private Object checkVersion(Req r) throws ApiError {
        String platform = r.p("platform").isEmpty() ? "android" : r.p("platform");
        JsonObject latest = db.find("app_versions", "platform", platform);
        if (latest == null || compareVersions(latest.get("version").getAsString(), r.p("app_version")) <= 0) {
            throw new ApiError(NO_NEWER_VERSION, "已是最新版本");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_update", 1);
        answer.addProperty("force", latest.get("force").getAsInt());
        answer.addProperty("path", absolute(r, latest.get("path").getAsString()));
        answer.addProperty("description", latest.get("description").getAsString());
        return answer;
    }

    private Object getH5(Req r) throws ApiError {
        String key = r.require("url", "缺少页面");
        if (db.find("h5_pages", "key", key) == null) throw new ApiError(FAIL, "页面不存在");
        return r.origin + "/h5/" + key;
    }

    // ---- home and notices ----

    private Object getIndex(Req r) throws ApiError {
        JsonObject staff = r.staff();
        JsonObject store = r.store();
        JsonObject answer = new JsonObject();
        answer.addProperty("username", staff.get("username").getAsString());
        answer.addProperty("tel", staff.get("tel").getAsString());
        answer.addProperty("role", staff.get("role").getAsInt());
        answer.addProperty("head_img", staff.get("head_img").getAsString());
        answer.addProperty("token", r.token());
        answer.addProperty("store_id", store.get("store_id").getAsString());
        answer.addProperty("store_name", store.get("store_name").getAsString());
        answer.addProperty("customer_tel", store.get("customer_tel").getAsString());
        return answer;
    }

    /** Today's finished orders and income, and the money of paid orders not finished yet. */
    private Object getDayMoney(Req r) throws ApiError {
        String today = LocalDate.now().toString();
        int dayNumber = 0;
        BigDecimal inMoney = BigDecimal.ZERO;
        BigDecimal waitMoney = BigDecimal.ZERO;
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            int status = order.get("status").getAsInt();
            if (isFinished(status) && order.get("finish_time").getAsString().startsWith(today)) {
                dayNumber++;
                inMoney = inMoney.add(orderMoney(order));
            } else if (status == 1 || status == 2 || status == 4) {
                waitMoney = waitMoney.add(orderMoney(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("day_number", String.valueOf(dayNumber));
        answer.addProperty("in_money", money(inMoney));
        answer.addProperty("wait_money", money(waitMoney));
        return answer;
    }

    /** Orders to accept (1), to deliver (2) and on the way (4). */
    private Object getOrderStatis(Req r) throws ApiError {
        int jd = 0, dps = 0, ps = 0;
        for (JsonObject order : db.where("orders", "store_id", r.storeId())) {
            int status = order.get("status").getAsInt();
            if (status == 1) jd++;
            else if (status == 2) dps++;
            else if (status == 4) ps++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("jd_num", jd);
        answer.addProperty("dps_num", dps);
        answer.addProperty("ps_num", ps);
        return answer;
    }

    /** send_platform "" = all, "total" = system, "app" = customer; notices of store 0 go to every store. */
    private Object noticeList(Req r) throws ApiError {
        String storeId = r.storeId();
        String platform = r.p("send_platform");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject notice : db.rows("notices")) {
            boolean forStore = MessagesApi.visible(db, r, notice);
            boolean onPlatform = platform.isEmpty() || notice.get("send_platform").getAsString().equals(platform);
            if (forStore && onPlatform) {
                JsonObject item = notice.deepCopy();
                item.addProperty("create_time", epochSeconds(notice.get("create_time").getAsString()));
                rows.add(item);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
        return page(r, rows);
    }

    // ---- uploads (host root) ----

    private Object uploadImg(Req r) throws ApiError {
        r.staff();
        List<Multipart.Part> parts = r.files("file");
        if (parts.isEmpty()) throw new ApiError(FAIL, "请选择图片");
        return store(r, parts.get(0));
    }

    private Object uploadImgArr(Req r) throws ApiError {
        r.staff();
        List<Multipart.Part> parts = r.files("files[]");
        if (parts.isEmpty()) throw new ApiError(FAIL, "请选择图片");
        JsonArray answer = new JsonArray();
        for (Multipart.Part part : parts) answer.add(store(r, part));
        return answer;
    }

    /** Saves the file under the "path" folder the app names and answers {url}. */
    private JsonObject store(Req r, Multipart.Part part) throws ApiError {
        String folder = r.p("path").replaceAll("[^A-Za-z0-9_-]", "");
        if (folder.isEmpty()) folder = "misc";
        String name = part.filename;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
        try {
            Path dir = uploadDir.resolve(folder);
            Files.createDirectories(dir);
            Files.write(dir.resolve(stored), part.bytes);
        } catch (IOException e) {
            throw new ApiError(FAIL, "图片保存失败");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", r.origin + "/uploads/" + folder + "/" + stored);
        return answer;
    }

    // ---- helpers for handlers ----

    /** A list answer {data:[...], total, page, pagesize}; without pagesize every row is on page 1. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        int page = Math.max(1, r.intP("page", 1));
        int pageSize = r.intP("pagesize", 0);
        if (pageSize <= 0) pageSize = Math.max(1, rows.size());
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonObject answer = new JsonObject();
        answer.add("data", Db.toArray(rows.subList(from, to)));
        answer.addProperty("total", rows.size());
        answer.addProperty("page", page);
        answer.addProperty("pagesize", pageSize);
        return answer;
    }

    static boolean isFinished(int status) {
        return status == 6 || status == 8;
    }

    /** Goods price x number, plus the delivery fee. */
    static BigDecimal orderMoney(JsonObject order) {
        BigDecimal sum = new BigDecimal(order.get("delivery_fee").getAsString());
        for (JsonElement g : order.getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            sum = sum.add(new BigDecimal(goods.get("price").getAsString())
                    .multiply(BigDecimal.valueOf(goods.get("number").getAsInt())));
        }
        return sum;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static long epochSeconds(String dateTime) {
        return LocalDateTime.parse(dateTime, Db.DATE_TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String absolute(Req r, String path) {
        return path.startsWith("/") ? r.origin + path : path;
    }

    /** Compares dotted versions numerically: "1.10" is newer than "1.9". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOrZero(x[i]) : 0;
            int q = i < y.length ? parseOrZero(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
