package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The APK files the server hands out under files/: a small package (a zip with a binary
 * AndroidManifest.xml) built from its record: a game's package name, version code and version
 * name, or the app update's. The bytes depend only on the record, so their MD5 is stable.
 */
public final class ApkFiles {

    /** Package name of the app itself, which the update record's APK carries. */
    static final String APP_PACKAGE = "com.a3733.gamebox";

    private ApkFiles() {
    }

    /** The APK named name ("game1.apk", "app-update.apk"), or null when no record hands it out. */
    public static byte[] file(Store store, String name) {
        String url = "files/" + name;
        JsonObject g = store.find("games", "downA", url);
        if (g != null) {
            return apk(str(g, "packageName"), num(g, "versionCode"), str(g, "version"), str(g, "title"));
        }
        JsonObject u = store.object("update");
        if (u != null && url.equals(str(u, "downloadUrl"))) {
            return apk(APP_PACKAGE, num(u, "versionCode"), str(u, "versionName"), str(u, "title"));
        }
        return null;
    }

    /** MD5 (lower-case hex) of the game's APK, as its record gives it to the app. */
    public static String md5(JsonObject game) {
        byte[] apk = apk(str(game, "packageName"), num(game, "versionCode"), str(game, "version"), str(game, "title"));
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] apk(String packageName, int versionCode, String versionName, String label) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The package holds only the binary manifest and a text asset, with no code and no
            // signature, unlike a real game or app APK built by the Android tools. Android's
            // installer refuses a package that is not signed, so these files serve for download
            // and checksum checks but cannot be installed the way a real APK can.
            try (ZipOutputStream zip = new ZipOutputStream(bos)) {
                put(zip, "AndroidManifest.xml", manifest(packageName, versionCode, versionName, label));
                put(zip, "assets/about.txt", (label + " " + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return bos.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] content) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTime(946684800000L); // fixed, so equal records give equal bytes
        zip.putNextEntry(e);
        zip.write(content);
        zip.closeEntry();
    }

    // ---- binary XML (the compiled manifest format) ----

    private static final int ATTR_LABEL = 0x01010001;
    private static final int ATTR_VERSION_CODE = 0x0101021b;
    private static final int ATTR_VERSION_NAME = 0x0101021c;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_INT_DEC = 0x10;

    /**
     * &lt;manifest package versionCode versionName&gt;&lt;application label/&gt;&lt;/manifest&gt;.
     * The attribute names with resource ids come first in the string pool, matching the resource map.
     */
    static byte[] manifest(String packageName, int versionCode, String versionName, String label) {
        String[] strings = {"versionCode", "versionName", "label", "android",
                "http://schemas.android.com/apk/res/android", "package", "manifest", "application",
                String.valueOf(versionName), String.valueOf(packageName), String.valueOf(label)};
        int sCode = 0, sName = 1, sLabel = 2, sPrefix = 3, sUri = 4, sPackage = 5, sManifest = 6,
                sApplication = 7, vName = 8, vPackage = 9, vLabel = 10;

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        write(body, stringPool(strings));
        ByteBuffer map = chunk(0x0180, 8, 8 + 12);
        map.putInt(ATTR_VERSION_CODE).putInt(ATTR_VERSION_NAME).putInt(ATTR_LABEL);
        write(body, map.array());
        write(body, namespace(0x0100, sPrefix, sUri));
        write(body, startElement(sManifest, new int[][]{
                {-1, sPackage, vPackage, TYPE_STRING, vPackage},
                {sUri, sCode, -1, TYPE_INT_DEC, versionCode},
                {sUri, sName, vName, TYPE_STRING, vName}}));
        write(body, startElement(sApplication, new int[][]{{sUri, sLabel, vLabel, TYPE_STRING, vLabel}}));
        write(body, endElement(sApplication));
        write(body, endElement(sManifest));
        write(body, namespace(0x0101, sPrefix, sUri));

        byte[] content = body.toByteArray();
        ByteBuffer out = chunk(0x0003, 8, 8 + content.length);
        out.put(content);
        return out.array();
    }

    private static ByteBuffer chunk(int type, int headerSize, int size) {
        ByteBuffer b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) type).putShort((short) headerSize).putInt(size);
        return b;
    }

    /** UTF-16 string pool. */
    private static byte[] stringPool(String[] strings) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = data.size();
            String s = strings[i];
            ByteBuffer b = ByteBuffer.allocate(2 + 2 * s.length() + 2).order(ByteOrder.LITTLE_ENDIAN);
            b.putShort((short) s.length());
            for (char c : s.toCharArray()) {
                b.putChar(c);
            }
            b.putShort((short) 0);
            write(data, b.array());
        }
        while (data.size() % 4 != 0) {
            data.write(0);
        }
        int header = 28;
        int stringsStart = header + 4 * strings.length;
        ByteBuffer b = chunk(0x0001, header, stringsStart + data.size());
        b.putInt(strings.length).putInt(0).putInt(0).putInt(stringsStart).putInt(0);
        for (int off : offsets) {
            b.putInt(off);
        }
        b.put(data.toByteArray());
        return b.array();
    }

    private static byte[] namespace(int type, int prefix, int uri) {
        ByteBuffer b = chunk(type, 16, 24);
        b.putInt(1).putInt(-1).putInt(prefix).putInt(uri);
        return b.array();
    }

    /** attrs: {namespace, name, raw value, value type, value data}. */
    private static byte[] startElement(int name, int[][] attrs) {
        ByteBuffer b = chunk(0x0102, 16, 36 + 20 * attrs.length);
        b.putInt(1).putInt(-1);
        b.putInt(-1).putInt(name);
        b.putShort((short) 20).putShort((short) 20).putShort((short) attrs.length);
        b.putShort((short) 0).putShort((short) 0).putShort((short) 0);
        for (int[] a : attrs) {
            b.putInt(a[0]).putInt(a[1]).putInt(a[2]);
            b.putShort((short) 8).put((byte) 0).put((byte) a[3]).putInt(a[4]);
        }
        return b.array();
    }

    private static byte[] endElement(int name) {
        ByteBuffer b = chunk(0x0103, 16, 24);
        b.putInt(1).putInt(-1).putInt(-1).putInt(name);
        return b.array();
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
