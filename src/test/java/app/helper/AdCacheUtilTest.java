package app.helper;

import static app.ads.AdTestKit.await;
import static app.ads.AdTestKit.serveAdConfig;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.rewardvideo.AdCacheTrigger;

/** The ad cache preloads by type, answers what it holds, and lets an ad expire. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheUtilTest {

    /** Makes the cached ad of the key (channel_type_slot) as old as minutes. */
    private static void age(String key, int minutes) throws Exception {
        // Reads the private static map entries and the entry's timestamp by name. Renaming them
        // breaks this test.
        Field entries = AdCacheTrigger.class.getDeclaredField("entries");
        entries.setAccessible(true);
        Object entry = ((Map<?, ?>) entries.get(null)).get(key);
        Field timestamp = AdCacheTrigger.Entry.class.getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        // The 1000L keeps the product a long. For 51 minutes it is 3,060,000 ms back.
        timestamp.setLong(entry, System.currentTimeMillis() - minutes * 60 * 1000L);
    }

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

        // The key is channel top_un, type 4 and slot cache_701 from the served config. At 51
        // minutes old, the entry counts as expired.
        age("top_un_4_cache_701", 51);
        assertFalse(AdCacheUtil.hasVideoAd(activity, "cache_code"));
        // Preloading again refills the expired entry.
        AdCacheUtil.preloadVideoAd(activity, "cache_code");
        await(() -> AdCacheUtil.hasVideoAd(activity, "cache_code"));
    }
}
