// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback: a plain local ad, no network.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

public interface TTFullVideoAdLoadCallback {
    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError adError);
}
