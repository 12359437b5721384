/*
 * Registers goods handlers on Api that read and write a store's rows in Db's tables. Most handlers
 * resolve the session's store or staff through Req before touching any row, and ownGoods refuses a
 * goods_id that belongs to another store. save both creates goods (when given null) and rewrites
 * the row that goods/edit resolved through ownGoods. publish creates or reuses one goods_pubs row
 * per chosen community and sets its price, status 0 and submit_time. Only byStatus runs review, so
 * due rows are settled then. changeStatus checks every requested change before it applies any, and
 * withdraw deletes the rows still at status 0.
 */
package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Goods, the product library and the publishing of goods to communities (jobs 11–20).
 * <p>
 * Tables: goods, goods_pubs (gp_id, goods_id, pub_id, price, status, submit_time), goods_categories
 * (tree with child_cat), goods_specs (cat_id = second-level id), goods_photos (stock photos per
 * category), barcodes (the product database a scanned code is looked up in), communities (store_id).
 * <p>
 * A goods↔community row's status: 0 under review, 1 on sale, 2 off shelf, 3 rejected.
 * Review rule (the platform's reviewers have no screen in this app): a row under review is decided
 * by the first goods-list request made {@link #REVIEW_MINUTES} minutes or more after it was
 * submitted. It is rejected when its price is below the goods' cost price, otherwise it goes on sale.
 */
final class GoodsApi {
    static final int REVIEW_MINUTES = 5;
    private final Db db;

    private GoodsApi(Db db) {
        this.db = db;
    }

    static void register(Api api, Db db) {
        GoodsApi g = new GoodsApi(db);
        api.on("goods/getGoodsCat", g::categories);
        api.on("goods/getGoodsSpecs", g::specs);
        api.on("goods/getPhotosByCatId", g::photos);
        api.on("goods/scan", g::scan);
        api.on("goods/getInfo", g::info);
        api.on("goods/add", r -> g.save(r, null));
        api.on("goods/edit", r -> g.save(r, g.ownGoods(r)));
        api.on("goods/getList", g::library);
        api.on("goodspub/getGoodsList", g::byStatus);
        api.on("goodspub/pubList", g::pubList);
        api.on("goodspub/searchPub", g::searchPub);
        api.on("goodspub/statusPub", g::statusPub);
        api.on("goodspub/add", g::publish);
        api.on("goodspub/doStatusPub", g::changeStatus);
        api.on("goodspub/goodsReturn", g::withdraw);
    }

    // ---- categories, specs, stock photos, barcodes ----

    private Object categories(Req r) throws ApiError {
        r.store();
        return Db.toArray(db.rows("goods_categories"));
    }

    private Object specs(Req r) throws ApiError {
        String catId = r.require("cat_id", "请先选择分类");
        JsonArray answer = new JsonArray();
        for (JsonObject spec : db.where("goods_specs", "cat_id", catId)) {
            JsonObject item = new JsonObject();
            item.add("id", spec.get("id"));
            item.add("name", spec.get("name"));
            answer.add(item);
        }
        return answer;
    }

    private Object photos(Req r) throws ApiError {
        r.staff();
        String catTwo = r.require("cat_two_id", "请选择商品分类");
        JsonArray answer = new JsonArray();
        for (JsonObject photo : db.where("goods_photos", "cat_two_id", catTwo)) {
            JsonObject item = new JsonObject();
            item.addProperty("url", absolute(r, photo.get("url").getAsString()));
            answer.add(item);
        }
        return answer;
    }

    /** The product database's entry for the code, as a form to fill; is_success 0 when unknown. */
    private Object scan(Req r) throws ApiError {
        String code = r.require("code", "请输入商品条码");
        r.store();
        JsonObject product = db.find("barcodes", "code", code);
        if (product == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("is_success", 0);
            return answer;
        }
        JsonObject answer = withCategoryNames(product.deepCopy());
        for (String key : new String[]{"img", "pics", "detail_pics"}) {
            List<String> urls = new ArrayList<>();
            for (String url : product.get(key).getAsString().split("\\|")) {
                if (!url.isEmpty()) urls.add(absolute(r, url));
            }
            answer.addProperty(key, String.join("|", urls));
        }
        answer.addProperty("is_success", 1);
        return answer;
    }

    // ---- goods ----

    private Object info(Req r) throws ApiError {
        JsonObject goods = withCategoryNames(ownGoods(r).deepCopy());
        goods.addProperty("id", goods.get("goods_id").getAsString());
        return goods;
    }

    /** goods/add (goods == null) and goods/edit: the form's checks, then the row is written. */
    private Object save(Req r, JsonObject goods) throws ApiError {
        String storeId = r.storeId();
        String name = r.require("name", "请输入商品名称");
        JsonObject catOne = db.find("goods_categories", "id", r.p("cat_one_id"));
        JsonObject catTwo = catOne == null ? null : child(catOne, r.p("cat_two_id"));
        if (catTwo == null) throw new ApiError(Api.FAIL, "请选择商品分类");
        String img = r.require("img", "请上传商品图片");
        BigDecimal price = positive(r.p("default_price"), "请输入商品价格");
        BigDecimal cost = positive(r.p("cost_price"), "请输入商品原价");
        int stock = r.intP("stock", 0);
        if (stock <= 0) throw new ApiError(Api.FAIL, "商品库存必须大于0");
        String specsName = r.require("specs_name", "请选择售卖方式");
        int tag = r.intP("tag", 0);
        if (tag < 1 || tag > 3) throw new ApiError(Api.FAIL, "请选择商品标签");
        if (goods == null) {
            goods = new JsonObject();
            goods.addProperty("goods_id", db.nextId("goods", "goods_id"));
            goods.addProperty("store_id", Integer.parseInt(storeId));
            goods.addProperty("sales", "0");
            db.rows("goods").add(goods);
        }
        goods.addProperty("name", name);
        goods.addProperty("img", img);
        goods.addProperty("pics", r.p("pics"));
        goods.addProperty("detail_pics", r.p("detail_pics"));
        goods.add("cat_one_id", catOne.get("id"));
        goods.add("cat_two_id", catTwo.get("id"));
        goods.addProperty("specs_id", r.p("specs_id").isEmpty() ? "0" : r.p("specs_id"));
        goods.addProperty("specs_name", specsName);
        goods.addProperty("default_price", Api.money(price));
        goods.addProperty("cost_price", Api.money(cost));
        goods.addProperty("stock", String.valueOf(stock));
        goods.addProperty("limit_num", String.valueOf(Math.max(0, r.intP("limit_num", 0))));
        goods.addProperty("tag", tag);
        goods.addProperty("status", r.intP("status", 0) == 1 ? 1 : 0);
        goods.addProperty("detail", r.p("detail"));
        goods.addProperty("code", r.p("code"));
        JsonObject answer = new JsonObject();
        answer.add("goods_id", goods.get("goods_id"));
        answer.addProperty("cat_one_id", goods.get("cat_one_id").getAsString());
        return answer;
    }

    /** The product library: every goods of the store, newest first, filtered by category and community. */
    private Object library(Req r) throws ApiError {
        String storeId = r.storeId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : db.where("goods", "store_id", storeId)) {
            if (!matches(goods, "cat_one_id", r.p("cat_one_id")) || !matches(goods, "cat_two_id", r.p("cat_two_id"))) continue;
            if (!r.p("pub_id").isEmpty() && pubsOf(goods, r.p("pub_id"), -1).isEmpty()) continue;
            rows.add(listItem(goods));
        }
        return Api.page(r, newestFirst(rows));
    }

    /** The management tabs: goods with a community in the asked status (in the asked community). */
    private Object byStatus(Req r) throws ApiError {
        String storeId = r.storeId();
        review();
        int status = r.intP("status", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : db.where("goods", "store_id", storeId)) {
            if (!pubsOf(goods, r.p("pub_id"), status).isEmpty()) rows.add(listItem(goods));
        }
        return Api.page(r, newestFirst(rows));
    }

    // ---- communities of a goods ----

    /** Every community of the store, with the goods' row (gp_id, price, status) where there is one. */
    private Object pubList(Req r) throws ApiError {
        JsonObject goods = ownGoods(r);
        JsonArray answer = new JsonArray();
        for (JsonObject pub : db.where("communities", "store_id", r.storeId())) {
            List<JsonObject> linked = pubsOf(goods, pub.get("pub_id").getAsString(), -1);
            JsonObject item = pubItem(pub, linked.isEmpty() ? null : linked.get(0));
            if (linked.isEmpty()) item.addProperty("price", goods.get("default_price").getAsString());
            answer.add(item);
        }
        return answer;
    }

    private Object searchPub(Req r) throws ApiError {
        JsonArray answer = new JsonArray();
        for (JsonObject pub : db.where("communities", "store_id", r.storeId())) {
            if (pub.get("name").getAsString().contains(r.p("keyword"))) answer.add(pubItem(pub, null));
        }
        return answer;
    }

    /** The goods' communities in the given status: 1 to take down, 2 to put up again. */
    private Object statusPub(Req r) throws ApiError {
        JsonObject goods = ownGoods(r);
        JsonArray answer = new JsonArray();
        for (JsonObject link : pubsOf(goods, "", r.intP("status", 1))) {
            answer.add(pubItem(db.find("communities", "pub_id", link.get("pub_id").getAsString()), link));
        }
        return answer;
    }

    /** pub_price=[{gp_id, pub_id, price}]: each community gets the price and goes under review. */
    private Object publish(Req r) throws ApiError {
        JsonObject goods = ownGoods(r);
        JsonArray chosen = jsonArray(r.p("pub_price"));
        if (chosen.size() == 0) throw new ApiError(Api.FAIL, "请选择要提交的小区");
        List<JsonObject> pubs = db.where("communities", "store_id", r.storeId());
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            String pubId = text(c, "pub_id");
            if (pubs.stream().noneMatch(p -> Db.sameValue(p.get("pub_id"), pubId))) throw new ApiError(Api.FAIL, "小区不存在");
            positive(text(c, "price"), "请输入正确的价格");
        }
        String now = LocalDateTime.now().format(Db.DATE_TIME);
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> linked = pubsOf(goods, text(c, "pub_id"), -1);
            JsonObject link = linked.isEmpty() ? new JsonObject() : linked.get(0);
            if (linked.isEmpty()) {
                link.addProperty("gp_id", db.nextId("goods_pubs", "gp_id"));
                link.add("goods_id", goods.get("goods_id"));
                link.addProperty("pub_id", Integer.parseInt(text(c, "pub_id")));
                db.rows("goods_pubs").add(link);
            }
            link.addProperty("price", Api.money(new BigDecimal(text(c, "price"))));
            link.addProperty("status", 0);
            link.addProperty("submit_time", now);
        }
        return "提交成功，请等待审核";
    }

    /** pub_status=[{gp_id, status}]: 2 takes an on-sale row down, 1 puts an off-shelf row up again. */
    private Object changeStatus(Req r) throws ApiError {
        String storeId = r.storeId();
        JsonArray changes = jsonArray(r.p("pub_status"));
        if (changes.size() == 0) throw new ApiError(Api.FAIL, "请选择要提交的小区");
        List<JsonObject> links = new ArrayList<>();
        for (JsonElement e : changes) {
            JsonObject c = e.getAsJsonObject();
            JsonObject link = db.find("goods_pubs", "gp_id", text(c, "gp_id"));
            JsonObject goods = link == null ? null : db.find("goods", "goods_id", link.get("goods_id").getAsString());
            if (goods == null || !Db.sameValue(goods.get("store_id"), storeId)) throw new ApiError(Api.FAIL, "商品不存在");
            int to = c.get("status").getAsInt();
            if (to != 1 && to != 2 || link.get("status").getAsInt() != 3 - to) {
                throw new ApiError(Api.FAIL, to == 2 ? "只能下架正在出售的商品" : "只能上架已下架的商品");
            }
            links.add(link);
        }
        int to = changes.get(0).getAsJsonObject().get("status").getAsInt();
        for (int i = 0; i < links.size(); i++) {
            links.get(i).addProperty("status", changes.get(i).getAsJsonObject().get("status").getAsInt());
        }
        return to == 2 ? "下架成功" : "上架成功";
    }

    /** Takes the goods out of review: its rows under review are removed. */
    private Object withdraw(Req r) throws ApiError {
        JsonObject goods = ownGoods(r);
        List<JsonObject> pending = pubsOf(goods, "", 0);
        if (pending.isEmpty()) throw new ApiError(Api.FAIL, "该商品没有审核中的小区");
        db.rows("goods_pubs").removeAll(pending);
        return "撤回成功";
    }

    // ---- helpers ----

    /** Decides the rows under review for REVIEW_MINUTES or more (see the class comment). */
    private void review() {
        LocalDateTime due = LocalDateTime.now().minusMinutes(REVIEW_MINUTES);
        for (JsonObject link : db.where("goods_pubs", "status", "0")) {
            if (LocalDateTime.parse(link.get("submit_time").getAsString(), Db.DATE_TIME).isAfter(due)) continue;
            JsonObject goods = db.find("goods", "goods_id", link.get("goods_id").getAsString());
            boolean belowCost = new BigDecimal(link.get("price").getAsString())
                    .compareTo(new BigDecimal(goods.get("cost_price").getAsString())) < 0;
            link.addProperty("status", belowCost ? 3 : 1);
        }
    }

    private JsonObject ownGoods(Req r) throws ApiError {
        String goodsId = r.require("goods_id", "缺少商品");
        JsonObject goods = db.find("goods", "goods_id", goodsId);
        if (goods == null || !Db.sameValue(goods.get("store_id"), r.storeId())) throw new ApiError(Api.FAIL, "商品不存在");
        return goods;
    }

    /** The goods' community rows, in one community ("" = any) and one status (-1 = any). */
    private List<JsonObject> pubsOf(JsonObject goods, String pubId, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : db.where("goods_pubs", "goods_id", goods.get("goods_id").getAsString())) {
            if ((pubId.isEmpty() || Db.sameValue(link.get("pub_id"), pubId))
                    && (status < 0 || link.get("status").getAsInt() == status)) {
                out.add(link);
            }
        }
        return out;
    }

    private static JsonObject listItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"goods_id", "img", "name", "stock", "sales", "specs_name", "default_price", "cat_one_id"}) {
            item.add(key, goods.get(key));
        }
        return item;
    }

    private JsonObject pubItem(JsonObject pub, JsonObject link) {
        JsonObject item = new JsonObject();
        item.addProperty("gp_id", link == null ? "" : link.get("gp_id").getAsString());
        item.add("pub_id", pub.get("pub_id"));
        item.add("pub_name", pub.get("name"));
        item.addProperty("pca", regionNames(pub));
        if (link != null) {
            item.add("price", link.get("price"));
            item.add("status", link.get("status"));
        }
        return item;
    }

    /** "浙江省杭州市西湖区" from the community's pro_id, city_id and area_id. */
    private String regionNames(JsonObject pub) {
        StringBuilder names = new StringBuilder();
        List<JsonObject> level = db.rows("regions");
        for (String key : new String[]{"pro_id", "city_id", "area_id"}) {
            JsonObject found = null;
            for (JsonObject region : level) {
                if (Db.sameValue(region.get("id"), pub.get(key).getAsString())) found = region;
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

    private JsonObject withCategoryNames(JsonObject row) {
        JsonObject catOne = db.find("goods_categories", "id", row.get("cat_one_id").getAsString());
        JsonObject catTwo = catOne == null ? null : child(catOne, row.get("cat_two_id").getAsString());
        row.addProperty("cat_one_id", row.get("cat_one_id").getAsString());
        row.addProperty("cat_two_id", row.get("cat_two_id").getAsString());
        if (catOne != null) row.add("cat_one_name", catOne.get("name"));
        if (catTwo != null) row.add("cat_two_name", catTwo.get("name"));
        return row;
    }

    private static JsonObject child(JsonObject catOne, String id) {
        for (JsonElement c : catOne.getAsJsonArray("child_cat")) {
            if (Db.sameValue(c.getAsJsonObject().get("id"), id)) return c.getAsJsonObject();
        }
        return null;
    }

    private static boolean matches(JsonObject row, String key, String value) {
        return value.isEmpty() || Db.sameValue(row.get(key), value);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("goods_id").getAsInt()).reversed());
        return rows;
    }

    private static BigDecimal positive(String value, String msg) throws ApiError {
        try {
            BigDecimal v = new BigDecimal(value);
            if (v.signum() > 0) return v;
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new ApiError(Api.FAIL, msg);
    }

    private static JsonArray jsonArray(String text) throws ApiError {
        try {
            JsonElement parsed = new JsonParser().parse(text.isEmpty() ? "[]" : text);
            if (parsed.isJsonArray()) return parsed.getAsJsonArray();
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new ApiError(Api.FAIL, "参数格式错误");
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String absolute(Req r, String path) {
        return path.startsWith("http") ? path : r.origin + path;
    }
}
