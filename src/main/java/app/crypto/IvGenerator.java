/*
 * Builds an IV sized to the cipher's block size. ivBytes is first filled from SecureRandom and is
 * then fully overwritten by the upper half of mixedBytes, whose bytes are the seed's chars masked
 * to 7 bits and ANDed with mixedBytes[0].
 */
package app.crypto;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {

    public static byte[] createIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int ivLength = cipher.getBlockSize();

        // A null or empty seed is replaced by the text of a random double.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }

        byte[] mixedBytes = new byte[ivLength * 2];
        byte[] ivBytes = new byte[ivLength];

        random.nextBytes(ivBytes);

        for (int i = 1; i < mixedBytes.length; i++) {
            mixedBytes[i] = (byte) (seed.codePointAt(i % seed.length()) & 0x7f);

            if (i >= ivLength) {
                mixedBytes[i] &= mixedBytes[0];
            }
        }

        System.arraycopy(mixedBytes, ivLength, ivBytes, 0, ivLength);
        return ivBytes;
    }
}
