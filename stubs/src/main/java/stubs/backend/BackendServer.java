/*
 * Stands in for the maker's backend web server (the host behind API_Constants.BASE_URL): listens on
 * 127.0.0.1, serves every endpoint of MyApi / ApiClient at /v2/<name> and the uploaded files at
 * /files/<id>/<name>. It turns form-urlencoded, multipart and JSON bodies (also on DELETE and PUT) into
 * one JsonObject and hands it to Backend, which keeps the data and computes the replies.
 * Every /v2 reply is HTTP 200 with a JSON body carrying "error".
 * Start: BackendServer.start(0) in a test, then System.setProperty("leadmanager.base_url", s.baseUrl())
 * before the app first touches API_Constants; or `java -cp <gson>:<classes> stubs.backend.BackendServer 8080`.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer server;
    private final ExecutorService pool;
    private final Backend backend = new Backend();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stub cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Host root with a trailing slash: MyApi paths start with "/v2/", ADD_FILE_URL appends "v2/addfile". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The monthly summaries (/v2/sendmonthlysummary) recorded for a company key. */
    public java.util.List<JsonObject> summaries(String key) {
        return backend.summaries(key);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                Backend.Upload f = backend.file(path.substring(7).split("/")[0]);
                if (f == null) {
                    send(ex, 404, "application/json", "{\"error\":true,\"message\":\"File not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            if (!path.startsWith("/v2/")) {
                send(ex, 404, "application/json", "{\"error\":true,\"message\":\"Unknown path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject p = new JsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, p);
            Backend.Upload upload = parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body, p);
            String host = ex.getRequestHeaders().getFirst("Host");
            String fileBase = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/";
            JsonObject reply = backend.call(path.substring(4), p, upload, fileBase);
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json", ("{\"error\":true,\"id_exists\":-1,\"message\":"
                    + new com.google.gson.JsonPrimitive("Bad request: " + e) + "}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Fills p from the body; returns the file part of a multipart body, if any. */
    static Backend.Upload parseBody(String type, byte[] body, JsonObject p) {
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) return parseMultipart(type, body, p);
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return null;
        if (s.startsWith("{")) {
            try {
                for (var e : JsonParser.parseString(s).getAsJsonObject().entrySet()) put(p, e.getKey(), e.getValue());
                return null;
            } catch (RuntimeException notJson) {
                // falls through to form parsing
            }
        }
        parseForm(s, p);
        return null;
    }

    static void parseForm(String s, JsonObject p) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            if (k.endsWith("[]")) {
                k = k.substring(0, k.length() - 2);
                JsonElement old = p.get(Backend.snake(k));
                JsonArray a = old != null && old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                a.add(v);
                put(p, k, a);
            } else {
                put(p, k, new com.google.gson.JsonPrimitive(v));
            }
        }
    }

    /** Keys are stored in snake_case (folderName -> folder_name), so either spelling of a JSON key is accepted. */
    private static void put(JsonObject p, String k, JsonElement v) {
        p.add(Backend.snake(k), v);
    }

    private static Backend.Upload parseMultipart(String type, byte[] body, JsonObject p) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Backend.Upload upload = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, sep, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            String name = header(headers, "name");
            String filename = header(headers, "filename");
            if (filename != null) {
                String ct = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                upload = new Backend.Upload(filename, ct.equals(headers) ? "application/octet-stream" : ct.trim(), content);
            } else if (name != null) {
                put(p, name, new com.google.gson.JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            }
            pos = next;
        }
        return upload;
    }

    private static String header(String headers, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + attr + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
