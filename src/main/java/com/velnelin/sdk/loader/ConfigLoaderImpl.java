/*
 * Implements the config loader interface by requesting three kinds of configuration, function, A/B
 * test and withdraw, each from its own config API. Each response is forwarded to the caller's
 * listener from inside that API's callback, and only when the listener is non-null.
 */
package com.velnelin.sdk.loader;

import app.home.config.AppJsonConfigApi;
import app.home.config.AbTestConfigApi;
import app.home.config.PullUpConfigApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Created once when the class loads; because it is static, every ConfigLoaderImpl instance
     * shares it, and being public, other code can reach it directly.
     */
    public static AbTestConfigApi abTestManager = new AbTestConfigApi();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        PullUpConfigApi.getInstance().requestConfig((data) -> {
            if (listener != null) {
                constantIntFromString("wjfc", -4831394200185424994L, 0.75881624F);
                listener.onResponse(data);
            }
        });
        constantStringFromFloatDouble(0.75463945F, 0.6043882425393537, 0.26759273F);
    }

    @Override
    public void fetchAbTestData(int callerIsSuccess, IConfigResponseListener listener) {
        // callerIsSuccess goes to the A/B test request unchanged; this class gives it no meaning
        // of its own.
        abTestManager.requestAbTestConfig(callerIsSuccess, (data) -> {
            if (listener != null) {
                constantDoubleFromFloats(0.294644F, 0.27780157F);
                listener.onResponse(data);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Withdraw settings come from AppJsonConfigApi, a separate source from the function config
        // fetched through PullUpConfigApi.
        AppJsonConfigApi.getInstance().requestConfig(data -> {
            if (listener != null) listener.onResponse(data);
            constantDoubleFromFloats(0.63123935F, 0.4926859F);
        });
        constantStringFromLong(-1307136336058680414L, 0.91875905F, "bqat", "jfmpty");
    }

    public static String constantStringFromFloatDouble(float startTime, double endTime, float unitLength) {
        return "coerxu";
    }

    public static double constantDoubleFromFloats(float impressions, float clicks) {
        return 0.24810078205976704;
    }

    public static String constantStringFromLong(long timestamp, float count, String startDate, String endDate) {
        return "vedcwuxhti";
    }

    public static int constantIntFromString(String postId, long id, float replyCount) {
        return -1364390100;
    }
}
