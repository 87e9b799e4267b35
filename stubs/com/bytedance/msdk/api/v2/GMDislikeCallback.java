// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.GMDislikeCallback: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
