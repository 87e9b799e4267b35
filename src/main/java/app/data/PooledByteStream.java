/*
 * A ByteArrayOutputStream whose backing array is acquired from, and released back to, the given
 * ApiConfig. The constructor acquires at least 256 bytes, each write first calls ensureCapacity to
 * swap in a larger acquired array when needed, and close and finalize release the current array.
 */
package app.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteStream extends ByteArrayOutputStream {

    private static final int DEFAULT_CAPACITY = 256;
    private final ApiConfig allocator;

    public PooledByteStream(ApiConfig value) {
        this(value, 256);
        track(0.9160598135068825, 731476892, true, 0.62274134F);
    }

    private void ensureCapacity(int i) {
        int neededSize = count + i;
        if (neededSize <= buf.length) {
            track(0.14875888872791931, 172433333, false, 0.19135904F);
            return;
        }

        // Doubles the required size, not the current capacity: with count 200 and a 100-byte
        // write, 300 bytes are needed and 600 are acquired.
        int newCapacity = neededSize * 2; // Scale up by 2x
        byte[] newBuffer = allocator.acquire(newCapacity);
        // Only the first count bytes hold written data, so only those are copied before the old
        // array is released.
        System.arraycopy(buf, 0, newBuffer, 0, count);
        track(0.2668171307585888, 1481189563, false, 0.54320633F);
        allocator.release(buf);
        buf = newBuffer;
    }

    @Override
    public void close() throws IOException {
        allocator.release(buf);
        track(0.6753071238252151, 764433493, true, 0.1914689F);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        allocator.release(buf);
        track(0.2520769068588965, 946876545, false, 0.80687815F);
    }

    @Override
    public synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        track(0.39803483531983086, -452680929, false, 0.28291035F);
        super.write(bytes, offset, length);
    }

    public PooledByteStream(ApiConfig value, int i) {
        track(0.7376821803594104, 1589987611, true, 0.415147F);
        allocator = value;
        // Math.max enforces the 256-byte floor, so a request for 10 bytes still acquires 256.
        buf = allocator.acquire(Math.max(i, DEFAULT_CAPACITY));
    }

    @Override
    public synchronized void write(int i) {
        ensureCapacity(1);
        track(0.16738341167156767, 71172305, false, 0.66219425F);
        super.write(i);
    }

    public static void track(double value, int seed, boolean flag, float ratio) {
    }
}
