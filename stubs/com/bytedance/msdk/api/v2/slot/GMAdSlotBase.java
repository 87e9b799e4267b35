// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdSlotBase: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * What a slot carries. The stand-in reads the ad style; the other settings shape a network
 * request, which the plain ad does not make, so the builders take them and keep nothing. A load gives one ad.
 */
public abstract class GMAdSlotBase {
    private int adStyleType;

    /** 1 express (the SDK renders the view), 2 native (the app lays it out). */
    public int getAdStyleType() {
        return adStyleType;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final GMAdSlotBase slot;

        Builder(GMAdSlotBase slot) {
            this.slot = slot;
        }

        public B setRewardName(String rewardName) {
            return (B) this;
        }

        public B setRewardAmount(int rewardAmount) {
            return (B) this;
        }

        public B setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdOptionUtil.NetworkOption option) {
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdOptionUtil.NetworkOption option) {
            return (B) this;
        }

        public B setCustomData(Map<String, String> customData) {
            return (B) this;
        }

        public B setUserID(String userId) {
            return (B) this;
        }

        public B setUseSurfaceView(boolean use) {
            return (B) this;
        }

        public B setOrientation(int orientation) {
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            return (B) this;
        }

        public B setBidNotify(boolean notify) {
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            return (B) this;
        }

        public B setAdCount(int count) {
            return (B) this;
        }

        public B setBannerSize(int size) {
            return (B) this;
        }

        public B setRefreshTime(int seconds) {
            return (B) this;
        }

        public B setAllowShowCloseBtn(boolean allow) {
            return (B) this;
        }

        public B setTimeOut(int ms) {
            return (B) this;
        }

        public B setSplashButtonType(int type) {
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            return (B) this;
        }
    }
}
