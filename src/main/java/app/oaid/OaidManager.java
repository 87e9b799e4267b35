package app.oaid;

import android.content.Context;

/**
 * Reads the OAID through the MSA SDK (OaidProvider). Without the SDK nothing is supported; a
 * device the SDK cannot read never answers, so callers keep their own timeout.
 */
public class OaidManager {
    private static final String MSA_SDK_CLASS = "com.bun.miitmdid.core.MdidSdk";

    public static boolean isSupported(Context context) {
        try {
            // Only checks that the SDK class is present, not that the device answers.
            Class.forName(MSA_SDK_CLASS);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void requestOaid(Context context, final OaidListener listener) {
        try {
            // Only exceptions thrown while starting the request reach onOAIDGetError.
            new OaidProvider().init(context).initSdk(listener::onOAIDGetComplete);
        } catch (Exception e) {
            listener.onOAIDGetError(e);
        }
    }
}
