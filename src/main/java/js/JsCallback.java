package js;

/**
 * A value (a page function's name) handed back from a JS bridge. A host overrides the one method
 * it needs; invoke passes the value on to onCallback, and onCallback to onRegistered.
 */
public interface JsCallback {

    /**
     * Overriding one method cuts the chain below it.
     */
    default void invoke(String value) {
        onCallback(value);
    }

    default void onCallback(String function) {
        onRegistered(function);
    }

    default void onRegistered(String registerName) {
    }
}
