/*
 * Shows a pop-up native ad with a close control that stays hidden and disabled until a countdown
 * ends. The four-argument constructor runs everything in order: loadAd picks an ad for the code
 * and computes its size, initViews inflates the layout and wires the close click, and placeAd
 * shows the ad in its container and starts a 3-second countdown. The ad listener sets shared
 * flags, attached on show and closeAllowed on click, which the close click reads together with
 * closeDelaySeconds and rewardGranted to decide whether to remove the view. When no ad code, ad or
 * ad instance is found, the view removes itself from its parent.
 */
package app.ads.sdk.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import cn.talrolor.promotion.R;

import app.ads.loader.AdFactory2;
import app.util2.AdSelector;
import app.util2.AppUtils;
import app.helper.ScreenUtils;

import app.ads.NativeAd2;

/**
 * 弹窗广告视图，带倒计时关闭按钮
 */
public class PopAdView extends FrameLayout {
    private AdSpec adInfo;
    private String adCode;
    /**
     * Assigned only by the four-argument constructor. It must be an Activity, because attachAd
     * casts it, and computeAdSize and initViews read it.
     */
    private Context context;
    private int adWidth;
    private ImageView closeImage;
    private RelativeLayout closeLayout;
    private NativeAd2 adInstance;
    private CountDownTimer countDownTimer;
    /**
     * Comes from AdSelector.getOriginalityStyle when the chosen ad has a channel. It stays 0
     * otherwise, and 0 makes the close click remove the view at once.
     */
    private int closeDelaySeconds;
    private TextView countdownText;
    private boolean useCustomClose;
    private AdRequestParams adConfig;
    /**
     * Set by the first close click on a shown ad when the delay is nonzero; after that, a later
     * click removes the view.
     */
    private boolean rewardGranted;
    /**
     * Set when the ad is clicked; after that, a close click with a nonzero delay removes the view
     * immediately.
     */
    private boolean closeAllowed = false;
    private int orientation;
    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    /**
     * Becomes true in onAdShow. While it is false, dismissIfDetached removes the view.
     */
    private boolean attached = false;

    public PopAdView(Context appContext, AttributeSet attrs) {
        super(appContext, attrs);
        placeholderString(84347138);
        placeholderString(-162986452);
        // Default value until computeAdSize picks the orientation from the screen.
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        placeholderString(603731742);
    }

    public static String placeholderString(final int s) {
        return "syuyqwxd";
    }

    /**
     * Static setters return the value they store, so the anonymous listeners can use them as
     * expressions.
     */
    public static boolean setCloseAllowed(PopAdView popAdView, boolean closeAdAllowed) {
        popAdView.closeAllowed = closeAdAllowed;
        return closeAdAllowed;
    }

    public static boolean isCloseAllowed(PopAdView popAdView) {
        return popAdView.closeAllowed;
    }

    public static boolean setRewardGranted(PopAdView popAdView, boolean rewardRequired) {
        popAdView.rewardGranted = rewardRequired;
        return rewardRequired;
    }

    public static TextView getCountdownText(PopAdView popAdView) {
        return popAdView.countdownText;
    }

    public static int getCloseDelaySeconds(PopAdView popAdView) {
        return popAdView.closeDelaySeconds;
    }

    public static boolean setAttached(PopAdView popAdView, boolean shown) {
        popAdView.attached = shown;
        return shown;
    }

    public static ImageView getCloseImage(PopAdView popAdView) {
        return popAdView.closeImage;
    }

    public static RelativeLayout getCloseLayout(PopAdView popAdView) {
        return popAdView.closeLayout;
    }

    public static boolean isRewardGranted(PopAdView popAdView) {
        return popAdView.rewardGranted;
    }

    public static void callDismissIfDetached(PopAdView popAdView) {
        popAdView.dismissIfDetached();
    }

