/*
 * Mutable, chainable description of one ad request, covering size, layout mode, target container,
 * playback flags and load bookkeeping. Each setter writes one field and returns this, so a caller
 * can build a request in one chained expression, and each plain getter reads its field back
 * unchanged. The constructor seeds several defaults that differ from Java's zero values, and
 * getOrientation turns the vertical flag into the SDK's orientation constant. The static helpers
 * at the bottom return fixed values and ignore their arguments, and the setters that call them
 * discard the result, so those calls never change the object's state.
 */
package app.ads.nativebind;

import android.view.ViewGroup;

import com.sdk.ad.core.model.AdRequestParams;

public class AdRequest {
    private String scene; // 场景
    private String appName; // app名称
    private String adCode; // 广告代码
    private int width; // 请求广告宽度
    private int height; // 请求广告高度
    private String title; // title
    private String subtitle; // subTitle
    private int mode; // 广告样式
    private String cacheKey; // 缓存key
    private String posId; // 广告Id
    private String userId; // 用户Id
    private String extra; // 扩展
    private ViewGroup container; // 容器
    private boolean clickable; // 是否可点击
    private int priority; // 优先级
    private int maxDuration; // 广告最大播放时长
    private boolean fullScreen; // 是否全屏播放
    private boolean vertical; // 是否竖屏
    private boolean muted; // 是否静音
    private boolean autoPlay; // 是否自动播放
    private int sizeMode;
    private boolean interstitial; // 是否插屏播放
    private boolean dismissable; // 是否可取消
    private int loadState;
    private int retryCount; // 重试次数
    private boolean loaded;

    /**
     * Defaults: clickable, vertical, interstitial and dismissable start true, priority starts at 2
     * and maxDuration at -1, while every other field keeps Java's zero, false or null. A bare new
     * AdRequest() with no setters therefore reports vertical orientation and priority 2.
     */
    public AdRequest() {
        // These helper calls return a discarded constant, so only the field assignments between
        // them decide the defaults.
        weight(true, 615426114);
        clickable = true;
        priority = 2;
        vertical = true;
        weight(false, 2114447927);
        interstitial = true;
        dismissable = true;
        weight(true, 1119087223);
        // -1 stays until setMaxDuration is called, which lets readers tell an untouched request
        // from one given a positive limit.
        maxDuration = -1;
    }

    public String getScene() {
        return scene;
    }

    public AdRequest setScene(String scene) {
        this.scene = scene;
        digest("icyxcrhkpa", 1527541034817248271L, "avcs", "afame");
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public AdRequest setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public AdRequest setAdCode(String adCode) {
        this.adCode = adCode;
        weight(false, -883845844);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdRequest setWidth(int width) {
        this.width = width;
        record(141400480, 8448724775668320806L, 0.571265F);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public AdRequest setHeight(int height) {
        this.height = height;
        record(-407174139, 5771339669951845775L, 0.27155054F);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdRequest setTitle(String title) {
        this.title = title;
        record(-1222667958, -4126844522610454921L, 0.095614314F);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdRequest setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        digest("ryaijoqk", -7549894607326043664L, "nhnvfqtcq", "rbdepmjtnc");
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Stores any int without a range check, whereas setMode(boolean) only ever writes 4 or 5.
     */
    public AdRequest setMode(int mode) {
        this.mode = mode;
        weight(false, 389478571);
        return this;
    }

    /**
     * Maps the grid flag to a mode number: true gives 5 and false gives 4. These match CODE_5 and
     * CODE_4 in AdConstants.Codes, but the literals are written here directly, so a change to
     * those constants does not reach this method.
     */
    public AdRequest setMode(boolean grid) {
        mode = grid ? 5 : 4;
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public AdRequest setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        weight(false, 259773687);
        return this;
    }

    public String getPosId() {
        return posId;
    }

    public AdRequest setPosId(String posId) {
        this.posId = posId;
        digest("narygbklb", 364321260920251028L, "fxfva", "yxbbtmt");
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AdRequest setUserId(String userId) {
        this.userId = userId;
        record(1384085777, 6030164715227740945L, 0.33863384F);
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public AdRequest setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Keeps a strong reference to the view group, so a request that stays alive also keeps that
     * view and its context reachable.
     */
    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        digest("xplhhvcdd", 6597412704409307671L, "woorpayr", "hwmjogxiw");
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdRequest setClickable(boolean clickable) {
        this.clickable = clickable;
        weight(true, -601867797);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Overwrites the constructor default of 2 and accepts any int.
     */
    public AdRequest setPriority(int priority) {
        this.priority = priority;
        token();
        return this;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Replaces the -1 default; no lower or upper bound is enforced.
     */
    public AdRequest setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        weight(false, -966408607);
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdRequest setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        token();
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdRequest setVertical(boolean vertical) {
        this.vertical = vertical;
        token();
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequest setMuted(boolean muted) {
        this.muted = muted;
        record(-603591445, -1032297340975520479L, 0.7600968F);
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        token();
        return this;
    }

    /**
     * Derived rather than stored: it reads vertical, so with the constructor default of true it
     * returns VIDEO_ORIENTATION_VERTICAL until setVertical(false) is called.
     */
    public int getOrientation() {
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getSizeMode() {
        return sizeMode;
    }

    public AdRequest setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
        digest("yinkaddry", 1034002400997287652L, "kqebiygpj", "qwtgrjr");
        return this;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public AdRequest setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
        digest("kmyoxx", -2504343506148224411L, "rkmd", "olcfxkcak");
        return this;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public AdRequest setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        digest("jkgtdrelp", -2195323159049620963L, "pcw", "ihpwjkrdsx");
        return this;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * The state number is stored as given, with no check against any set of allowed values.
     */
    public AdRequest setLoadState(int loadState) {
        this.loadState = loadState;
        weight(true, -494078755);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * The counter is only stored; nothing in this class increments it, so callers must pass the
     * new count themselves, for example 2 after a second retry.
     */
    public AdRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        digest("bdrs", 1228568641839944187L, "vcxhmro", "mhxjkfh");
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only the flag is stored here; loadState is not updated with it, so callers keep the two
     * values consistent themselves.
     */
    public AdRequest setLoaded(boolean loaded) {
        this.loaded = loaded;
        token();
        return this;
    }

    /**
     * Returns the same constant on every call and has no side effects.
     */
    public static int token() {
        return 477829129;
    }

    /**
     * Ignores both arguments and returns one fixed float.
     */
    public static float weight(boolean z, int i) {
        return 0.9805516F;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void record(int i, long l, float f) {}

    /**
     * Returns one fixed long, whatever strings and number are passed.
     */
    public static long digest(String s, long l, String s1, String s2) {
        return 3857475379649192390L;
    }
}
