/*
 * Keeps the signed-in session (token, store id and role) in the "user_data" preferences file.
 * Setters store null as "". Getters fall back to "" or, for the role, 0. isAdmin compares the
 * stored role with 2, and clearUserData removes all three keys.
 */
package com.renvafen.network.Utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in session, kept in the app's SharedPreferences. Getters never return null.
 */
public class UserUtils {
    private static final String SP_NAME = "user_data";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_STORE_ID = "store_id";
    private static final String KEY_ROLE = "role";
    /** role 1 = ordinary staff, 2 = agent (the store's administrator). */
    private static final int ROLE_ADMIN = 2;

    private static SPUtils sp() {
        // Each call asks SPUtils for the instance of the "user_data" file; nothing is cached in
        // this class.
        return SPUtils.getInstance(SP_NAME);
    }

    public static String getToken() {
        // Falls back to "" when no token was stored, so callers can test it with isEmpty.
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        sp().put(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getStoreId() {
        return sp().getString(KEY_STORE_ID, "");
    }

    public static void setStoreId(String storeId) {
        sp().put(KEY_STORE_ID, storeId == null ? "" : storeId);
    }

    public static void setRole(int role) {
        sp().put(KEY_ROLE, role);
    }

    public static boolean isAdmin() {
        // With no role stored the default 0 is compared, so a cleared session is never admin.
        return sp().getInt(KEY_ROLE, 0) == ROLE_ADMIN;
    }

    public static void clearUserData() {
        // After this, getToken returns "", which is how SplashActivity chooses the login screen.
        sp().remove(KEY_TOKEN);
        sp().remove(KEY_STORE_ID);
        sp().remove(KEY_ROLE);
    }
}
