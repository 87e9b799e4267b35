/*
 * Shows a received reward amount and unit. After a short countdown the action button becomes a
 * collect button that closes the page, first playing a video ad when the check-in data's
 * closeFullscreen flag is set. start passes preformatted text, which initViews reads together with
 * the current check-in data from CheckInManager. The close icon simply performs the action
 * button's click. Every finish schedules the next check-in.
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

import reward.dialog.RewardDialogBuilder;

import app.service.ServiceLocator;

import app.checkin.manager.CheckInManager;
import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;
import ui.ads.feed.RoundedFeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包结果页
 */
public class CheckinResultActivity extends BaseActivity2 {
    /**
     * 倒计时(s)
     */
    private int countdown;

    public static void start(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    /**
     * Same as start, with 金币 as the unit, for callers that pass a plain coin count.
     */
    public static void startWithDefaultUnit(Activity activity, String rewardCount) {
        start(activity, rewardCount, "金币");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        boolean fullScreen = CheckInManager.getInstance().getCurrentData().closeFullscreen;
        // start never adds a countdown extra, so pages opened through it use the default of 1.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, rewardCount);
        setTextById(R.id.tv_unit, rewardUnit);
        setTextById(R.id.tv_desc,
                String.format("%d≈%.2f元", ServiceLocator.getLifecycleService().getPriority(),
                        ServiceLocator.getLifecycleService().getProgress()));

        ImageView btnAction = findViewById(R.id.btn_action);
        if (countdown > 0) {
            TextView countView = findViewById(R.id.tv_countdown);
            countView.setVisibility(View.VISIBLE);
            // Each run shows the current value and then decrements it. With 1, it shows
            // "红包到账中(1s)", sets 0 and runs again 1000 ms later; the else branch then installs the
            // collect click, hides the countdown and shows the close icon. With a countdown of 0
            // or less this block is skipped and no click action is attached here.
            countView.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        countView.setText(String.format("红包到账中(%ds)", countdown--));
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            // In fullscreen mode the page closes only from the ad callback,
                            // whatever its result.
                            if (fullScreen) {
                                ServiceLocator.getActivityService().loadVideoAd(new RewardDialogBuilder(activityRef.get())
                                        .setPrimaryText("checkin_close_fullscreen")
                                        .setAutoDismiss(false), (completed, adType) -> finish());
                            } else {
                                finish();
                            }
                        });
                        countView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), btnAction::performClick);

        RoundedFeedAdView adView = findViewById(R.id.qfq_feed);
        adView.setAdCode("checkin_result_feed");

        // The same flag that decides the collect click also preloads a pod ad under the same tag.
        if (fullScreen) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_close_fullscreen"));
        }
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Back is ignored here and in onKeyDown, so only the collect click or the close icon ends the
     * page.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Scheduling after super.finish covers every exit, including the ad callback and the close
     * icon.
     */
    @Override
    public void finish() {
        super.finish();
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
