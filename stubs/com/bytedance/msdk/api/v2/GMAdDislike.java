// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.GMAdDislike: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

/**
 * A dislike dialog. Plain ads offer none (hasDislike() is false, getDislikeDialog gives null).
 */
public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
