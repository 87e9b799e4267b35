package vch.qqf.common;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The SDK's start hooks: the app reports a signed-in SDK with its info, and the user's privacy
 * consent, which the parts waiting on it hear.
 */
public class QfqBaseInitializer {
    private static final List<Runnable> privacyListeners = new ArrayList<>();

    /** Keeps the info for QfqService.getSdkInfo. */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
    }

    public static synchronized void addPrivacyConfirmListener(Runnable listener) {
        privacyListeners.add(listener);
    }

    /** The user agreed to the privacy policy: each waiting listener runs once. */
    public static void notifyPrivacyConfirm() {
        List<Runnable> listeners;
        synchronized (QfqBaseInitializer.class) {
            listeners = new ArrayList<>(privacyListeners);
            privacyListeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
