/*
 * RSA encryption with PKCS#1 v1.5 padding, using keys given as Base64 text: public keys in X.509
 * SubjectPublicKeyInfo encoding and private keys in PKCS#8 encoding. encrypt parses the key,
 * encrypts the string's bytes and returns the raw ciphertext, or null on any failure.
 * encryptToBase64 covers the public-key case and Base64-encodes the result.
 */
package cn.melsavio.libraries.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    public static String encryptToBase64(String content, String publicKey) {
        byte[] data = encrypt(content, publicKey, false);
        // Base64.DEFAULT output contains line breaks, including a trailing newline.
        return data == null ? null : Base64.encodeToString(data, Base64.DEFAULT);
    }

    //公钥加密
    public static byte[] encrypt(String content, String publicKey, boolean privateKeyForEncrypt) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // The boolean chooses which parser reads the key string, whatever the parameter name
            // says.
            cipher.init(Cipher.ENCRYPT_MODE, privateKeyForEncrypt? parsePrivateKey(publicKey) : parsePublicKey(publicKey));
            // The default charset is used for the bytes; PKCS#1 padding limits input to the key
            // size in bytes minus 11 (245 bytes for a 2048-bit key), and longer input throws,
            // which gives null.
            return cipher.doFinal(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //得到公钥
    public static RSAPublicKey parsePublicKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Text that is not valid Base64 throws IllegalArgumentException here; inside encrypt it is
        // caught like the declared exceptions.
        byte[] decode = Base64.decode(key, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decode));
    }

    //得到私钥
    public static RSAPrivateKey parsePrivateKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decode = Base64.decode(key, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(decode));
    }
}
