/*
 * Tid subclass that the facade returns in place of the SDK's own Tid objects.
 */
package app.sdk.facade;

import com.alipay.sdk.tid.Tid;

public class SdkInfo extends Tid {
    public SdkInfo(String name, String version, long code) {
        super(name, version, code);
    }

    /**
     * Null in, null out; otherwise the tid, seed and timestamp are copied into a new instance.
     */
    public static SdkInfo copyFrom( Tid baseSdkInfo) {
        return baseSdkInfo == null ? null : new SdkInfo(baseSdkInfo.getTid(), baseSdkInfo.getTidSeed(), baseSdkInfo.getTimestamp());
    }
}
