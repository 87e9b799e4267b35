/*
 * Drives a seven-day check-in screen layered on CheckInActivity, with a normal sign button and an
 * optional red-packet button styled from checkInInfo. refreshUi binds both buttons, starts a
 * self-rescheduling random winner line, then refreshViews sets each button's look and click
 * handler. When check-in is possible and countdownActive is set, a five-step countdown on handler
 * fires the same action a click would. The countdown shares pendingTask, pendingCoins,
 * isRequesting and paused with onResume, so a timeout that lands while paused is replayed later. A
 * successful check-in opens CheckinResultActivity, whose "double" choice leads through an ad to a
 * Charge/MultipleDo request and a second result dialog.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.module.newcomer.R;
import app.newcomer.checkin.VideoRewardActivity;
import app.checkin.ui.CheckInActivity;

import ad.AdResponseListener;

import model.CheckInInfo;

import reward.dialog.RewardDialogBuilder;
import reward.dialog.RewardDialogInfo;

import app.service.ApiCallbacks;
import app.service.ServiceLocator;

import app.util.RequestBuilder;
import app.helper.ScreenUtils;
import app.helper.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends CheckInActivity {
    /**
     * Delay before the next winner line, drawn in showRollingWinner as 2 to 5 seconds.
     */
    private int nextRollSeconds;
    /**
     * Last queued reschedule of showRollingWinner, kept so it can be removed before a new one is
     * posted, leaving a single ticker loop.
     */
    private Runnable rollRunnable;
    /**
     * Bound in refreshUi; updateSignButton dereferences it, so refreshUi must bind it before any
     * refresh runs.
     */
    private Button signButton;
    private ImageButton redPacketButton;

    /**
     * Starts an endless pulse: scale 1.0 to 1.1 about the view's centre (pivot type 1 is relative
     * to self, 0.5 the middle) together with alpha 1.0 to 0.9, each 500 ms and reversing, so the
     * button breathes in and out. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        unusedTag(0.7121775905740546);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f,
                1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        markProgress(0.5681353F, "xpqyil", -603444522);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        unusedTag(0.5377185561618328);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        markStep();
        // Passing true makes both animations use the set's shared interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first means a repeated refresh replaces the running pulse instead of restarting
        // on top of it.
        view.clearAnimation();
        view.startAnimation(animationSet);
        traceEvent("lfelck", -8750994930463849297L, 1247438432);
    }

    /**
     * Receives the result dialog's action. Only the exact string "double" starts the doubling flow
     * with the payload key and tracks the coin count; any other action, null included, closes the
     * screen.
     */
    private void handleRewardChoice(String key, int coins, String action) {
        if ("double".equals(action)) {
            showDoubleRewardAd(key);
            markProgress(0.4283188F, "qsqtqf", 281180924);
            trackCheckInEvent(coins, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Sets the normal button's look, margin and click handler from checkInInfo, and when it is the
     * main button, starts the auto-sign countdown.
     */
    private void updateSignButton() {
        // Hidden when check-in is disabled, or when a red packet is offered but check-in is not
        // possible, because updateRedPacketButton then shows its own "more" state.
        if (!checkInInfo.enabled || (checkInInfo.hasRedPacket && !checkInInfo.canCheckIn())) {
            unusedTag(0.016374478694527794);
            signButton.setVisibility(View.GONE);
            return;
        }
        // Beside a red packet the normal button becomes a plain text option: no background, and
        // the label includes normalCoins only when positive, e.g. 30 gives the text with 30 filled
        // in.
        if (checkInInfo.hasRedPacket) {
            markProgress(0.41324157F, "wqflg", -1271170913);
            signButton.setBackground(null);
            if (checkInInfo.normalCoins > 0) {
                signButton.setText(String.format("普通签到(%d金币)", checkInInfo.normalCoins));
            } else {
                signButton.setText("普通签到");
            }
        } else {
            // Without a red packet this is the main button and its image carries the label, so the
            // text is cleared below.
            if (!checkInInfo.canCheckIn()) {
                markStep();
                signButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(signButton);
                signButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                markProgress(0.9387657F, "boccgndtyp", 1533096263);
                // pendingTask is assigned inside the post call so tickCountdown can repost the
                // very same Runnable and doSign can remove it by reference.
                if (checkInInfo.countdownActive) {
                    pendingCoins = 5;
                    handler.post(pendingTask = CheckInDialog.this::tickCountdown);
                }
            }
            traceEvent("vgyffcpuj", 7544145170050960783L, 9415547);
            signButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) signButton.getLayoutParams();
        // 2 dp under a red packet, 18 dp when the normal button stands alone.
        layoutParams.topMargin = ScreenUtils.dpToPx(this, checkInInfo.hasRedPacket ? 2.0f : 18.0f);
        traceEvent("alobdiqsbd", -8889272892055584241L, 829302239);
        signButton.setLayoutParams(layoutParams);
        signButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(signButton, this::onSignClicked);
    }

    /**
     * Static entry used by the anonymous CountDownTimer to rebuild both buttons on this dialog.
     */
    public static void refreshViewsFromTimer(CheckInDialog dialog) {
        dialog.refreshViews();
    }

    /**
     * At most one countdown starts per refresh: the red-packet branch needs hasRedPacket true,
     * while updateSignButton's countdown branch needs it false.
     */
    private void refreshViews() {
        updateRedPacketButton();
        updateSignButton();
        traceEvent("vlgryvl", -7635241550551411131L, -407890473);
    }

    /**
     * A click is the non-timeout path, which affects only the tracked event label and the paused
     * handling in doSign.
     */
    private void onSignClicked() {
        doSign(false);
    }

    /**
     * Lets anonymous timer code reach checkInInfo on the outer dialog.
     */
    public static CheckInInfo getState(CheckInDialog dialog) {
        return dialog.checkInInfo;
    }

    /**
     * Handler for the non-doubling result dialog: any action closes the screen.
     */
    private void onRewardDismissed(String action) {
        finish();
    }

    /**
     * Shown only when hasRedPacket is set. If check-in is possible it gets the red image, a pulse
     * and possibly the countdown; otherwise it gets the "more" image, whose click ends in finish
     * through doRedPacket.
     */
    private void updateRedPacketButton() {
        if (!checkInInfo.hasRedPacket) {
            markProgress(0.57225907F, "wrupcav", -974874260);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if(checkInInfo.canCheckIn()) {
            markProgress(0.6743448F, "proqyrcx", 1863525042);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            markProgress(0.45370102F, "tmlrklud", 1037277902);
            if(checkInInfo.countdownActive) {
                pendingCoins = 5;
                handler.post(pendingTask = CheckInDialog.this::tickRedPacketCountdown);
            }

        } else {
            markProgress(0.66867393F, "upt", 1554143878);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);

        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * One countdown step per second. With pendingCoins 5 the steps at 0 s through 4 s bring it to
     * 0, and the step at about 5 s calls doSign(true). isFeedShown being set skips the wait and
     * signs at once.
     */
    private void tickCountdown() {
        if (pendingCoins <= 0 || isFeedShown) {
            markProgress(0.2878638F, "knvd", -1510032790);
            doSign(true);
            return;
        }
        pendingCoins--;
        handler.postDelayed(pendingTask, 1000L);
        unusedTag(0.898946574486332);
    }

    /**
     * Shared by click and timeout. While paused nothing is sent; a timeout sets isRequesting so
     * onResume can replay it, but a click while paused is dropped.
     */
    private void doSign(boolean onTimeout) {
        if (paused) {
            if (onTimeout) {
                isRequesting = true;
            }
            markStep();
            return;
        }
        // Clearing the flag and removing the pending step stops the countdown from firing a second
        // sign after this one.
        isRequesting = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // When check-in is no longer possible the button only closes the screen.
        if (!checkInInfo.canCheckIn()) {
            unusedTag(0.603385340143171);
            finish();
            return;
        }
        // The result feed ad is requested before the check-in call, so it can be ready when the
        // result dialog opens.
        ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_result_feed"));
        trackCheckInEvent(0, onTimeout ? "普通签到超时点击" : "普通签到点击");
        traceEvent("eaqpkvkjqe", -2577835802902132517L, 257733334);
        retryCheckIn();
    }

    /**
     * Posts a line naming a random user and a prize, then reschedules itself after 2 to 5 seconds.
     */
    private void showRollingWinner() {
        Random random = new Random();
        markStep();
        String prevChars = "";
        // Six lowercase letters: 97 is 'a' and Math.random() * 26 truncates to 0 through 25.
        for (int i = 0; i < 6; i++) {
            prevChars += (char) (Math.random() * 26 + 97);
        }
        traceEvent("xlup", -445833401330670230L, -1569599385);
        // nextInt(899) + 100 gives 100 to 998, always three digits, which keeps the prize's
        // character offset fixed.
        int userId = random.nextInt(899) + 100;
        // roll is an integer from 0 to 99, so the fractional thresholds give buckets of 0–15 (16
        // values), 16–23 (8), 24–32 (9), 33–41 (9), 42–61 (20), 62–70 (9), 71–80 (10) and 81–99
        // (19).
        int roll = random.nextInt(100);
        String prize;
        if (roll <= 15) {
            prize = "6";
        } else {
            markProgress(0.13092917F, "ixuaunwp", 1000566464);
            if (roll <= 23.75) {
                prize = "5.25";
            } else if (roll <= 32.5) {
                prize = "4.12";
            } else {
                traceEvent("fepgtn", 4183651575910483353L, -757580117);
                if (roll <= 41.25) {
                    prize = "3.88";
                } else if (roll <= 61.25) {
                    prize = "2.16";
                } else {
                    unusedTag(0.41649864909258105);
                    if (roll <= 70) {
                        prize = "2.24";
                    } else if (roll <= 80) {
                        prize = "1.88";
                    } else {
                        prize = "1";
                    }
                }
            }
        }
        // The text before the prize is 2 + 6 + 3 + 3 = 14 characters: two leading characters, six
        // letters, three digits, then a space and two characters. The span therefore starts at 14.
        String message = "趣友" + prevChars + userId + " 获得" + prize + "元红包";
        markProgress(0.4723919F, "cvuje", -941046055);
        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        // the prize amount starts right after the fixed-length prefix
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + prize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, spannable);
        nextRollSeconds = random.nextInt(4) + 2;
        markStep();
        // Removing the earlier post before adding a new one keeps repeated calls, such as a second
        // refreshUi, from running parallel tickers.
        if (rollRunnable != null) {
            handler.removeCallbacks(rollRunnable);
        }
        handler.postDelayed(rollRunnable = () -> CheckInDialog.this.showRollingWinner(), nextRollSeconds * 1000L);
        markStep();
    }

    /**
     * Click path for the red packet, passing false so the paused handling matches doSign.
     */
    private void onRedPacketClicked() {
        doRedPacket(false);
    }

    /**
     * Mirrors doSign. A timeout while paused is recorded in isRequesting for onResume; otherwise
     * the countdown is stopped, then the packet is claimed if possible or the screen closes.
     */
    private void doRedPacket(boolean onTimeout) {
        if(paused) {
            if(onTimeout) {
                isRequesting = true;
            }
        } else {
            isRequesting = false;
            unusedTag(0.7049922972749991);
            if(pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }

            if(checkInInfo.canCheckIn()) {
                trackCheckInEvent(0,"红包签到点击");
                submitRedPacket();
            } else {
                markStep();
                trackCheckInEvent(0,"赚取更多金币点击");
                finish();
            }

        }
    }

    /**
     * Routes the claim through QfqFunctionUtil.throttle under the key "doCheckInPacket" with a
     * 2000 ms value.
     */
    private void submitRedPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket",() -> launchRedPacketFlow(),2000L);
        traceEvent("vdudi", 4384887128140365107L, 1924772048);
    }

    /**
     * Shows a rewarded video with auto-dismiss off. A successful response passes the ad's result
     * string as the third argument of requestCheckIn; an unsuccessful one closes the screen.
     */
    private void requestCheckInReward(boolean fullScreen, final String adCode) {
        ServiceLocator.getActivityService().loadVideo(new RewardDialogBuilder(this.activityRef.get()).setVideoOption(fullScreen).setPrimaryText(adCode).setAutoDismiss(false), new AdResponseListener() {
            @Override
            public void onResponse(boolean success, String result) {
                if (success) {
                    CheckInDialog.this.requestCheckIn(false, false, result);
                } else {
                    responseCode();
                    CheckInDialog.this.finish();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure to load only requests the feed ad; the screen stays open.
                ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(CheckInDialog.this.activityRef.get()).setPrimaryText("checkin_multiple_feed"));
                errorWeight(-6202603901032687302L, -2102240355);
            }

            public static double errorWeight(long stamp, int code) {
                return 0.9490392862196432;
            }

            public static boolean isReady(boolean flag, int first, int second) {
                return true;
            }

            public static int statusCode(float weight, boolean flag, long stamp, String tag) {
                return 188460974;
            }

            public static int responseCode() {
                return 771559413;
            }
        });
        traceEvent("wchwpan", 6853706905289328424L, -1602945203);
    }

    /**
     * Sends a GET to Charge/MultipleDo with the multiple key as "code" and shows the granted
     * amount, closing the screen on error or a zero grant.
     */
    private void requestMultipleDo(String key, final String adCode) {
        traceEvent("uoscrpjtjm", 3926181866216939951L, -481777522);
        RequestBuilder.createGet(ServiceLocator.getWebRouter().getBaseUrl(), "Charge/MultipleDo").addParam("code", key).send(new ApiCallbacks.JsonCallback<JSONObject>() {
            private void onClosed(String action) {
                CheckInDialog.this.finish();
            }

            @Override
            public void onError(String error) {
                ToastUtils2.showShortToast(error);
                logNoop();
                CheckInDialog.this.finish();
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null body or missing "coin" leaves 0, which takes the failure toast path.
                int coins = 0;
                if (result != null) {
                    coins = result.optInt("coin");
                }
                logNoop();
                if (coins > 0) {
                    String reward;
                    String unit;
                    // Amounts above 10000 are shown in yuan with one decimal: 25000 gives 2.5.
                    // Exactly 10000 stays in the coin branch.
                    if (coins > 10000) {
                        reward = String.format(Locale.getDefault(), "%.1f", new Object[] { Float.valueOf(coins / 10000.0F) });
                        logNoop();
                        unit = "元";
                    } else {
                        reward = String.format(Locale.getDefault(), "%d", new Object[] { Integer.valueOf(coins) });
                        unit = "金币";
                    }
                    logTrace(0.81502676F, "qyrd", 0.0473360446269121D);
                    Activity activity = CheckInDialog.this.activityRef.get();
                    RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励").setRewardCount(reward);
                    logNoop();
                    RewardDialogInfo infoWithTexts = info.setRewardUnit(unit).setAdCode(adCode).setText1("奖励到账中")
                            .setText2("收下奖励");
                    logNoop();
                    // The dialog's close action, whatever it is, finishes this screen through
                    // onClosed.
                    CheckinResultActivity.start(activity, infoWithTexts.setTime(1).setNoCache(true), CheckInDialog.this.getPageName(), action -> onClosed(action));
                } else {
                    ToastUtils2.showShortToast("奖励失败, 请稍后再试");
                    logNoop();
                    CheckInDialog.this.finish();
                }
            }

            public static void logTrace(float weight, String tag, double ratio) {}

            public static void logNoop() {}
        });
        unusedTag(0.6202486861288645);
    }

    /**
     * Same five-step countdown as tickCountdown with the test inverted; when it runs out, or a
     * feed is shown, it claims through doRedPacket(true).
     */
    private void tickRedPacketCountdown() {
        if (pendingCoins > 0 && !isFeedShown) {
            markProgress(0.021764815F, "vrfclice", -1558970150);
            pendingCoins--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            doRedPacket(true);
        }
    }

    /**
     * Static entry for the video callback in showDoubleRewardAd.
     */
    public static void dispatchMultipleDo(CheckInDialog dialog, String key, String adCode) {
        dialog.requestMultipleDo(key, adCode);
    }

    /**
     * Claims the red packet. With a multiple offer it loads the feed ad and checks in directly
     * with no ad result. Otherwise it preloads a fullscreen or reward ad chosen by isFullScreen,
     * opens VideoRewardActivity, and requests the video 2000 ms later.
     */
    private void launchRedPacketFlow() {
        if(checkInInfo.hasMultiple()) {
            traceEvent("tsrwbrksxd", 8387975086674482542L, -1540897641);
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_multiple_feed"));
            requestCheckIn(false,false,null);
        } else {
            traceEvent("fusoycdoe", -1788566231762648790L, 792707468);
            boolean isFullScreen = checkInInfo.isFullScreen();
            String adCode;

            if(isFullScreen) {
                markProgress(0.29665506F, "hrov", 1683502065);
                adCode = "checkin_RP_fullscreen";
                ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(adCode));
            } else {
                adCode = "checkin_RP_reward";
                ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText(adCode));
            }
            String finalAdCode = adCode;
            handler.postDelayed(()-> requestCheckInReward(isFullScreen,finalAdCode),2000L);
            markProgress(0.20143634F, "cwemyak", 1710469993);
            String text;
            // Label for VideoRewardActivity: days 4 and 7 have fixed caps. Other days read
            // dayCoins at currentDay - 1, so currentDay must be 1-based and within the list; e.g.
            // day 2 with 88 coins shows 88, and a value of 0 or less falls back to a yuan label.
            switch(checkInInfo.currentDay) {
                case 4:
                    unusedTag(0.22354906679087994);
                    text = "最高5元";
                    break;
                case 7:
                    text = "最高15元";
                    break;
                default:
                    int dayCoin = checkInInfo.dayCoins.get(checkInInfo.currentDay - 1);
                    markStep();
                    text = dayCoin > 0 ? String.format("最高%d金币", dayCoin) : "最高1元";
            }
            Intent intent = new Intent(activityRef.get(),VideoRewardActivity.class);
            markProgress(0.93735856F, "xuw", 511273212);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            intent.addFlags(65536);
            intent.putExtra("data",text);
            startActivity(intent);
        }
        unusedTag(0.8129326998276611);
    }

    /**
     * Doubles the reward. With a multiple offer it calls Charge/MultipleDo straight away.
     * Otherwise it first shows a fullscreen or reward video, then makes the same call.
     */
    private void showDoubleRewardAd(String key) {
        if(checkInInfo.hasMultiple()) {
            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activityRef.get()).setPrimaryText("checkin_multiple_feed"));
            markProgress(0.26420128F, "uivq", -1687756553);
            requestMultipleDo(key,"checkin_multiple_feed");
        } else {
            boolean fullScreen = checkInInfo.isFullScreen();
            String adCode = fullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            traceEvent("nfyn", 2605187010960595234L, -251488391);
            ServiceLocator.getActivityService().loadVideo(new RewardDialogBuilder(activityRef.get()).setVideoOption(fullScreen).setPrimaryText(adCode),new AdResponseListener() {
                @Override
                public void onFailure(String error) {
                    ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(CheckInDialog.this.activityRef.get()).setPrimaryText("checkin_multiple_feed"));
                }

                @Override
                public void onResponse(boolean success, String result) {
                    if(success) {
                        responseStamp();
                        // After the video, the follow-up request always carries the feed ad code,
                        // not the video code used.
                        dispatchMultipleDo(CheckInDialog.this,key,"checkin_multiple_feed");
                    } else {
                        ToastUtils2.showShortToast("无效视频, 请稍后再试");
                        CheckInDialog.this.finish();
                    }
                }

                public static long responseStamp() {
                    return 1735097304013609077L;
                }
            });
        }
        traceEvent("vwdo", -3904729782685055527L, -224027977);
    }

    /**
     * Opens the dialog unless isShowing is already set, so a second launch while it is up does
     * nothing.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (isShowing) {
            return;
        }
        traceEvent("fotmevgyvv", 4656455206624955150L, 2036189040);
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        // Same no-animation flag as in launchRedPacketFlow.
        intent.addFlags(65536);
        activity.startActivity(intent);
        markStep();
    }

    /**
     * resetManager runs before the activity is finished.
     */
    @Override
    public void finish() {
        resetManager();
        markStep();
        super.finish();
    }

    /**
     * Replays a countdown that timed out while paused. It acts only when paused is false and
     * isRequesting is set, and it picks the red-packet or normal path from hasRedPacket.
     */
    @Override
    public void onResume() {
        super.onResume();
        markStep();
        if (paused || !isRequesting) {
            return;
        }
        String logMsg = "checkin onresue isDisplayRPBtn:" + checkInInfo.hasRedPacket;
        if (checkInInfo.hasRedPacket) {
            doRedPacket(true);
        } else {
            markStep();
            doSign(true);
        }
    }

    /**
     * Styles one of the seven day tiles; day is 1-based and indexes dayViews at day - 1.
     */
    @Override
    public void setDayCoins(int day, int coins) {
        View dayView = dayViews[day - 1];
        markStep();
        TextView titleTv = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView bgIv = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        boolean isBigDay = (day == 7);
        // Days 3 and 7 get no coin text; their special background images stand in for it.
        if (day != 3 && day != 7) {
            markProgress(0.6735136F, "xnl", -2102594721);
            TextView coinTv = (TextView) dayView.findViewById(R.id.tv_day_coin);
            coinTv.setText(String.valueOf(coins));
        }
        // The current day with claims left is highlighted with the remaining count and a looping
        // Lottie. The isAnimating check keeps a repeated refresh from restarting it.
        if (day == checkInInfo.currentDay && checkInInfo.remainCount > 0) {
            titleTv.setBackgroundResource(isBigDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleTv.setText("可领" + checkInInfo.remainCount + "次");
            markStep();
            LottieAnimationView lottieView = dayView.findViewById(R.id.lv_day);
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                markProgress(0.62589395F, "rhmhgtpgh", 1207194356);
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            }
            int drawableRes = isBigDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day == 3
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            bgIv.setImageResource(drawableRes);
        } else {
            unusedTag(0.08396430881751493);
            // Later days show their day number in orange. Earlier days, and the current day once
            // remainCount is 0, fall through to the grey claimed state.
            if (day > checkInInfo.currentDay) {
                titleTv.setText(String.format("第%d天", new Object[]{Integer.valueOf(day)}));
                titleTv.setBackgroundResource(isBigDay
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                int drawableRes = day == 7
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                        : (day == 3
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
                bgIv.setImageResource(drawableRes);
            } else {
                markProgress(0.9958606F, "bel", -632914205);
                titleTv.setText("已领取");
                titleTv.setBackgroundResource(isBigDay
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                int drawableRes = day == 7
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                        : (day == 3
                        ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
                bgIv.setImageResource(drawableRes);
            }
        }
    }

    /**
     * Decides the info line under the tiles. It is hidden when no wait is left and claims remain,
     * reads as the come-back-tomorrow text when no claims remain, and otherwise shows a per-second
     * countdown.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView checkInInfoTv = findViewById(R.id.tv_check_in_info);
        long secondsLeft = checkInInfo.countdownSeconds;
        if (secondsLeft <= 0L && checkInInfo.remainCount > 0) {
            unusedTag(0.06482882397040957);
            checkInInfoTv.setVisibility(View.GONE);
        } else {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkInInfo.remainCount <= 0) {
                markProgress(0.029973388F, "mqcnqaq", -1143208574);
                checkInInfoTv.setText("明日再来吧");
            } else {
                // Any earlier timer is cancelled so two timers never write the same TextView.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // Runs secondsLeft plus 300 ms. With 60 seconds left it is 60300 ms, so the first
                // tick divides to 60 instead of 59.
                countdownTimer = new CountDownTimer(300L + secondsLeft * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        // Zeroes countdownSeconds on the shared checkInInfo before refreshing, so
                        // the buttons are rebuilt from the updated state.
                        getState(CheckInDialog.this).countdownSeconds = 0L;
                        CheckInDialog.refreshViewsFromTimer(CheckInDialog.this);
                        constantCount();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkInInfoTv.setText("距离下次签到：" + CheckInDialog.this.formatTime((int) millisUntilFinished / 1000));
                        constantScore(false, false);
                    }

                    public static long constantMillis(float first, double ratio, float second) { return -8837002313839029211L; }

                    public static double constantScore(boolean first, boolean second) {
                        return 0.14950242957900894;
                    }

                    public static int constantCount() { return 362319745; }

                    public static long constantTime() { return 1059310717901591256L; }
                }.start();
            }
        }
        markStep();
    }

    /**
     * Opens the result dialog after a check-in, offering a doubling choice when canDouble is set.
     */
    @Override
    public void onCheckInSuccess(boolean canDouble, JSONObject data) {
        // INVISIBLE hides the panel behind the dialog but keeps its layout space.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        unusedTag(0.11664437185525944);
        int rewardCoin = data.optInt("coin");
        if (canDouble) {
            JSONObject multiple = data.optJSONObject("mutiple");
            // The payload spells the key "mutiple". A missing object gives an empty key and
            // multiplier 0.
            String key = multiple != null ? multiple.optString("key") : "";
            markProgress(0.02167046F, "elyhuv", -55739426);
            int multiplier = multiple != null ? multiple.optInt("mutiple") : 0;
            Activity activity = activityRef.get();
            RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励").setRewardCountInt(rewardCoin);
            traceEvent("ffdtwbh", -5724619151106779512L, -600978103);
            RewardDialogInfo infoWithTexts = info.setAdCode("checkin_result_feed").setTopText("奖励翻倍")
                    .setText1("奖励到账中").setText2("收下奖励");
            markStep();
            RewardDialogInfo doubleInfo = infoWithTexts.setTime(1).setMultiplier(multiplier).setTopData("double").setTopClose(true);
            unusedTag(0.8482924241649191);
            // The chosen action goes to handleRewardChoice together with the key and the coin
            // amount for tracking.
            CheckinResultActivity.start(activity, doubleInfo.setNoCache(true), getPageName(), action -> handleRewardChoice(key, rewardCoin, action));
            markProgress(0.3231514F, "agqvww", 909069763);
        } else {
            Activity activity = activityRef.get();
            RewardDialogInfo info = new RewardDialogInfo().setTitle("获得奖励");
            markProgress(0.32870227F, "hqjj", -2052610123);
            RewardDialogInfo infoWithTexts = info.setRewardCountInt(rewardCoin).setAdCode("checkin_multiple_feed").setText1("奖励到账中")
                    .setText2("收下奖励");
            markStep();
            CheckinResultActivity.start(activity, infoWithTexts.setTime(1).setNoCache(true), getPageName(), action -> onRewardDismissed(action));
        }
    }

    /**
     * Both buttons must be bound before showRollingWinner and refreshViews, which use them.
     */
    @Override
    public void refreshUi() {
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        markProgress(0.844863F, "tkbmuouaro", -1812244532);
        signButton = (Button) findViewById(R.id.btn_normal);
        showRollingWinner();
        refreshViews();
        markProgress(0.2640856F, "vuv", -2013120022);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    public static int traceEvent(String s, long j, int i) {
        return 920184739;
    }

    public static int markStep() {
        return 1510684928;
    }

    public static int markProgress(float f, String s, int i) {
        return 525964643;
    }

    public static String unusedTag(double d) { return "utmk"; }

    @Override
    public void onFeedLoaded() {}
}
