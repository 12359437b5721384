package com.renvafen.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Messages and the app version: marking a notice read, which notices a staff member sees, and the
 * files of the published app versions (served under /download/).
 */
final class MessagesApi {
    private MessagesApi() {
    }

    static void register(Api api, Db db) {
        api.on("notice/read", r -> {
            JsonObject notice = db.find("notices", "notice_id", r.require("notice_id", "缺少消息"));
            if (notice == null || !visible(db, r, notice)) throw new ApiError(Api.FAIL, "消息不存在");
            notice.addProperty("is_read", 1);
            return "已读";
        });
    }

    /**
     * A notice the session's staff may see: the platform's (store 0), its store's, and those of the
     * other stores its user owns.
     */
    static boolean visible(Db db, Req r, JsonObject notice) throws ApiError {
        String storeId = notice.get("store_id").getAsString();
        if (Db.sameValue(notice.get("store_id"), "0") || Db.sameValue(notice.get("store_id"), r.storeId())) return true;
        JsonObject store = db.find("stores", "store_id", storeId);
        return store != null && store.has("user_id") && Db.sameValue(store.get("user_id"), r.staff().get("user_id").getAsString());
    }

    /** The file of the version published at this path ("/download/..."), or null. */
    static byte[] apkFile(Db db, String path) {
        JsonObject version = db.find("app_versions", "path", path);
        if (version == null) return null;
        return ("stand-in apk " + version.get("platform").getAsString() + " " + version.get("version").getAsString() + "\n")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** Publishes a version for android, as the back office would. */
    static void publish(Db db, String version, int force, String path, String description) {
        JsonObject row = db.find("app_versions", "platform", "android");
        if (row == null) {
            row = new JsonObject();
            row.addProperty("platform", "android");
            db.rows("app_versions").add(row);
        }
        row.addProperty("version", version);
        row.addProperty("force", force);
        row.addProperty("path", path);
        row.addProperty("description", description);
    }
}
