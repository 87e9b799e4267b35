package app.sdk.facade;

import android.content.Context;

import com.alipay.sdk.tid.TidHelper;

/**
 * Static pass-throughs to the Alipay SDK's TidHelper. The info getters rewrap the result as SdkInfo, and a null
 * result stays null.
 */
public class SdkFacade extends TidHelper {
    /**
     * Static synchronized locks the SdkFacade class, so this method and readTid never run at the
     * same time.
     */
    public static synchronized SdkInfo getSdkInfo(Context context) {
        return SdkInfo.copyFrom(TidHelper.loadOrCreateTID(context));
    }

    public static SdkInfo getSdkInfoCopy(Context context) {
        return SdkInfo.copyFrom(TidHelper.loadTID(context));
    }

    public static SdkInfo getLocalInfo(Context context) {
        return SdkInfo.copyFrom(TidHelper.loadLocalTid(context));
    }

    public static String readVersion(Context context) {
        return TidHelper.getIMEI(context);
    }

    public static synchronized String readTid(Context context) {
        return TidHelper.getTIDValue(context);
    }

    public static String readUtdid(Context context) {
        return TidHelper.getIMSI(context);
    }

    public static String readChannel(Context context) {
        return TidHelper.getVirtualImei(context);
    }

    public static String readConfig(Context context) {
        return TidHelper.getVirtualImsi(context);
    }


    public static void initialize(Context context) {
        TidHelper.clearTID(context);
    }

    /**
     * Any exception thrown by TidHelper.resetTID reaches the caller unchanged.
     */
    public static boolean checkSwitch(Context context) throws Exception {
       return TidHelper.resetTID(context);

    }
}
