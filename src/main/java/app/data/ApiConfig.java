package app.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte arrays lent to {@link PooledByteStream}. acquire hands out a kept array at least as long as
 * asked, or a new one; release keeps an array while the kept bytes stay within the size limit,
 * dropping the oldest first.
 */
public class ApiConfig {
    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int currentSize;

    public ApiConfig(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] acquire(int length) {
        // First fit: the kept array may be longer than asked and still holds old bytes.
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= length) {
                currentSize -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[length];
    }

    public synchronized void release(byte[] buf) {
        // An array larger than the limit is never kept.
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        buffers.add(buf);
        currentSize += buf.length;
        // Limit 4096 holding 3000, release 2048: 5048 drops the oldest 3000, leaving 2048.
        while (currentSize > sizeLimit) {
            currentSize -= buffers.remove(0).length;
        }
    }
}
