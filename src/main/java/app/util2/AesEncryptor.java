package app.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.init.AdSdkInitializer;

/**
 * Encrypts request bodies for the backend: AES/ECB/PKCS5Padding under the MD5 of the app's signing
 * key (AdSdkInitializer.getAppId), as Base64 without line breaks.
 */
public class AesEncryptor {

    /** The text encrypted; on a failure the text as it is. */
    public static String encrypt(String text) {
        try {
            String appKey = AdSdkInitializer.getInstance().getAppId();
            // MD5 yields 16 bytes, so the key is AES-128; a null app id is hashed as an empty
            // text.
            byte[] key = MessageDigest.getInstance("MD5").digest((appKey == null ? "" : appKey).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure returns the input unchanged; a null text fails here and comes back as
            // null.
            return text;
        }
    }

    /** A page's task params, signed with the common parameters and encrypted like a request body. */
    public static String encryptParams(String params) {
        return encrypt(CommonParamUtil.buildSignedJson(params));
    }

    /**
     * Same result as encryptParams.
     */
    public static String formatParams(String params) {
        return encryptParams(params);
    }
}
