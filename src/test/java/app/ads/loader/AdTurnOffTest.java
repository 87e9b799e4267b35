package app.ads.loader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AdRequestParams;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager2;
import app.init.AdSdkInitializer;
import app.util2.GsonUtils;
import app.util2.SdkConfig2;

/** No ad is built while the server's adTurn is 0 or the session is frozen. */
@RunWith(RobolectricTestRunner.class)
public class AdTurnOffTest {

    private static void setConfig(String json) {
        // Wraps the model in the server's envelope with status 0, then hands over both the parsed
        // model and the raw text.
        AdConfigData data = GsonUtils.fromJson("{\"status\":0,\"model\":" + json + "}", AdConfigData.class);
        AdSdkInitializer.getInstance().setAdConfig(data.getModel(), json);
    }

    @Test
    public void adTurnOffOrFrozenGivesNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestParams params = new AdRequestParams.Builder().adCode("task_reward").build();

        String slots = "\"priority\":[{\"type\":4,\"csj\":10}],\"platform\":[{\"channel\":\"csj\",\"reward\":\"901\"}]";
        setConfig("{\"adTurn\":0," + slots + "}");
        // adTurn 0 alone is enough for null, even with a valid reward slot.
        assertNull(AdManager2.getAdProvider().createFullScreen(params, activity));

        setConfig("{\"adTurn\":1," + slots + "}");
        // MMKV must be initialised before the freeze key can be written.
        MMKV.initialize(activity);
        // With adTurn 1 and no freeze, the same request builds an ad; this is what the frozen case
        // is compared against.
        assertNotNull(AdManager2.getAdProvider().createFullScreen(params, activity));
        // The freeze key holds an expiry time in ms. 60 s ahead keeps it in force for the rest of
        // the test.
        MMKV.defaultMMKV().encode(SdkConfig2.FREEZE_EX_AD_EXPIRED_KEY, System.currentTimeMillis() + 60_000L);
        assertNull(AdManager2.getAdProvider().createFullScreen(params, activity));
    }
}
