package ad;

/**
 * {@link AdResponseListener} 默认方法的方法体：实现类未覆盖的回调不做任何处理。
 */
public final class AdResponseDispatcher {

    private AdResponseDispatcher() {
    }

    public static void dispatchFailure(AdResponseListener listener, String message) {
    }

    /**
     * Also reached from onSkip, so a skip does nothing unless it is overridden.
     */
    public static void dispatchComplete(AdResponseListener listener) {
    }
}
