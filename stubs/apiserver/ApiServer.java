/*
 * Stand-in for the game store's HTTP API server, which can't be had here: a small working
 * replacement on the JDK's own HTTP server, run in-process on a loopback port by the tests and the
 * start command. It answers the paths that the app's API classes request (form-encoded POSTs) with
 * the JSON that the app's beans read ({"code":1,"msg":..,"data":..}), computed from the request and
 * from its data file (apiserver/data.json). Writes are kept in memory for later reads.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** Thrown by a handler to answer the app's error form: a code other than 1 with a message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public ApiError(String msg) {
            this(0, msg);
        }
    }

    /** One request: its path and form fields (and the file parts of a multipart upload). */
    public static class Request {
        public final String path;
        public final Map<String, String> params;
        final Map<String, Multipart.Part> files = new LinkedHashMap<>();
        /** Its HTTP headers: a web page that the app opens gets its values as headers. */
        Headers headers = new Headers();

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return def;
            }
        }
    }

    /** A handler's answer that is a web page (HTML) rather than the JSON form. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    public interface Handler {
        /** Returns the response's data (a JsonElement, or any object Gson writes), or throws ApiError. */
        Object handle(Request request);
    }

    private static ApiServer instance;

    private final HttpServer server;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store;

    private ApiServer() throws IOException {
        // answers go out at once (without it small answers wait on Nagle's delayed ACK, ~40 ms each)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        store = Store.load();
        Routes.register(this, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server once per JVM (class loader) and returns it. */
    public static synchronized ApiServer start() {
        if (instance == null) {
            try {
                instance = new ApiServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** The base URL the app is pointed at, ending with a slash. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        Request request = new Request(path, params);
        request.headers = exchange.getRequestHeaders();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (Multipart.is(contentType)) {
            Multipart.parse(contentType, readAll(exchange.getRequestBody()), params, request.files);
        } else {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("files/")) {
            body = store.file(path.substring("files/".length()));
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        } else {
            Handler handler = handlers.get(path);
            JsonObject out = new JsonObject();
            if (handler == null) {
                out.addProperty("code", 404);
                out.addProperty("msg", "unknown path: " + path);
            } else {
                try {
                    Object data;
                    boolean changed;
                    synchronized (store) {
                        int before = store.version();
                        data = handler.handle(request);
                        changed = store.version() != before;
                    }
                    if (data instanceof Page) {
                        // a web page the app opens (help, rules, invite): sent as HTML, not in the JSON form
                        store.log(path, params);
                        byte[] html = ((Page) data).html.getBytes(StandardCharsets.UTF_8);
                        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                        exchange.sendResponseHeaders(200, html.length);
                        try (OutputStream os = exchange.getResponseBody()) {
                            os.write(html);
                        }
                        return;
                    }
                    JsonElement json = data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
                    out.addProperty("code", 1);
                    out.addProperty("msg", message(request, json, changed));
                    out.add("data", json);
                } catch (ApiError e) {
                    out.addProperty("code", e.code);
                    out.addProperty("msg", e.getMessage());
                } catch (RuntimeException e) {
                    // a fault of this stand-in: answered as an error, and shown
                    e.printStackTrace();
                    out.addProperty("code", -500);
                    out.addProperty("msg", "服务器错误: " + e);
                }
            }
            store.log(path, params);
            body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * The message of a success, which the app shows (toasts, a list's empty text): a write says it
     * was done, an empty list that there is nothing yet, any other read that it was fetched. A page
     * of a list is a read, also where asking for it is kept (a search).
     */
    private static String message(Request request, JsonElement data, boolean changed) {
        if (changed && !request.params.containsKey("page")) {
            return "操作成功";
        }
        JsonElement list = data.isJsonObject() ? data.getAsJsonObject().get("list") : data;
        return list != null && list.isJsonArray() && list.getAsJsonArray().size() == 0 ? "暂无数据" : "获取成功";
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
