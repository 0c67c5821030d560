// Stand-in for the app's backend (api.example, user-api.example, static.example, web.example): a small
// HTTP server on 127.0.0.1 that answers from its own state - keys it issued, users it keeps, configs.
package com.bradero.zgde.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in. Every placeholder host of the app is pointed here by the system property
 * {@link #PROPERTY} (read by RetrofitHelper), so the request path tells the services apart:
 * the data API lives under "/shua-zgde/...", the user (middle) API at the root, web pages under their
 * own paths.
 *
 * <p>Areas add their routes in their own file ({@code static void register(StubServer s)}) and one
 * line in {@link #registerAll()}.
 *
 * <p>Replies: a handler returns the {@code data} of the app's envelope {"code":0,"message":"ok","data":..}
 * or throws {@link Fail} for an error code; {@link Raw} sends a body as it is.
 */
public class StubServer {

    /** System property naming the stand-in's base address ("http://127.0.0.1:port/"). */
    public static final String PROPERTY = "zgde.server";

    /** Data API prefix (RetrofitHelper.FORWARD_PATH). */
    public static final String API = "/shua-zgde/";

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An error reply: HTTP status (200 with a business code when http is 200). */
    public static class Fail extends RuntimeException {
        public final int http;
        public final int code;

        public Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }

        public static Fail business(int code, String message) {
            return new Fail(200, code, message);
        }

        public static Fail unauthorized() {
            return new Fail(401, 401, "accessKey invalid");
        }
    }

    /** A body sent as it is. */
    public static class Raw {
        public final String contentType;
        public final String body;

        public Raw(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        final StubServer server;

        Request(StubServer server, String method, String path, Map<String, String> query,
                Map<String, String> headers, String body) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String param(String name) {
            String v = query.get(name);
            if (v == null) {
                JsonObject o = json();
                if (o != null && o.has(name) && !o.get(name).isJsonNull()) v = o.get(name).getAsString();
            }
            return v;
        }

        /** The body as a JSON object (null when it is not one). */
        public JsonObject json() {
            if (body == null || body.isEmpty()) return null;
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The user the accessKey header belongs to; a key the server never issued gets 401. */
        public User user() {
            String key = header("accessKey");
            User u = key == null ? null : server.usersByKey.get(key);
            if (u == null) throw Fail.unauthorized();
            return u;
        }
    }

    /** A user the server keeps. */
    public static class User {
        public final long id;
        public String deviceId;
        public String wxCode;
        public String nickname;
        public String avatar = "";
        public boolean anonymous = true;
        public boolean locked;
        public Boolean adult;
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        User(long id) {
            this.id = id;
            this.nickname = "游客" + id;
        }
    }

    // ---- state ----
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> usersByKey = new ConcurrentHashMap<>();
    public final Map<String, User> usersByDevice = new ConcurrentHashMap<>();
    public final Map<String, User> usersByWxCode = new ConcurrentHashMap<>();
    /** The common config the server hands out; tests change it before the app asks. */
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    /** Any area's state (named by the area). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Every request seen, "METHOD path". */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextUserId = new AtomicInteger(10000);
    private final AtomicInteger nextKey = new AtomicInteger(1);

    private HttpServer http;
    private int port;

    public StubServer() {
        registerAll();
    }

    /** The registration list: one line per area. */
    private void registerAll() {
        StartRoutes.register(this);
        ProfileRoutes.register(this);
        BridgeRoutes.register(this);
        InviteRoutes.register(this);
        AdRoutes.register(this);
        WithdrawRoutes.register(this);
    }

    // ---- routes ----
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + path, handler);
    }

    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** How many requests reached path. */
    public int count(String path) {
        int n = 0;
        synchronized (log) {
            for (String s : log) if (s.endsWith(" " + path)) n++;
        }
        return n;
    }

    // ---- users and keys ----
    public User newUser() {
        User u = new User(nextUserId.incrementAndGet());
        users.put(u.id, u);
        return u;
    }

    /** Issues a fresh access key "k<n>_<userId>" (the app reads the user id after the '_'). */
    public String issueKey(User u) {
        String key = "k" + nextKey.getAndIncrement() + "x" + Long.toHexString(System.nanoTime()) + "_" + u.id;
        usersByKey.put(key, u);
        return key;
    }

    // ---- JSON helpers ----
    public String toJson(Object o) {
        return gson.toJson(o);
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public String envelope(int code, String message, Object data) {
        return toJson(map("code", code, "message", message, "data", data));
    }

    // ---- lifecycle ----
    /** Starts on a free port of 127.0.0.1 and points the app at it (system property). */
    public StubServer start() throws IOException {
        return start(0);
    }

    public synchronized StubServer start(int wanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        port = http.getAddress().getPort();
        System.setProperty(PROPERTY, baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Drops off the network (requests are refused) until {@link #online()}. */
    public synchronized void offline() {
        stop();
    }

    public synchronized void online() throws IOException {
        if (http == null) start(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase();
        log.add(method + " " + path);
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String body = read(ex.getRequestBody());
        if (body.contains("=") && !body.trim().startsWith("{") && !body.trim().startsWith("[")) {
            query.putAll(parseQuery(body));
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        Handler h = routes.get(method + " " + path);
        if (h == null) {
            status = 404;
            out = envelope(404, "no route " + method + " " + path, null);
        } else {
            try {
                Object data = h.handle(new Request(this, method, path, query, headers, body));
                if (data instanceof Raw) {
                    type = ((Raw) data).contentType;
                    out = ((Raw) data).body;
                } else {
                    out = envelope(0, "ok", data);
                }
            } catch (Fail f) {
                status = f.http;
                out = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                status = 500;
                out = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toString(StandardCharsets.UTF_8.name());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                q.put(k, v);
            }
        }
        return q;
    }
}
