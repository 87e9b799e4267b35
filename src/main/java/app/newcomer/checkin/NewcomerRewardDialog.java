/*
 * Runs a newcomer reward popup built from the CheckInInfo that CheckInManager currently holds: the
 * reward amount, an optional countdown, an optional close button and a feed ad. initViews sets up
 * the views and starts a countdown that ticks once per second on the shared handler. The countdown
 * ending, a feed ad being shown, or a tap all go through loadVideo, which clears pending handler
 * work and throttles into showRewardFlow. Video rewards call requestReward straight away; other
 * rewards open VideoRewardActivity and, two seconds later, load a reward video whose result is
 * passed to requestReward. requestReward calls Home/DoFirst and opens a result screen, while the
 * back key is swallowed so the popup can only close through these paths.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import reward.dialog.RewardDialogBuilder;

import app.util.RequestBuilder;
import app.helper.ToastUtils2;

import ad.AdListener;
import ad.AdResponseListener;

import app.service.ServiceLocator;
import app.service.ApiCallbacks;
import app.service.ExtResponseHelper;

import ad.listener.AdListenerAdapter;

import model.CheckInInfo;

import app.checkin.RewardResultDialog;
import app.checkin.manager.CheckInManager;
import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;
import ui.ads.feed.NativeAdView;
import ui.ads.feed.RoundedFeedAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.util2.PreferenceUtil;

public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Set once in initViews; every later method dereferences it, which works because initViews
     * finishes and returns early when it is null.
     */
    private CheckInInfo rewardInfo;
    /**
     * True only the first time the MMKV flag is read on this device; every reportEvent call sends
     * it as first_time.
     */
    private boolean isFirstShow;
    /**
     * Seconds left, decremented by the ticking runnable; onCountdownClick compares it with zero to
     * pick the event label.
     */
    private int countdown;
    /**
     * Set by the feed ad listeners, only when the countdown is enabled; the next tick then ends
     * the countdown early.
     */
    private boolean adShown;
    /**
     * Assigned only when rewardInfo.hasClose is true and stays null otherwise, hence the null
     * check in showRewardFlow.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;

    public void dismiss(boolean isCloseClicked) {
        releaseSession(false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK, together with the empty onBackPressed, means the back key never
        // dismisses the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        // The same source flag picks the result screen in requestReward, so the layout and the
        // result screen always come from the same branch.
        return CheckInManager.getInstance().isDefaultSource() ?
                R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 :
                R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = CheckInManager.getInstance().getCurrentData();
        // Finishing and returning here keeps every later line from dereferencing a null
        // rewardInfo.
        if (rewardInfo == null) {
            ToastUtils2.showShortToast("数据初始化中");
            finish();
            return;
        }

        int coinNumber = rewardInfo.amount;

        MMKV mmkv = MMKV.defaultMMKV();
        // The assignment inside the condition stores the flag (default true) in isFirstShow, then
        // writes false so later shows report false. It runs before reportEvent so the show event
        // carries the right value.
        if (isFirstShow = mmkv.decodeBool("is_first_show_newcomer_reward_dialog", true)) {
            mmkv.encode("is_first_show_newcomer_reward_dialog", false);
        }

        reportEvent(coinNumber, "新人礼弹窗展示");

        String unit;
        float displayAmount;
        // Amounts above 10000 coins are shown converted to yuan
        if (coinNumber > 10000) {
            // For example, 25000 coins gives "2.5" and "元"; exactly 10000 stays "10000" with "金币".
            displayAmount = coinNumber / 10000.0f;
            setTextById(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", displayAmount));
            unit = "元";
        } else {
            displayAmount = coinNumber;
            unit = "金币";
            setTextById(R.id.tv_money, String.format(Locale.getDefault(), "%d", coinNumber));
        }

        setTextById(R.id.tv_unit, unit);

        // The lambdas below need effectively final copies, because displayAmount and unit are
        // assigned in two branches.
        final float finalDisplayAmount = displayAmount;
        final String finalUnit = unit;

        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(coinNumber, finalDisplayAmount, finalUnit));

        // The video icon is hidden for video rewards and shown otherwise.
        findViewById(R.id.iv_countdown_video).setVisibility(
                rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);

        // Without a countdown, the button shows fixed text and nothing starts automatically, so
        // only a tap or the close button moves on.
        if (!rewardInfo.hasCountdown) {
            setTextById(R.id.tv_countdown, "领取奖励");
        } else {
            countdown = rewardInfo.getCountdownSeconds();
            // Ticks once per second; loads the video when the countdown ends or an ad has been shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3, the ticks show 3, 2 and 1 one second apart, and the fourth
                    // tick shows 0 and calls loadVideo. If adShown is set, the countdown stops at
                    // its current value, and a negative value is displayed as 0.
                    if (countdown <= 0 || adShown) {
                        setTextById(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        loadVideo(finalDisplayAmount, finalUnit);
                    } else {
                        setTextById(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        // The runnable reposts itself; the removeCallbacksAndMessages call in
                        // loadVideo is what ends this chain.
                        handler.postDelayed(this, 1000L);
                    }
                }
            });
        }

        if (rewardInfo.hasClose) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // The close button appears after two seconds; this post only happens in the branch
            // that assigned closeButton, so showCloseButton sees it non-null.
            handler.postDelayed(this::showCloseButton, 2000L);
        }

        // The profile response decides which kind of feed ad showAdFeed displays.
        ServiceLocator.getConfigService().fetchUserProfile(this::showAdFeed);
    }

    private void onCountdownClick(int coinNumber, float displayAmount, String unit) {
        // The encoded label is reported when the countdown is enabled and has reached zero;
        // otherwise the plain click label is used.
        reportEvent(coinNumber, rewardInfo.hasCountdown && countdown <= 0 ?
                new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) :
                "新人礼按钮点击");
        loadVideo(displayAmount, unit);
    }

    private void reportEvent(int goldNumber, String npEvent) {
        QfqStatistics.create("npWindows")
                .params("gold_number", goldNumber)
                .params("first_time", isFirstShow)
                .params("np_event", npEvent)
                .send();
    }

    private void loadVideo(float displayAmount, String unit) {
        // Clearing the handler stops the ticks and any pending close-button reveal, so the timer
        // cannot call loadVideo again. The keyed throttle also collapses a tap and a timer trigger
        // within 800 ms into one call.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardFlow(displayAmount, unit), 800L);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void showRewardFlow(float displayAmount, String unit) {
        // Disabling the tap area and hiding the close button stop the flow from being restarted or
        // abandoned halfway.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }

        if (rewardInfo.isVideoReward()) {
            requestReward(true, displayAmount, unit);
        } else {
            handler.postDelayed(() -> showRewardVideo(displayAmount, unit), 2000L);

            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The label always uses one decimal place, e.g. "+2.5元" for 25000 coins or "+500.0金币"
            // for 500 coins.
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", displayAmount, unit));
            startActivity(intent);
        }
    }

    private void onCloseClicked() {
        // Pending ticks are cancelled before the close ad loads; AdListenerAdapter receives the
        // ad's outcome.
        handler.removeCallbacksAndMessages(null);
        ServiceLocator.getActivityService().loadSplashAd(
                new RewardDialogBuilder(activityRef.get()).setPrimaryText("np_close_newinteraction"),
                new AdListenerAdapter(this));
    }

    private void showRewardVideo(final float displayAmount, final String unit) {
        // The full-screen flag picks both the ad slot name and the video option.
        boolean useFullscreen = rewardInfo.isShowFullScreenVideo();
        ServiceLocator.getActivityService().loadVideo(
                new RewardDialogBuilder(activityRef.get())
                        .setPrimaryText(useFullscreen ? "np_fullscreen" : "np_reward")
                        .setVideoOption(useFullscreen)
                        .setAutoDismiss(false),
                new AdResponseListener() {
                    @Override
                    public void onResponse(boolean isSuccess, String text) {
                        // The success flag becomes requestReward's sendRequest, so a failed video
                        // skips the server call and goes to releaseSession and finish.
                        requestReward(isSuccess, displayAmount, unit);
                        ServiceLocator.getLifecycleService().reportEvent("npVideo", text, null);
                    }

                    @Override
                    public void onFailure(String text) {
                        // This path loads a feed ad slot and does not call requestReward or
                        // finish.
                        ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("np_award_feed"));
                    }
                });
    }

    private void requestReward(boolean sendRequest, final float displayAmount, final String unit) {
        // Preloads the feed ad chosen by onFeedResponse, whether or not a request is sent.
        ServiceLocator.getConfigService().fetchUserProfile(this::onFeedResponse);

        if (sendRequest) {
            RequestBuilder.createGet(ServiceLocator.getWebRouter().getBaseUrl(), "Home/DoFirst")
                    .send(new ApiCallbacks.JsonCallback<JSONObject>() {
                        @Override
                        public void onExtResponse(JSONObject response) {
                            ExtResponseHelper.notifyExtResponse(this, response);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            // Chooses the destination with the same source flag as getLayoutResId.
                            Intent rewardIntent = CheckInManager.getInstance().isDefaultSource()
                                    ? new Intent(activityRef.get(), RewardResultDialog.class)
                                    : new Intent(activityRef.get(), NewcomerRewardResultActivity.class);

                            // The amount is passed as a one-decimal string, e.g. "500.0" for 500
                            // coins.
                            rewardIntent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", displayAmount));
                            rewardIntent.putExtra("unit", unit);
                            startActivity(rewardIntent);

                            Activity activity = NewcomerRewardDialog.this;
                            QfqStatistics.create("npWindows")
                                    .params("gold_number", response.optInt("coin"))
                                    .params("first_time", PreferenceUtil.getBoolean(
                                            activity.getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            releaseSession(false);
                        }

                        @Override
                        public void onFinish(boolean fromCache) {
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }
                    });
        } else {
            // With no request, the session is released and the popup finishes at once.
            releaseSession(false);
            finish();
        }
    }

    private void onFeedResponse(JSONObject json) {
        // A null profile or a missing or false isNativefeed selects checkin_newfeed; otherwise the
        // native slot is loaded.
        if (json == null || !json.optBoolean("isNativefeed")) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_newfeed"));
        } else {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_nativiefeed"));
        }
    }

    private void showAdFeed(JSONObject json) {
        // The same test as onFeedResponse picks the view: the rounded feed when it fails, the
        // native feed otherwise. Each view is used only if the layout contains it.
        if (json == null || !json.optBoolean("isNativefeed")) {
            RoundedFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                if (rewardInfo.hasCountdown) {
                    // The rounded feed gets a listener only when the countdown is enabled, since
                    // adShown is its only effect.
                    feedAdView.setListener(new AdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onFinish(boolean loaded) {
                        }
                    });
                }

                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.refresh();
            }
        } else {
            NativeAdView nativeAdView = findViewById(R.id.qfq_native_feed);
            if (nativeAdView != null) {
                nativeAdView.setListener(new AdListener() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // A failed native ad hides its view instead of leaving an empty slot.
                        nativeAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdShow() {
                        if (rewardInfo.hasCountdown) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onFinish(boolean loaded) {
                    }
                });
                nativeAdView.refresh();
            }
        }

        // Preloads the slot that the later flow uses: np_award_feed for video rewards, otherwise
        // the same np_fullscreen or np_reward name that showRewardVideo requests.
        if (rewardInfo.isVideoReward()) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("np_award_feed"));
        } else if (rewardInfo.isShowFullScreenVideo()) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("np_fullscreen"));
        } else {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("np_reward"));
        }
    }

    private void releaseSession(boolean hasCountdown) {
        // Every caller in this class passes false, so the newcomer alarm is scheduled before
        // onCheckInClick runs with the activity.
        if (!hasCountdown) {
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        CheckInManager.getInstance().onCheckInClick(activityRef.get());
    }
}
