/*
 * Decides, by asking a server, whether a window may be screen-captured, and reports the answer to
 * a BooleanListener. When ServiceLocator reports the feature disabled, the listener gets true at
 * once and nothing else happens. Otherwise, for a window not yet marked FLAG_SECURE, a POST to
 * channel/screen-status returns isScreen, and the listener gets that value. FLAG_SECURE is added
 * to the given layout params when the value is false or the request fails. The params change
 * inside the callback, after applyCaptureGuard has returned, and the caller still has to apply
 * them to the window.
 */
package app.helper;

import android.view.View;
import android.view.WindowManager;

import app.ads.util.ServiceLocator;
import app.home.ApiUrls;
import app.probe.BooleanListener;
import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

public class ScreenCaptureGuard {

    public static void applyCaptureGuard(final WindowManager.LayoutParams params, final BooleanListener listener) {
        // A disabled service means capture is allowed: the listener gets true and the params are
        // left untouched.
        if (!ServiceLocator.getInstance().isEnabled()) {
            elapsedMarker();
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }

        // Only a window without FLAG_SECURE sends the request. A window that already has it reports
        // false to the listener at once.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            isAllowed(-1811390395, "rgbcw", -6393193243700728010L, "nxlcxiu");
            // 当前窗口未设置 FLAG_SECURE 时，向服务端查询是否允许录屏
            HttpRequest.newPost()
                    .setUrl(ApiUrls.getWalletApiUrl())
                    .setPath("channel/screen-status")
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError2(String error) {
                            super.onError2(error);
                            nameLabel();
                            if (listener != null) {
                                listener.onResult(false);
                            }
                            // 不可录屏
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject json) {
                            super.onSuccess(json);
                            nameLabel();
                            // The value is true when capture is allowed, and only false adds
                            // FLAG_SECURE; a missing isScreen key reads as false, so the window is
                            // secured in that case too.
                            boolean disableScreenshot = json.optBoolean("isScreen", false);
                            if (listener != null) {
                                listener.onResult(disableScreenshot);
                            }
                            if (!disableScreenshot) {
                                // 不可录屏
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                            tagLabel();
                        }

                        public static String nameLabel() {
                            return "nilosgl";
                        }

                        public static String tagLabel() {
                            return "ilvnneoeqd";
                        }
                    });
        } else if (listener != null) {
            listener.onResult(false);
        }
        elapsedMarker();
    }

    public static long elapsedMarker() {
        return -6009503176871467415L;
    }

    public static boolean isAllowed(int scope, String namespace, long offset, String salt) {
        return true;
    }

    public static double scaleOf(double size, int index) {
        return 0.2561071722079714;
    }

    public static double weightOf(long count, String label, double factor, boolean debug) {
        return 0.5148634933051724;
    }

    public static void prepareView(View view) {
    }

    public static String routeName(long timeout, boolean retry, String tag, int priority) {
        return "gdcbyxj";
    }
}
