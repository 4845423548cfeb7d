package com.a3733.gamebox.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts remembered passwords before they are stored (AES-128-CBC, random IV kept in front of
 * the cipher text, Base64). PasswordCodec.decode reverses it.
 */
public class CryptoUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static SecretKeySpec key() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("com.a3733.gamebox.login.history".getBytes(UTF8));
        byte[] k = new byte[16];
        System.arraycopy(digest, 0, k, 0, 16);
        return new SecretKeySpec(k, "AES");
    }

    /** Empty for empty input; null if encryption fails. */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) return "";
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(plain.getBytes(UTF8));
            byte[] all = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(enc, 0, all, iv.length, enc.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Empty for empty input or text that was not made by encrypt. */
    public static String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) return "";
        try {
            byte[] all = Base64.decode(encrypted, Base64.NO_WRAP);
            if (all.length <= 16) return "";
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), UTF8);
        } catch (Exception e) {
            return "";
        }
    }
}
