/*
 * Runs one result dialog at a time through a per-session token. showResultDialog clears the cached
 * token and hash, then registers a DialogManager listener under the MD5 hash of a fresh
 * 10-character token. It then opens the ad through AdManager with the raw token. Incoming actions
 * are routed to the DialogResultListener. dismiss notifies DialogManager under the same hash and
 * then drops the token, the hash and the listener.
 */
package ad.rewardvideo;

import android.app.Activity;

import java.util.Random;

import app.ads.DialogHandler;
import app.ads.loader.DialogManager;
import app.ads.util.AdManager;
import app.util2.AppUtils;
import app.util2.CommonParamUtil;

/**
 * 显示广告的管理
 */
public class AdDialogController implements DialogHandler {

    /**
     * Holds the MD5 of sessionToken once getEncodedToken computes it; it is the key for both
     * register and notifyDialog.
     */
    private String callback;
    private DialogResultListener listener;
    private String sessionToken;

    private void requestAd(DialogResultListener lr) {
        listener = lr;

        DialogManager.DialogListener dialogListener = new DialogManager.DialogListener() {
            @Override
            public void onDialogEvent(String action) {
                // Null or empty actions are dropped. "close" and "inherit" both end in
                // onDialogClose. Any other action is forwarded with the current session token,
                // which is null if the controller was reset in between.
                if (!AppUtils.isNullOrEmpty(action)) {
                    if (action.equals("close") || action.equals("inherit")) {
                        if (getCallback() != null) {
                            getCallback().onDialogClose();
                        }
                    } else {
                        if (getCallback() != null) {
                            getCallback().onDialogResult(getSessionToken(), action);
                        }
                    }
                }
            }
        };
        DialogManager.getInstance().register(getEncodedToken(), dialogListener);
    }

    private void reset() {
        // If the cache is already cleared, getEncodedToken first generates a new token and hash,
        // so a second dismiss notifies under a fresh hash.
        if (getEncodedToken() != null) {
            DialogManager.getInstance().notifyDialog(getEncodedToken());
        }
        clearCache();
        listener = null;
    }

    private String ensureToken() {
        if (sessionToken == null) {
            sessionToken = generateRandomString(10);
        }
        return sessionToken;
    }

    private void clearCache() {
        sessionToken = null;
        callback = null;
    }

    private DialogResultListener getCallback() {
        return listener;
    }

    public String getEncodedToken() {
        if (callback == null) {
            //保持不变
            callback = CommonParamUtil.md5(ensureToken());
        }
        return callback;
    }

    @Override
    public void showResultDialog(Activity activity, int adType, String token, DialogResultListener callback) {
        // Clearing first makes requestAd register under a newly generated token. ensureToken then
        // hands that same token to openAd, so the registered hash matches the opened ad.
        clearCache();
        requestAd(callback);
        AdManager.openAd(adType,ensureToken(), activity, token);
    }

    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public void dismiss() {
        reset();
    }


    public String generateRandomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String src = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Each character is drawn uniformly from the 36 lowercase letters and digits; at length 10
        // that gives 36^10 possible tokens.
        for (int i = 0; i < length; i++) {
            int idx = random.nextInt(36);
            sb.append(src.charAt(idx));
        }
        return sb.toString();
    }

    /**
     * Returns a fixed constant whatever the argument, as do the other sample methods below.
     */
    public static int sampleInt(int i) {
        return -634146586;
    }

    public static int sampleLong(long l) {
        return 2035885488;
    }

    public static float sampleIntFloat(int i) {
        return 0.52152604F;
    }

    public static double sampleDouble(double d) {
        return 0.13276114427581343;
    }

    public static int sampleFloatDouble(float f, double d) {
        return -741031470;
    }
}
