// A replacement for the app's backend: one small HTTP server (JDK HttpServer + Gson) on 127.0.0.1 serving every path the app calls.
package server;

/*
 * Sign-in token rule (for the Cognito, Google, Facebook, WeChat and Alipay stand-ins)
 * ----------------------------------------------------------------------------------
 * A request is signed in when its `token` header is non-empty. `tokentype` names the provider
 * (cognito, google, facebook, wechat, alipay; empty counts as cognito). The identity is the part
 * after "-local-" when the token contains it (e.g. "google-local-tester@example.com",
 * "cognito-local-ann@example.com"), else the whole token. The user id is
 * "<provider>_" + the first 16 hex digits of SHA-256(identity) ("Google_", "Facebook_" for those), so the
 * same token always maps to the same user; an identity containing '@' becomes the user's e-mail.
 * The user is created at sign-in (GET /user/info) with no boarding tags and no membership; other
 * requests of a user that never signed in, or was deleted, count as signed out.
 * Other headers (USER_ID, Domain-Name, app_*) are read but never needed to identify the caller.
 * User-scoped endpoints answer HTTP 401 without a token.
 * Helper endpoints the stand-ins may use (JSON bodies):
 *   POST /local-auth/signup {email,password} -> {token}      (409 when the e-mail exists)
 *   POST /local-auth/signin {email,password} -> {token}      (401 on a wrong password)
 *   POST /local-auth/forgot {email} -> {code}                (the code a real service would e-mail)
 *   POST /local-auth/confirm-forgot {email,code,password} -> {ok:true} (400 on a wrong code)
 *   POST /local-auth/federated {provider,email} -> {token}   ("<provider>-local-<email>")
 * Cognito tokens issued here are "cognito-local-<email>". WeChat/Alipay auth codes are exchanged
 * by /weixin/getToken and /alipay/getToken for "wechat-local-<code>" / "alipay-local-<code>".
 * Store purchase tokens from the billing stand-ins are trusted; the product comes from the request
 * body, or for POST /huawei/subscription (which sends none) from an earlier /huawei/ask or from a
 * token ending in "~<productId>".
 * Only the receipt/order bind endpoints (/google/bind, /huawei/bind, /huawei/subscription,
 * /alipay/bind, /weixin/bind) make a user a member.
 */

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class BackendServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<String[]> patterns = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final HttpServer http;
    final Store store;

    private BackendServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        Accounts.register(this);
        Catalog.register(this);
        Library.register(this);
        Topics.register(this);
        Progress.register(this);
        Commerce.register(this);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    /** Registers a route; "{x}" segments are parameters, and literal segments win over them. */
    void on(String method, String path, Handler h) {
        patterns.add((method + path).split("/", -1));
        handlers.add(h);
    }

    // ---------------------------------------------------------------- request handling

    static final class HttpError extends RuntimeException {
        final int status;
        HttpError(int status, String msg) { super(msg); this.status = status; }
    }

    /** One request: path parameters, query, body, headers and the caller. */
    public final class Req {
        final String method, path, base;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        final Headers headers;
        final byte[] body;
        int status = 200;

        Req(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            this.body = body;
            String host = headers.getFirst("Host");
            base = host == null ? baseUrl() : "http://" + host + "/";
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                query.computeIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>()).add(i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        String p(String name) { return params.get(name); }
        String q(String name) { List<String> v = query.get(name); return v == null ? "" : v.get(0); }
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) for (String s : v.split(",")) if (!s.isEmpty()) out.add(s);
            return out;
        }
        boolean has(String name) { return query.containsKey(name); }
        int qi(String name, int def) { try { return Integer.parseInt(q(name)); } catch (NumberFormatException e) { return def; } }
        long ql(String name, long def) { try { return Long.parseLong(q(name)); } catch (NumberFormatException e) { return def; } }
        boolean qb(String name) { return "true".equalsIgnoreCase(q(name)); }
        String header(String name) { String v = headers.getFirst(name); return v == null ? "" : v; }
        JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonNull() ? new JsonObject() : e;
            } catch (JsonParseException e) {
                throw new HttpError(400, "bad json");
            }
        }
        JsonObject obj() { JsonElement e = json(); if (!e.isJsonObject()) throw new HttpError(400, "object expected"); return e.getAsJsonObject(); }
        JsonArray arr() { JsonElement e = json(); if (!e.isJsonArray()) throw new HttpError(400, "array expected"); return e.getAsJsonArray(); }
        /** The signed-in caller, or null when the request carries no token or its user never signed in (GET /user/info) or was deleted. */
        Store.User who() { return store.userFor(header("token"), header("tokentype"), method.equals("GET") && path.equals("/user/info")); }
        /** The signed-in caller; HTTP 401 otherwise. */
        Store.User me() { Store.User u = who(); if (u == null) throw new HttpError(401, "sign in required"); return u; }
        String lang() { String l = header("content_lang_code"); return l.isEmpty() ? "en" : l; }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/files/") && ex.getRequestMethod().equals("GET")) { serveFile(ex, dec(path.substring(7))); return; }
            Req r = new Req(ex, body);
            if (path.equals("/feedback")) { serveFeedback(ex, r); return; }
            String[] segs = (r.method + path).split("/", -1);
            if (segs.length > 2 && segs[segs.length - 1].isEmpty()) segs = Arrays.copyOf(segs, segs.length - 1);
            Handler h = null;
            int best = -1;
            for (int i = 0; i < patterns.size(); i++) {
                String[] p = patterns.get(i);
                if (p.length != segs.length) continue;
                int lit = 0;
                boolean ok = true;
                for (int j = 0; j < p.length && ok; j++) {
                    if (p[j].startsWith("{")) continue;
                    ok = p[j].equals(segs[j]);
                    lit++;
                }
                if (ok && lit > best) {
                    best = lit;
                    h = handlers.get(i);
                    r.params.clear();
                    for (int j = 0; j < p.length; j++) if (p[j].startsWith("{")) r.params.put(p[j].substring(1, p[j].length() - 1), dec(segs[j]));
                }
            }
            JsonElement tree;
            if (h == null) {
                r.status = 404;
                tree = o("error", "not found", "path", path);
            } else {
                synchronized (store) { // handlers and the copy of their reply run under one lock, so replies never see half-made state
                    try {
                        Object out = h.handle(r);
                        tree = absolute(out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out), r.base);
                    } catch (HttpError e) {
                        r.status = e.status;
                        tree = o("error", e.getMessage(), "status", e.status);
                    } catch (Exception e) {
                        e.printStackTrace();
                        r.status = 500;
                        tree = o("error", String.valueOf(e), "status", 500);
                    }
                }
            }
            byte[] bytes = GSON.toJson(tree).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    /** Turns the server-relative "/files/..." strings of a reply (also inside embedded JSON text) into absolute URLs on the caller's host. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) c.add(en.getKey(), absolute(en.getValue(), base));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray c = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) c.add(absolute(x, base));
            return c;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String v = e.getAsString();
        return new JsonPrimitive(v.startsWith("/files/") ? base + v.substring(1) : v.replace("\"/files/", "\"" + base + "files/"));
    }

    /** The feedback form that the app's feedback screen shows (GET), and its sending (POST, multipart: content, contact, photo). */
    private void serveFeedback(HttpExchange ex, Req r) throws IOException {
        String page;
        if (r.method.equals("POST")) {
            Map<String, String> form = new HashMap<>();
            String type = r.header("Content-Type");
            int b = type.indexOf("boundary=");
            String raw = new String(r.body, StandardCharsets.ISO_8859_1);
            if (b >= 0) for (String part : raw.split("--" + type.substring(b + 9))) {
                int head = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
                if (head < 0 || n < 0) continue;
                String v = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                form.put(part.substring(n + 6, part.indexOf('"', n + 6)), part.substring(0, head).contains("filename=") ? String.valueOf(v.length()) : new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            if (form.getOrDefault("content", "").isBlank()) page = "<p>Please describe the problem.</p><a href=\"javascript:history.back()\">Back</a>";
            else {
                synchronized (store) { store.feedback.add(o("userId", r.q("userId"), "content", form.get("content"), "contact", form.getOrDefault("contact", ""), "photoBytes", form.getOrDefault("photo", "0"), "time", Store.now())); }
                page = "<p>Thank you for your feedback.</p>";
            }
        } else {
            String q = ex.getRequestURI().getRawQuery();
            page = "<form method=\"post\" enctype=\"multipart/form-data\" action=\"/feedback" + (q == null ? "" : "?" + q) + "\">"
                + "<textarea name=\"content\" placeholder=\"Describe the problem\"></textarea><input name=\"contact\" placeholder=\"E-mail\">"
                + "<input type=\"file\" name=\"photo\" accept=\"image/*\"><button type=\"submit\">Send</button></form>";
        }
        byte[] bytes = ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Feedback</title></head><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) { data = store.uploads.get(name); }
        if (data == null && !name.contains("..")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/server/media/" + name)) {
                if (in != null) data = in.readAllBytes();
            }
        }
        if (data == null) { ex.sendResponseHeaders(404, -1); return; }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = data.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ft = range.substring(6).split("-", -1);
            if (!ft[0].isEmpty()) from = Integer.parseInt(ft[0].trim());
            if (ft.length > 1 && !ft[1].isEmpty()) to = Math.min(to, Integer.parseInt(ft[1].trim()));
            if (from > to) { ex.sendResponseHeaders(416, -1); return; }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.sendResponseHeaders(status, to - from + 1);
        ex.getResponseBody().write(data, from, to - from + 1);
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Converts plain Java values (String, Number, Boolean, Collection, Map, JsonElement, null) to JSON. */
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        if (v instanceof Map) { JsonObject m = new JsonObject(); ((Map<?, ?>) v).forEach((k, x) -> m.add(String.valueOf(k), j(x))); return m; }
        return GSON.toJsonTree(v);
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject m = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) m.add((String) kv[i], j(kv[i + 1]));
        return m;
    }

    /** Copies obj and sets the given key/value pairs on the copy. */
    static JsonObject with(JsonObject obj, Object... kv) {
        JsonObject c = obj.deepCopy();
        for (int i = 0; i < kv.length; i += 2) c.add((String) kv[i], j(kv[i + 1]));
        return c;
    }

    /** Copies only the named keys of obj. */
    static JsonObject pick(JsonObject obj, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.add(k, obj.has(k) ? obj.get(k).deepCopy() : new JsonPrimitive(""));
        return c;
    }

    static String s(JsonObject obj, String key) { JsonElement e = obj.get(key); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static int i(JsonObject obj, String key) { JsonElement e = obj.get(key); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    static long l(JsonObject obj, String key) { JsonElement e = obj.get(key); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    static boolean b(JsonObject obj, String key) { JsonElement e = obj.get(key); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static List<JsonObject> objs(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }
    static List<String> strs(JsonElement arr) {
        List<String> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** BaseResponseData: {code:200, message, data}. */
    static JsonObject ok(Object data) { return o("code", 200, "message", "success", "data", data); }

    /** An application error inside HTTP 200: {code, message, data:null}. */
    static JsonObject fail(int code, String message) { return o("code", code, "message", message, "data", null); }

    /** BaseResponse: {code:"200", data} with the message under both names. */
    static JsonObject br(Object data) { return o("code", "200", "message", "success", "msg", "success", "data", data); }

    /** One page (0-based) of a list: {list, pageNum, pageSize, total, totalPage}. */
    static JsonObject page(List<?> all, int page, int size) {
        size = Math.max(size, 1);
        page = Math.max(page, 0);
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        return o("list", new ArrayList<>(all.subList(from, to)), "pageNum", page, "pageSize", size, "total", all.size(), "totalPage", (all.size() + size - 1) / size);
    }

    static HttpError bad(String msg) { return new HttpError(400, msg); }
    static HttpError notFound(String what) { return new HttpError(404, what + " not found"); }
}
