/*
 * Shows the newcomer reward popup from cached CheckinInfo: the first reward amount, a pulsing
 * claim button, a feed ad and an optional close button. The reward is claimed by tap, or
 * automatically when the auto-get flag is on and the countdown reaches zero. A claim returns
 * RESULT_OK with count and unit extras, while the close button returns RESULT_OK with reject=true.
 * Each show and each claim sends an npWindows event, whose first_time value comes from a
 * preference. Back is blocked, so the user must claim or close.
 */
package com.velnelin.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import com.client.app.model.CheckinInfo;
import com.client.app.ads.AdManager;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.home.UserRepository;

import app.helper.AdCacheUtil;
import app.helper.StatusBarHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import app.util2.PreferenceUtil;

import app.ads.nativebind.BaseFeedListener;

/**
 * 新手奖励弹窗
 */

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Cached check-in info, non-null once onCreate passes its check; finishWithResult reads it
     * again when reporting.
     */
    private CheckinInfo rewardInfo;

    private TextView actionText;
    private ViewGroup adContainer;

    private final Handler handler  = new Handler();

    /**
     * Reported as first_time. It is true only on the first display, because the preference is
     * flipped to false right after it is read.
     */
    private boolean firstShow;//用于统计

    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setBusy(true);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardInfo = UserRepository.getInstance().getCheckinLiveData().getValue();
        if(rewardInfo == null) {
            recordTrace(true, false, false);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        recordTrace(true, false, false);
        // The default of true makes a missing key count as a first show. Writing false immediately
        // makes later openings report false.
        firstShow = PreferenceUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if(firstShow) {
            PreferenceUtil.putBoolean2(this, FIRST_SHOW_KEY, false);
        }
        reportRewardShown(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        recordTrace(true, false, true);
        adContainer = findViewById(R.id.ad_container);
        AdManager.loadFeedView(this, adContainer, "np_feed",
                new BaseFeedListener() {
                    @Override
                    public void onAdShow() {
                        // Gives the container the white dialog background only once an ad actually
                        // shows.
                        getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                    }
                }
        );

        TextView contentView = findViewById(R.id.tv_content);
        int rewardCount = rewardInfo.getFirstReward();

        String unit = "金币";
        float reward = rewardCount;
        setBusy(false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Amounts above 10000 coins are shown in yuan, at 10000 coins per yuan with one decimal,
        // so 25000 becomes "2.5元". Amounts of 10000 or less stay whole coins, so 10000 shows
        // "10000金币". The unit is appended at half size.
        if(rewardCount > 10000) {
            reward = rewardCount / 10000.f;
            unit = "元";
            recordTrace(true, true, true);
            // Locale.ENGLISH keeps '.' as the decimal separator on every device.
            builder.append(String.format(Locale.ENGLISH, "%.1f", reward)).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            setBusy(true);
            builder.append(String.format(Locale.getDefault(), "%d", rewardCount)).append(unit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(builder);
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        recordTrace(false, true, true);
        // Effectively final copies are needed for the click lambda, because reward and unit may be
        // reassigned above.
        float finalRewardCount = reward;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(actionLayout, () -> {
            onRewardClick(finalRewardCount, finalUnit);
        });
        // Pulses the button between 100% and 110% around its center, taking 500 ms each way and
        // repeating forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        recordTrace(false, false, false);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        if(rewardInfo.isAutoGetVideo()) {
            recordTrace(true, true, true);
            startRewardCountdown(reward, unit, rewardInfo.getCountdown());
        }
        // Preloads only one of the two ad types, fullscreen or rewarded video, depending on
        // isShowFullScreenVideo, and skips it if already cached.
        boolean isFullscreenAd = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        recordMetric(-1992657668, "eiyimovol");
        if(isFullscreenAd && !AdCacheUtil.hasFullscreenAd(this, "np_fullscreen")){
            AdCacheUtil.preloadFullscreenAd(this, "np_fullscreen");
        }
        if(!isFullscreenAd && !AdCacheUtil.hasVideoAd(this, "np_reward")){
            AdCacheUtil.preloadVideoAd(this, "np_reward");
        }
        recordMetric(1428489087, "dpuial");
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Removes pending countdown ticks so they cannot call finishWithResult after destroy.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        recordMetric(-1162657594, "kkaygvxspt");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        recordTrace(true, false, false);
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult(boolean isAuto, float rewardCount, String unit){
        setBusy(false);
        // isAuto picks the event label: a Base64-decoded constant for automatic claims, or the
        // button-click label otherwise.
        String npEvent = isAuto ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        reportRewardShown(rewardInfo.getFirstReward(), npEvent);
        Intent intent = new Intent();
        // count is put as a float, either coins or yuan depending on unit, so receivers must read
        // it as a float extra.
        intent.putExtra("count", rewardCount);
        intent.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, intent);
        setBusy(false);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportRewardShown(int count, String npEvent){
        QfqStatistics.create("npWindows")
                .params("gold_number", count)
                .params("first_time", firstShow)
                .params("np_event", npEvent)
                .send();
    }
    /**
     * Each call shows the remaining seconds and posts the next call with countdown-1 one second
     * later; at 0 it claims automatically. Example: starting at 3 shows (3s), (2s), (1s), then
     * claims about three seconds later.
     */
    private void startRewardCountdown(float rewardCount, String unit, int countdown){
        if(countdown == 0) {
            recordMetric(867056937, "suohepxayt");
            actionText.setText("领 取 奖 励");
            finishWithResult(true, rewardCount, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        setBusy(false);
        handler.postDelayed(() -> countdownReward(rewardCount, unit, countdown), 1000);
    }

    private void countdownReward(float rewardCount, String unit, int countdown){
        startRewardCountdown(rewardCount, unit, countdown - 1);
    }

    private void onRewardClick(float rewardCount, String unit){
        finishWithResult(false, rewardCount, unit);
    }

    /**
     * This also returns RESULT_OK, so callers tell a rejection apart by the reject extra, which
     * comes without count or unit.
     */
    private void rejectReward(){
        Intent intent = new Intent();
        setBusy(true);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Static accessor that lets the feed-ad listener reach the container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    public static void setBusy(boolean busy){

    }

    public static double recordMetric(int code, String flag){
        return 0.17789179986076908;
    }

    public static long recordTrace(boolean loading, boolean enable, boolean premium){
        return 8244240240765688355L;
    }
}
