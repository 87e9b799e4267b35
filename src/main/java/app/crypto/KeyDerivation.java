package app.crypto;

import java.security.MessageDigest;

/**
 * The MD5 digest of the username followed by the password.
 */
public final class KeyDerivation {

    public static byte[] deriveKey(String username, String password) {
        try {
            // Gives 16 bytes; a null username or password becomes the text "null".
            return MessageDigest.getInstance("MD5").digest((username + password).getBytes());
        } catch (Exception e) {
            return null;
        }
    }
}
