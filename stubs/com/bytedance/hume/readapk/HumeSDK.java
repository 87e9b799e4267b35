// Stand-in for the ByteDance Hume channel reader com.bytedance.hume.readapk.HumeSDK: reads no APK.
package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Gives the channel that ByteDance's packer writes into an APK; this build carries none, so there is no channel.
 */
public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
