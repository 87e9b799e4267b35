/*
 * Turns a Letter into a record of length-prefixed byte items and back again. seal optionally
 * compresses the body. When the codec is encrypted, seal then encrypts the body with this
 * instance's salt and the password, and inserts a derived item between envelope and body. unseal
 * reads the same layout, skips that middle item, then decrypts and decompresses. The salt is never
 * written into the record, so an encrypted record must be unsealed by a codec holding the salt
 * that sealed it.
 */
package app.letter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import app.config.Defaults;
import app.crypto.Compressor;
import app.crypto.KeyDerivation;
import app.crypto.TripleDesCipher;
import app.util.ErrorReporter;
import app.util.RandomUtil;

public final class LetterCodec {

    public boolean encrypted;
    public String salt;

    public LetterCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // 24 random characters fixed for the lifetime of the instance; both seal and unseal hand
        // it to the cipher.
        this.salt = RandomUtil.randomString(24);
    }

    public static byte[] encrypt(String username, byte[] raw, String password) {
        return TripleDesCipher.encrypt(username, raw, password);
    }

    public static byte[] decrypt(String username, byte[] raw, String password) {
        return TripleDesCipher.decrypt(username, raw, password);
    }

    public static String formatLength(int n) {
        // Zero-pads to five digits, for example 42 becomes "00042". unseal reads exactly five
        // bytes per header, so item lengths must stay below 100000.
        return String.format(Locale.US, "%05d", n);
    }

    public static int parseLength(String s) {
        return Integer.parseInt(s);
    }

    public static byte[] encodeBytes(String username, String password) {
        return KeyDerivation.deriveKey(username, password);
    }

    // Each item is written as a 5-digit length header followed by its bytes.
    public static byte[] joinWithLengths(byte[]... items) {
        // Returns null for a null or empty argument. A null item throws inside the loop, where the
        // error is reported and null is also returned.
        if (items == null || items.length == 0) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;
        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);
            for (byte[] item : items) {
                // For items of 2 and 3 bytes the output is "00002" + item1 + "00003" + item2, 15
                // bytes in all.
                dos.write(formatLength(item.length).getBytes());
                dos.write(item);
            }
            dos.flush();
            result = bos.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
            }
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public EncodedLetter seal(Letter letter, boolean tryZip, String password) {
        if (letter == null) return null;

        byte[] envelope = letter.getEnvelope().getBytes();
        byte[] body = letter.getBody().getBytes();

        boolean compressed = false;
        if (tryZip) {
            // If compression throws, body keeps its raw bytes and compressed stays false, so
            // unseal will not try to decompress it.
            try {
                byte[] zbody = Compressor.compress(body);
                body = zbody;
                compressed = true;
            } catch (Exception e) {
            }
        }

        byte[] data = null;
        if (this.encrypted) {
            // This middle item is written only when encrypted; unseal skips over it by its length
            // without checking its content.
            byte[] md5 = encodeBytes(this.salt, Defaults.keyMaterial);
            byte[] dbody = encrypt(this.salt, body, password);
            data = joinWithLengths(envelope, md5, dbody);
        } else
            data = joinWithLengths(envelope, body);

        return new EncodedLetter(compressed, data);
    }

    public Letter unseal(EncodedLetter letter, String password) {
        String softEnv = null;
        String softBody = null;
        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(letter.getData());

            byte[] envLenBuf = new byte[5];
            // Fields are read in seal's order: a five-digit envelope length, the envelope, the
            // optional middle item, a five-digit body length, then the body.
            bais.read(envLenBuf);
            String envLenStr = new String(envLenBuf);
            int envLen = parseLength(envLenStr);
            byte[] softEnvBuf = new byte[envLen];
            bais.read(softEnvBuf);
            softEnv = new String(softEnvBuf);

            if (this.encrypted) {
                byte[] hashLenBuf = new byte[5];
                bais.read(hashLenBuf);
                bais.skip(parseLength(new String(hashLenBuf)));
            }

            byte[] bodyLenBuf = new byte[5];
            bais.read(bodyLenBuf);
            String bodyLenStr = new String(bodyLenBuf);
            int bodyLen = parseLength(bodyLenStr);

            // A zero body length leaves softBody null, but the envelope is still returned.
            if (bodyLen > 0) {
                byte[] bodyRaw = new byte[bodyLen];
                bais.read(bodyRaw);

                byte[] body = null;
                if (this.encrypted) body = decrypt(this.salt, bodyRaw, password);
                else body = bodyRaw;

                // Decompression runs after decryption, undoing seal, which compressed the body
                // before encrypting it.
                if (letter.isCompressed()) {
                    byte[] ubody = Compressor.decompress(body);
                    body = ubody;
                }
                softBody = new String(body);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }

        // An exception thrown after the envelope is read still yields a Letter with a null body;
        // null is returned only when nothing was recovered.
        if (softEnv == null && softBody == null) {
            return null;
        } else {
            return new Letter(softEnv, softBody);
        }
    }

}
