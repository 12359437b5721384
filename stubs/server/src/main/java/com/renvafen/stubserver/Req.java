package com.renvafen.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One API call: its form fields, uploaded files and the session behind its token.
 */
final class Req {
    final String path;
    private final Map<String, String> params;
    private final Map<String, List<Multipart.Part>> files;
    /** "http://host:port" as the client addressed the server; URLs handed out start with it. */
    final String origin;
    private final Db db;

    Req(String path, Map<String, String> params, Map<String, List<Multipart.Part>> files, String origin, Db db) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.origin = origin;
        this.db = db;
    }

    /** A form field; "" when absent or when the app sent the text "null". */
    String p(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    /** An int field; the app may send "1.0" for 1. */
    int intP(String name, int def) {
        String v = p(name);
        if (v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String require(String name, String msg) throws ApiError {
        String v = p(name);
        if (v.isEmpty()) throw new ApiError(Api.FAIL, msg);
        return v;
    }

    List<Multipart.Part> files(String name) {
        List<Multipart.Part> list = files.get(name);
        return list == null ? new ArrayList<Multipart.Part>() : list;
    }

    String token() {
        return p("token");
    }

    /** The signed-in staff member; 401 for a missing or unknown token. */
    JsonObject staff() throws ApiError {
        JsonObject staff = db.sessionStaff(token());
        if (staff == null) throw new ApiError(Api.SESSION_INVALID, "登录已失效，请重新登录");
        return staff;
    }

    /** The session's store. A store_id sent with the call must be that store. */
    JsonObject store() throws ApiError {
        String storeId = staff().get("store_id").getAsString();
        String asked = p("store_id");
        if (!asked.isEmpty() && !Db.sameValue(staff().get("store_id"), asked)) {
            throw new ApiError(Api.FAIL, "无权操作该店铺");
        }
        JsonObject store = db.find("stores", "store_id", storeId);
        if (store == null) throw new ApiError(Api.FAIL, "店铺不存在");
        return store;
    }

    String storeId() throws ApiError {
        return store().get("store_id").getAsString();
    }
}
