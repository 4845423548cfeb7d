package com.a3733.gamebox.util;

/**
 * Reads back passwords stored with CryptoUtil.encrypt.
 */
public class PasswordCodec {

    public static String encode(String password) {
        return CryptoUtil.encrypt(password);
    }

    public static String decode(String stored) {
        return CryptoUtil.decrypt(stored);
    }
}
