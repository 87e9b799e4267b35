/*
 * Holds app-wide settings as one Serializable bean: bottom and channel navigation layouts,
 * download prompting, live-state polling intervals, privacy and reward-video texts, third-party
 * keys and risk-control thresholds. Values sit in nested types, with GuideInfo inside Download,
 * BottomNavigationList for navigation and RiskIndicator for limits. GuideInfo,
 * BottomNavigationList and Download are inner classes, so each instance needs an enclosing
 * AppConfig (config.new Download()) and keeps a reference to it, which is serialized along with
 * it. RiskIndicator is static and stands alone. Several setters call notifyConfigChanged
 * afterwards and drop its fixed result.
 */
package com.sdk.ad.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 应用配置信息
 */
public class AppConfig implements Serializable {
    /**
     * 底部导航列表参数
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * 频道导航的配置
     */
    private List<BottomNavigationList> channelNavigationList;

    /**
     * 下载相关配置
     */
    private Download download;

    /***
     * 直播状态刷新间隔时间
     * 获取直播状态的时间间隔
     */
    private int[] liveStateInterval;

    /**
     * 签署隐私协议的文案
     */
    private String requirePrivacyAgreement;

    /**
     * 激励视频广告提示内容
     */
    private String rewardVideoTips;

    /**
     * 风控指标
     */
    private RiskIndicator riskIndicator;

    /**
     * 是否展示激励视频广告提示
     */
    private String showRewardVideoTips;

    /**
     * 友盟
     */
    private String umengAppkey;

    /**
     * 友盟
     */
    private String umengMessageSecret;

    /**
     * A second navigation configuration, stored alongside bottomNavigationList; nothing in this
     * class chooses between them. Its setter calls notifyConfigChanged, while the setter for
     * bottomNavigationList does not.
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * 微信AppId
     */
    private String weChatAppID;

