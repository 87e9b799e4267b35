package app.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.AdSdkInitializer;
import app.util2.PreferenceUtil;

/**
 * Base of the config APIs: a fetched config is kept under its key, in memory and in the app's
 * preferences, so a later run finds it too.
 */
public abstract class BaseRequestApi {
    private static final String PREFIX = "config_cache_";

    /**
     * Per instance; the preferences behind it are shared across instances by key.
     */
    private final Map<String, JSONObject> memoryCache = new HashMap<>();

    protected void cacheConfig(String key, JSONObject data) {
        synchronized (memoryCache) {
            memoryCache.put(key, data);
        }
        Context context = AdSdkInitializer.getInstance().getContext();
        if (context != null) {
            // data must be non-null; its text is stored under "config_cache_" plus key, e.g.
            // "config_cache_ad".
            PreferenceUtil.putString2(context, PREFIX + key, data.toString());
        }
    }

    /** The config kept under key, or null when none is. */
    protected JSONObject loadCachedConfig(String key) {
        synchronized (memoryCache) {
            JSONObject data = memoryCache.get(key);
            if (data != null) {
                return data;
            }
        }
        Context context = AdSdkInitializer.getInstance().getContext();
        // Without a context only memory is searched.
        String stored = context == null ? null : PreferenceUtil.getString(context, PREFIX + key, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(stored);
            synchronized (memoryCache) {
                // Kept in memory so later reads skip parsing.
                memoryCache.put(key, data);
            }
            return data;
        } catch (JSONException e) {
            // Unparsable stored text answers null and stays stored, so it is parsed again next
            // time.
            return null;
        }
    }
}
