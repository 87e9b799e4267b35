package interaction;

import android.app.Activity;
import android.text.TextUtils;

import com.sdk.ad.core.model.ReportEvent;

import org.json.JSONObject;

import app.util2.AdPopupRouter;

/**
 * What a web ad's page ("QFQAd") asks of the app: report an action, open a page.
 */
public final class AdNavigator {

    private AdNavigator() {
    }

    /**
     * Reports the call with the action, task and code of the ad's JSON info. Text that is not JSON
     * reports nothing.
     */
    public static void reportEvent(String adInfo, String methodName, String param, int result) {
        // No info means there is nothing to report.
        if (TextUtils.isEmpty(adInfo)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(adInfo);
            // A result of 1 or more reports "1", 0 reports "0", and a negative result reports
            // empty.
            ReportEvent.create()
                    .actionId(json.optString("actionId"))
                    .taskId(json.optString("taskId"))
                    .code(json.optString("code"))
                    .className("QFQAd")
                    .methodName(methodName)
                    .paramValue(param)
                    .returnValue(result >= 0 ? (result > 0 ? "1" : "0") : "")
                    .report();
        } catch (Exception ignored) {
        }
    }

    /** Opens the url in the in-app web page, with its page config JSON when given. */
    public static void openUrl(Activity activity, String url, String pageConfig, String adInfo) {
        // Without an activity or a url, nothing opens.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdPopupRouter.openWebViewByType(0, url, pageConfig, activity);
    }
}
