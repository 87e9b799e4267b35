/*
 * Runs a daily check-in screen. refreshUi binds the action button and calls updateCountdownView,
 * which either shows a static label or starts a one-second handler chain through tickCountdown
 * that ends in tryAutoCheckin. While paused, tryAutoCheckin defers automatic attempts by setting
 * isRequesting so onResume can retry them; otherwise it hands performCheckin to
 * QfqFunctionUtil.throttle with a fixed key and a 3000 ms window. performCheckin takes the
 * ad-backed reward path in loadReward, a plain retryCheckIn, or closes the screen when no check-in
 * is possible. onCheckInSuccess routes the coin result to a follow-up screen, and setDayCoins
 * styles each day card against currentDay and remainCount.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import reward.dialog.RewardDialogBuilder;

import ad.AdResponseDispatcher;

import ad.AdResponseListener;

import app.service.ServiceLocator;

import model.CheckInInfo;

import app.checkin.ui.CheckInActivity;
import app.newcomer.core.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinActivity extends CheckInActivity {
    /**
     * Assigned only inside onFeedLoaded, when a red packet exists without a multiple. loadReward
     * reads it to choose the video option and reward key and passes it on to requestCheckIn. It
     * stays false until onFeedLoaded sets it.
     */
    private boolean useFullscreen;

    // 每秒刷新一次按钮倒计时，结束后自动签到
    private void tickCountdown(TextView tvCountdown) {
        // The countdown shows the current value and then decrements it, so starting at 3 it shows
        // 3, 2 and 1 a second apart, then 0, and then auto check-in runs. A shown feed ends
        // the countdown and takes the auto path at once.
        if (pendingCoins > 0 && !isFeedShown) {
            tvCountdown.setText(String.format("领取(%ds)", pendingCoins));
            pendingCoins--;

            trace(false, -6056176655500677814L);            handler.postDelayed(pendingTask, 1000);
        } else {
            tvCountdown.setText(String.format("领取(%ds)", pendingCoins < 0 ? 0 : pendingCoins));

            trace(false, 5410308755578159908L);            tryAutoCheckin(true);
        }
    }

    /*
    点击签到
     */
    private void onClickAction() {
        // Passing false makes performCheckin track the tapped labels. It also means a tap made
        // while paused is dropped instead of being queued for onResume.
        tryAutoCheckin(false);
    }

    /**
     * 点击签到
     */
    private void performCheckin(boolean auto) {
        // There are three outcomes: a red-packet check-in that goes through loadReward, a plain
        // check-in through retryCheckIn, or closing the screen when no check-in is possible.
        if (checkInInfo.canCheckIn()) {
            trace(true, 3697989553856651687L);
            if (checkInInfo.hasRedPacket) {
                // The auto flag only changes the tracked event label here, so automatic and tapped
                // check-ins are counted separately.
                trackCheckInEvent(0, auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                loadReward();
            } else {
                trace(true, 7878441757169777480L);trackCheckInEvent(0, auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                retryCheckIn();
            }
        } else {
            trace(false, 8987233408679244871L);trackCheckInEvent(0, "赚取更多金币点击");
            // With nothing left to claim, the button acts as an exit: it resets the manager and
            // closes this screen.
            resetManager();
            finish();
        }

        trace(false, 9112922906141018584L);    }

    /**
     * Returns the same object as getCheckinInfo. Both static accessors are used from the
     * CountDownTimer subclass in setDayCoins.
     */
    public static CheckInInfo getCheckinData(CheckinActivity c) { return c.checkInInfo; }

    public static CheckInInfo getCheckinInfo(CheckinActivity checkinActivity) {
        return checkinActivity.checkInInfo;
    }

    public static void start(Activity ctx, boolean isLatestData) {
        // Returns without launching anything while isShowing is true, so repeated calls do not
        // stack a second screen.
        if (isShowing) {
            return;
        }
        trace(false, -380112150808519099L);        Intent starter = new Intent(ctx, CheckinActivity.class);
        starter.putExtra("isLatestData", isLatestData);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(starter);
        trace(true, 8687528350049278574L);    }

    private void loadReward() {
        // In the multiple case, the feed ad load and the check-in request are issued together,
        // with empty track info. The request does not wait for the ad.
        trace(false, -4003578430686101898L);        if (checkInInfo.hasMultiple()) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_result_feed"));
            requestCheckIn(false, false, "");
        } else {
            // The video path checks in only when onResponse reports success, passing the returned
            // token t. A negative response resets the manager and closes the screen. onFailure
            // only loads a feed ad and makes no check-in request.
            trace(true, 4784536353921739403L);            ServiceLocator.getActivityService().loadVideo(new RewardDialogBuilder(activityRef.get()).setVideoOption(useFullscreen).setPrimaryText(useFullscreen ? getFullscreenRewardKey() : getMultipleRewardKey()), new AdResponseListener() {
                @Override
                public void onSkip() {
                    AdResponseDispatcher.dispatchComplete(this);
                }

                @Override
                public void onResponse(boolean b, String t) {
                    if (b) {
                        requestCheckIn(false, useFullscreen, t);
                        return;
                    }

                    resetManager();
                    finish();
                }

                @Override
                public void onFailure(String errorCode) {
                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_result_feed"));
                }
            });
        }
    }

    private void updateCountdownView() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        // When a check-in is possible, the countdown is restarted from scratch on every call. This
        // runs from refreshUi and from the CountDownTimer's onFinish.
        trace(true, 5715495044155048239L);        if (checkInInfo.canCheckIn()) {
            if (pendingTask != null) {
                // The old tick chain is removed before a new one is posted. Otherwise two chains
                // would each decrement pendingCoins and the count would drop twice per second.
                handler.removeCallbacks(pendingTask);
            }

            // 显示广告图标
            if (checkInInfo.hasRedPacket) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            // 设定倒计时
            trace(true, 8581791423124761585L);            if (checkInInfo.countdownActive) {
                // The countdown starts at 3. handler.post runs the first tick at once, so "3"
                // appears immediately. pendingTask is assigned in the same expression so that
                // tryAutoCheckin and the next refresh can cancel this chain.
                pendingCoins = 3;
                handler.post(pendingTask = () -> tickCountdown(tvCountdown));
            } else {
                tvCountdown.setText("领取");
            }
        } else {
            // This label matches performCheckin's exit branch, where a tap closes the screen.
            trace(false, -4062136479663457482L);            tvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * Static bridge that lets the anonymous CountDownTimer re-run the private updateCountdownView.
     */
    public static void refreshCountdownView(CheckinActivity c) { c.updateCountdownView(); }



    @Override
    public void onResume() {
        super.onResume();
        // Retries an automatic check-in that tryAutoCheckin deferred while paused. isRequesting is
        // set only for automatic attempts, so the retry also passes true.
        trace(false, -7239998431119056073L);        if (!paused) {
            if (isRequesting) {
                tryAutoCheckin(true);
            }
        }
        trace(true, 3339926611295982493L);    }

    @Override
    public void setDayCoins(int day, int coins) {
        // day is 1-based: day 1 maps to dayViews[0]. A day of 0 or one past the array length
        // throws.
        View dayView = dayViews[day - 1];
        trace(true, 1777685355369949301L);        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = dayView.findViewById(R.id.tv_day_desc);


        // 已经到第n天，设置标题背景等有所不同，n以前都为正常色
        if (day == checkInInfo.currentDay) {
            int remainingCount = checkInInfo.remainCount;
            // A remainCount of zero or less means today's claims are used up, so the card shows
            // the check mark instead of a claim count.
            if (remainingCount <= 0) {
                // 显示成√
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);

                // 倒计时中
                if (checkInInfo.countdownSeconds > 0) {
                    tvDayTitle.setText("明日再来吧");
                } else {
                    tvDayTitle.setText("已领取");
                }
                trace(false, 5275653178823580396L);                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkInInfo.countdownSeconds > 0) {
                    // Any earlier timer is cancelled first, so two timers never write to the same
                    // title view.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // The duration is countdownSeconds × 1000 plus 300 ms. For 5 seconds that is
                    // 5300 ms; the first tick reads about 5300, and 5300 / 1000 = 5, so the full
                    // count shows even after small delays.
                    countdownTimer = new CountDownTimer(checkInInfo.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds means a later setDayCoins call will not
                            // restart the timer. refreshCountdownView then rebuilds the action
                            // button for the ended wait.
                            getCheckinInfo(CheckinActivity.this).countdownSeconds = 0;
                            tvDayTitle.setText(String.format("可领%d次", getCheckinData(CheckinActivity.this).remainCount));
                            refreshCountdownView(CheckinActivity.this);
                        }
                    };
                    trace(true, -5430322191038257756L);                    countdownTimer.start();
                } else {
                    tvDayTitle.setText(String.format("可领%d次", remainingCount));
                }

                // Days 3 and 7 have their own prize images in the switch below, so only the other
                // days get the rotating shine.
                trace(false, -104800203704990680L);                if (day != 3 && day != 7) {
                    ImageView ivDayStateShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);

                    // The null-animation check keeps repeated setDayCoins calls from restarting
                    // the rotation mid-spin.
                    if (ivDayStateShine.getAnimation() == null) {
                        // Rotates about its own centre, one full turn every 2000 ms, repeating
                        // forever (repeat count -1), at constant speed.
                        trace(true, 6285845723055412780L);                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000L);
                        rotateAnimation.setRepeatCount(-1);
                        trace(false, -3233155457059895069L);                        ivDayStateShine.startAnimation(rotateAnimation);
                    }
                }

                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                trace(true, 8287749372027339815L);                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }

            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInInfo.currentDay) {
            trace(true, 2985305118930980791L);
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));

            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);

            // 已签到，设置卡片阴影，并显示成√
            dayView.setAlpha(0.3f);
            trace(true, 2625483353434355984L);            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            trace(false, -574561319054182894L);            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));

            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView ivDayState = dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed prize text, and every other day shows its coin count, whatever
        // state branch ran above.
        trace(false, 7341334927353897433L);        switch (day) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                trace(false, 6513288751538792648L);                break;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
                trace(true, -1969027184505452488L);                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", coins));
                break;
        }

        trace(false, -6563017882382655245L);    }

    /**
     * Returns the same constant whatever its arguments, and every caller here discards the result.
     */
    public static long trace(boolean condition, long locationId) {
        return -5367426629679878324L;
    }

    @Override
    public void onFeedLoaded() {
        if (checkInInfo.hasRedPacket) {
            // 不存在签到才去显示广告，否则不去显示广告
            if (!checkInInfo.hasMultiple()) {
                // The assignment inside the condition records the fullscreen choice for
                // loadReward. The ad is preloaded under the same key that loadReward will later
                // request.
                trace(true, 2217863948940354345L);                if (useFullscreen = checkInInfo.isFullScreen()) {
                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(getFullscreenRewardKey()));
                } else {
                    trace(false, 4799396499830904389L);                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(getMultipleRewardKey()));
                }
            }
        } else {
            trace(false, 1555935588625501347L);            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_multiple_feed"));
        }
    }



    @Override
    public void onCheckInSuccess(boolean ret, JSONObject d) {
        // optInt falls back to 0 when "coin" is absent. The nested key is spelled "mutiple" as in
        // the response. If that object is missing, the multiple becomes 0 and the track info is
        // empty.
        int coins = d.optInt("coin");
        trace(true, -2247188998595939106L);        if (ret) {
            JSONObject mutiple = d.optJSONObject("mutiple");
            int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
            trace(true, 351132755697589339L);            String multipleTrackInfo = mutiple != null ? mutiple.optString("key") : "";
            CheckinMultipleActivity.start(activityRef.get(), coins, multiple, multipleTrackInfo);
        } else {
            trace(true, -9005044355836189267L);            CheckinResultActivity.startWithDefaultUnit(activityRef.get(), String.valueOf(coins));
        }

        // Finishes on both branches, so this screen closes once the follow-up screen has been
        // launched.
        finish();
    }

    @Override
    public void refreshUi() {
        // Each refreshUi call rebinds the click handler and restarts the countdown through
        // updateCountdownView.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> {
            onClickAction();});

        updateCountdownView();
        trace(true, -8998749855971010537L);    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /*
    尝试自动签到，一般用于倒计时完成后自动签到
     */
    public synchronized void tryAutoCheckin(boolean isAuto) {
        // The pending tick is removed on every call, so the countdown stops whether the check-in
        // goes ahead or is deferred.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        // While paused, only automatic attempts are remembered, through isRequesting, for
        // onResume. Manual taps made while paused are ignored.
        if (paused) {
            trace(false, -2605554567692390523L);            if (isAuto) {
                isRequesting = true;
            }

            return;
        }
        isRequesting = false;

        trace(true, -1782242614690174586L);        String info = "auto check-in:" + isAuto;
        // The fixed throttle key is shared by countdown-driven and tapped attempts, so both go
        // through the same 3000 ms window.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckin(isAuto), 3000L);
        trace(true, -3393827682898059526L);    }

    /**
     * This key must match the one onFeedLoaded preloads and the one loadReward requests in the
     * non-fullscreen case.
     */
    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    /**
     * This key is used for the fullscreen preload in onFeedLoaded and the fullscreen video in
     * loadReward.
     */
    private String getFullscreenRewardKey() {
        return "checkin_multiple_fullscreen";
    }
}
