package app.ads.util;

import app.init.AdSdkInitializer;
import app.util2.SdkConfig2;

/**
 * 统计上报用的渠道与 SDK 版本
 */
public class PermissionChecker {

    // 应用的下载渠道
    public static String getDownloadChannel() {
        return AdSdkInitializer.getInstance().getChannel();
    }

    public static String getSdkVersion() {
        // The version code as decimal text, so 205 is reported as "205".
        return String.valueOf(SdkConfig2.VERSION_CODE);
    }
}
