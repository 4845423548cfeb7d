package com.a3733.gamebox.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Keeps locally stored text from being plain: UTF-8 bytes XOR-ed with a rolling key, then Base64.
 * decode(encode(s)) gives s back; text that is not in this form decodes to itself.
 */
public class StringCodec {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "gamebox.local.codec".getBytes(UTF8);
    private static final String PREFIX = "sc1:";

    public static String encode(String text) {
        if (text == null) return null;
        byte[] b = xor(text.getBytes(UTF8));
        return PREFIX + Base64.encodeToString(b, Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        if (encoded == null || !encoded.startsWith(PREFIX)) return encoded;
        try {
            byte[] b = Base64.decode(encoded.substring(PREFIX.length()), Base64.NO_WRAP);
            return new String(xor(b), UTF8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }

    private static byte[] xor(byte[] in) {
        byte[] out = new byte[in.length];
        for (int i = 0; i < in.length; i++) {
            out[i] = (byte) (in[i] ^ KEY[i % KEY.length] ^ (i * 31));
        }
        return out;
    }
}
