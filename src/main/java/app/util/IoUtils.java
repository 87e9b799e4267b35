package app.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    /** Closes quietly; null is allowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Only an IOException from close is swallowed; runtime exceptions still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
