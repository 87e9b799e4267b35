// Stand-in for the GroMore (GMMediation) ad SDK class com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

import java.util.Map;

/**
 * The user's segment for the server's waterfall config, which the stand-in does not fetch; nothing is kept.
 */
public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setCustomInfos(Map<String, String> infos) {
    }
}
