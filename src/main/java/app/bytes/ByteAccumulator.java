/*
 * Collects bytes into a growable array and decodes them as UTF-8, with a static helper that writes
 * any byte array as uppercase hex.
 */
package app.bytes;

import java.io.UnsupportedEncodingException;

public class ByteAccumulator {
    private int count;
    private byte[] data = null;
    private int capacity = 1024;

    public ByteAccumulator() {
        this.data = new byte[1024];
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first; for byte -1 the shift and mask
     * give 15 twice, so the output is FF.
     */
    public static String toHex(byte[] buf){
        char[] map = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] chars = new char[buf.length * 2];
        int index = 0;
        for (byte b : buf) {
            chars[index++] = map[(b >>> 4) & 0x0F];
            chars[index++] = map[b & 0x0F];
        }

        return new String(chars);
    }

    public void append(byte[] data, int n) {
        if (n <= 0) {
            return;
        }
        final byte[] oldData = this.data;
        if (oldData.length - this.count < n) {
            // New size is twice the old length plus n: with 1024 slots, count 1000 and n 100 this
            // gives 2*(1024+100) = 2248 slots; only the first n bytes of the source are copied.
            final byte[] newData = new byte[(oldData.length + n) << 1];
            System.arraycopy(oldData, 0, newData, 0, this.count);
            System.arraycopy(data, 0, newData, this.count, n);
            this.data = newData;
        } else {
            System.arraycopy(data, 0, oldData, this.count, n);
        }
        this.count += n;
    }

    public String decodeUtf8() {
        // If nothing has been appended, the result is null rather than an empty string.
        if (this.count <= 0) {
            return null;
        }
        String s = null;
        try {
            s = new String(this.data, 0, this.count, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        return s;
    }
}
