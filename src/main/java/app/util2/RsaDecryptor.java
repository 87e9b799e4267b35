/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key using PKCS#1 padding, block by
 * block, and returns the joined plaintext decoded as UTF-8.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {

    public static String decryptRsa(byte[] data, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(spec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Each doFinal call takes at most 128 bytes, the ciphertext size for a 1024-bit key; a
        // 256-byte input is decrypted as two blocks at offsets 0 and 128.
        int maxBlockSize = 128;
        int offset = 0;
        int totalLength = data.length;
        int block = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        while(totalLength - offset > 0) {
            byte[] cache;
            if (totalLength - offset > maxBlockSize) {
                cache = cipher.doFinal(data, offset, maxBlockSize);//分段解密
            } else {
                cache = cipher.doFinal(data, offset, totalLength - offset);
            }

            out.write(cache, 0, cache.length);
            ++block;
            // The offset is recomputed from the block count, so it always advances by 128 bytes
            // per block.
            offset = block * maxBlockSize;
        }

        byte[] resultData = out.toByteArray();
        out.close();
        // The decrypted blocks are joined in order before being decoded.
        return new String(resultData, StandardCharsets.UTF_8);
    }
}
