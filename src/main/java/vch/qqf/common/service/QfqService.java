package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SdkInfo the app handed over at its last sign-in (null before it).
 */
public class QfqService {
    private static final QfqService instance = new QfqService();

    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return instance;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Each sign-in replaces the earlier info; null clears it.
     */
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
