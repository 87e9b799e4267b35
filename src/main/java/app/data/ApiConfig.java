package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of byte arrays for PooledByteStream: released arrays are kept, smallest first, up to
 * sizeLimit bytes in all, and handed out again by acquire.
 */
public class ApiConfig {

    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public ApiConfig(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** An array of at least len bytes, from the pool when one is big enough. */
    public synchronized byte[] acquire(int len) {
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    /** Gives an array back; null and arrays over the limit are dropped. */
    public synchronized void release(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        int i = 0;
        while (i < buffers.size() && buffers.get(i).length < buf.length) {
            i++;
        }
        buffers.add(i, buf);
        currentSize += buf.length;
        // The largest arrays go first when the pool is over its limit.
        while (currentSize > sizeLimit) {
            currentSize -= buffers.remove(buffers.size() - 1).length;
        }
    }
}
