package ad.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.api2.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTriggerTest {

    /** Answers each load with the next queued result: an ad object, or null for a failure. */
    static class Delegate implements AdCacheTrigger.AdDelegate<Object, List<Object>> {
        /**
         * Each load takes the head of this queue. Once it is empty, every further load fails with
         * 500.
         */
        final List<Object> results = new ArrayList<>();
        /**
         * Counts every load, so the tests can check that a cached ad is shown without one.
         */
        int loads;

        @Override
        public void loadAdAsync(AdCacheTrigger.LoadCallback<Object> callback) {
            loads++;
            Object ad = results.isEmpty() ? null : results.remove(0);
            if (ad == null) {
                callback.onError5(500, "no fill");
            } else {
                callback.onSuccess5("slot", ad);
            }
        }

        @Override
        public void showAd(Object ad, List<Object> shown) {
            shown.add(ad);
        }

        @Override
        public void notifyError(int errorCode, String msg, List<Object> shown) {
            shown.add("error " + errorCode);
        }
    }

    static class Preload implements AdRequest {
        String result;

        @Override
        public void onSuccess() {
            result = "ok";
        }

        @Override
        public void onError(int code, String msg) {
            result = "error " + code;
        }
    }

    @Test
    public void preloadedAdIsCachedThenShownAndRefilled() {
        // Each test uses its own cache id; the cache is checked through a static call, so shared
        // ids would let the tests see each other's ads.
        AdCacheTrigger<Object, List<Object>> trigger = new AdCacheTrigger<>("csj_un", 4, "cache-test-1");
        Delegate delegate = new Delegate();
        Object first = new Object();
        Object second = new Object();
        delegate.results.add(first);
        delegate.results.add(second);

        Preload preload = new Preload();
        // The preload stores the first ad and answers ok.
        trigger.enqueue(delegate, preload);
        assertEquals("ok", preload.result);
        assertTrue(AdCacheTrigger.hasValidCache("csj_un", 4, "cache-test-1"));

        List<Object> shown = new ArrayList<>();
        trigger.enqueueListener(delegate, shown);
        // The cached ad is shown without a new load, then the cache loads the next one.
        assertEquals(1, shown.size());
        assertSame(first, shown.get(0));
        // 2 = one load for the preload, plus one to refill the cache after the show.
        assertEquals(2, delegate.loads);
        assertTrue(AdCacheTrigger.hasValidCache("csj_un", 4, "cache-test-1"));
    }

    @Test
    public void failedLoadAnswersOnlyThatRequest() {
        AdCacheTrigger<Object, List<Object>> trigger = new AdCacheTrigger<>("top_un", 5, "cache-test-2");
        Delegate delegate = new Delegate();

        List<Object> shown = new ArrayList<>();
        // With no ad queued, this load fails and only this listener hears of it.
        trigger.enqueueListener(delegate, shown);
        assertEquals("error 500", shown.get(0));
        // A failed load leaves nothing in the cache.
        assertFalse(AdCacheTrigger.hasValidCache("top_un", 5, "cache-test-2"));

        Preload preload = new Preload();
        trigger.enqueue(delegate, preload);
        // The preload makes its own second load rather than reusing the earlier failure.
        assertEquals("error 500", preload.result);
        assertEquals(2, delegate.loads);
    }
}
