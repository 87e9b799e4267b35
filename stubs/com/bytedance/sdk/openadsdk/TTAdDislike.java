// Stand-in for the Pangle (CSJ) ad SDK interface com.bytedance.sdk.openadsdk.TTAdDislike: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
