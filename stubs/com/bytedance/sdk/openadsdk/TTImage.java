// Stand-in for the Pangle (CSJ) ad SDK class com.bytedance.sdk.openadsdk.TTImage: a plain local ad, no network.
package com.bytedance.sdk.openadsdk;

/**
 * An ad image; plain ads carry none.
 */
public class TTImage {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
