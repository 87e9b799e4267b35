/*
 * Holds the settings one analytics session is configured with: nine boolean flags, fourteen
 * strings and an optional JSON bag of extras. ParamsBuilder.build fills a new instance by copying
 * its own fields across through the public setters. Readers then use the plain getters or the
 * alias getters near the end, several of which expose one stored field under more than one name.
 * Device id and carrier are resolved at read time from AdManager, with stored fallbacks, and the
 * privacy check tests the device id against the comma list kept in pushToken. The static helpers
 * called inside the setters either return a fixed value or do nothing, their results are dropped,
 * and they leave no state behind.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.AdManager;

public class EventParams {

    /**
     * Read by both isAnalyticsEnabled and isSingleMode.
     */
    private boolean analyticsEnabled;
    private boolean notificationsEnabled;
    /**
     * Returned by both isLocationEnabled and isLocationTracked.
     */
    private boolean locationEnabled;
    private boolean vibrateEnabled;
    private boolean strictMode;
    /**
     * Also returned by isDebug.
     */
    private boolean adEnabled;
    /**
     * Backs four getters: isTrackingEnabled, isTestMode, isDev and isBetaEnv.
     */
    private boolean trackingEnabled;
    /**
     * Starts true from the constructor, so an instance never given setVerboseLogging(false)
     * reports true from both isVerboseLogging and isAgreed.
     */
    private boolean verboseLogging;
    private boolean optOut;
    
    private String platformCodes;
    private String appId;
    /**
     * ParamsBuilder has no matching field, so on a built instance only a later setUserAgent call
     * fills this.
     */
    private String userAgent;
    private String deviceModel;
    private String regionCode;
    /**
     * Used only by getCarrier when AdManager reports a null or empty version; no getter returns it
     * directly.
     */
    private String fallbackCarrier;
    private String appVersion;
    private String campaignId;
    private String sessionKey;
    private String referrer;
    /**
     * Substituted by getDeviceId when AdManager has no account id. ParamsBuilder has no matching
     * field, so a built instance keeps null here until setFallbackDeviceId is called on it.
     */
    private String fallbackDeviceId;
    private String sessionToken;
    /**
     * Holds a comma-separated list rather than a single token: isDeviceWhitelisted splits it, and
     * getCheckedPrivacyChannel returns it whole.
     */
    private String pushToken;
    private String locale;

    /**
     * Null until putExtra or setExtraParams runs. setExtraParams stores the caller's object
     * itself, so later edits through either reference are seen by both.
     */
    private JSONObject extraParams;

    /**
     * Only verboseLogging gets a non-default value here. Every other flag starts false and every
     * reference starts null.
     */
    public EventParams() {
        getSdkTag(2899818516937380018L, 8526570046357593557L);
        this.verboseLogging = true;
    }

    /**
     * Writes the same strictMode field as setStrictMode, plus optOut. build forwards the builder's
     * setFlags pair through this method.
     */
    public void configure(boolean strictMode, boolean optOut) {

        this.optOut = optOut;
        markDirty("ljlsxmxtke", 1993428509);
        this.strictMode = strictMode;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        getSdkTag(-7999844363281032990L, -6470203732310640479L);
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
        computeCode(0.05978501f, true, "iocllqjfwr");
    }

    /**
     * Passing null clears the extras; the next putExtra then starts a fresh object.
     */
    public void setExtraParams(JSONObject extraParams) {

        this.extraParams = extraParams;
    }

    /**
     * Creates the bag lazily, so the first putExtra on a fresh instance works without
     * setExtraParams. If the bag came from a builder, the new key also lands in the builder and in
     * every other instance built from it.
     */
    public void putExtra(String key, Object value) {
        if (extraParams == null) {
            extraParams = new JSONObject();
        }
        try {
            markDirty("xaflbxkbg", 1812366609);
            extraParams.put(key, value);
        } catch (JSONException e) {
            // A JSONException from put, for example on a NaN or infinite number, is printed and
            // swallowed. The bag then lacks that key and the method still returns normally.
            e.printStackTrace();
        }
        markDirty("tdlafasyoc", -1238381338);
    }

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
        markDirty("sdsbq", 1193013751);
    }

    public void setTrackingEnabled(boolean trackingEnabled) {

        this.trackingEnabled = trackingEnabled;
        computeCode(0.5574989f, true, "kxjomkyg");
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {

        this.vibrateEnabled = vibrateEnabled;
        getSdkTag(-11721018516501768L, -6245866652752525360L);
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        computeCode(0.91315293f, false, "rtm");

    }

    public void setVerboseLogging(boolean verboseLogging) {

        this.verboseLogging = verboseLogging;
        computeCode(0.26361877f, false, "fywhdutg");
    }

    public void setFallbackCarrier(String fallbackCarrier) {
        this.fallbackCarrier = fallbackCarrier;
        markDirty("lhfesoiyca", 126452595);
    }

    public void setAppId(String appId) {
        this.appId = appId;
        markDirty("wpgwjxovv", 520782154);
    }

    /**
     * Writes the same field as configure, so whichever of the two runs last wins.
     */
    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        markDirty("tgs", -261114353);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        markDirty("glfwqyeg", 48403125);
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        getSdkTag(5162475677754415884L, -792528306252528280L);
    }

    /**
     * The two values are set as a pair with no single-value setter, so pass the current value of
     * the other one to keep it.
     */
    public void setSessionKeyAndReferrer(String sessionKey, String referrer) {
        this.sessionKey = sessionKey;
        computeCode(0.43670785f, false, "rjqsw");
        this.referrer = referrer;
    }

    public void setPlatformAndCampaign(String platformCodes, String campaignId) {
        this.platformCodes = platformCodes;
        computeCode(0.9254146f, false, "vfynrmyay");
        this.campaignId = campaignId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        recordMetric(true, 0.6182933f, 0.18374479f);
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        getSdkTag(6934765539955411175L, 5785290377453043265L);
    }

    public void setFallbackDeviceId(String fallbackDeviceId) {

        this.fallbackDeviceId = fallbackDeviceId;
        recordMetric(true, 0.68268836f, 0.1516316f);
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
        recordMetric(false, 0.27717674f, 0.39070594f);
    }

    public void setLocale(String locale) {

        this.locale = locale;
        markDirty("upvvoj", -1236345399);
    }

    public String getAppId() {
        return appId;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSessionToken() {
        return sessionToken;

    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSessionKey() {
        return sessionKey;

    }

    public String getReferrer() {
        return referrer;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getLocale() {
        return locale;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getPlatformCodes() {
        return platformCodes;
    }

    /**
     * Reads AdManager.getVersion on every call. TextUtils.isEmpty treats null and empty alike, so
     * either one falls back to the stored fallbackCarrier, which may itself be null.
     */
    public String getCarrier() {

        String version = AdManager.getVersion();
        getSdkTag(-1889414292520777877L, -8723868672989145569L);
        return TextUtils.isEmpty(version) ? fallbackCarrier : version;
    }

    /**
     * Splits the comma list in pushToken and tests whether the resolved device id equals one of
     * its entries. Example: with the builder's default three-entry list and a device id equal to
     * its second entry, contains finds it and the result is true. A device id that is only a
     * prefix of an entry does not match, because List.contains compares whole strings with equals.
     */
    public boolean isDeviceWhitelisted() {
        String pushToken = getPushToken();
        markDirty("uwexey", 1244708646);
        // A null or empty list means no device qualifies, and this return also keeps split from
        // being called on null.
        if (TextUtils.isEmpty(pushToken)) {
            return false;
        }
        String deviceId = getDeviceId();
        getSdkTag(-2937778896331061290L, 8922619996845650834L);
        // split keeps surrounding spaces, so an entry written with a leading space never equals a
        // device id without one. Trailing empty entries are dropped.
        List arrayList = Arrays.asList(pushToken.split(","));
        // A null device id never matches, since split yields no null elements.
        return arrayList.contains(deviceId);
    }

    /**
     * Resolved on every call, so a change in AdManager's account id shows up without touching this
     * object. A null or empty id falls back to fallbackDeviceId.
     */
    public String getDeviceId() {
        String device = AdManager.getAccountId();
        return TextUtils.isEmpty(device) ? fallbackDeviceId : device;
    }

    /**
     * Returns the same constant for any arguments and reads no state. Every call to it in this
     * class discards the result.
     */
    public static String getSdkTag(long a, long b) {


        return "xabegww";
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public boolean isOptOut() {
        return optOut;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public boolean isLocationTracked() {
        return locationEnabled;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    // The getters below are the names the app's callers read; the builder's names are shuffled
    // (see SdkManager.initSdk), so each reads the field that carries what its caller needs.

    /** The channel, as getDeviceId gives it. */
    public String getChannel() {
        return getDeviceId();
    }

    public String getChannelId() {
        // Gives the same value as getChannel and getAppKey. All three go through getDeviceId, so
        // they always change together.
        return getDeviceId();
    }

    /** The channel, which the analytics SDK takes as its second InitConfig value. */
    public String getAppKey() {
        return getDeviceId();
    }

    /** Debug build of the SDK (setAdEnabled, as SdkManager hands it to AdConfig.setDebug). */
    public boolean isDebug() {
        return adEnabled;
    }

    /** Test hosts (setTrackingEnabled, as SdkManager hands it to AdConfig.setTest). */
    public boolean isTestMode() {
        return trackingEnabled;
    }

    /**
     * isTestMode, isDev and isBetaEnv all read trackingEnabled, so the three environment checks
     * can never disagree.
     */
    public boolean isDev() {
        return trackingEnabled;
    }

    public boolean isBetaEnv() {
        return trackingEnabled;
    }

    /** The channels whose users tick the privacy box (the comma list in pushToken). */
    public String getCheckedPrivacyChannel() {
        return pushToken;
    }

    /** This channel's users must tick the privacy box (isDeviceWhitelisted). */
    public boolean isMustAgree() {
        return isDeviceWhitelisted();
    }

    /**
     * Same result as isMustAgree and isPrivacyAccepted. Each call redoes the split and the
     * AdManager lookup.
     */
    public boolean isPrivacyRequired() {
        return isDeviceWhitelisted();
    }

    public boolean isPrivacyAccepted() {
        return isDeviceWhitelisted();
    }

    /** The splash ad is skipped when set (setVerboseLogging). */
    public boolean isAgreed() {
        return verboseLogging;
    }

    /** Game resources from the root manifest rather than under the app id (setAnalyticsEnabled). */
    public boolean isSingleMode() {
        return analyticsEnabled;
    }

    /** The Umeng push settings put under the extra "umeng_push", or null without them. */
    public String getLoginState() {
        // The has check makes a missing key give null, where optString alone would return an empty
        // string. A present value that is not a string comes back in its string form.
        return extraParams != null && extraParams.has("umeng_push") ? extraParams.optString("umeng_push") : null;
    }

    /**
     * Returns one constant for any input, and the setters that call it ignore the value.
     */
    public static int computeCode(float a, boolean sign, String inputV) {
        final int result = -50106490;
        return result;
    }

    /**
     * Empty body, so its calls in setAppVersion, setFallbackDeviceId and setPushToken add nothing
     * beyond the field write.
     */
    public static void recordMetric(boolean sign, float amount, float buffer) {
    }

    /**
     * Returns false for any input and records nothing. Callers ignore the result.
     */
    public static boolean markDirty(String reason, int op) {
        final boolean readyState = false;
        return readyState;
    }

    /**
     * Collects values through chained setters and hands them to a new EventParams in build. Its
     * fields mirror EventParams except userAgent and fallbackDeviceId, which it cannot set. One
     * builder can be built from more than once: each build returns a new instance, but all of them
     * share the builder's extraParams object.
     */
    public final static class ParamsBuilder {

        private boolean analyticsEnabled;
        private boolean notificationsEnabled;
        private boolean locationEnabled;
        private boolean vibrateEnabled;
        private boolean strictMode;
        private boolean adEnabled;
        private boolean trackingEnabled;
        private boolean verboseLogging;
        private boolean optOut;

        private String platformCodes;
        private String appId;
        private String deviceModel;
        private String appVersion;
        private String regionCode;
        private String fallbackCarrier;
        private String campaignId;
        private String sessionKey;
        private String referrer;
        private String pushToken;
        private String sessionToken;
        private String locale;

        private JSONObject extraParams;

        public ParamsBuilder setExtraParams(JSONObject extraParams) {
            this.extraParams = extraParams;
            checkReady();

            return this;
        }

        /**
         * Gives the same verboseLogging default as EventParams. It also preloads pushToken with a
         * three-entry list, which isDeviceWhitelisted on a built instance checks unless
         * setPushToken replaces it. setPushToken(null) makes that check false every time.
         */
        public ParamsBuilder() {
            checkReady();
            this.verboseLogging = true;
            checkReady();
            this.pushToken = "0,22000,20010";
        }

        public ParamsBuilder setPushToken(String pushToken) {

            this.pushToken = pushToken;
            return this;
        }

        public ParamsBuilder setAnalyticsEnabled(boolean analyticsEnabled) {

            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public ParamsBuilder setNotificationsEnabled(boolean notificationsEnabled) {

            this.notificationsEnabled = notificationsEnabled;
            recordChange(7709384, true);
            return this;
        }

        public ParamsBuilder setLocationEnabled(boolean locationEnabled) {

            this.locationEnabled = locationEnabled;
            formatTag("apxhjryvj", false, false);
            return this;
        }

        public ParamsBuilder setVibrateEnabled(boolean vibrateEnabled) {
           
            this.vibrateEnabled = vibrateEnabled;
            return this;
        }

        public ParamsBuilder setFallbackCarrier(String fallbackCarrier) {

            this.fallbackCarrier = fallbackCarrier;
            formatTag("bwdtkermni", false, false);
            return this;
        }

        /**
         * Arguments come in the order strictMode, optOut, the same as configure. This writes the
         * same strictMode field as setStrictMode, so the later of the two calls wins.
         */
        public ParamsBuilder setFlags(boolean strictMode, boolean optOut) {
            this.optOut = optOut;
            checkReady();
            this.strictMode = strictMode;
            return this;
        }

        public ParamsBuilder setAdEnabled(boolean adEnabled) {

            this.adEnabled = adEnabled;
            computeScore(false);
            return this;
        }

        public ParamsBuilder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            recordChange(-128559176, true);
            return this;
        }

        public ParamsBuilder setLocale(String locale) {

            this.locale = locale;
            recordChange(2058946353, false);
            return this;
        }

        public ParamsBuilder setVerboseLogging(boolean verboseLogging) {

            this.verboseLogging = verboseLogging;
            computeScore(false);
            return this;
        }

        public ParamsBuilder setSessionToken(String sessionToken) {

            this.sessionToken = sessionToken;
            checkReady();
            return this;
        }

        public ParamsBuilder setAppVersion(String appVersion) {

            this.appVersion = appVersion;
            recordChange(1841075170, true);
            return this;
        }

        public ParamsBuilder setDeviceModel(String deviceModel) {

            this.deviceModel = deviceModel;
            recordChange(407837048, true);
            return this;
        }

        public ParamsBuilder setRegionCode(String regionCode) {

            this.regionCode = regionCode;
            checkReady();
            return this;
        }

        public ParamsBuilder setSessionKeyAndReferrer(String sessionKey, String referrer) {

            this.sessionKey = sessionKey;
            formatTag("rpolpuais", false, false);
            this.referrer = referrer;
            return this;
        }

        public ParamsBuilder setPlatformAndCampaign(String platformCodes, String campaignId) {

            this.platformCodes = platformCodes;
            recordChange(-1462242667, false);
            this.campaignId = campaignId;
            return this;
        }

        public ParamsBuilder setStrictMode(boolean strictMode) {

            this.strictMode = strictMode;
            return this;
        }

        public ParamsBuilder setAppId(String appId) {

            this.appId = appId;
            return this;
        }

        /**
         * Creates the bag lazily, like EventParams.putExtra. Because build shares this object,
         * extras added after build also appear in instances already built.
         */
        public ParamsBuilder putExtra(String key, Object value) {
            if (extraParams == null) {
                extraParams = new JSONObject();
            }
            try {
                extraParams.put(key, value);
            } catch (JSONException e) {

                e.printStackTrace();
            }
            formatTag("cioj", false, true);
            return this;
        }

        /**
         * Each setter call writes a separate field and the helper calls between them keep no
         * state, so reordering these steps does not change the result.
         */
        public EventParams build() {
            EventParams paramsObj = new EventParams();
            formatTag("tdihifau", true, false);
            paramsObj.setAppId(appId);
            paramsObj.setFallbackCarrier(fallbackCarrier);
            paramsObj.setAppVersion(appVersion);
            paramsObj.setAdEnabled(adEnabled);

            formatTag("evm", true, false);
            paramsObj.setRegionCode(regionCode);
            paramsObj.setSessionToken(sessionToken);
            paramsObj.configure(strictMode, optOut);
            paramsObj.setLocationEnabled(locationEnabled);
            paramsObj.setVerboseLogging(verboseLogging);
            computeScore(true);

            paramsObj.setTrackingEnabled(trackingEnabled);
            paramsObj.setDeviceModel(deviceModel);
            paramsObj.setSessionKeyAndReferrer(sessionKey, referrer);
            paramsObj.setPlatformAndCampaign(platformCodes, campaignId);
            computeScore(true);

            paramsObj.setPushToken(pushToken);
            paramsObj.setVibrateEnabled(vibrateEnabled);
            paramsObj.setLocale(locale);
            paramsObj.setAnalyticsEnabled(analyticsEnabled);
            paramsObj.setNotificationsEnabled(notificationsEnabled);

            recordChange(1151632039, true);
            // Set last and not copied, so the built instance and the builder hold the same
            // JSONObject, or both hold null.
            paramsObj.setExtraParams(extraParams);
            return paramsObj;
        }

        /**
         * Returns a fixed string for any input. The calls in the setters and in build drop it.
         */
        public static String formatTag(String inputS, boolean sign, boolean vD) {
           

            return "wsafudlbx";
        }

        /**
         * Returns one constant double for either argument.
         */
        public static double computeScore(boolean vD) {
            

            return 0.6730679753128519d;
        }

        /**
         * Empty body; its calls have no effect.
         */
        public static void recordChange(int value2, boolean sign) {
           



        }

        /**
         * Returns false for any call, and no caller tests the value.
         */
        public static boolean checkReady() {
           

            return false;
        }
    }

}
