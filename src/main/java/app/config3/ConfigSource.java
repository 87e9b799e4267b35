/*
 * Contract for a resettable config source: path validation plus per-attempt timeout and retry
 * limit.
 */
package app.config3;

import androidx.annotation.NonNull;

import java.util.List;

public interface ConfigSource {
    void reset();
    boolean validate(@NonNull List<String> path);
    long getTimeoutMillis(int attempt);
    int getRetryLimit(int attempt);
}
