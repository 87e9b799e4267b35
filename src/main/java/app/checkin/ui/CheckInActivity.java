/*
 * Shows a check-in popup whose day cards, ads and layout details are supplied by a subclass
 * through the abstract hooks. initViews either fetches the check-in setting through CheckInManager
 * or uses its current data, and applyCheckInInfo then checks it, stores it in checkInInfo, binds
 * the seven day views, logs the display and loads a feed ad once the user profile arrives.
 * requestCheckIn sends the check-in call and hands a successful result to onCheckInSuccess;
 * failures reschedule the next check-in and close the screen. checkInInfo must be set before the
 * day views, statistics or ad listeners read it.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.AdCallbackDispatcher;
import ad.AdListener;
import annotation.AttrsSource;
import callback.CloseListener;
import model.CheckInInfo;
import app.checkin.manager.CheckInManager;
import cn.talrolor.promotion.R;
import app.service.ApiCallbacks;
import app.service.ExtResponseHelper;
import app.service.ServiceLocator;
import app.ui.base.BaseActivity2;
import app.util.RequestBuilder;
import app.helper.ToastUtils2;
import reward.dialog.RewardDialogBuilder;
import ui.ads.feed.NativeAdView;
import ui.ads.feed.RoundedFeedAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInActivity extends BaseActivity2 {
    public final String TAG = "NewcomerCheckInTag";
    /**
     * Process-wide flag: set in onCreate and cleared in finish, so it reads true while this popup
     * is open.
     */
    public static boolean isShowing = false;

    public CheckInInfo checkInInfo;
    public View[] dayViews;

    public int pendingCoins;
    public boolean isRequesting;
    public boolean isPaused;

    /**
     * Becomes true only when a feed ad is shown and checkInInfo.adEnabled is true.
     */
    public boolean isFeedShown;
    public Runnable pendingTask;
    /**
     * Created by the subclass; releaseTimers cancels it on close and on destroy.
     */
    public CountDownTimer countdownTimer;

    /**
     * Called at the end of loadFeedAd on every path, even when no ad view is found or the config
     * is null.
     */
    public abstract void onFeedLoaded();

    /**
     * Called once per day with currentDay running 1 to 7 and that day's coins from
     * checkInInfo.dayCoins.
     */
    public abstract void setDayCoins(int currentDay, int coins);

    /**
     * The first argument is the isEnter value passed to requestCheckIn.
     */
    public abstract void onCheckInSuccess(boolean pendingCheckIn, JSONObject jsonObject);

    public abstract void refreshUi();

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so the popup closes only through the
     * close button, dismiss or a failed request.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable @AttrsSource Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class builds the
        // views.
        isShowing = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears pending handler posts and the countdown before the base class tears down, so no
        // delayed task runs against a destroyed activity.
        releaseTimers();
        super.onDestroy();
    }

    private void finishCheckIn(boolean isCheckIn) {
        // Reschedules the next check-in before finishing, so the manager is told whichever way the
        // user leaves.
        resetManager();
        this.finish();
    }

    @Override
    public void finish() {
        isShowing = false;
        super.finish();
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        // A missing intent counts as false and triggers a fresh fetch.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            CheckInManager.getInstance().fetchCheckInSetting(this::handleCheckInInfo);
        } else {
            CheckInInfo info = CheckInManager.getInstance().getCurrentData();
            applyCheckInInfo(info);
        }
    }


    private void handleCheckInInfo(CheckInInfo info) {
        applyCheckInInfo(info);
    }

    private void applyCheckInInfo(CheckInInfo info) {
        // A valid check-in needs one coin entry per day of the week
        if (info == null || !info.valid || info.dayCoins == null || info.dayCoins.size() != 7) {
            ToastUtils2.showShortToast("获取签到数据失败");
            finish();
            return;
        }
        // Stored before anything else below, because trackCheckInEvent, bindDayViews and the ad
        // listeners all read checkInInfo.
        checkInInfo = info;
        if (checkInInfo.shouldShowClose()) {
            ImageView closeImg = findViewById(R.id.iv_close);
            // The click handler is attached at once, but the button only becomes visible 3000 ms
            // later through the shared handler; releaseTimers cancels that reveal if it is still
            // pending.
            QfqFunctionUtil.setClickEvent(closeImg, this::onCloseClicked);
            handler.postDelayed(() -> closeImg.setVisibility(View.VISIBLE), 3000);
        }

        trackCheckInEvent(0, "签到弹窗展示");

        bindDayViews();
        // The ad is loaded only after the profile callback returns, so refreshUi below runs before
        // the feed ad is set up.
        ServiceLocator.getConfigService().fetchUserProfile(this::loadFeedAd);
        refreshUi();

    }

    private void onCloseClicked() {
        // Stops pending posts and the countdown before the splash ad and the CloseListener take
        // over.
        releaseTimers();

        ServiceLocator.getActivityService().loadSplashAd(new RewardDialogBuilder(activityRef.get())
                .setPrimaryText("checkin_close_newinteraction"), new CloseListener(this));

        trackCheckInEvent(0, "关闭按钮点击");
    }

    private void loadFeedAd(JSONObject config) {
        // A null config or a false isNativefeed flag falls through to the rounded feed view
        // instead.
        if (config != null && config.optBoolean("isNativefeed")) {
            NativeAdView nativeAdView = findViewById(R.id.qfq_native_feed);
            if (nativeAdView != null) {
                nativeAdView.setListener(new AdListener() {
                    @Override
                    public void onAdComplete() {
                        AdCallbackDispatcher.dispatchComplete(this);
                    }

                    @Override
                    public void onAdShow() {
                        // The native listener is always attached, so the shown flag is gated here
                        // on adEnabled.
                        if (checkInInfo.adEnabled) {
                            isFeedShown = true;
                        }
                        label("cgvtkupdti");
                    }

                    public static String label(String s) {
                        return "nprffiqf";
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbackDispatcher.dispatchClicked(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed native ad hides its view instead of forwarding the error.
                        nativeAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismiss() {
                        AdCallbackDispatcher.dispatchDismiss(this);
                    }

                    @Override
                    public void onFinish(boolean isVisible) {

                    }
                });
                nativeAdView.refresh();
            }
        } else {
            RoundedFeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                // Without adEnabled no listener is attached, but the view is still shown and
                // refreshed below.
                if (checkInInfo.adEnabled) {
                    feedView.setListener(new AdListener() {
                        @Override
                        public void onAdComplete() {
                            AdCallbackDispatcher.dispatchComplete(this);
                        }

                        @Override
                        public void onAdShow() {
                            isFeedShown = true;
                            mark("boiuw", "ltkrvdjix");
                        }

                        public static void mark(String s, String s1) {
                        }

                        @Override
                        public void onAdClicked() {
                            AdCallbackDispatcher.dispatchClicked(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdCallbackDispatcher.dispatchError(this, code, msg);
                        }

                        @Override
                        public void onDismiss() {
                            AdCallbackDispatcher.dispatchDismiss(this);
                        }

                        @Override
                        public void onFinish(boolean isVisible) {

                        }
                    });
                }
                feedView.setVisibility(View.VISIBLE);
                feedView.refresh();
            }
        }
        onFeedLoaded();
    }


    public void bindDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1), findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3), findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5), findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        // Index i - 1 is safe because applyCheckInInfo rejects any list whose size is not exactly
        // 7.
        for (int i = 1; i <= dayViews.length; i++) {
            setDayCoins(i, checkInInfo.dayCoins.get(i - 1));
        }
    }

    public void resetManager() {
        // Asks the singleton manager to schedule the next check-in; called on every close and
        // failure path.
        CheckInManager.getInstance().scheduleNextCheckIn();
    }


    // Formats seconds as mm:ss; above one hour only the remainder within the hour is shown
    public String formatTime(int seconds) {
        // The remainder within the current hour. For example, 125 gives "02:05", 3600 gives
        // "60:00", 3630 gives "00:30" and 7200 gives "00:00".
        int hour = seconds % 3600;
        int minute = 0;
        int second = 0;
        if (seconds <= 3600) {
            minute = seconds / 60;
            second = (seconds % 60);
            if (second == 0) {
                second = 0;
            }
        } else if (hour == 0) {
            minute = 0;
            second = 0;
        } else if (hour <= 60) {
            second = hour;
        } else {
            // For example, 3725 leaves a remainder of 125, which gives minute 2 and second 5,
            // shown as "02:05".
            minute = hour / 60;
            second = (hour % 60);
            if (second == 0) {
                second = 0;
            }
        }
        return (minute < 10 ? "0" + minute : minute)
                + ":"
                + (second < 10 ? "0" + second : second);
    }


    public void trackCheckInEvent(int earnedCoins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.checkinTimes)
                .params("continuous_checkin_days", checkInInfo.continuousDays)
                .params("account_coins", ServiceLocator.getLifecycleService().getPriority())
                .params("windows_type", (checkInInfo.canCheckIn() ? "可签到" : "不可签到"));
        // A zero coin count, as from the display and close events, leaves out the gold-earned
        // parameter.
        if (earnedCoins != 0) {
            statistics.params("checkin_goldearned_number", earnedCoins);
        }

        // An empty event name leaves out the checkin_event parameter.
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public void dismiss(boolean isCheckIn) {
        finishCheckIn(isCheckIn);
    }

    public void requestCheckIn(boolean isEnter, boolean isSingle, final String type) {
        RequestBuilder builder = RequestBuilder.createGet(ServiceLocator.getWebRouter().getBaseUrl(), "Home/Checkin");
        // The ad parameters are sent only with a non-empty type; adtype and the tadc code both use
        // 5 for single and 4 otherwise.
        if (!TextUtils.isEmpty(type)) {
            builder.addParam("adcode", type);

            builder.addParam("adtype", isSingle ? 5 : 4);
            builder.addParam("tadc", ServiceLocator.getInfoService().getCodeFor(isSingle ? 5 : 4));
        }
        // Sends 0 when entering and 1 otherwise.
        builder.addParam("checkinType", isEnter ? 0 : 1);
        builder.send(new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null) {
                    tagFor(false);
                    // A missing "coin" reads as 0, which also drops the gold parameter from the
                    // success event.
                    int coin = json.optInt("coin");
                    trackCheckInEvent(coin, "签到成功");
                    onCheckInSuccess(isEnter, json);
                } else {
                    // A null body is treated as a failure: toast, reschedule and close, just like
                    // onError.
                    tagFor(true);
                    ToastUtils2.showShortToast("签到失败，请稍后再试");
                    resetManager();
                    finish();
                }
                resultCode();
            }

            public static String tagFor(boolean flag) {
                return "hvpnm";
            }

            public static int resultCode() {
                return 1293244284;
            }

            @Override
            public void onExtResponse(JSONObject json) {
                ExtResponseHelper.notifyExtResponse(this, json);
            }

            @Override
            public void onFinish(boolean isSuccess) {
            }

            @Override
            public void onError(String msg) {
                resultCode();
                // Reschedules before closing and shows the server message, or the default text
                // when that message is empty.
                resetManager();
                ToastUtils2.showShortToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });
    }

    public void retryCheckIn() {
        // Sends only checkinType=0 with no ad parameters, because the type is null.
        requestCheckIn(true, false, null);
    }

    private void releaseTimers() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null)
            countdownTimer.cancel();
    }
}