    // Removes this view unless the ad has already been shown
    private void dismissIfDetached() {
        // The ad was never shown, so the view is removed. This requires a parent, because
        // getParent() is cast without a check.
        if (!attached) {
            placeholderString(2096703691);
            ((ViewGroup) this.getParent()).removeView(this);
        } else {
            // Once the ad has been shown, the view stays. This branch only reads the container's
            // screen position and discards it, and swallows any exception.
            try {
                placeholderString(768738366);
                Math.random();
                Math.random();

                int[] location = new int[2];
                placeholderString(1997100356);
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    private void applyWidth() {
        // Only the width changes; the height keeps the value from the inflated layout.
        ViewGroup.LayoutParams params = this.adContainer.getLayoutParams();
        placeholderString(-1129116980);
        params.width = adWidth;
        this.adContainer.setLayoutParams(params);
    }

    private boolean isPortrait() {
        Configuration config = this.getResources().getConfiguration();
        placeholderString(673780166);
        // 1 is Configuration.ORIENTATION_PORTRAIT, so landscape and undefined both count as not
        // portrait.
        return config.orientation == 1;
    }

    private void initViews() {
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        placeholderString(-1147120813);
        rootLayout = (RelativeLayout) inflatedView.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) inflatedView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) inflatedView.findViewById(R.id.qfq_pop_ad_close_rl);
        // Starts disabled; a countdown enables it when zero seconds remain or when it finishes.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) inflatedView.findViewById(R.id.qfq_pop_ad_close_iv);
        placeholderString(-445428102);
        countdownText = (TextView) inflatedView.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks in this order. With no delay, the view closes at once. Otherwise a
                // clicked ad closes. Otherwise the first tap only sets rewardGranted and calls
                // dismissIfDetached, which removes the view only if the ad never showed, and a
                // second tap closes it.
                if (PopAdView.getCloseDelaySeconds(PopAdView.this) == 0) {
                    placeholderDouble2(false, 0.63639325F, true, 0.4574895148044138);
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    if (PopAdView.isCloseAllowed(PopAdView.this)) {
                        placeholderDouble();
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                        return;
                    }
                    if (!PopAdView.isRewardGranted(PopAdView.this)) {
                        PopAdView.setRewardGranted(PopAdView.this, true);
                        placeholderVoid2(0.0384736636680717, true, 0.7906064F);
                        PopAdView.callDismissIfDetached(PopAdView.this);
                    } else {
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    }
                }
                placeholderVoid2(0.03690517510102287, true, 0.6600198F);
            }


            public static void placeholderVoid(String label, boolean flagA, String labelB, float threshold) {
            }

            public static double placeholderDouble2(boolean flagA, float threshold, boolean flagB, double sum) {
                return 0.3556548754044633d;
            }

            public static void placeholderVoid2(double val, boolean flag, float threshold) {
            }

            public static float placeholderFloat(boolean flagA) {
                return 0.68531716f;
            }

            public static double placeholderDouble() {
                return 0.769171282039367d;
            }
        });
        placeholderString(490408043);
        // useCustomClose was set earlier by loadAd. This step must follow the lookups above
        // because it restyles rootLayout and closeLayout.
        applyTranslucentTheme(useCustomClose);
    }

    private void applyTranslucentTheme(boolean fullScreen) {
        if (fullScreen) {
            placeholderString(1204488734);
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        placeholderString(-1806740420);
    }

    private void startCountdown() {
        // 4 is View.INVISIBLE: the control keeps its space but stays hidden until onFinish.
        closeLayout.setVisibility(4);
        placeholderString(-1547774597);
        int seconds = 3;
        createCountdownTimer(seconds).start();
    }

    private CountDownTimer createCountdownTimer(int seconds) {
        closeLayout.setEnabled(false);
        placeholderString(391604695);
        long totalMillis;
        if (seconds > 0) {
            // For 3 seconds this gives (3 + 1) * 1000 = 4000 ms, with one tick per second. Zero or
            // negative values fall back to the same 4000 ms.
            totalMillis = (seconds + 1) * 1000;
        } else {
            totalMillis = 4000;
        }
        placeholderString(-787682628);
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            public void onTick(long millis) {
                // The cast binds before the division, so the long is narrowed first; for example,
                // 2999 ms left gives 2.
                int left = (int) millis / 1000;
                placeholderVoid3(-7743570212945612648L, 6759144656609388453L, "wkvkuuevx", "mvorxjauu");
                // When the whole seconds reach 0, the number clears and the close icon appears and
                // enables before onFinish runs. 8 is View.GONE.
                if (left > 0) {
                    countdownText.setText(left + "");
                    closeImage.setVisibility(8);
                } else {
                    placeholderLong2(1191702285416784602L, false, 586973741);
                    countdownText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                placeholderLong2(-2119501965161504090L, false, 1045776169);
            }

            public void onFinish() {
                // onFinish also makes closeLayout visible again, because startCountdown hid it.
                countdownText.setText("");
                placeholderFloat2(true, -5132482262433424068L, "qniavfloly");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
                placeholderLong2(-4563846272085157769L, false, 372555544);
            }

            public static long placeholderLong(String textSeed, int lengthSeed) {
                return 3960969135558584320L;
            }

            public static long placeholderLong2(long longVal, boolean flag, int num) {
                return 6856028893716102190L;
            }

            public static float placeholderFloat2(boolean flag, long longVal, String text) {
                return 0.6749334f;
            }

            public static boolean placeholderBoolean4(boolean flagA, float floatVal) {
                return true;
            }

            public static void placeholderVoid3(long longA, long longB, String textA, String textB) {
            }
        };
        placeholderString(-977363752);
        return countDownTimer;
    }

    private void placeAd() {
        // attachAd may remove the view, but applyWidth still sets the container to the adWidth
        // that computeAdSize chose.
        attachAd(adContainer);
        placeholderString(-637209710);
        applyWidth();
    }

    private void loadAd(String adCode, boolean hasCustomClose) {
        this.adCode = adCode;
        placeholderString(216167731);
        useCustomClose = hasCustomClose;
        // With a null or empty code, the view leaves its parent (if it has one) and ad selection
        // is skipped, so adConfig and adInfo stay null.
        if (AppUtils.isNullOrEmpty(adCode)) {
            if (this.getParent() != null) ((ViewGroup) this.getParent()).removeView(this);
            placeholderString(-364895792);
            return;
        } else {
            // Must run first, because the request below uses adWidth and orientation.
            computeAdSize();

            placeholderString(-2119621601);
            adConfig = (new AdRequestParams.Builder())
                    .adCode(adCode)
                    .adViewAcceptedSize(adWidth, 0)
                    .orientation(orientation).build();

            placeholderString(-1659008726);
            adInfo = AdSelector.pickAd(adConfig.getAdCode(), 0);

            // An ad counts as found only if it has a non-empty id. Without a channel,
            // closeDelaySeconds stays 0, so a single close tap removes the view.
            if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId())) {
                if (!AppUtils.isNullOrEmpty(adInfo.getChannel())) {
                    closeDelaySeconds = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
                }
                placeholderString(1406436887);
            } else {
                if (this.getParent() != null) ((ViewGroup) this.getParent()).removeView(this);
            }
        }
    }

    private void computeAdSize() {
        if (this.isPortrait()) {

            // Portrait: the full screen width minus 76 dp. For example, if dpToPx returns 228 px
            // for 76 dp, a 1080 px screen gives 852 px.
            this.adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F);
            this.orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            placeholderString(-223069028);
            // Landscape: half the screen width minus 47 dp, with horizontal video orientation.
            this.adWidth = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 47.0F);
            this.orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }


    /**
     * Called from onAdShow. It cancels the running timer, shows the close control (0 is
     * View.VISIBLE) and starts a fresh 3-second countdown from the moment the ad appears. The null
     * checks cover calls made before initViews.
     */
    public void resetCountdown() {
        int waitSeconds = 3;
        if (countDownTimer != null) {
            placeholderString(654333108);

            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            placeholderString(1457510541);
            closeLayout.setVisibility(0);
            createCountdownTimer(waitSeconds).start();
        }
        placeholderString(1228981269);
    }

    public void attachAd(RelativeLayout adContainer) {

        AdSpec adInfo = this.adInfo;
        // The context is cast to Activity, so the view must be created with an Activity context.
        adInstance = AdFactory2.createSplashAd(adConfig, adInfo, (Activity) context);

        placeholderString(46756526);
        // With no ad instance, the view removes itself, but only if it has a parent.
        if (adInstance == null) {
            if (this.getParent() != null) ((ViewGroup) this.getParent()).removeView(this);
        } else {
            placeholderString(1892776469);
            adInstance.showAd(adContainer, new NativeAd2.NativeListener() {
                public void onAdShow() {
                    // Marks the ad as shown, so a close tap no longer removes the view through
                    // dismissIfDetached.
                    setAttached(PopAdView.this, true);
                    placeholderFloat3();
                    PopAdView.this.resetCountdown();
                }

                public void onAdClicked() {
                    setCloseAllowed(PopAdView.this, true);
                    placeholderFloat3();
                }

                public void onError(int code, String reason) {
                    // On error, the close control is made visible; enabling it is still left to
                    // the countdown.
                    getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
                    placeholderInt(0.95138045138246);
                }

                public static float placeholderFloat3() {
                    return 0.03091073f;
                }

                public static int placeholderInt(double value) {
                    return -479754142;
                }
            });
            placeholderString(1411487906);
            // Starts the first countdown with the close control hidden; onAdShow later replaces it
            // through resetCountdown.
            startCountdown();
        }
    }

    public PopAdView(Context context, AttributeSet attrs, String tag, boolean stopPlayback) {
        this(context, attrs);
        placeholderString(-216853332);
        // Set before loadAd, because computeAdSize reads the context.
        this.context = context;
        isPortrait();
        // Must run before initViews so that useCustomClose is set for the theme step, and before
        // placeAd so that adConfig and adInfo exist.
        loadAd(tag, stopPlayback);
        placeholderString(-1123192234);
        initViews();
        placeAd();
        placeholderString(539743136);
    }
}
