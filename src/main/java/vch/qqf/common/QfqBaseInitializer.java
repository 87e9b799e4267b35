package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The SDK's start hooks: the app reports a signed-in SDK with its info, and the user's privacy
 * consent.
 */
public class QfqBaseInitializer {

    /** Keeps the info for QfqService.getSdkInfo. */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        // Called once the app has signed in. The service keeps the info for getSdkInfo.
        QfqService.getInstance().setSdkInfo(info);
    }

    /**
     * The user agreed to the privacy policy. Nothing waits on it here: the launcher starts the SDK
     * from the privacy screen's result.
     */
    public static void notifyPrivacyConfirm() {
    }
}
