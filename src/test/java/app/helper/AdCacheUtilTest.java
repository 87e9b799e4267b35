package app.helper;

import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: the ad cache preloads by type, answers what it holds, and lets an ad expire. */
@RunWith(RobolectricTestRunner.class)
// The cache's clock (System.currentTimeMillis) follows Robolectric's clock in these packages.
@Config(instrumentedPackages = {"ad.rewardvideo"})
public class AdCacheUtilTest {

    @Test
    public void preloadedVideoIsCachedByTypeUntilItExpires() throws Exception {
        serveAdConfig("{\"adTurn\":1,\"top_unEnable\":{\"rewardEnable\":1},"
                + "\"platform\":[{\"channel\":\"top_un\",\"reward\":\"cache_701\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(AdCacheUtil.hasVideoAd(activity, "cache_code"));
        AdCacheUtil.preloadVideoAd(activity, "cache_code");
        await(() -> AdCacheUtil.hasVideoAd(activity, "cache_code"));
        // A reward video is no interstitial: each type has its own entry.
        assertFalse(AdCacheUtil.hasInteractionAd(activity, "cache_code"));

        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 50 * 60 * 1000);
        assertFalse(AdCacheUtil.hasVideoAd(activity, "cache_code"));
        AdCacheUtil.preloadVideoAd(activity, "cache_code");
        await(() -> AdCacheUtil.hasVideoAd(activity, "cache_code"));
    }
}
