/*
 * Receives the result of a full video load: an error code and message, or the loaded
 * TTFullVideoAd.
 */
package ads.api2;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * 全屏广告回调
 */
public interface FullVideoCallback extends AdCallback {
    void onAdError(int errorCode, String message);
    void onFullVideoAdLoad(TTFullVideoAd ad);
}
