// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.slot.GMAdOptionUtil: a plain local ad, no network.
package com.bytedance.msdk.api.v2.slot;

/**
 * Per-network (GDT, Baidu) slot options; no network is asked, so nothing is kept.
 */
public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static NetworkOption.Builder getGMAdSlotGDTOption() {
        return new NetworkOption.Builder();
    }

    public static NetworkOption.Builder getGMAdSlotBaiduOption() {
        return new NetworkOption.Builder();
    }

    public static class NetworkOption {
        public static class Builder {
            public NetworkOption build() {
                return new NetworkOption();
            }
        }
    }
}
