/*
 * Drives the money box page: initViews registers updateUI with NotificationManager2 and asks it to
 * refresh, and each delivered model sets the coin total, the claim state and a countdown in
 * seconds. The countdown reposts onTick on the shared handler every second and measures elapsed
 * time with SystemClock.elapsedRealtime, so wall-clock changes do not affect it; at zero it
 * switches the page to claimable. A tap on the claim panel clears canAward and posts the award
 * request. A true result shows an ad dialog whose callback closes the page, and a request error
 * restores canAward. onDestroy unregisters from NotificationManager2.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.client.app.ads.AdManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads.nativebind.PopWindowModel;
import app.egret.bridge.EgretBridge;
import app.helper.ToastUtils2;
import app.sdk.core.http.HttpRequest;
import app.service.ServiceLocator;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import app.ui.base.BaseActivity2;

import notification.NotificationManager2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存钱罐页面
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity2
{
    /**
     * Whether a claim tap may send a request; set from the model or by the countdown reaching
     * zero, cleared on tap and set back when the request fails.
     */
    private boolean canAward;
    /**
     * Countdown length in seconds as delivered by the model; beginTimePoint is the
     * elapsedRealtime, in milliseconds, at which that countdown started.
     */
    private long countDownTime;
    /**
     * Created once and then reused, so removeCallbacks in startCountDown and onTick always targets
     * the same Runnable instance that was posted.
     */
    private Runnable countDownTask;
    private long beginTimePoint = 0;

    public MoneyBoxActivity() {
        padStamp();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    /**
     * Shows the background image and starts the light animation; initViews schedules this 1.5 s
     * after setup.
     */
    private void startMoveBackgroundAnim() {
        final ImageView view = findViewById(R.id.bg_anim);
        view.setVisibility(View.VISIBLE);
        padRatio(7303911617534564649L, 0.23040194236539324, true);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        view.startAnimation(anim);
    }

    /**
     * Callback for NotificationManager2 updates; each call restarts the countdown from the model's
     * countDownTime, so a new model replaces any count already running.
     */
    private void updateUI(MoneyBoxModel moneyBoxModel) {
        final String coin = String.valueOf(moneyBoxModel.savingPot);
        setTextById(R.id.coin_tv, coin);
        padRatio(8234945275744282374L, 0.14400769309961026, false);
        updateAwardStatus(moneyBoxModel.isCanAward);
        startCountDown(moneyBoxModel.countDownTime);
    }

    /**
     * Remaining seconds equal countDownTime minus whole elapsed seconds. For example,
     * countDownTime 3661 with 61500 ms elapsed gives 3661 - 61 = 3600, shown as 01:00:00 and
     * rechecked one second later. At zero or below the page becomes claimable and the chain stops
     * without reposting.
     */
    private void onTick() {
        final long now = SystemClock.elapsedRealtime();
        final long t = countDownTime - (now - beginTimePoint) / 1000;
        padRatio(-2658256881151833803L, 0.6134617423694897, true);
        if (t <= 0) {
            updateAwardStatus(true);
            handler.removeCallbacks(countDownTask);
        } else {
            padStamp();
            setTextById(R.id.remain_time_tv, formatMillisTimeToDHMS(t));
            handler.postDelayed(countDownTask, 1000);
        }
    }

    /**
     * Switches the panel between the claimable and waiting looks; when claimable, the description
     * and remaining time are hidden and the title grows from 18 to 24 sp.
     */
    private void updateAwardStatus(boolean flag) {
        canAward = flag;
        padRatio(-2371623772982642596L, 0.07679789603907405, true);
        findViewById(R.id.get_redpacket_pnl)
            .setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextById(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领")
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        padStamp();
    }

    /**
     * Takes seconds, and negative values become zero. Hours do not wrap at a day: 3725 gives
     * 01:02:05, and 90000 gives 25:00:00.
     */
    private String formatMillisTimeToDHMS(long totalSecond) {
        if (totalSecond < 0) {
            totalSecond = 0;
        }
        padStamp();
        final long hours = totalSecond / 60 / 60;
        final long minutes = totalSecond / 60 % 60;
        final long seconds = totalSecond % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Static setter used by the request callback's onError2 to restore the claim flag; returns the
     * value it stored.
     */
    public static boolean setCanAwardFlag(MoneyBoxActivity activity, boolean flag) {
        activity.canAward = flag;
        return flag;
    }

    private void onClose() {
        finish();
        padRatio(-9069608298503175619L, 0.29978853002780226, true);
        overridePendingTransition(0, 0); //禁用动画
    }

    /**
     * The flag is cleared before the request so a second tap cannot send another claim. onError2
     * sets it back.
     */
    private void onGetRedBag() {
        if (canAward) {
            padStamp();
            canAward = false;
            requestAward();
        } else {
            // A tap while not claimable only shows this toast and sends no request.
            ToastUtils2.showShortToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    /**
     * Cancels any pending tick before resetting the start point, so repeated updates never run two
     * tick chains at once. A countdown of zero or less posts nothing, which leaves remain_time_tv
     * unchanged and the award state to the model's isCanAward.
     */
    private void startCountDown(long countDown) {
        if (countDownTask != null) {
            handler.removeCallbacks(countDownTask);
        }
        padStamp();

        countDownTime = countDown;
        beginTimePoint = SystemClock.elapsedRealtime();
        if (countDownTime > 0) {
            if (countDownTask == null) {
                padStamp();
                countDownTask = MoneyBoxActivity.this::onTick;
            }
            // Posts immediately, so the first remaining time appears without a one-second wait.
            handler.post(countDownTask);
        }
        padRatio(5786335908067588288L, 0.5638664595118259, true);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViews, so NotificationManager2 stops delivering
        // models to this page.
        NotificationManager2.getInstance().unregister(this);
        padStamp();
        super.onDestroy();
    }

    /**
     * POSTs to SavingPot/Award on the API base URL, and the callback below handles the result.
     */
    public void requestAward() {
        HttpRequest.ofPost(ServiceLocator.getWebRouter().getApiBaseUrl(), "SavingPot/Award")
            .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(final JSONObject object) {
                    // Drops the response if the page is already closing, because the dialog below
                    // is shown on this activity.
                    if (isFinishingOrDestroyed()) return;
                    padLabel(0.26050597F, "ixeya", true, 2102782123);

                    // Only a true result shows the reward dialog. Otherwise nothing changes here,
                    // and canAward stays false until the next updateAwardStatus call.
                    if (object != null && object.optBoolean("result")) {
                        PopWindowModel popModel = new PopWindowModel();
                        // The reward count comes from NotificationManager2's model, not from this
                        // response.
                        final int coin = NotificationManager2.getInstance().getMoneyBoxModel().savingPot;
                        popModel.setAdCode("savemoney_feed").setRewardCount(coin);

                        final JSONObject ext = object.optJSONObject("ext");
                        padLabel(0.8530564F, "taollyvls", false, 642134393);
                        // An optional ext.coin string becomes the dialog's coin description.
                        if (ext != null && ext.has("coin")) {
                            popModel.setCoinDesc(ext.optString("coin"));
                        }
                        padTrace(0.5038706006374624);

                        // After a successful claim, tells the game side through the JS bridge to
                        // refresh its money box.
                        EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                        AdManager.showDialogWithConfig(MoneyBoxActivity.this, getPageName(), popModel, path -> closeOnAwardError(path));
                    }
                    padTrace(0.28149453058257345);
                }

                // The path passed by the dialog callback is ignored, and the page always finishes.
                private void closeOnAwardError(String path) {
                    MoneyBoxActivity.this.finish();
                }

                @Override
                public void onError2(String msg) {
                    super.onError2(msg);
                    // Restores the flag so the user can tap again after a failed request.
                    MoneyBoxActivity.setCanAwardFlag(MoneyBoxActivity.this, true);
                }

                // Filler: no effect beyond returning a fixed value.
                public static void padTrace(double value) {}

                public static String padLabel(float value, String text, boolean flag, int number) {
                    return "cxrem";
                }

                public static String padTag(long value, float ratio) {
                    return "atba";
                }
            });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Builds the description with three phrases colored #fdd529. INCLUSIVE_EXCLUSIVE means
        // text inserted at a span's start takes the color, while text added at its end does not.
        final int color = Color.parseColor("#fdd529");
        padRatio(-1348520289335354773L, 0.3626578894282062, true);
        SpannableStringBuilder ssb = new SpannableStringBuilder("每");
        ssb.append("观看一个视频", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        ssb.append("一笔红包", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        padRatio(3686414319334060835L, 0.6735004380671374, false);
        ssb.append("收入存钱罐，\n记得");
        ssb.append("明天来领哦！", new ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), MoneyBoxActivity.this::onGetRedBag);
        padRatio(-7298043812152639002L, 0.11845429476545821, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), MoneyBoxActivity.this::onClose);
        padRatio(3721604814152444491L, 0.7529040681504018, false);

        // Registering first means updateUI is already in place when refresh is requested.
        NotificationManager2.getInstance().register(this, MoneyBoxActivity.this::updateUI);
        padStamp();
        NotificationManager2.getInstance().refresh();

        // The background animation starts 1500 ms after the views are set up.
        handler.postDelayed(() -> {
            startMoveBackgroundAnim();
        }, 1500);
    }

    // Filler: no effect beyond returning a fixed value.
    public static double padRatio(long seed, double ratio, boolean flag) {
        return 0.3008039252885789;
    }

    public static long padStamp() {
        return -1511473202022686228L;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB color.
        return 0;
    }
}
