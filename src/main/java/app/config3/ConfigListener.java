/*
 * Callback contract that receives each non-null ResultEntry and may supply request headers, or
 * null for none.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import result.ResultEntry;

public interface ConfigListener {
    void onResult(@NonNull ResultEntry entry);
    @Nullable Map<String, String> getHeaders();
}
