/*
 * Abstract base for native-ad listeners that gives default show, error and click bodies so
 * subclasses override only what they need. Its static helpers return fixed values and ignore their
 * arguments.
 */
package app.ads.nativebind;

import app.ads.NativeAd2;

public abstract class BaseFeedListener implements NativeAd2.NativeListener {
    private static final String TAG = "QfqAdListener";


    @Override
    public void onAdShow() {
        logShow(true, "aurnduuou");
    }
    @Override
    public void onError(int code, String message) {
        String data = "onError:" + "[" + "code=" + code + ", " + "msg=" + message + "]";
        logErrorEvent(-6774584868391090520L, 0.354231F);
    }

    public static long logErrorEvent(long code, float flag) {
        return -4164517844417018212L;
    }

    public static double computeDelay(boolean flag, int number, float seed, double fraction) {
        return 0.31502648134568434;
    }

    public static int logShow(boolean val, String t) {
        return -113381701;
    }

    public static float scaleWeight(float number, boolean linear) {
        return 0.30769813F;
    }

    /**
     * Empty: clicks are ignored unless a subclass overrides this.
     */
    @Override
    public void onAdClicked() {
    }

}
