/*
 * Singleton LogAdaptor subclass constructed with "ServiceVerifyKit" and 1, which LogDelegate calls
 * only when LogAdaptor is present.
 */
package service.verify.log;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLog extends LogAdaptor {
    public static final ServiceVerifyLog INSTANCE = new ServiceVerifyLog();

    private ServiceVerifyLog() {
        super("ServiceVerifyKit", 1);
    }
}
