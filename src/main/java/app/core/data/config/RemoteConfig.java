/*
 * Holds a flat set of remotely tunable switches, intervals and ad codes as plain mutable fields,
 * each with a getter and a setter. Every setter first assigns its field, and most then call one of
 * four static helpers that read and write no instance state, so a getter later returns exactly
 * what was last stored. The no-argument constructor seeds selected fields with defaults, and every
 * other field keeps the Java default of null, zero or false. Any further state change comes only
 * from setter calls made after construction.
 */
package app.core.data.config;

public class RemoteConfig {
    /**
     * The constructor does not seed this field, so it stays null until setCalendarDeeplink is
     * called.
     */
    private String calendarDeeplink;
    /**
     * A long, unlike the int interval fields, so it can hold values beyond the int range; it stays
     * 0 until setExpiredAt is called.
     */
    private long expiredAt;
    private String floatEntrance;
    private String fragmentPackAdCode;
    private int intervalUploadBatteryStatus;
    private int maxPacketTimes;
    private String newcomerAdCode;
    /**
     * Kept as text rather than a number; the constructor seeds it with the two comma-separated
     * values "10,5", and this class never splits or parses it.
     */
    private String occurrenceOfVideoInterval;
    /**
     * The constructor seeds this with 1800, and pullUpNumber just below with 10.
     */
    private int pullUpInterval;
    private int pullUpNumber; // 拉起次数
    private int receivePacketTipsInterval;
    private int speedUpInterval;
    private int splash2Time;
    private int tabClickInterval;
    private String userLabelAnchor;

    /**
     * Boolean flags default to false unless the constructor sets them. The fields isGuide,
     * isNativeWithdraw, isRewardVideo, isShowReceivePacketTips and isSupportAutoSign keep the is
     * prefix, while their getters and setters do not double it (isGuide(), setGuide).
     */
    private boolean autoPlayVideoTheNextDay;
    private boolean autoShowWithdrawDialog;
    private boolean carouseEndsShowingAd;
    private boolean closeMissionCompleted;
    private boolean gdtHideInteractionAfterSigning; // 优量汇组件是否在签到后关闭拉起
    private boolean hasWalkNotice;
    private boolean hideInteractionAfterSigning;
    /**
     * Separate from hideInteractionAfterSigning above; the constructor sets only this one to true,
     * so by default the two flags disagree.
     */
    private boolean hideInteractionAfterSigningNew;
    private boolean isGuide;
    private boolean isNativeWithdraw;
    private boolean isRewardVideo;
    private boolean isShowReceivePacketTips;
    private boolean isSupportAutoSign;
    private boolean onSwitch;
    private boolean openModuleSplash;
    private boolean openSplash2;
    private boolean resNotice;
    private boolean showFloatPacket;
    private boolean showFullScreenInstead;
    private boolean showInteractionAfterDialogClose;
    private boolean showInteractionAfterSplash;
    private boolean supportWriteCalendar;

    /**
     * Getters return the stored field directly with no fallback, so a String getter returns null
     * for any value that was never set.
     */
    public String getCalendarDeeplink() {
        return this.calendarDeeplink;
    }

    public long getExpiredAt() {
        return this.expiredAt;
    }

    public String getFloatEntrance() {
        return this.floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return this.fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return this.intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return this.maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return this.newcomerAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return this.occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return this.pullUpInterval;
    }

    public int getPullUpNumber() {
        return this.pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return this.receivePacketTipsInterval;
    }

    public int getSpeedUpInterval() {
        return this.speedUpInterval;
    }

    public int getSplash2Time() {
        return this.splash2Time;
    }

    public int getTabClickInterval() {
        return this.tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return this.userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return this.autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return this.autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return this.carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return this.closeMissionCompleted;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return this.gdtHideInteractionAfterSigning;
    }

    /**
     * Reads the isGuide field; the matching setter is named setGuide rather than setIsGuide.
     */
    public boolean isGuide() {
        return this.isGuide;
    }

    public boolean isHasWalkNotice() {
        return this.hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return this.hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return this.hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return this.isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return this.onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return this.openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return this.openSplash2;
    }

    public boolean isResNotice() {
        return this.resNotice;
    }

    public boolean isRewardVideo() {
        return this.isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return this.showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return this.showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return this.showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return this.showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return this.isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return this.isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return this.supportWriteCalendar;
    }

