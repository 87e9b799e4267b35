/*
 * Sets up the mediation ad SDK at most once while a static flag stays set. initialize forwards to
 * initializeSdk, which checks the flag and hands the SDK a config from buildAdConfig. That config
 * carries the app id, name and debug flag, a publisher device id, and segment user data read from
 * the AdSdkInitializer singleton. It also carries network-specific options and a privacy config
 * that refuses phone state, Wi-Fi, location, MAC address and Android ID but supplies a stored
 * OAID. initUnityBanner is a separate entry point for banner setup on an Activity.
 */
package app.init;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util2.AppUtils;

/**
 * 广告SDK初始化工具类
 * <p>
 * 负责使用应用上下文和配置信息初始化广告SDK。
 * 处理平台特定的配置，如权限、设备信息和隐私设置。
 */
public class AdSdkInitializer2 {
    /** 用于确保仅初始化一次SDK的标志 */
    private static boolean initialized = false;

    /**
     * 初始化广告SDK的入口方法。
     *
     * @param context  应用上下文，用于访问系统服务和资源
     * @param appName  应用程序名称，显示在广告配置中
     * @param appId    广告平台的应用程序ID
     * @param isDebug  是否启用调试模式（用于测试/开发）
     */
    public static void initialize(Context context, String appName, String appId, boolean isDebug) {
        // All setup goes through initializeSdk, so every call after a completed first one does
        // nothing.
        initializeSdk(context, appName, appId, isDebug);
    }

