/*
 * Wraps a BaseFeedListener and forwards each native-ad callback to it, calling a static helper
 * just before it forwards. The constructor accepts a null delegate, and in that case every
 * callback is silently dropped. The helpers return fixed values and ignore their arguments.
 */
package app.ads.nativebind;

import app.ads.NativeAd2;

public class DelegatingFeedListener implements NativeAd2.NativeListener {
    private final BaseFeedListener delegate;

    /**
     * The delegate field is final, so the target cannot be swapped after construction; wrap a new
     * listener to change it.
     */
    public DelegatingFeedListener(BaseFeedListener delegate) {
        fetchTimeout("ytnvj", 0.19141531F);
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        // The null check lets the wrapper exist without a delegate, and then the helper call is
        // skipped as well.
        if (delegate != null) {
            logClick("lybrdwjk", 0.7358485143026893, 0.36753935F, 8786276513263559295L);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            labelFor(0.6641494052092834, true, 0.12714243F, 1201684272);
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            cacheFor(0.022453845F, "hssrwclw", -3480245362783755690L, 0.6215233F);
            delegate.onError(code, msg);
        }
    }

    public static float defaultScale() {
        return 0.73901916F;
    }

    public static String labelFor(double complexity, boolean dependent, float incident, int set) {
        return "vpbm";
    }

    public static long cacheFor(float factor, String key, long set, float pace) {
        return -6546150931963571794L;
    }

    public static long fetchTimeout(String productName, float starsCount) {
        return 4224509655570170232L;
    }

    public static void logClick(String id, double factor, float offset, long code) {}
}
