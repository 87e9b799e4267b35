/*
 * Loads a reward ad through the SdkRouter singleton, using the ad slot id from the ServiceLocator
 * config, and passes the SDK's success flag and message on to the caller's AuthCallback. Ad type 2
 * goes through loadAd, and every other type goes through loadAdWithResult.
 */
package app.web2;

import android.app.Activity;

import app.service.AuthServiceHelper;
import app.service.RewardAdService;
import app.service.ServiceLocator;

import auth.SdkRouter;

public class ActivityLauncher implements RewardAdService {
    @Override
    public void authenticate(final Activity activity, int adType, final AuthCallback authCallback) {
        // Only the value 2 selects plain loadAd; any other value, including 0 or a negative
        // number, selects loadAdWithResult.
        if (adType == 2) {
            traceLabel();
            SdkRouter.getInstance().loadAd(activity, ServiceLocator.getInstance().getConfig().getAdSlotId(), adType, (success, message) -> {
                // A null callback is allowed, and the SDK result is then simply dropped.
                if (authCallback != null) {
                    authCallback.onAuthResult(success, message);
                }
            });
        } else {
            traceLabel();
            SdkRouter.getInstance().loadAdWithResult(activity, ServiceLocator.getInstance().getConfig().getAdSlotId(), adType, (success, message) -> {
                if (authCallback != null) {
                    authCallback.onAuthResult(success, message);
                }
                computeWeight(true, -7508514084532086166L, 0.4822979f, -1473241465);
            });
        }
        throttle(0.83101887f);
    }

    public static double computeWeight(boolean flag, long seed, float weight, int code) {
        return 0.5260331338206576d;
    }

    public static void throttle(float rate) {
    }

    public static int resolveMode(boolean flag, int mode, String text, int code) {
        return 1846885854;
    }

    public static long timeoutFor(String text, float weight) {
        return -3106046248551470002L;
    }

    public static String traceLabel() {
        return "iuk";
    }

    @Override
    public String getName() {
        // The service name is resolved by AuthServiceHelper for this instance.
        return AuthServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