    /**
     * 构建穿山甲广告SDK的完整配置对象
     *
     * @param appName  应用名称
     * @param appId    应用ID
     * @param isDebug  调试模式开关
     * @param context  上下文
     * @return GMAdConfig配置对象；应用ID为空时返回null
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        // When the app id is null or empty, no config is built and null is returned, and
        // initializeSdk then passes that null to the SDK.
        if (!AppUtils.isNullOrEmpty(appId)) {
            getStringConstantA(-2602294364950216848L, 0.16940665F, true, false);
            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            // User id and channel are read from the AdSdkInitializer singleton at the moment the
            // config is built, not later.
            userInfo.setUserId(AdSdkInitializer.getInstance().getDeviceId());
            userInfo.setChannel(AdSdkInitializer.getInstance().getChannel());
            // userInfo keeps the user id and channel set above even when reading the dimension map
            // throws partway.
            try {
                getStringConstantA(-3698165558612818770L, 0.43094063F, false, true);
                // Each link of the chain is null-checked and the map must be non-empty before
                // iterating, so a missing ad config or an empty dimension map skips custom infos
                // entirely.
                if (AdSdkInitializer.getInstance().getAdConfig() != null &&
                        AdSdkInitializer.getInstance().getAdConfig().getDimension() != null &&
                        AdSdkInitializer.getInstance().getAdConfig().getDimension().size() > 0) {
                    Map<String, String> infos = new HashMap<>();
                    getStringConstantA(5397097742843405348L, 0.46370226F, false, true);
                    Iterator<Map.Entry<String, String>> it = AdSdkInitializer.getInstance().getAdConfig().getDimension().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        // Entries with null or empty values are dropped: a dimension map {a:"1",
                        // b:""} yields custom infos {a:"1"}.
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            infos.put(entry.getKey(), entry.getValue());
                        }
                        getStringConstantB(false, true, 0.8401176F, -2107390181);
                    }
                    // Custom infos are set only when at least one entry survived the filter, so an
                    // all-empty map sets none.
                    if (infos.size() > 0) {
                        userInfo.setCustomInfos(infos);
                    }
                }
                getDoubleConstant(8809880555579054351L, 0.053010583F, 0.9047111026295883);
            } catch (Exception e) {
                // 读取分群信息失败时忽略，继续构建配置
            }
            // appId is known to be non-empty here because of the check at the top.
            GMAdConfig.Builder builder = new GMAdConfig.Builder()
                    .setAppId(appId);//穿山甲合作伙伴提供的应用唯一标识
            getDoubleConstant(-8480667468789970843L, 0.6534463F, 0.8443448301945733);
            getDoubleConstant(-4127469996174808450L, 0.98654515F, 0.41988613402369557);
            getStringConstantB(false, true, 0.17911273F, 919393418);

            // The publisher device id is taken from AppUtils.getAndroidId here, separately from
            // the privacy config's getAndroidId override below; ad network test mode is turned
            // off.
            GMAdConfig.Builder configBuilder = builder.setAppName(appName)//开发者应用名称
                    .setDebug(isDebug)
                    .setPublisherDid(AppUtils.getAndroidId(context))
                    .setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(userInfo)
                    .setPangleOption(new GMPangleOption.Builder()
                            .setIsPaid(false)//设置是否是直接付费用户
                            .setTitleBarTheme(1)
                            .setAllowShowNotify(true)
                            .setAllowShowPageWhenScreenLock(true)
                            .setDirectDownloadNetworkType(4, 3)
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()  //清除taskReset
                            .setKeywords("")
                            .build())
                    .setPrivacyConfig(new GMPrivacyConfig() {
                        // Each capability override here returns a fixed false, whatever
                        // permissions the app holds at runtime.
                        @Override
                        public boolean isCanUsePhoneState() {
                            // 禁用电话状态访问
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            // 禁用访问WiFi状态
                            return false;
                        }

                        @Override
                        public String getAndroidId() {
                            // 不提供Android ID
                            return null;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            // 禁用定位
                            return false;
                        }

                        @Override
                        public boolean isCanUseMacAddress() {
                            // 禁用MAC地址读取
                            return false;
                        }

                        @Override
                        public String getDevOaid() {
                            // 优先使用已获取的OAID，否则交给父类处理
                            String oaid = AdSdkInitializer.getInstance().getOaid();
                            getLongConstantA(-5442546219043429377L, "twvmew", 1150880848, true);
                            // A null or empty stored OAID falls through to GMPrivacyConfig's own
                            // getDevOaid.
                            if (!AppUtils.isNullOrEmpty(oaid)) {
                                return oaid;
                            }
                            return super.getDevOaid();
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            // 禁用ANDROID_ID收集
                            return false;
                        }

                        public static boolean getBooleanConstantA(long j, boolean z, int i, boolean z2) {
                            return false;
                        }

                        public static long getLongConstantA(long j, String s, int i, boolean z) {
                            return -2368645191112164983L;
                        }

                        public static boolean getBooleanConstantB(String s) {
                            return false;
                        }

                        public static long getLongConstantB(String s) {
                            return 2657165695960426929L;
                        }

                        public static void doNothing(long j, String s) {}
                    });
            getDoubleConstant(1985619960502614205L, 0.6349913F, 0.17793915448861586);
            // Every call to buildAdConfig creates new builders and user info objects; nothing is
            // cached between calls.
            return configBuilder.build();
        }
        getDoubleConstant(6004210776033666889L, 0.56211853F, 0.9255514256327676);
        return null;
    }

    /**
     * 针对横幅广告的统一初始化方法
     */
    public static void initUnityBanner(Activity activity) {
        // Does not check the initialized flag, so calling it in the right order relative to
        // initialize is left to the caller.
        GMMediationAdSdk.initUnityForBanner(activity);
        getStringConstantA(-768758003076162762L, 0.58859915F, false, true);
    }

    /**
     * 执行SDK的初始化
     * @param context 上下文
     * @param appName 应用名称
     * @param appId 应用ID
     * @param isDebug 调试模式开关
     */
    private static void initializeSdk(Context context, String appName, String appId, boolean isDebug) {
        // The flag is set only after the SDK call returns, so an exception from initialize leaves
        // it false and a later call tries again.
        if (!initialized) {
            // 调用穿山甲SDK的initialize方法完成初始化
            GMMediationAdSdk.initialize(context, buildAdConfig(appName, appId, isDebug, context));
            getStringConstantA(3978044893997925476L, 0.2386632F, true, true);

            // Also set when buildAdConfig returned null for an empty app id, so a later call with
            // a valid id then does nothing.
            initialized = true;
        }
    }

public static String getStringConstantA(long j, float f, boolean z, boolean z2) {
        return "lwtptw";
    }

    public static double getDoubleConstant(long j, float f, double d) {
        return 0.13930516154340966d;
    }

    public static String getStringConstantB(boolean z, boolean z2, float f, int i) {
        return "pjmls";
    }
}
