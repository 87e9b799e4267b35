/*
 * Static fallbacks shaped after ConfigSource that ignore the source: reset does nothing,
 * shouldSkip returns false, and delay is fixed at 60000 ms.
 */
package app.config3;

import java.util.List;

public final class ConfigDefaults {

    public static void reset(ConfigSource source) {
    }

    public static boolean shouldSkip(ConfigSource source, List<String> path) {
        return false;
    }

    public static long getDelayMillis(ConfigSource source, int attempt) {
        return 60000L;
    }

    public static int getRetries(ConfigSource source, int attempt) {
        // Attempt 4 gets 3 retries; every other attempt number gets 100.
        return attempt == 4 ? 3 : 100;
    }
}
