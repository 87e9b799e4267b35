// Stand-in for TopOn (AnyThink) SDK's ATAdInfo: what one shown stand-in ad was. No ad network
// serves it, so the network firm id is 0 (none) and the eCPM is 0 (it earns nothing).
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", showId=" + showId + ", networkFirmId=0, ecpm=0}";
    }
}