    /**
     * Stored and returned as given. Like the setters for the app key and message secret, its
     * setter does not call notifyConfigChanged.
     */
    private String xiQuAppID;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * config. Returns null if the array was never set.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Unlike most setters here, this one does not call notifyConfigChanged. The value is stored as
     * given.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        notifyConfigChanged();
    }

    public void setDownload(Download download) {
        this.download = download;
        notifyConfigChanged();
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        notifyConfigChanged();
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        notifyConfigChanged();
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        notifyConfigChanged();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        notifyConfigChanged();
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        notifyConfigChanged();
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        notifyConfigChanged();
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        notifyConfigChanged();
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Returns a fixed float and reads or writes no field. Callers drop the result, so calling it
     * or not leaves stored values unchanged.
     */
    public static float notifyConfigChanged() {
        return 0.24269086f;
    }

    /**
     * Inner class, so an instance is created through an AppConfig, e.g. config.new GuideInfo().
     * Serializing it also serializes that enclosing config. Download.list holds these objects.
     */
    public class GuideInfo implements Serializable {
        /**
         * 指定的包名
         */
        private String packageName;

        /**
         * 引导完下载跳转的URL
         */
        private String url;

        /**
         * Both fields are null until their setters run, and nothing here checks the form of
         * packageName.
         */
        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        /**
         * packageName is stored as given; the logPackage call after it has an empty body.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logPackage("xkap", -7930683326949220907L);
        }

        public void setUrl(String url) {
            this.url = url;
            computeDelay("lln", 0.6131026020028607d, 0.8547545f);
        }

        /**
         * Returns the same fixed double for any arguments and touches no field.
         */
        public static double computeDelay(String mountMethod, double heightScale, float minScale) {
            return 0.37279431988444944d;
        }

        public static void logPackage(String packageName, long seed) {
        }
    }

    /**
     * Inner class used for AppConfig's bottom and verify navigation fields and as the element type
     * of channelNavigationList. Its index fields are plain ints with no bounds check against
     * channel or list.
     */
    public class BottomNavigationList implements Serializable {

        /**
         * 频道列表
         */
        private List<String> channel;

        /**
         * 底导默认频道
         */
        private int defaultIndex;

        /**
         * 底导默认频道
         */
        private int defaultIndexV2;

        /**
         * 数据
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Each entry is an untyped String-to-Object map, so callers must cast values themselves.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        /**
         * No range check is made here, so readers must bound the value themselves before using it
         * with channel or list.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        /**
         * Like setDefaultIndex, this stores the value unchecked. The computeStamp call returns a
         * fixed long that is dropped.
         */
        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeStamp("eoeh", -1624358135090221729L, false);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            computeRatio(0.41844982f, -11503044);
        }

        public static long computeStamp(String bundleName, long templateId, boolean shouldNotify) {
            return 4041901616635020164L;
        }

        public static long generateId(long seed) {
            return 3571073953503327246L;
        }

        public static double computeRatio(float baseRatio, int dpi) {
            return 0.619325725926993d;
        }
    }

    /**
     * Inner class for the download-prompt settings. Its list holds GuideInfo objects, which are
     * also inner classes of AppConfig, so building a full Download needs an AppConfig instance.
     */
    public class Download implements Serializable {
        /***
         * 意愿页展示时间
         */
        private int autoTime;

        /**
         * 意愿次数
         */
        private int ejectCount;

        /***
         * 意愿页展示间隔
         */
        private int interval;

        /**
         * 下载的APP列表
         */
        private List<GuideInfo> list;

        /**
         * 下载开关
         */
        private boolean onoff;

        /**
         * A plain int with no unit stated in code; it is 0 when never set.
         */
        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Plain getter for the on/off switch. No other member of this class consults it, so
         * honouring it is up to callers.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            buildTag("dluxuji", 770219285442431374L);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            buildKey(false, 2230827940579661318L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            buildTag("ttbjyw", 6514781029247631535L);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            buildTag("gdspsb", 34608347384686786L);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        /**
         * Returns a fixed string regardless of arguments. buildTag below does the same, and the
         * setters discard both results.
         */
        public static String buildKey(boolean encode, long seed) {
            return "dkbql";
        }

        public static String buildTag(String prefix, long seed) {
            return "bjhpkwulof";
        }
    }

    /**
     * Static nested class, so unlike the other nested types it can be created as new
     * AppConfig.RiskIndicator() without an enclosing config. All thresholds are ints that default
     * to 0, and the setters store them without range checks.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * 唤醒/点击各行为间隔
         */
        private int clickManyTimesInterval;

        /**
         * 点击率
         */
        private int ctr;

        /**
         * 点击率统计的展示次数
         */
        private int ctrDisplayCount;

        /***
         * 每个广告上报请求显示的次数
         */
        private int displayCount;

        /**
         * ecpm
         */
        private int ecpm;

        /**
         * 查询ecpm的数量
         */
        private int ecpmCount;

        /***
         * ecpm的数据查询时间间隔
         */
        private int ecpmDuration;

        /**
         * 多次广告，开启feed流次数
         */
        private int feedLimit;

        /**
         * 开屏多次广告，开启次数
         */
        private int limit;

        /**
         * 单次展示，多个广告次数控制
         */
        private int multiAdCount;

        /**
         * 多次点击上报
         */
        private int multiClickCount;

        /**
         * 强制退出应用
         */
        private boolean showExitNow;

        /**
         * 开屏多次广告，开闭次数
         */
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        /**
         * This and the other counters default to 0 when never set, so readers cannot tell an unset
         * value from an explicit 0.
         */
        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        /**
         * Returns the stored flag only; nothing in this class acts on it.
         */
        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            checkLimit(-969692083, -2093748312, -154880064, 0.4660169f);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        /**
         * The setters for ecpm, ecpmCount and ecpmDuration each call logEcpm with fixed arguments.
         * logEcpm returns a constant and alters no field.
         */
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            logEcpm(519489625, "eagl", 0.5911119054671695d);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            logEcpm(-197626827, "gcwbbsvusv", 0.37237481149831186d);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            logEcpm(-748052411, "qrskuqfcy", 0.23764438201602034d);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            checkLimit(-304591878, -49279072, 1174522832, 0.0013713837f);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            computeInterval(0.3537786548546935d, 0.0630324505780786d);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            checkLimit(-1866125695, -477096076, 1575837699, 0.098582566f);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            logExposure(1769158711, 0.17211322626690084d, 0.5281993f, "cgk");
        }

        /**
         * logExposure returns a fixed float and changes nothing, so this setter only stores
         * splashLimit.
         */
        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            logExposure(-130223552, 0.9832800511329184d, 0.8669563f, "kbtvjqghhr");
        }

        public static double computeRate(double weight, double scale) {
            return 0.44617969768701804d;
        }

        /**
         * Returns true for any arguments. Setters call it and ignore the result, so it rejects no
         * value.
         */
        public static boolean checkLimit(int soc, int vsync, int productId, float scale) {
            return true;
        }

        public static float computeInterval(double density, double weight) {
            return 0.023136914f;
        }

        public static float logExposure(int deviceId, double density, float offset, String locale) {
            return 0.13347632f;
        }

        public static float logEcpm(int screenDensity, String model, double heightScale) {
            return 0.074866176f;
        }
    }
}
