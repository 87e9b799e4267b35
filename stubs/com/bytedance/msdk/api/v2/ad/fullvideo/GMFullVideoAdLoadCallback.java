// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback: a plain local ad, no network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError adError);
}
