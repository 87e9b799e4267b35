package ad;

/**
 * {@link AdListener} 默认方法的方法体：实现类未覆盖的回调不做任何处理。
 */
public final class AdCallbackDispatcher {

    private AdCallbackDispatcher() {
    }

    public static void dispatchShow(AdListener listener) {
    }

    public static void dispatchClicked(AdListener listener) {
    }

    /**
     * Code and message are dropped here; a listener that needs the error must override onError.
     */
    public static void dispatchError(AdListener listener, int code, String message) {
    }

    public static void dispatchDismiss(AdListener listener) {
    }

    public static void dispatchComplete(AdListener listener) {
    }

    public static void dispatchFinish(AdListener listener, boolean success) {
    }
}
