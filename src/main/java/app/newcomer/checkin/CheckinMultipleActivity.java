/*
 * Shows the check-in reward dialog and can offer a multiplied reward, unlocked either directly or
 * through a video. After that it reports the choice and ends the check-in step. start packs the
 * reward count, multiplier and code into the intent. initViews reads them back together with the
 * current CheckInInfo from CheckInManager, then fills the texts, the button image and the delayed
 * close icon. A reward click either closes at once or requests Charge/MultipleDo. The close icon,
 * the no-multiplier click and failed reward responses call scheduleNextCheckIn; a successful
 * reward leaves that to CheckinResultActivity's finish.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.helper.ToastUtils2;
import app.util.RequestBuilder;

import app.service.ApiCallbacks;
import app.service.ServiceLocator;

import model.CheckInInfo;

import app.checkin.manager.CheckInManager;
import reward.dialog.RewardDialogBuilder;
import ad.AdResponseListener;
import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;
import ui.ads.feed.RoundedFeedAdView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到翻倍奖励弹窗
 */
public class CheckinMultipleActivity extends BaseActivity2 {
    /**
     * 签到信息
     */
    private CheckInInfo checkinInfo;

    /**
     * These extra keys are the ones initViews reads back. If a caller omits them, both counts
     * become 0 and the code becomes null, which hides the multiplier and makes the button a plain
     * close.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinMultipleActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without current check-in data the dialog finishes at once. Click handlers are attached
        // only after this check, so reportStatistics can rely on checkinInfo being set.
        checkinInfo = CheckInManager.getInstance().getCurrentData();
        if (checkinInfo == null) {
            finish();
            return;
        }
        // hasVideo decides the click path. When true, the reward is requested right after a pod ad
        // load. When false, a pod ad is preloaded here, and the click plays a video first and
        // requests the reward only if it was claimed.
        boolean hasVideo = checkinInfo.hasMultiple();
        boolean fullScreen = checkinInfo.isFullScreen();
        String adTag = fullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");
        String rewardText;
        String unit;
        // Counts above 10000 are divided by 10000 and shown as 元 with one decimal, e.g. 25000
        // gives "2.5" 元, while exactly 10000 stays "10000" 金币. requestMultipleReward formats coin
        // the same way.
        if (rewardCount > 10000) {
            rewardText = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            rewardText = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextById(R.id.tv_money, rewardText);
        setTextById(R.id.tv_unit, unit);
        setTextById(R.id.tv_desc,
                String.format("%d≈%.2f元", ServiceLocator.getLifecycleService().getPriority(),
                        ServiceLocator.getLifecycleService().getProgress()));

        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label shows the multiplier plus one, so multiple 2 reads "x3倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);

            if (!hasVideo) {
                // 翻倍广告
                if (fullScreen) {
                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(adTag));
                } else {
                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(adTag));
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        btnAction.setImageResource(multiple > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> onRewardClicked(multiple, hasVideo, multipleCode, fullScreen, adTag, rewardCount));

        RoundedFeedAdView adView = findViewById(R.id.qfq_feed);
        adView.setAdCode("checkin_multiple_feed");

        ImageView ivClose = findViewById(R.id.iv_close);
        // The close icon appears after 1000 ms through the base class handler. Until then, since
        // back is suppressed, the action button is the only way out.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseAction);
        // 延迟1s展示
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    private void onRewardClicked(int multiple, boolean hasVideo, String multipleCode, boolean fullScreen, String adTag, int rewardCount) {
        // With a multiplier, the event is reported right after the ad or request starts, before
        // any reward result. Without one, the next check-in is scheduled and the dialog closes
        // immediately.
        if (multiple > 0) {
            if (hasVideo) {
                ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_result_feed"));
                requestMultipleReward(multipleCode);
            } else {
                ServiceLocator.getActivityService().loadVideo(
                        new RewardDialogBuilder(activityRef.get())
                                .setVideoOption(fullScreen)
                                .setPrimaryText(adTag), new AdResponseListener() {
                            @Override
                            public void onResponse(boolean rewardClaimed, String tag) {
                                // Only a claimed video leads to the reward request. Otherwise a
                                // toast is shown and the dialog stays open for another try.
                                if (rewardClaimed) {
                                    requestMultipleReward(multipleCode);
                                } else {
                                    ToastUtils2.showShortToast("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onFailure(String error) {
                                // A failed video load falls back to a pod ad, never requests the
                                // reward and leaves the dialog open.
                                ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_result_feed"));
                            }
                        });
            }
            reportStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            reportStatistics(0, "普通签到-继续赚钱");
            notifyCheckinComplete();
            finish();
        }
    }

    private void requestMultipleReward(String multipleCode) {
        // Sends a GET to Charge/MultipleDo on the web router's base URL, with the multiplier code
        // as the code parameter.
        RequestBuilder.createGet(ServiceLocator.getWebRouter().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .send(new ApiCallbacks.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing coin field counts as 0 and takes the failure
                        // branch.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String rewardText;
                            String unit;
                            if (coin > 10000) {
                                rewardText = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                rewardText = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            // The next check-in is not scheduled here, because
                            // CheckinResultActivity schedules it in its finish.
                            CheckinResultActivity.start(activityRef.get(), rewardText, unit);
                        } else {
                            ToastUtils2.showShortToast("奖励失败, 请稍后再试");
                            CheckinMultipleActivity.this.notifyCheckinComplete();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils2.showShortToast(message);
                        CheckinMultipleActivity.this.notifyCheckinComplete();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // This dialog finishes in onFinish whatever the success flag.
                        finish();
                    }
                });
    }

    private void onCloseAction() {
        notifyCheckinComplete();
        finish();
    }

    private void notifyCheckinComplete() {
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * Back presses are swallowed both here and in onKeyDown, so the dialog can only be left
     * through its buttons.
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

    private void reportStatistics(int goldEarned, String event) {
        QfqStatistics stats = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceLocator.getLifecycleService().getPriority())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");

        // A zero count leaves the gold parameter out, which is why the continue click passes 0. An
        // empty event name is omitted likewise.
        if (goldEarned != 0) {
            stats.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            stats.params("checkin_event", event);
        }
        stats.send();
    }
}
