/*
 * Holds shared constants: storage keys, Intent extra names, action names, user-facing messages and
 * service URLs. AdPopupRouter reads the extra names when it fills Intents, and builds dialog keys
 * from the popup-finish prefix and the close action. The URL fields are plain static rather than
 * final, so code can reassign them at run time; the keys cannot change.
 */
package app.util2;

public class SdkConfig2 {
    public static int getBuildTag() {
        return 223614505;
    }

    public static final int VERSION_CODE = 76;
    public static final String NORMAL_INTERVAL_TIMEOUT_KEY = "NORMAL_INTERVAL_TIMEOUT";
    public static final String NORMAL_CLOSE_KEY = "NORMAL_CLOSE";
    public static final String NORMAL_COUNT_KEY = "NORMAL_COUNT";
    /**
     * Must stay equal to the literal key that AdPopupRouter.isFreezeExpired reads from MMKV.
     */
    public static final String FREEZE_EX_AD_EXPIRED_KEY = "FREEZE_EX_AD_EXPIRED";
    public static final String SDK_INIT_FAILED_MSG = "SDK初始化失败";
    public static final String NETWORK_OPEN_FAILED_MSG = "网页无法打开";
    public static final String PAGE_NOT_FOUND_MSG = "找不到网页";
    public static final String NOT_LOGGED_IN_MSG = "用户尚未登录";
    public static final String GUIDE_INTERVAL_TIMEOUT_KEY = "GUIDE_INTERVAL_TIMEOUT";
    public static final String GUIDE_TIME_COUNT_KEY = "GUIDE_TIME_COUNT";
    /**
     * Test counterpart of baseUrl, reassignable like the other URL fields.
     */
    public static String testBaseUrl = "https://web-test.example/";
    public static final String AD_CODE_KEY = "ad_code";
    /**
     * The action AdPopupRouter sends to DialogManager when a popup finishes.
     */
    public static final String CLOSE_ACTION = "close";
    public static final String DOUBLE_REWARD_VIDEO = "double_reward_video";
    public static final String TRIGGER_AD_ACTION = "triggerad";
    /**
     * Extra names that AdPopupRouter writes into Intents; changing a value changes the key the
     * receiving activity must read.
     */
    public static final String WEBVIEW_FROM_URL_EXTRA = "ext_webView_from_url";
    public static final String WEBVIEW_PAGE_CONFIG_EXTRA = "ext_webView_pageconfig";
    public static final String IS_TRANSPARENT_EXTRA = "is_transparent";
    public final static String WEBVIEW_MODEL_EXTRA = "ext_webView_model";
    /**
     * Carries the popup model for every popup type, including both model classes.
     */
    public final static String POPUP_MODEL_EXTRA = "ext_popwindow_model";
    public final static String PULL_VIDEO_DIALOG_MODEL_EXTRA = "ext_pull_video_dialog_model";
    public final static String PULL_VIDEO_DIALOG2_MODEL_EXTRA = "ext_pull_video_dialog_2_model";
    /**
     * Prefix for dialog keys; AdPopupRouter appends an MD5 of the action id to it.
     */
    public static final String NOTIFICATION_POPWINDOW_FINISH = "notification_popwindow_finish";
    public static final String NOTIFICATION_QFQ_IN_BACKGROUND = "NOTIFICATION_QFQ_IN_BACKGROUND";

    public final static String APP_NAME_COIN = "示例应用";
    public static final String MANUAL_AD_KEY = "MANUAL_AD";
    public static final String INHERIT_MODE = "inherit";
    public static String baseUrl = "https://web.example/";
    public static String memberUrl = "https://web.example/member";
    public static String memberTestUrl = "http://web-test.example/member";
    public static String officialUrl = "https://official-v1.example/";
    public static String officialTestUrl = "http://official-v1-test.example/";
    public static String reloadUrl = "https://web3.example/reload";
    public static String reloadTestUrl = "https://web3-test.example/reload";
    public static final String WX_SHARE_BROADCAST_ACTION = "THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE";
    public static final String DOWNLOAD_BROADCAST_ACTION = "qufenqian.sdk.ad:action_download_broad_cast";
}
