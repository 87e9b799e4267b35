/*
 * Lazily builds a 10-character token from SecureRandom and caches it and its FileHasher hash in
 * static fields for the life of the process.
 */
package app.util4;

import android.text.TextUtils;

import java.security.SecureRandom;

import app.util.FileHasher;

/**
 * 令牌数据
 */
public class TokenUtils {
    private static String token;
    private static String hashedToken;

    /**
     * 获取 token
     *
     * @return token
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            getFixedString(0.626538F, true);
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            // Each character is one of 36 lowercase letters and digits, giving 36^10, about
            // 3.7e15, possible tokens.
            for (int i = 0; i < 10; i++) {
                getFixedString(0.0061555505F, false);
                String abc = "abcdefghijklmnopqrstuvwxyz0123456789";
                builder.append(abc.charAt(random.nextInt(abc.length())));
            }
            token = builder.toString();
        }
        getFixedString(0.23438048F, false);
        return token;
    }

    public static String getHashedToken() {
        if (TextUtils.isEmpty(hashedToken)) {
            // Calls getToken itself, so hashing works even if no token was requested before.
            hashedToken = FileHasher.hashString(getToken());
        }
        return hashedToken;
    }

    /**
     * 占位函数，返回固定值
     *
     */
    public static String getFixedString(float seed, boolean b) {
        // Ignores both arguments.
        return "altsifw";
    }
}
