/*
 * Stands in for Facebook's Graph API host (graph.facebook.com), an outside service that cannot be had here. It answers
 * the Graph calls the app makes for lead ads: GET oauth/access_token (fb_exchange_token), GET me/accounts,
 * GET debug_token, POST / DELETE v20.0/{page}/subscribed_apps and GET v20.0/{page}/leadgen_forms. It holds the pages
 * and forms its owner adds, the tokens it has issued and the page subscriptions, and computes each reply from them;
 * a token it did not issue gets Graph's OAuthException (HTTP 400, code 190). Facebook's login dialog is not part of it.
 * Start: GraphServer.start(0), then System.setProperty("leadmanager.graph_url", s.baseUrl()).
 */
package stubs.graph;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike Graph, which also reads parameters from a POST form body and the token from an
 * Authorization header, only the URL query is read here. client_id, client_secret and paging
 * cursors are ignored.
 */
public final class GraphServer {
    /** Lifetime of a page's data access that debug_token reports (90 days, as Graph does). */
    private static final long DATA_ACCESS_SECONDS = 90L * 24 * 3600;

    private final HttpServer server;
    private final Map<String, String> pages = new LinkedHashMap<>();          // page id -> name
    private final Map<String, String> pageTokens = new ConcurrentHashMap<>(); // page token -> page id
    private final Map<String, List<String[]>> forms = new ConcurrentHashMap<>(); // page id -> {id, name, status}
    private final Map<String, Long> userTokens = new ConcurrentHashMap<>();   // long-lived token -> issue time (s)
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    private final AtomicInteger counter = new AtomicInteger();

    private GraphServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static GraphServer start(int port) {
        try {
            return new GraphServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("graph stub cannot listen on port " + port, e);
        }
    }

    /** Host root with a trailing slash, like https://graph.facebook.com/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A page the signed-in Facebook user manages. */
    public synchronized void addPage(String id, String name) {
        pages.put(id, name);
        // Each call issues a fresh page token and keeps the older ones, so adding a page twice
        // makes me/accounts list it twice, whereas Graph lists each page once.
        pageTokens.put("PT-" + id + "-" + counter.incrementAndGet(), id);
    }

    /** A lead form of a page; status as Graph gives it (ACTIVE, ARCHIVED, ...). */
    public void addForm(String pageId, String id, String name, String status) {
        forms.computeIfAbsent(pageId, k -> new CopyOnWriteArrayList<>()).add(new String[]{id, name, status});
    }

    public boolean isSubscribed(String pageId) {
        return subscribed.contains(pageId);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+(v\\d+\\.\\d+/)?", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String[] parts = path.split("/");
            // Any non-empty token is exchanged without checking client_id or client_secret, and
            // the reply lacks Graph's expires_in.
            if (path.equals("oauth/access_token") && "fb_exchange_token".equals(q.get("grant_type"))
                    && q.get("fb_exchange_token") != null && !q.get("fb_exchange_token").isEmpty()) {
                String token = "LL-" + counter.incrementAndGet();
                userTokens.put(token, System.currentTimeMillis() / 1000);
                reply = new JsonObject();
                reply.addProperty("access_token", token);
                reply.addProperty("token_type", "bearer");
            } else if (path.equals("me/accounts") && userTokens.containsKey(q.get("access_token"))) {
                JsonArray data = new JsonArray();
                synchronized (this) {
                    for (Map.Entry<String, String> t : pageTokens.entrySet()) {
                        JsonObject page = new JsonObject();
                        page.addProperty("access_token", t.getKey());
                        page.addProperty("id", t.getValue());
                        page.addProperty("name", pages.get(t.getValue()));
                        data.add(page);
                    }
                }
                reply = new JsonObject();
                reply.add("data", data);
            } else if (path.equals("debug_token") && userTokens.containsKey(q.get("access_token"))
                    && pageTokens.containsKey(q.get("input_token"))) {
                // Graph's debug_token also returns app_id, scopes and user_id, which this stub
                // leaves out.
                JsonObject data = new JsonObject();
                data.addProperty("type", "PAGE");
                data.addProperty("is_valid", true);
                data.addProperty("expires_at", 0);
                data.addProperty("data_access_expires_at", userTokens.get(q.get("access_token")) + DATA_ACCESS_SECONDS);
                data.addProperty("profile_id", pageTokens.get(q.get("input_token")));
                reply = new JsonObject();
                reply.add("data", data);
            } else if (parts.length == 2 && parts[1].equals("subscribed_apps")
                    && parts[0].equals(pageTokens.get(q.get("access_token")))) {
                if (method.equals("DELETE")) subscribed.remove(parts[0]);
                else subscribed.add(parts[0]);
                reply = new JsonObject();
                reply.addProperty("success", true);
            } else if (parts.length == 2 && parts[1].equals("leadgen_forms")
                    && parts[0].equals(pageTokens.get(q.get("access_token")))) {
                JsonArray data = new JsonArray();
                for (String[] f : forms.getOrDefault(parts[0], List.of())) {
                    JsonObject form = new JsonObject();
                    form.addProperty("id", f[0]);
                    form.addProperty("name", f[1]);
                    form.addProperty("status", f[2]);
                    data.add(form);
                }
                reply = new JsonObject();
                reply.add("data", data);
            } else {
                // Unknown paths also get this token error 190, where Graph reports them with other
                // errors.
                code = 400;
                reply = error("Invalid OAuth access token - Cannot parse access token", 190);
            }
        } catch (RuntimeException e) {
            code = 400;
            reply = error("Bad request: " + e, 100);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static JsonObject error(String message, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("type", "OAuthException");
        e.addProperty("code", code);
        JsonObject reply = new JsonObject();
        reply.add("error", e);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
