package utils;

/**
 * Receives a loaded value once; the value is null when loading failed.
 */
public interface ReadyListener<T> {
    /**
     * Implementations must expect a null value, which means the load failed.
     */
    void onReady(T value);
}
