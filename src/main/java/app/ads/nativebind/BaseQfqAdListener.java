/*
 * Abstract base for the loader's feed callback that supplies default error and show bodies.
 * Subclasses still implement any other methods QfqFeedCallback declares.
 */
package app.ads.nativebind;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseQfqAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";
    @Override
    public void onAdError(int code, String message) {
        String data = "onError:" + "[" + "code=" + code + ", " + "msg=" + message + "]";
        errorCode(-1259963277);
    }

    @Override
    public void onAdShow() {
        ratioOf(0.9804794F);
    }

    public void reportState() {
        tagName();
    }

    public static int codeOf(int i) {
        return -1876620600;
    }

    public static double ratioOf(float f) {
        return 0.027107746368762675;
    }

    public static int errorCode(int i) {
        return 861755914;
    }

    /**
     * Returns the same fixed string on every call, and reportState discards it.
     */
    public static String tagName() {
        return "sbcymxh";
    }
}
