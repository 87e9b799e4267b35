package app.result;

/**
 * What an interceptor made of a proxied call; NOT_NEED means the listener is not told.
 */
public enum SdkResult {
    /**
     * This is the enum's only value.
     */
    NOT_NEED
}
