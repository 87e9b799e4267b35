/*
 * Runs Triple DES in CBC mode with PKCS5 padding, with Base64 text wrappers built on Base642. The
 * key string's default-charset bytes form the DESede key, and the IV comes from IvGenerator using
 * the cipher and the seed. Every exception is swallowed, so callers must treat null as failure.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {

    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static String encryptToBase64(String key, String text, String seed) {
        try {
            // getBytes uses the platform default charset, so the text only round-trips if
            // decryptFromBase64 runs under the same charset.
            return Base642.encode(encrypt(key, text.getBytes(), seed));
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptFromBase64(String key, String text, String seed) {
        try {
            // A null from decode makes doFinal throw inside decrypt, and the resulting null then
            // makes new String throw here, so each failure ends as null.
            byte[] bytes = decrypt(key, Base642.decode(text), seed);
            return new String(bytes);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encrypt(String key, byte[] data, String seed) {
        byte[] enBytes = null;
        try {
            // SecretKeySpec accepts a key of any length, but init throws for a length the DESede
            // provider rejects, and the method then returns null.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IvGenerator.createIv(cipher, seed)));
            enBytes = cipher.doFinal(data);
        } catch (Exception ignored) {
        }
        return enBytes;
    }

    public static byte[] decrypt(String key, byte[] data, String seed) {
        byte[] enBytes = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IvGenerator.createIv(cipher, seed)));
            enBytes = cipher.doFinal(data);
        } catch (Exception ignored) {
        }
        return enBytes;
    }
}
