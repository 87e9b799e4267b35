package app.sdk.facade;

import android.content.Context;

import app.sdkcore.BaseSdkFacade;

/**
 * Static pass-throughs to BaseSdkFacade. The info getters rewrap the result as SdkInfo, and a null
 * result stays null.
 */
public class SdkFacade extends BaseSdkFacade {
    /**
     * Static synchronized locks the SdkFacade class, so this method and readTid never run at the
     * same time.
     */
    public static synchronized SdkInfo getSdkInfo(Context context) {
        return SdkInfo.copyFrom(BaseSdkFacade.getBaseSdkInfo(context));
    }

    public static SdkInfo getSdkInfoCopy(Context context) {
        return SdkInfo.copyFrom(BaseSdkFacade.getBaseSdkInfoCopy(context));
    }

    public static SdkInfo getLocalInfo(Context context) {
        return SdkInfo.copyFrom(BaseSdkFacade.getBaseLocalInfo(context));
    }

    public static String readVersion(Context context) {
        return BaseSdkFacade.readVersion(context);
    }

    public static synchronized String readTid(Context context) {
        return BaseSdkFacade.readTid(context);
    }

    public static String readUtdid(Context context) {
        return BaseSdkFacade.readUtdid(context);
    }

    public static String readChannel(Context context) {
        return BaseSdkFacade.readChannel(context);
    }

    public static String readConfig(Context context) {
        return BaseSdkFacade.readConfig(context);
    }


    public static void initialize(Context context) {
        BaseSdkFacade.initialize(context);
    }

    /**
     * Any exception thrown by BaseSdkFacade.checkSwitch reaches the caller unchanged.
     */
    public static boolean checkSwitch(Context context) throws Exception {
       return BaseSdkFacade.checkSwitch(context);

    }
}
