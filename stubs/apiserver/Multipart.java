/*
 * Part of the stand-in for the game store's API server (see ApiServer): reads a multipart/form-data
 * body (the image uploads): its text fields go with the form fields, its file parts are handed
 * over with their file names.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

final class Multipart {

    /** One file part of the body. */
    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private Multipart() {
    }

    static boolean is(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data");
    }

    /** Text parts go into params; file parts into files, with their file name also in params. */
    static void parse(String contentType, byte[] body, Map<String, String> params, Map<String, Part> files) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            // The boundary parameter is matched only as lower-case "boundary=" here, while MIME
            // parameter names are case-insensitive, so a header written "Boundary=" leaves the
            // whole body unread.
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            // Exactly two bytes are skipped as the CRLF after a delimiter here, while RFC 2046
            // allows whitespace padding before that CRLF.
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            part(Arrays.copyOfRange(body, start, Math.max(start, next - 2)), params, files);
            pos = next;
        }
    }

    private static void part(byte[] part, Map<String, String> params, Map<String, Part> files) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(part, blank, 0);
        if (split < 0) {
            return;
        }
        String headers = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, split + blank.length, part.length);
        String name = null;
        String fileName = null;
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith("name=")) {
                    name = p.substring("name=".length()).replace("\"", "");
                } else if (p.startsWith("filename=")) {
                    fileName = p.substring("filename=".length()).replace("\"", "");
                }
            }
        }
        if (name == null) {
            return;
        }
        if (fileName == null) {
            params.put(name, new String(content, StandardCharsets.UTF_8));
        } else {
            files.put(name, new Part(fileName, content));
            params.put(name, fileName);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
