package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripleDesCipherTest {
    /**
     * 24 characters, as many bytes as a three-key Triple DES key.
     */
    private static final String KEY = "abcdefghijklmnopqrstuvwx";

    @Test
    public void encryptsToBase64AndBack() {
        String sealed = TripleDesCipher.encryptToBase64(KEY, "hello 3des", "seed");

        // The same key and seed give the same bytes twice, so encryption is deterministic for
        // them.
        assertEquals(Base64.getEncoder().encodeToString(TripleDesCipher.encrypt(KEY, "hello 3des".getBytes(), "seed")), sealed);
        assertEquals("hello 3des", TripleDesCipher.decryptFromBase64(KEY, sealed, "seed"));
    }

    @Test
    public void base64MatchesTheJdkForEveryTailLength() {
        // Lengths 0 to 4 cover every remainder modulo 3 (two, one and no "=" pads). Negative bytes
        // check sign handling.
        for (byte[] in : new byte[][] {{}, {-1}, {-1, 0x10}, {-1, 0x10, 0x7f}, {1, -128, 3, 4}}) {
            String encoded = Base642.encode(in);
            assertEquals(Base64.getEncoder().encodeToString(in), encoded);
            assertArrayEquals(in, Base642.decode(encoded));
        }
    }
}
