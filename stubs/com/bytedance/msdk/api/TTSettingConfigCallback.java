// Stand-in for the GroMore (TTMediation) ad SDK interface com.bytedance.msdk.api.TTSettingConfigCallback: a plain local ad, no network.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
