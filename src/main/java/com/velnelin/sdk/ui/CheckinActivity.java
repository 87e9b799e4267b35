/*
 * Shows a seven-day check-in popup that is fed by the CheckinInfo LiveData in UserRepository and
 * offers either a normal check-in or a red-packet check-in that plays a rewarded video first.
 * onCreate binds the views, starts a self-rescheduling random broadcast ticker and observes the
 * LiveData; onCheckinChanged stores the data and calls refreshUi, which redraws the days, buttons
 * and countdown and may schedule an auto check-in. A normal check-in posts checkinType 0 and shows
 * a result dialog whose "double" button leads to loadRewardAd and then doMultipleCharge. A
 * red-packet check-in goes through throttleCheckin to showMaxRewardPage, which opens
 * VideoRewardActivity and, two seconds later, runs requestRpReward and then requestCheckin with
 * checkinType 1. One Handler carries the broadcast, auto-check and delayed reward tasks, and
 * onDestroy clears them along with the static running flag.
 */
package com.velnelin.sdk.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.ads.sdk.ui.widget.layout.round.AdContainerView;

import com.velnelin.sdk.R;
import com.client.app.ads.AdManager;
import app.sdk.core.dialog.RewardResultDialog;
import app.sdk.core.http.HttpRequest;
import com.client.app.model.CheckinInfo;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.ApiClient;
import app.ads.util.ServiceLocator;

import app.home.ApiUrls;
import app.home.UserRepository;

import app.helper.AdCacheUtil;
import app.util.DateUtils2;
import app.helper.ScreenUtils;
import app.helper.StatusBarHelper;
import app.helper.ToastUtils2;

