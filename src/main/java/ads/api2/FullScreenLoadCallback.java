/*
 * Receives the result of loading a full-screen video ad: an error code and message, or the loaded
 * TTFullScreenVideoAd.
 */
package ads.api2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 全屏广告回调
 */
public interface FullScreenLoadCallback extends AdCallback {
    void onAdError(int errorCode, String message);
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
