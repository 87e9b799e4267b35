package app.core;

/**
 * Integer-result callback interface.
 */
public interface IntCallback {
    /**
     * Gets one int result; nothing here limits its range or when it is called.
     */
    void onResult(int result);
}
