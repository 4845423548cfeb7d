// Part of the replacement for the cloud-phone service used by com.vc.videosdk (see VcCloudServer):
// the HTTP file side (JDK com.sun.net.httpserver) that VcFileUtil talks to through Retrofit.
//   POST /file/upload?ip=&file_name=   body: one piece; headers Authorization, X-Request-ID,
//        Upload-Offset (bytes already sent), Upload-Type ("3": an APK to install, kept under
//        /data/local/tmp, else /sdcard/Download). 201 per accepted piece; 404 when a later piece
//        has no upload under way, 413 when its offset is not where the upload stands.
//   POST /file/upload/complete?file_name=
//   GET  /file/info?ip=&file_path=      {file_md5, piece_count, pieces:[{num, begin, end, md5}]},
//        end inclusive, as a Range header wants it
//   POST /file/download?ip=  body {"file_path"}; "Range: bytes=a-b" gives 206 with those bytes,
//        no (or an empty) Range gives 200 with the whole file.
package vcserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the file endpoints on a loopback socket whose port the system picks, so callers read it
 * from getPort after construction, and shutdown stops both the server and its daemon thread pool.
 * Each request body is read in full before the token and then the ip query parameter are checked,
 * and all replies go out through sendBytes, which sends a body of length zero with no content.
 * Uploads are buffered in an in-memory map keyed by the stored path: a piece at offset 0 starts a
 * new buffer, and each accepted piece copies the whole buffer so far into PhoneState. complete
 * drops every buffered upload whose path ends in the given name. info splits a file into pieceSize
 * chunks by ceiling division, so 10 bytes with pieceSize 4 gives pieces 0-3, 4-7 and 8-9. download
 * serves either the whole file or one inclusive byte range, and a range whose open end is left
 * empty runs to the last byte.
 */
class FileServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final PhoneState phone;
    private final String ip;
    private final String token;
    private final int pieceSize;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "vcserver-http");
        t.setDaemon(true);
        return t;
    });
    // uploads under way: stored path -> bytes received so far
    private final Map<String, ByteArrayOutputStream> uploads = new HashMap<>();

    FileServer(PhoneState phone, String ip, String token, int pieceSize) throws IOException {
        this.phone = phone;
        this.ip = ip;
        this.token = token;
        this.pieceSize = pieceSize;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(executor);
        server.createContext("/file/", this::handle);
        server.start();
    }

    int getPort() {
        return server.getAddress().getPort();
    }

    void shutdown() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = ControlServer.queryOf(ex.getRequestURI().toString());
            byte[] body = readAll(ex.getRequestBody());
            if (!token.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, "token check failed");
                return;
            }
            if (ip != null && query.containsKey("ip") && !ip.equals(query.get("ip"))) {
                send(ex, 404, "no phone at ip " + query.get("ip"));
                return;
            }
            switch (path) {
                case "/file/upload":
                    expect(ex, "POST");
                    upload(ex, query, body);
                    return;
                case "/file/upload/complete":
                    expect(ex, "POST");
                    complete(ex, query);
                    return;
                case "/file/info":
                    expect(ex, "GET");
                    info(ex, query);
                    return;
                case "/file/download":
                    expect(ex, "POST");
                    download(ex, body);
                    return;
                default:
                    send(ex, 404, "no such endpoint");
            }
        } catch (MethodNotAllowed e) {
            send(ex, 405, "method not allowed");
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void upload(HttpExchange ex, Map<String, String> query, byte[] body) throws IOException {
        String name = query.get("file_name");
        String offsetText = ex.getRequestHeaders().getFirst("Upload-Offset");
        if (name == null || name.isEmpty() || name.contains("/") || offsetText == null) {
            send(ex, 400, "file_name and Upload-Offset needed");
            return;
        }
        long offset;
        try {
            offset = Long.parseLong(offsetText.trim());
        } catch (NumberFormatException e) {
            send(ex, 400, "bad Upload-Offset");
            return;
        }
        String folder = "3".equals(ex.getRequestHeaders().getFirst("Upload-Type")) ? "/data/local/tmp/" : "/sdcard/Download/";
        String stored = folder + name;
        ByteArrayOutputStream data;
        synchronized (uploads) {
            if (offset == 0) {
                data = new ByteArrayOutputStream();
                uploads.put(stored, data);
            } else {
                data = uploads.get(stored);
                if (data == null) {
                    send(ex, 404, "no upload under way for " + name);
                    return;
                }
                if (data.size() != offset) {
                    send(ex, 413, "offset " + offset + " but " + data.size() + " bytes received");
                    return;
                }
            }
            data.write(body);
            phone.putFile(stored, data.toByteArray());
        }
        JSONObject out = new JSONObject();
        out.put("path", stored);
        out.put("size", data.size());
        sendJson(ex, 201, out);
    }

    private void complete(HttpExchange ex, Map<String, String> query) throws IOException {
        String name = query.get("file_name");
        boolean found = false;
        synchronized (uploads) {
            for (String p : uploads.keySet().toArray(new String[0])) {
                if (p.endsWith("/" + name)) {
                    uploads.remove(p);
                    found = true;
                }
            }
        }
        send(ex, found ? 200 : 404, found ? "complete" : "no upload under way for " + name);
    }

    private void info(HttpExchange ex, Map<String, String> query) throws IOException {
        String filePath = query.get("file_path");
        if (filePath == null || filePath.isEmpty()) {
            send(ex, 400, "file_path needed");
            return;
        }
        byte[] data = phone.getFile(filePath);
        if (data == null) {
            send(ex, filePath.endsWith("/") ? 422 : 404, "no such file " + filePath);
            return;
        }
        JSONArray pieces = new JSONArray();
        int count = data.length == 0 ? 0 : (data.length + pieceSize - 1) / pieceSize;
        for (int i = 0; i < count; i++) {
            int begin = i * pieceSize;
            int end = Math.min(data.length, begin + pieceSize) - 1;
            JSONObject piece = new JSONObject();
            piece.put("num", i + 1);
            piece.put("begin", begin);
            piece.put("end", end);
            piece.put("md5", md5(Arrays.copyOfRange(data, begin, end + 1)));
            pieces.add(piece);
        }
        JSONObject out = new JSONObject();
        out.put("file_md5", md5(data));
        out.put("piece_count", count);
        out.put("pieces", pieces);
        sendJson(ex, 200, out);
    }

    private void download(HttpExchange ex, byte[] body) throws IOException {
        String filePath;
        try {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            filePath = json == null ? null : json.getString("file_path");
        } catch (RuntimeException e) {
            filePath = null;
        }
        if (filePath == null || filePath.isEmpty()) {
            send(ex, 400, "file_path needed");
            return;
        }
        byte[] data = phone.getFile(filePath);
        if (data == null) {
            send(ex, 404, "no such file " + filePath);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || range.trim().isEmpty()) {
            sendBytes(ex, 200, data, 0, data.length);
            return;
        }
        Matcher m = RANGE.matcher(range.trim());
        if (!m.matches()) {
            send(ex, 416, "bad range " + range);
            return;
        }
        long begin = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? data.length - 1 : Long.parseLong(m.group(2));
        if (begin > end || end >= data.length) {
            send(ex, 416, "range " + range + " outside " + data.length + " bytes");
            return;
        }
        ex.getResponseHeaders().add("Content-Range", "bytes " + begin + "-" + end + "/" + data.length);
        sendBytes(ex, 206, data, (int) begin, (int) (end - begin + 1));
    }

    // ------------------------------------------------------------------ helpers

    private static final class MethodNotAllowed extends RuntimeException {
    }

    private static void expect(HttpExchange ex, String method) {
        if (!method.equalsIgnoreCase(ex.getRequestMethod())) throw new MethodNotAllowed();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String message) throws IOException {
        JSONObject out = new JSONObject();
        out.put("message", message);
        sendJson(ex, code, out);
    }

    private static void sendJson(HttpExchange ex, int code, JSONObject json) throws IOException {
        byte[] b = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        sendBytes(ex, code, b, 0, b.length);
    }

    private static void sendBytes(HttpExchange ex, int code, byte[] data, int off, int len) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        }
        ex.sendResponseHeaders(code, len == 0 ? -1 : len);
        if (len > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data, off, len);
            }
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
