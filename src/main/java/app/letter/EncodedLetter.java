/*
 * Holds the bytes produced by LetterCodec.seal, plus the flag that tells unseal to decompress the
 * body after decrypting it.
 */
package app.letter;

public final class EncodedLetter {

    public final boolean compressed;
    public final byte[] data;

    public EncodedLetter(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean isCompressed() {
        return this.compressed;
    }

}
