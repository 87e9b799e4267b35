package app.sdk.facade;

import app.sdkcore.BaseSdkInfo;

public class SdkInfo extends BaseSdkInfo {
    public SdkInfo(String name, String version, long code) {
        super(name, version, code);
    }

    /**
     * Returns null for a null source; otherwise a new SdkInfo with the same name, version and
     * code.
     */
    public static SdkInfo copyFrom( BaseSdkInfo baseSdkInfo) {
        return baseSdkInfo == null ? null : new SdkInfo(baseSdkInfo.getName(), baseSdkInfo.getVersion(), baseSdkInfo.getCode());
    }
}
