package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.ads.AdConfig;
import app.init.AdSdkInitializer;

/**
 * The caching part of the config APIs (job 5): what one API instance kept is found by a later one
 * (a new run), through the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestApiTest {

    static class ConfigApi extends BaseRequestApi {
    }

    @Test
    public void aKeptConfigOutlivesTheInstanceThatKeptIt() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkInitializer.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig.Builder().build(), null);
        new ConfigApi().cacheConfig("AbTestConfig_7", new JSONObject("{\"group\":\"b\"}"));

        JSONObject again = new ConfigApi().loadCachedConfig("AbTestConfig_7");
        assertEquals("b", again.getString("group"));
        assertNull(new ConfigApi().loadCachedConfig("AbTestConfig_8"));
    }
}
