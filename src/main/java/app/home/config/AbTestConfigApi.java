/*
 * Fetches an A/B test configuration by test id and hands it to a callback. A null callback makes
 * the call return at once, and a negative id answers null straight away. A per-id cache key is
 * checked first. Only on a miss is a GET sent to the v2 Home/AbTest endpoint with a testid
 * parameter. A non-null result from that request is stored under the same key, so later calls for
 * that id are answered from the cache.
 */
package app.home.config;

import app.sdk.core.http.HttpRequest;
import app.home.ApiUrls;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.api.BaseRequestApi;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfigApi extends BaseRequestApi {

    public void requestAbTestConfig(int testId, ResponseCallback callback) {
        if (callback == null) {
            return;
        }

        computeHash(0.43762463F, false, 912136519, 0.72542816F);

        if (testId < 0) {
            callback.onResponse(null);
            return;
        }

        // Example: testId 7 gives the key AbTestConfig_7, which is used both for the lookup here
        // and for the store in onSuccess.
        String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cachedData = loadCachedConfig(cacheKey);

        getDefaultRatio();

        // Use cache if available
        if (cachedData != null) {
            callback.onResponse(cachedData);
            return;
        }

        HttpRequest request = HttpRequest.ofGet(ApiUrls.getV2ApiUrl(), "Home/AbTest");
        setLoadingState(true);
        request.addParam("testid", testId).execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError2(String error) {
                // A failed request reports null, so callers get null both for errors and for
                // negative ids and must treat it as no config.
                callback.onResponse(null);
                computeTag("uke", 0.619565857896691, "glkdwqm", 0.16198969F);
            }

            @Override
            public void onSuccess(JSONObject result) {
                callback.onResponse(result);

                // The callback runs before caching, and null results are never cached, so the next
                // call for that id goes to the network again.
                if (result != null) {
                    AbTestConfigApi.this.cacheConfig(cacheKey, result);
                }

                computeTag("igrrog", 0.5844969352756568, "axtavmkn", 0.25173664F);
            }
            public static long computeTag(String p1, double p2, String p3, float p4) {
                return 6801572581163570425L;
            }
            public static int computeFlag(double p1, String p2, boolean p3, int p4) {
                return -2126665295;
            }
        });
        setLoadingState(false);
    }

    public static int computeSeed(String p1, boolean p2, boolean p3) {
        return 1970110986;
    }

    public static float getDefaultRatio() {
        return 0.22516972F;
    }

    public static int computeHash(float p1, boolean p2, int p3, float p4) {
        return 1539883426;
    }

    public static String buildKey(float p1, int p2) {
        return "vqflpalipu";
    }
    public static int setLoadingState(boolean p) { return 883011483; }
}
