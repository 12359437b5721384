/*
 * Runs a JDK HttpServer whose single root context handles every request under the instance lock,
 * the same lock that lastCode and publishVersion take. GET serves files from a temporary upload
 * folder or from the photos folder next to the seed file, confined to that folder after
 * normalizing the path; it also serves APK bytes found by MessagesApi and small HTML pages built
 * from the h5_pages rows. POST merges fields from the form or multipart body with fields from the
 * query string, and query values replace body values that share a key. It then routes paths under
 * /seller/ and paths at the root to Api handlers. Each result, ApiError, unknown route or
 * RuntimeException is wrapped in a {code, msg, data} JSON envelope sent with HTTP status 200.
 */
package com.renvafen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: form POSTs under /seller/, multipart uploads at the host root,
 * GET for uploaded files (/uploads/...) and H5 pages (/h5/KEY). Every answer is {code, msg, data}.
 * <p>
 * Start: {@code java com.renvafen.stubserver.StubServer [port] [seed.json]} (default port 18080,
 * the app's default Net address). Tests: {@code StubServer.start(0, seed)} and {@link #getPort()}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String SELLER = "/seller/";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Db db;
    private final Api api;
    private final Path uploadDir;
    /** The stock photos the seed lists (stubs/server/photos), served under /photos/. */
    private final Path photoDir;

    private StubServer(int port, Path seed) throws IOException {
        db = Db.load(seed);
        photoDir = seed.toAbsolutePath().getParent().resolve("photos");
        uploadDir = Files.createTempDirectory("stubserver-uploads");
        api = new Api(db, uploadDir);
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port, Path seed) throws IOException {
        StubServer s = new StubServer(port, seed);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to the phone (any type), or null. */
    public synchronized String lastCode(String phone) {
        return db.lastCode(phone);
    }

    /** Publishes a newer app version (force 1 = must update); a path under /download/ is served by this server. */
    public synchronized void publishVersion(String version, int force, String path, String description) {
        MessagesApi.publish(db, version, force, path, description);
    }

    /** The seed file: stubs/server/seed.json from the project folder, or seed.json from stubs/server. */
    public static Path defaultSeed() {
        Path p = Paths.get("stubs", "server", "seed.json");
        return Files.exists(p) ? p : Paths.get("seed.json");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = args.length > 1 ? Paths.get(args[1]) : defaultSeed();
        StubServer s = start(port, seed);
        System.out.println("Stub server: http://127.0.0.1:" + s.getPort() + SELLER + " (seed " + seed.toAbsolutePath()
                + ", uploads in " + s.uploadDir + ")");
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
            } else if ("POST".equals(ex.getRequestMethod())) {
                servePost(ex, path);
            } else {
                sendBytes(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendEnvelope(ex, 500, "服务器错误: " + e, JsonNull.INSTANCE);
        } finally {
            ex.close();
        }
    }

    private void servePost(HttpExchange ex, String path) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Map<String, List<Multipart.Part>> files = new HashMap<>();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Multipart.parse(contentType, body, fields, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, fields);

        boolean seller = path.regionMatches(true, 0, SELLER, 0, SELLER.length());
        String apiPath = seller ? path.substring(SELLER.length()) : path.substring(1);
        Api.Handler handler = seller ? api.sellerRoute(apiPath) : api.rootRoute(apiPath);
        if (handler == null) {
            sendEnvelope(ex, 404, "接口不存在: " + path, JsonNull.INSTANCE);
            return;
        }
        Req req = new Req(apiPath, fields, files, origin(ex), db);
        try {
            Object data = handler.handle(req);
            if (data instanceof String) {
                sendEnvelope(ex, Api.OK, (String) data, new JsonPrimitive((String) data));
            } else {
                sendEnvelope(ex, Api.OK, "请求成功", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            sendEnvelope(ex, e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/uploads/") || path.startsWith("/photos/")) {
            Path dir = path.startsWith("/uploads/") ? uploadDir : photoDir;
            Path file = dir.resolve(path.substring(path.indexOf('/', 1) + 1)).normalize();
            if (file.startsWith(dir) && Files.isRegularFile(file)) {
                String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
                sendBytes(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                return;
            }
        } else if (path.startsWith("/download/")) {
            byte[] apk = MessagesApi.apkFile(db, path);
            if (apk != null) {
                sendBytes(ex, 200, "application/vnd.android.package-archive", apk);
                return;
            }
        } else if (path.startsWith("/h5/")) {
            JsonObject page = db.find("h5_pages", "key", path.substring("/h5/".length()));
            if (page != null) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(page.get("title").getAsString())
                        + "</title></head><body><h3>" + escape(page.get("title").getAsString()) + "</h3><p>"
                        + escape(page.get("content").getAsString()) + "</p></body></html>";
                sendBytes(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        sendBytes(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void sendEnvelope(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        sendBytes(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    private static void parseForm(String text, Map<String, String> fields) throws UnsupportedEncodingException {
        if (text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
