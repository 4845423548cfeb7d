/*
 * Part of the stand-in for the game store's API server (see ApiServer): its data, read from
 * apiserver/data.json and kept in memory with every write the app makes, the RSA key pair whose
 * public half it hands out, and the log of requests it has answered.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

public final class Store {

    /** Fixed page size of the app's paged lists. */
    public static final int DEFAULT_ROWS = 20;

    private final JsonObject data;
    private final KeyPair keyPair;
    private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private int nextId = 100000;
    private final long startedAt = System.currentTimeMillis() / 1000L;

    private Store(JsonObject data) {
        this.data = data;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/apiserver/data.json")) {
            if (in == null) {
                throw new IOException("apiserver/data.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** A digest of the data: it changes with each write that a request makes. */
    int version() {
        return data.hashCode();
    }

    /** A top-level table of the data file (created empty when absent). */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A top-level object of the data file (created empty when absent). */
    public JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    public List<JsonObject> filter(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString()))) {
                out.add(o);
            }
        }
        return out;
    }

    /** When this store was made (seconds): the data's relative times (server openings...) count from it. */
    public long startedAt() {
        return startedAt;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** Page {@code page} (from 1) of {@code rows} items. */
    public static JsonArray page(List<JsonObject> items, int page, int rows) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * rows);
        for (int i = from; i < Math.min(items.size(), from + rows); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    public static JsonArray page(List<JsonObject> items, ApiServer.Request request) {
        return page(items, request.getInt("page", 1), request.getInt("listRows", DEFAULT_ROWS));
    }

    // ---- users and tokens ----

    /** Base64 of the X.509 public key, as the app's RsaUtils reads it. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Decrypts a password that the app encrypted with {@link #publicKey()}; null when it can't. */
    public String decrypt(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsString());
        return token;
    }

    /** The user that the request's token names, or null. */
    public JsonObject user(ApiServer.Request request) {
        String userId = tokens.get(request.get("token"));
        return userId == null ? null : find("users", "userId", userId);
    }

    /**
     * The user that the request's token names; answers the app's error form without one: -2 (token
     * invalid, the app signs out) for a token this server didn't issue, -100 when none was sent.
     */
    public JsonObject requireUser(ApiServer.Request request) {
        JsonObject user = user(request);
        if (user == null) {
            String token = request.get("token");
            if (token != null && !token.isEmpty()) {
                throw new ApiServer.ApiError(-2, "登录已失效，请重新登录");
            }
            throw new ApiServer.ApiError(-100, "请先登录");
        }
        return user;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    // ---- request log, for checks ----

    void log(String path, Map<String, String> params) {
        Map<String, String> copy = new LinkedHashMap<>(params);
        copy.put("_path", path);
        requests.add(copy);
    }

    public List<Map<String, String>> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public Map<String, String> lastRequest(String path) {
        List<Map<String, String>> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (path.equals(all.get(i).get("_path"))) {
                return all.get(i);
            }
        }
        return null;
    }

    // ---- files: images and packages the app downloads ----

    /** Files the app uploaded, by their name under /files/. */
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Keeps an uploaded file; it is served under /files/ by that name. */
    void keepFile(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    /** A file under /files/: one the app uploaded, a small PNG for images, else what the data file's "files" table holds. */
    public byte[] file(String name) {
        byte[] uploaded = uploads.get(name);
        if (uploaded != null) {
            return uploaded;
        }
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            // a solid square, its colour taken from the file name
            int seed = name.hashCode();
            int rgb = (60 + (seed >>> 16 & 0xff) % 160) << 16 | (60 + (seed >>> 8 & 0xff) % 160) << 8 | 60 + (seed & 0xff) % 160;
            return vcserver.Png.gradient(64, 64, rgb, rgb);
        }
        if (name.endsWith(".apk")) {
            return ApkFiles.file(this, name);
        }
        JsonObject f = find("files", "name", name);
        return f == null ? null : f.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
    }
}
