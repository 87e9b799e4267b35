// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.GMAdEcpmInfo: a plain local ad, no network.
package com.bytedance.msdk.api;

/**
 * Which network served a shown ad and at what price. No network serves the plain ads, so their getShowEcpm() is null.
 */
public interface GMAdEcpmInfo {
    String getAdNetworkPlatformName();

    String getCustomAdNetworkPlatformName();

    String getAdNetworkRitId();

    String getRequestId();

    String getPreEcpm();
}
