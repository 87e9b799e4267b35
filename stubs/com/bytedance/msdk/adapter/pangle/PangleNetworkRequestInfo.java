// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo:
// a plain local ad, no network.
package com.bytedance.msdk.adapter.pangle;

/**
 * The Pangle app and unit a splash falls back to; the plain splash always loads, so it is never needed.
 */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
