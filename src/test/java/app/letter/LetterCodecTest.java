package app.letter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.Defaults;
import app.crypto.KeyDerivation;

@RunWith(RobolectricTestRunner.class)
public class LetterCodecTest {

    @Test
    public void sealsAndUnsealsAZippedLetter() {
        LetterCodec codec = new LetterCodec(false);
        // true asks for compression, which the sealed letter reports.
        EncodedLetter sealed = codec.seal(new Letter("ping", "{\"coin\":5}"), true, "pw");

        assertTrue(sealed.isCompressed());
        Letter opened = codec.unseal(sealed, "pw");
        assertEquals("ping", opened.getEnvelope());
        assertEquals(5, opened.getBodyJson().optInt("coin"));
    }

    @Test
    public void encryptedLetterCarriesDigestAndCipheredBodyAndUnseals() {
        LetterCodec codec = new LetterCodec(true);
        byte[] data = codec.seal(new Letter("ping", "secret body"), false, "pw").getData();

        // envelope, then the salt's digest, then the body enciphered with the salt
        assertEquals("00004ping00016", new String(data, 0, 14));
        assertArrayEquals(KeyDerivation.deriveKey(codec.salt, Defaults.keyMaterial), Arrays.copyOfRange(data, 14, 30));
        byte[] ciphered = Arrays.copyOfRange(data, 35, data.length);
        assertFalse(new String(ciphered).contains("secret"));
        assertEquals("secret body", new String(LetterCodec.decrypt(codec.salt, ciphered, "pw")));

        // The raw bytes unseal when wrapped as not compressed.
        Letter opened = codec.unseal(new EncodedLetter(false, data), "pw");
        assertEquals("ping", opened.getEnvelope());
        assertEquals("secret body", opened.getBody());
    }
}
