package com.renvafen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The whole server state, in memory: tables of JSON rows loaded from the seed file, the sessions and
 * the SMS codes sent.
 */
final class Db {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE_TIME = Pattern.compile("@(\\d+) (\\d{1,2}):(\\d{2})");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> staff_id; one session per staff member, a new login replaces the old token. */
    private final Map<String, String> sessions = new HashMap<>();
    /** "tel#type" -> code */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static Db load(Path seed) throws IOException {
        Db db = new Db();
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(resolveTimes(row.getAsJsonObject(), now));
            }
            db.tables.put(table.getKey(), rows);
        }
        return db;
    }

    /** "@N HH:mm" -> N days ago at that time, not later than now. */
    private static JsonObject resolveTimes(JsonObject row, LocalDateTime now) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                Matcher m = RELATIVE_TIME.matcher(value.getAsString());
                if (m.matches()) {
                    LocalDateTime t = LocalDate.now().minusDays(Integer.parseInt(m.group(1)))
                            .atTime(LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
                    if (t.isAfter(now)) t = now;
                    row.addProperty(field.getKey(), t.format(DATE_TIME));
                }
            }
        }
        return row;
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Rows whose key equals the value, compared as text (so 1, 1.0 and "1" match). */
    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (sameValue(row.get(key), value)) out.add(row);
        }
        return out;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> found = where(table, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** One more than the largest numeric value of the key in the table. */
    int nextId(String table, String key) {
        int max = 0;
        for (JsonObject row : rows(table)) {
            JsonElement v = row.get(key);
            if (v != null && !v.isJsonNull()) {
                try {
                    max = Math.max(max, (int) Double.parseDouble(v.getAsString()));
                } catch (NumberFormatException ignored) {
                    // not a number: not counted
                }
            }
        }
        return max + 1;
    }

    static boolean sameValue(JsonElement element, String value) {
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) return false;
        String s = element.getAsString();
        if (s.equals(value)) return true;
        try {
            return Double.parseDouble(s) == Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    // ---- sessions ----

    String newSession(String staffId) {
        sessions.values().removeIf(staffId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, staffId);
        return token;
    }

    /** The staff row of a live token, or null. */
    JsonObject sessionStaff(String token) {
        String staffId = token == null ? null : sessions.get(token);
        return staffId == null ? null : find("staff", "staff_id", staffId);
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    // ---- SMS codes ----

    String newCode(String tel, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel + "#" + type, code);
        lastCodes.put(tel, code);
        return code;
    }

    /** True when the code was sent to tel for type; a matching code is used up. */
    boolean useCode(String tel, String type, String code) {
        String key = tel + "#" + type;
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    String lastCode(String tel) {
        return lastCodes.get(tel);
    }
}
