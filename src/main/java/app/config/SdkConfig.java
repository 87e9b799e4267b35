package app.config;

import org.json.JSONObject;

/**
 * The SDK's settings that ServiceLocator keeps: the app id that the sign-in service (RewardAdService)
 * hands its SDK, and free-form switches such as "ignoreAdOnDebug".
 */
public class SdkConfig {
    private final String adSlotId;
    /**
     * May be null; BaseApplication builds its config with null options, so check before reading
     * switches.
     */
    private final JSONObject options;

    public SdkConfig(String adSlotId, JSONObject options) {
        this.adSlotId = adSlotId;
        this.options = options;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public JSONObject getOptions() {
        return options;
    }
}
