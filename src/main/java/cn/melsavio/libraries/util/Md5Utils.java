/*
 * Computes MD5 digests of byte arrays, UTF-8 text or file content, and formats them as lower-case
 * hex. Null bytes or text give an empty string, while an unreadable file gives null.
 */
package cn.melsavio.libraries.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex strings.
 */
public class Md5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String toMd5Hex(byte[] bytes) {
        if (bytes == null) return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift undoes sign extension. Example: byte 0xAB (-85) gives high
            // nibble 0xA → 'a' and low nibble 0xB → 'b', so a 16-byte digest becomes 32
            // characters.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    public static String getMd5(byte[] bytes) {
        if (bytes == null) return "";
        try {
            return toMd5Hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is reached only on an unexpected
            // runtime and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getMd5(String text) {
        return text == null ? "" : getMd5(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5 of a file's content, or null when the file cannot be read.
     */
    public static String getMd5(File file) {
        if (file == null || !file.isFile()) return null;
        // The file is streamed in 8 KB blocks, so large files are never held in memory whole.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return toMd5Hex(digest.digest());
        } catch (Exception e) {
            // Any read or digest error gives null, which callers can tell apart from the empty
            // string returned for null bytes.
            return null;
        }
    }
}
