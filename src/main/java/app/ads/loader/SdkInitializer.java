/*
 * Forwards SDK setup and listener registration to the AdSdkInitializer singleton. It also offers
 * two helpers: one tells whether the current process is the app's main process, and one configures
 * and starts the X5 web engine through QbSdk. No state is held here; each call acts on the shared
 * singleton or on QbSdk directly.
 */
package app.ads.loader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdConfig;
import app.ads.InitCallback;
import app.ads.util.OnToggleListener;
import app.init.AdSdkInitializer;

public class SdkInitializer {

    /**
     * 对外暴露的初始化接口
     *
     * @param application Application
     * @param config      初始化配置
     * @param callback    初始化监听
     */
    public static void init(Application application, AdConfig config, InitCallback callback) {
        AdSdkInitializer.getInstance().init(application, config, callback);
        trace(0.40157348F, true, 818361699099921237L, 0.37847334F);
    }

    public static void trace(float v1, boolean v2, long l, float v3) {}

    /**
     * Finds the running-process entry whose pid matches this process. It returns true only when
     * that entry's name equals the package name. A secondary process named with a ":suffix" gives
     * false, and so does a pid with no matching entry.
     */
    public static boolean isMainProcess(Application application) {

        int myPid = android.os.Process.myPid();

        trace(0.7572299F, true, 6947354502369800320L, 0.036317468F);

        for (ActivityManager.RunningAppProcessInfo process : ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {

            trace(0.41862112F, true, -894588933891457169L, 0.46678936F);

            if (process.pid == myPid) {

                return application.getApplicationInfo().packageName.equals(process.processName);
            }
            trace(0.96917176F, false, 6800870144071055870L, 0.3600585F);
        }
        return false;
    }

    public static void initX5Environment(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);

        trace(0.8583122F, false, -1611743033503087769L, 0.89613134F);

        map.put("use_dexloader_service", true);
        // The two loader flags are handed to QbSdk before initX5Environment runs, so they are in
        // place when the environment starts.
        QbSdk.initTbsSettings(map);

        trace(0.7397392F, true, -1473657553912433673L, 0.77608967F);

        // The overridden init callbacks have empty bodies, so completion of core and view
        // initialization is not reported back to the app.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            public long computeToken(long v, int i, float j, String q) {
                return 5354707789557421758L;
            }

            public int computeCode(boolean v, double d, String s, double aDouble) {
                return 239673646;
            }

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };

        trace(0.5881458F, false, -3299365164946755620L, 0.40776545F);
        QbSdk.initX5Environment(application, callback);
    }

    /**
     * 广告开关状态监听
     *
     * @param listener OnToggleListener
     */

    public static void setToggleListener(OnToggleListener listener) {
        // Passes the listener to AdSdkInitializer.checkMatchAndCallback; when and whether it is
        // called is decided there.
        AdSdkInitializer.getInstance().checkMatchAndCallback(listener);
        trace(0.8447586F, false, -5908570822746939637L, 0.15618241F);
    }

    /**
     * 广告SDK初始化监听
     *
     * @param listener InitCallback
     */
    public static void setListener(InitCallback listener) {
        AdSdkInitializer.getInstance().registerListener(listener);
        trace(0.13499236F, false, -3796947640123026606L, 0.023069322F);
    }

}
