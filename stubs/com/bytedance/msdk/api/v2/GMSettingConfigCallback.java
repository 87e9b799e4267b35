// Stand-in for the GroMore (GMMediation) ad SDK interface com.bytedance.msdk.api.v2.GMSettingConfigCallback: a plain local ad, no network.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