import app.ads.nativebind.PopWindowModel;
import app.ads.nativebind.AdRequest;
import app.ads.nativebind.AdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.util2.PreferenceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy. While it is true, launchForResult returns without
     * starting anything, so a second launch is dropped until the current instance is destroyed.
     */
    private static boolean running = false;
    /**
     * Ad slot key used for the result dialogs' ad code and for the feed preloads during the
     * check-in flows.
     */
    private final String feedKey = "checkin_multiple_feed";
    /**
     * Rewarded-video slot used for the doubling flow. It is preloaded in onNormalCheckinClick and
     * passed as the AdRequest user id in loadRewardAd.
     */
    private final String rewardKey = "checkin_multiple_reward";
    // UI 组件
    private TextView broadcastText;
    private ImageButton closeButton;

    /**
     * The three day arrays are filled in initViews in day order, so index i is always day i + 1.
     * updateDayStates relies on the same index lining up across the background, Lottie and state
     * arrays.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoText;

    private Button normalButton;
    private ImageButton redPacketButton;
    private CountDownTimer countDownTimer;
    private AdContainerView adContainer;

    // 数据
    private CheckinInfo checkinInfo;
    /**
     * Copied from CheckinInfo.isDisplayRPBtn on each data update. It decides whether the
     * red-packet button is primary and the normal button is a secondary text button.
     */
    private boolean showRedPacketBtn; // 是否是红包模式

    /**
     * Holds the most recently scheduled broadcast task. It is removed before rescheduling, so at
     * most one broadcast stays pending on the handler.
     */
    private Runnable broadcastRunnable;
    // 播出时间间隔(秒)
    private int broadcastDelay = 0;

    // 广播相关
    private Handler handler = new Handler();
    private LinearLayout parentLayout;

    /**
     * Passed to ad loading, preloads and dialogs instead of this. The network and ad callbacks
     * read it when they arrive, and get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Auto check-in task posted five seconds after refreshUi. Both click handlers remove it, so a
     * manual tap and the timer cannot both start a check-in.
     */
    private Runnable autoCheckRunnable;
    /**
     * When it stays false, the first LiveData emission is treated as stale and skipped, while
     * onCreate asks the repository for fresh data. launchForResult passes true, so the very first
     * emission is used.
     */
    private boolean isLatestData = false;

    /**
     * Starts an endless pulse on the view: it scales from 1 to 1.1 around the centre and fades
     * from alpha 1 to 0.9, reversing every 500 ms. A null view is ignored.
     */
    public static void animScaleIn(View    viewRef) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (viewRef != null) {
            viewRef.startAnimation(animationSet);
        }
    }

    // 加载激励视频广告，成功后请求翻倍奖励
    private void loadRewardAd(String code, String codeId, String feedCodeId) {

        // code is the multiplier key from the check-in response and codeId becomes the request's
        // user id. On success the key and feedCodeId go to doMultipleCharge, and any failure
        // simply closes the popup.
        AdManager.loadRewardedVideo(activityRef.get(), new AdRequest()
                .setUserId(codeId)
                .setClickable(false), new AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    doMultipleCharge(code, feedCodeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed slot while the video plays, so the result dialog opened later
                // by doMultipleCharge can show its ad.
                AdCacheUtil.preloadFeedAd(activityRef.get(), feedCodeId);
            }
        });

    }

    /**
     * Performs the red-packet check-in after the rewarded video. adCodeId is the message from
     * requestRpReward's success callback, and the ad fields are sent only when it is non-empty.
     */
    private void requestCheckin(    String adCodeId) {
        String msg = "codeId:" + adCodeId;
        HttpRequest httpRequest = HttpRequest.ofPost(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCodeId)) {
            httpRequest.addParam("adcode", adCodeId);
            httpRequest.addParam("adtype", 4);
            httpRequest.addParam("tadc", app.ads.util.AdManager.getStatusColor(4));
        }
        httpRequest.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError2(final String error) {
                // Falls back to a generic failure message when the server returns an empty error.
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onSuccess(final JSONObject model) {
                if (model != null) {
                    final int coin = model.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    Activity activity = activityRef.get();
                    // The coin description pairs the current coin balance with the cash balance at
                    // two decimals. For example, 12000 coins and 1.2 cash give "12000≈1.20元".
                    RewardResultDialog.start(activity, new PopWindowModel()
                            .setRewardCount(coin)
                            .setAdCode(feedKey)
                            .setCoinDesc(String.format("%d≈%.2f元", UserRepository.getInstance().getCoinCount(), UserRepository.getInstance().getCashBalance()))
                            .setNoCache(true));
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                // The popup closes whether or not the response had a body. The reward dialog is a
                // separate screen started just before.
                finish();
            }
        });

    }

    // 更新签到按钮状态
    private void updateCheckinButton() {
        // When check-in is switched off, the button is hidden and the method returns before a
        // click handler is attached. In red-packet mode the normal button is a secondary text
        // button shown only while canCheckin holds, with a 2 dp top margin. In normal mode it is
        // always visible as an image with no text and an 18 dp margin.
        if (!checkinInfo.isIscheckin()) {
            // 签到是否开启
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (showRedPacketBtn) {
            // 红包签到模式

            if (!canCheckin()) {
                normalButton.setVisibility(View.GONE);
            } else {
                // 红包模式下可签到时显示为普通签到按钮
                normalButton.setBackground(null);

                // The label includes the general-check-in coin amount when it is positive. For
                // example, 50 gives "普通签到(50金币)".
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 2);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // 普通签到
            if (!canCheckin()) {
                // 不可签到时显示为“领取更多金币”样式
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // 可签到显示普通签到
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(this, 18);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The click handler is set each time a refresh gets this far. It goes through
        // QfqFunctionUtil rather than a plain listener.
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckinClick());

    }

    // 点击事件处理
    private void onRedPacketClick(    View v) {
        // Tapping the red-packet button while check-in is unavailable (countdown running or no
        // remaining checks) just closes the popup.
        if (!canCheckin()) {
            // 签到时间间隔
            finish();
            return;
        }
        // Cancels the pending auto check-in so it cannot start a second red-packet flow after this
        // tap.
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckin()) {
            reportStatistics(0, "红包签到点击");
            throttleCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Runs five seconds after refreshUi when auto check-in is enabled. A zero countdown starts the
     * throttled red-packet flow. Otherwise the tick only records the "earn more" event and leaves
     * the popup open.
     */
    private void autoCheckTick() {

        if (checkinInfo.getCheckinCountdown() == 0) {
            reportStatistics(0, "红包签到点击");
            throttleCheckin();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }

    }

    /**
     * Only warms the checkin_feed ad cache. No activity is started here.
     */
    public static void startFromActivity(Activity activity) {
        AdCacheUtil.preloadFeedAd(activity, "checkin_feed");
    }

    // 防抖处理
    private void throttleCheckin() {
        // Calls that share the "doCheckInPacket" key inside a 2000 ms window are handed to
        // QfqFunctionUtil.throttle. The content is hidden with INVISIBLE on every call, throttled
        // or not, so the layout keeps its size while the reward page opens.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> showMaxRewardPage(), 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In normal mode, a tap while check-in is unavailable is the "earn more coins" button and just
     * closes the popup. In red-packet mode no check is needed here, because updateCheckinButton
     * shows this button only when canCheckin is true.
     */
    private void onNormalCheckinClick() {
        if (!showRedPacketBtn) {
            if (!canCheckin()) {
                finish();
                return;
            }
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        PreferenceUtil.putBoolean2(this, "normal_red_package", true);
        reportStatistics(0, "普通签到点击");
        // Preloads the doubling video before the request, so it is ready if the user picks
        // "double" in the result dialog.
        AdCacheUtil.preloadVideoAd(activityRef.get(), rewardKey);
        HttpRequest.ofPost(ApiUrls.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    // result comes from the dialog. "double" matches the data given to the top
                    // button below, and any other result closes the popup.
                    private void handleDoubleReward(String key, int coin, String result) {
                        if ("double".equals(result)) {
                            loadRewardAd(key, rewardKey, feedKey);
                            reportStatistics(coin, "普通签到-翻倍奖励点击");
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onRequestFinished(boolean success) {
                        super.onRequestFinished(success);
                    }

                    @Override
                    public void onError2(final String error) {
                        ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        if (model != null) {
                            int coin = model.optInt("coin");
                            // Both the nested object and its field are named "mutiple" in the
                            // response. When the object is absent, mul is 0 and key is an empty
                            // string.
                            JSONObject obj = model.optJSONObject("mutiple");
                            int mul = obj != null ? obj.optInt("mutiple") : 0;
                            String key = obj != null ? obj.optString("key") : "";

                            reportStatistics(coin, "签到成功");
                            Activity activity = activityRef.get();
                            RewardResultDialog.launch(activity, new PopWindowModel()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(feedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserRepository.getInstance().getCoinCount(), UserRepository.getInstance().getCashBalance()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount(mul)
                                            .setTopButtonData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true)
                                    , getClassName()
                                    , result -> handleDoubleReward(key, coin, result));
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // The popup is hidden rather than finished here, because the dialog
                            // callback either finishes it or starts the doubling flow, which needs
                            // this activity.
                            if (parentLayout != null) {
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }

                    }
                });

    }

    /**
     * Marks the data as latest so the first LiveData emission is used without a refetch. The
     * no-animation flag pairs with the zero transition in finish.
     */
    public static void launchForResult(Activity activity, int requestCode) {
        if (running) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Dereferences checkinInfo directly, so it may only run after onCheckinChanged has stored
     * data. windows_type follows the countdown alone. A coin of 0 and an empty event name are left
     * out of the event.
     */
    private void reportStatistics(int coin, String checkinEvent) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes());
        qfqStatistics = qfqStatistics.params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserRepository.getInstance().getCoinCount())
                .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        if (coin != 0) {
            qfqStatistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            qfqStatistics.params("checkin_event", checkinEvent);
        }
        qfqStatistics.send();
    }

    private void showMaxRewardPage() {

        // Reads the repository's current value rather than the checkinInfo field. If no value
        // exists yet it returns without opening anything, and the popup stays hidden by
        // throttleCheckin.
        CheckinInfo value = UserRepository.getInstance().getCheckinLiveData().getValue();
        if (value == null) {
            return;
        }
        // 签到时，请求观看激励视频广告，完成后再请求签到
        AdCacheUtil.preloadVideoAd(activityRef.get(), "checkin_RP_reward");
        // The rewarded video is preloaded first and requested two seconds later, giving the cache
        // time to fill while VideoRewardActivity is shown.
        handler.postDelayed(() -> requestRpReward(), 2000);
        String data;
        switch (value.getCheckinKeepDays()) {
            case 7:
                data = "最高15元";
                break;
            case 4:
                data = "最高5元";
                break;
            default:
                // For other streak lengths, the headline uses the coin list entry at index
                // checkinKeepDays, which is the next day's reward. For example, 2 kept days with a
                // 7-entry list reads index 2, and 300 there gives "最高300金币". A short list or a
                // zero coin gives "最高1元".
                int coin = 0;
                if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > value.getCheckinKeepDays()) {
                    coin = value.getCheckinCoinList().get(value.getCheckinKeepDays());
                }
                if (coin > 0) {
                    data = String.format("最高%d金币", coin);
                } else {
                    data = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Clears every pending handler task (broadcast, auto check-in and delayed reward) before
     * reporting and closing.
     */
    private void onCloseClick(    View v) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    // 获取数据后回调
    private void onCheckinChanged(CheckinInfo checkinInfo) {
        // Drops the first emission when the data is not marked as latest, because it may be a
        // cached value from before the refresh that onCreate requested.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            // A closed check-in feature ends the popup instead of drawing it.
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            // 红包逻辑
            this.showRedPacketBtn = this.checkinInfo.isDisplayRPBtn();
            refreshUi();
        }

    }

    /**
     * Assumes the id exists in the current layout. The found view is used without a null check.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    /**
     * Also called from the countdown's onFinish, so each refresh reloads the feed ad, restarts the
     * five-second auto check-in and reports another display event. The day, red-packet, countdown
     * and normal-button updates all read the same checkinInfo and showRedPacketBtn set by
     * onCheckinChanged.
     */
    private void refreshUi() {
        if (checkinInfo == null) {
            return;
        }
        AdManager.loadFeedView(activityRef.get(), adContainer, "checkin_feed", null);
        // 可关闭状态
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(v -> onCloseClick(v));

        updateDayRewards(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateCheckinButton();

        if (checkinInfo.isIsautocheckin()) {
            // Removes any earlier auto check-in task, so repeated refreshes keep a single pending
            // tick.
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            autoCheckRunnable = () -> autoCheckTick();
            handler.postDelayed(autoCheckRunnable, 5000);
        }
        reportStatistics(0, "签到弹窗展示");
        AdCacheUtil.preloadFeedAd(activityRef.get(), feedKey);

    }

    // 获取当前类名称的方法
    private String getClassName() {
        return getClass().getSimpleName();
    }

    private void initViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown decides whether a countdown or the come-back message
        // applies.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    // 更新每日奖励显示
    private void updateDayRewards(int checkinKeepDays) {
        if (checkinInfo == null) {
            return;
        }
        setDayCoins();
        updateDayStates(checkinKeepDays);

    }

    private void setDayCoins() {

        // Needs exactly seven coin entries and otherwise leaves every coin label untouched. Only
        // the labels for days 1, 2, 4, 5 and 6 are written here, so the day 3 and day 7 labels are
        // not changed by this method.
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            // 配置数据不对
            return;

        }

        setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));

    }

    private void requestRpReward() {
        // Uses the fixed checkin_RP_reward slot that showMaxRewardPage preloaded two seconds
        // earlier. On success the callback message becomes the ad code sent with the red-packet
        // check-in.
        AdManager.loadRewardedVideo(activityRef.get(), new AdRequest()
                .setUserId("checkin_RP_reward")
                .setClickable(false), new AdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    requestCheckin(message);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.preloadFeedAd(activityRef.get(), feedKey);
            }
        });

    }

    // 更新红包按钮状态
    private void updateRedPacketButton() {
        // In red-packet mode the button pulses with the red background when check-in is possible
        // and shows the "earn more" image otherwise. Outside that mode it is hidden. The click
        // listener is attached in both cases.
        if (showRedPacketBtn) {
            if (!canCheckin()) {
                // 不可签到样式
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // 可签到可点击显示红色
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(v -> onRedPacketClick(v));

    }

    // 更新每日状态
    private void updateDayStates(int checkinKeepDays) {
        // Walks days 1 through min(checkinKeepDays, 7), and days after that keep their layout
        // state. For example, 3 kept days with 2 remaining leaves days 1 and 2 grey with "已领取" and
        // marks day 3 green with "可领2次" and a looping Lottie glow. With 0 remaining, every shown
        // day is grey, including the current one. A streak of 0 draws nothing.
        boolean allStage = false;
        if (checkinInfo.getCheckinRemain() == 0) {
            // 所有阶段都签完了
            allStage = true;
        }
        int dayCount = dayStateViews.length;

        int shownDays = checkinKeepDays;
        if (shownDays > dayStateViews.length) {
            shownDays = dayStateViews.length;
        }

        for (int i = 0; i < shownDays; i++) {

            int day = i + 1;
            boolean lastDay = day == dayCount;
            TextView stateView = dayStateViews[i];

            if (day == checkinKeepDays && !allStage) {
                // 显示当前可以领取下标
                stateView.setBackgroundResource(lastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                // 显示发光动画
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // 第3天显示特殊底色，最后一天显示深色背景，否则显示普通底色
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray :
                        (lastDay ? R.drawable.ten_gray : R.drawable.tian_dark));
                stateView.setBackgroundResource(lastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }

        }

    }

    // 更新倒计时
    private void updateCountdown() {
        // When check-in is unavailable and no checks remain, only the "come back tomorrow" text
        // shows and no timer starts. With checks remaining, a countdown runs instead.
        if (!canCheckin()) {
            // 倒计时显示
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + DateUtils2.formatDuration(checkinInfo.getCheckinCountdown()));
                // 倒计时逻辑
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds and is converted to milliseconds with one tick per
                // second. For example, 90 becomes 90000 ms.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 89950 ms becomes 89 seconds.
                        checkinInfoText.setText("距离下次签到：" + DateUtils2.formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and refreshing lets canCheckin turn true, which
                        // redraws both buttons and hides this text.
                        checkinInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                }.start();
            }

        } else {
            checkinInfoText.setVisibility(View.GONE);
        }

    }

    // 滚动播出
    private void showRandomBroadcast() {
        // 显示随机广播
        Random random = new Random();
        // The name is six random letters from a to z, since Math.random() * 26 + 97 lands in 97
        // through 122.
        String username = "";
        for (int i = 0; i < 6; i++) {
            int value = (int) (Math.random() * 26 + 97);
            username = username + ((char) value);
        }
        // The id ranges over 100 to 998, so it always has three digits, which fixes the span
        // offset below.
        int id = random.nextInt(899) + 100;
        int rewardValue = random.nextInt(100);
        String amount;

        // rewardValue is an integer from 0 to 99, so each fractional bound acts as its floor. For
        // example, 15 gives "6", 16 gives "5.25" and 81 gives "1".
        if (rewardValue <= 15) {
            amount = "6";
        } else if (rewardValue <= 23.75) {
            amount = "5.25";
        } else if (rewardValue <= 32.5) {
            amount = "4.12";
        } else if (rewardValue <= 41.25) {
            amount = "3.88";
        } else if (rewardValue <= 61.25) {
            amount = "2.16";
        } else if (rewardValue <= 70.0) {
            amount = "2.24";
        } else if (rewardValue <= 80.0) {
            amount = "1.88";
        } else {
            amount = "1";
        }

        String content = "趣友" + username + id + " 获得" + amount + "元红包";

        // 创建一个 SpannableStringBuilder 来设置部分文本颜色
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // The offset counts two characters for "趣友", six letters, three digits and three for "
        // 获得", which is 14, so the span covers exactly the amount.
        int start = 14;
        int end = start + amount.length(); // 计算 amount 的结束位置
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置格式化后的文本到TextView
        broadcastText.setText(style);
        // 随机设置下一次播出时间(范围2~5秒)
        broadcastDelay = random.nextInt(4) + 2;
        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        // Each broadcast schedules the next one, so the ticker runs until the handler is cleared
        // in onCloseClick or onDestroy.
        handler.postDelayed(broadcastRunnable = () -> showRandomBroadcast(), broadcastDelay * 1000);
    }

    /**
     * Redeems the multiplier key after the doubling video. The dialog shows only when status is 0,
     * a model exists and its coin is positive. Every branch, including errors, ends by finishing
     * the popup.
     */
    private void doMultipleCharge(    String code, String codeId) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getApiClient().postRequest(ApiUrls.getV2ApiUrl(), "Charge/MultipleDo", params, new ApiClient.ResponseListener() {
            @Override
            public void onErrorResponse(    String error) {
                finish();
            }

            @Override
            public void onResponse(JSONObject response) {

                if (response != null) {
                    int status = response.optInt("status");
                    int coin = 0;
                    JSONObject model = response.optJSONObject("model");

                    if (model != null) {
                        coin = model.optInt("coin");
                    }
                    if (status == 0 && model != null && coin > 0) {
                        try {
                            // 正常
                            JSONObject data = response.optJSONObject("ext");

                            Activity activity = activityRef.get();
                            // A missing ext object or ext coin field throws. The exception is
                            // caught and printed, the dialog is skipped, and the finally block
                            // still closes the popup.
                            RewardResultDialog.start(activity, new PopWindowModel()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(codeId)
                                    .setCoinDesc(String.format("%d≈%.2f元", data.getInt("coin"), data.optDouble("cash")))
                                    .setNoCache(true));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }

                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit transition, matching the no-animation launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the content view is
        // attached.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        initViews();

        // 开始随机播出
        showRandomBroadcast();
        running = true;
        Intent intent = getIntent();

        if (intent != null) {
            // The current false value is the default when the extra is absent, which leads to the
            // refresh request below.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            UserRepository.getInstance().showTask(null, 0);
        }
        // Bound to this activity's lifecycle, so updates arrive only while it is active and stop
        // after destruction.
        UserRepository.getInstance().getCheckinLiveData().observe(this, e -> onCheckinChanged(e));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止和移除所有延迟任务，避免内存泄漏
        if (handler != null) {
            // Clears all delayed work, including broadcast, auto check-in and the delayed reward
            // request, so none of it runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Lets launchForResult start the popup again.
        running = false;

    }

    /**
     * Needs both a finished countdown and at least one remaining check. For example, a countdown
     * of 0 with 0 remaining gives false. Without data the answer is false.
     */
    public boolean canCheckin() {
        // 签到时间间隔
        if (checkinInfo != null) {
            return checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
        }
        return false;
    }

}