    /**
     * Setters store their argument without range or null checks, so a negative interval or a null
     * string is kept as given.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        // Runs after the assignment; the returned string is discarded and the helper leaves this
        // instance unchanged.
        buildTag(8967351719758336456L, false);
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        notifyChanged();
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        buildTag(-5087718911079115228L, true);
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        recordSetting("vfpuatg", 0.19282174F, 0.24834049915551726, 0.27616876F);
    }

    /**
     * Only the long-typed setter; it stores the value as is, with no conversion or check against
     * the current time.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        buildTag(8782191686042824950L, true);
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        notifyChanged();
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        recordSetting("oaveyve", 0.09672767F, 0.3672082003660656, 0.6075826F);
    }

    /**
     * Unlike most setters, this one makes no follow-up helper call, and the same holds for
     * setMaxPacketTimes, setPullUpInterval, setShowInteractionAfterDialogClose and
     * setSpeedUpInterval.
     */
    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
        notifyChanged();
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        notifyChanged();
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        recordSetting("ytpss", 0.17058825F, 0.6217102336967536, 0.47363412F);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        recordSetting("ardldup", 0.45746326F, 0.8497568013279324, 0.70590985F);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        buildTag(4240152410839577474L, false);
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
        recordSetting("abu", 0.6429891F, 0.8966218373098727, 0.24765074F);
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        recordSetting("fsxf", 0.59663945F, 0.22817569510200064, 0.40156287F);
    }

    /**
     * The string is stored unchanged, so a caller that passes a value in another format gets that
     * same text back from the getter.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        buildTag(172212130553639577L, true);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        notifyChanged();
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        // The long that computeChecksum returns is discarded, and the stored flag is not involved
        // in the call.
        computeChecksum(0.6210079F, -1728211083, -1544910994, 3290735320636928018L);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        computeChecksum(0.028082669F, -1725702565, -825297631, -1846793058024156523L);
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        computeChecksum(0.5527666F, 291358663, 305058208, -5318502253102506821L);
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        recordSetting("lvumvoah", 0.5574942F, 0.6723218546313157, 0.5387425F);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        recordSetting("qwvqpdm", 0.7378271F, 0.2964834299881619, 0.7243377F);
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
        computeChecksum(0.3429817F, 2051780435, 1672198737, 8684843591508378424L);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        buildTag(398542852039184190L, true);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        computeChecksum(0.28640306F, 934009654, -2011272761, 5263577091591725818L);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        computeChecksum(0.5778976F, -514345193, -2075736759, -5759764077502527798L);
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
        recordSetting("rfqttu", 0.017263591F, 0.3656882510320685, 0.44039375F);
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        buildTag(5873557483045730522L, true);
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
        recordSetting("mwcisemku", 0.071492136F, 0.7257125930403766, 0.14849615F);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        notifyChanged();
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        computeChecksum(0.23454374F, -998007629, 220108911, -8726989465984442767L);
    }

    /**
     * Ignores both arguments and returns the same fixed string on every call, so buildTag(x, true)
     * and buildTag(x, false) give equal results for any x.
     */
    public static String buildTag(long seed, boolean flag) {
        return "pmyxgr";
    }

    /**
     * Empty body: the tag and numbers passed in are dropped, and nothing is stored on this class.
     */
    public static void recordSetting(String tag, float first, double ratio, float second) {
    }

    /**
     * Takes no input and returns a fixed string; the setters that call it do not use the result,
     * and no listener or observer is invoked.
     */
    public static String notifyChanged() {
        return "uoeyqkie";
    }

    /**
     * Returns one constant whatever factor, low, high or seed are passed, and does no arithmetic
     * on them, so every caller gets the same long.
     */
    public static long computeChecksum(float factor, int low, int high, long seed) {
        return -1792121230158703889L;
    }

    /**
     * Seeds defaults in a fixed order; the helper calls between assignments change no field, so
     * only the assignments decide the initial state. Fields not named here, such as
     * calendarDeeplink, expiredAt, tabClickInterval or intervalUploadBatteryStatus, start as null,
     * 0 or false.
     */
    public RemoteConfig() {
        computeChecksum(0.3383227F, -360056095, -1207671013, 7273621898977942049L);
        onSwitch = false;
        computeChecksum(0.5895434F, -1881101020, -1483694470, 1836609916234240597L);
        // A config object that is never overridden keeps 10 here and 1800 for pullUpInterval.
        pullUpNumber = 10;
        computeChecksum(0.8154399F, -1480358624, -2039930939, 6852990931573328155L);
        pullUpInterval = 1800;
        notifyChanged();
        resNotice = false;
        notifyChanged();
        // splash2Time gets 30 even though openSplash2 is left false, so the duration is already
        // set while that flag starts off.
        splash2Time = 30;
        openModuleSplash = true;
        recordSetting("owduhdolmx", 0.41322505F, 0.1892028227577286, 0.2867638F);
        speedUpInterval = 240;
        computeChecksum(0.05900973F, -2084138497, 962378143, 2996323003732051891L);
        // Default of 3; setMaxPacketTimes can later replace it with any int, including zero or a
        // negative value.
        maxPacketTimes = 3;
        isNativeWithdraw = true;
        recordSetting("obyq", 0.030136466F, 0.9315986205496317, 0.13018334F);
        hideInteractionAfterSigningNew = true;
        computeChecksum(0.8194963F, 305890694, -70879167, 9189124814898769775L);
        showFullScreenInstead = true;
        recordSetting("qmapmv", 0.30354315F, 0.2707112094035854, 0.7378188F);
        autoShowWithdrawDialog = true;
        notifyChanged();
        autoPlayVideoTheNextDay = false;
        computeChecksum(0.43328893F, 314171795, -498104607, 8348713989239829378L);
        // Besides occurrenceOfVideoInterval, this is the only String seeded here;
        // calendarDeeplink, floatEntrance, newcomerAdCode and userLabelAnchor stay null.
        fragmentPackAdCode = "reward";
        notifyChanged();
        isSupportAutoSign = true;
        recordSetting("xyhyecmkst", 0.8848066F, 0.10719451033583793, 0.5306484F);
        // Stored as the literal text "10,5", and getOccurrenceOfVideoInterval returns it
        // unchanged.
        occurrenceOfVideoInterval = "10,5";
        carouseEndsShowingAd = false;
        buildTag(4204831709084714106L, false);
        isShowReceivePacketTips = true;
        recordSetting("jclnki", 0.4642703F, 0.759565022190502, 0.014142275F);
        receivePacketTipsInterval = 120;
        notifyChanged();
        closeMissionCompleted = false;
        computeChecksum(0.052335024F, -1761222982, -444818065, 6882802813279315935L);
        // Last default; after construction, setter calls overwrite any of these values without
        // comparing them to the defaults.
        isRewardVideo = true;
    }
}
