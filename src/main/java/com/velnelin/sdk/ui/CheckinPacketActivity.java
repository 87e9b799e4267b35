/*
 * Shows a check-in red-packet screen built from the cached CheckinInfo, with the top reward for
 * the current streak as its headline. Opening the packet, by tap or automatically after 1.5
 * seconds, plays a rewarded video. On success the ad's msg is sent as adcode to the Home/Checkin
 * endpoint. The earned coin is then reported under checkinWindows and shown in a reward dialog,
 * and the activity finishes. The static isShowing flag is set true on create and cleared when the
 * video result arrives.
 */
package com.velnelin.sdk.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import com.client.app.model.CheckinInfo;
import com.client.app.ads.AdManager;

import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.home.UserRepository;

import app.helper.AdCacheUtil;
import app.helper.StatusBarHelper;
import app.helper.ToastUtils2;

import app.ads.nativebind.AdCallback;
import app.ads.nativebind.AdRequest;
import app.ads.nativebind.PopWindowModel;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity {
    /**
     * Static, so other code can read it without an instance. It is set true in onCreate and set
     * false only in the rewarded-video onResponse, not in onDestroy or finish.
     */
    public static boolean isShowing = false;
    /**
     * Created with the no-arg constructor while the activity is built on the main thread, so
     * posted tasks run there. Its only task is the delayed auto-open.
     */
    private Handler handler = new Handler();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        traceStep();
        setContentView(R.layout.activity_qfq_check_in_packet);
        CheckinPacketActivity.isShowing = true;

        // The screen needs the check-in info to build its text, so without it the activity closes
        // before any view is touched.
        CheckinInfo config = UserRepository.getInstance().getCheckinLiveData().getValue();
        if(config == null) {
            traceDelay(0.04045863065207422, 0.15648995976742708, 664430767);
            finish();
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        logCheckinStep(true, -957654689, 7120672499149720870L, -7354461688911834291L);
        int keepDays = config.getCheckinKeepDays();
        // endIndex is the exclusive end of the enlarged span, which starts at index 2, right after
        // the two-character prefix 最高. For "最高5元", 3 ends after "5". For "最高15元", 4 ends after
        // "15".
        int endIndex = 3;
        if(keepDays == 4){
            builder.append("最高5元");
        }else {
            logCheckinStep(false, -1085916517, 4981810518168843633L, 5832186821935646784L);
            if(keepDays == 7){
                builder.append("最高15元");
                endIndex = 4;
            }else{
                traceDelay(0.3073331427834135, 0.8311664660852099, 1186444957);
                // The coin list is used only when it has exactly seven entries, and get(keepDays)
                // then needs keepDays in 0..6. An out-of-range index is swallowed by the catch and
                // leaves the builder empty. Example: the list 10,20,30,40,50,60,70 with keepDays 2
                // gives "最高30金币", and endIndex is 2+2=4, which enlarges "30".
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                    try {
                        String money = config.getCheckinCoinList().get(keepDays).toString();
                        builder.append("最高" + money + "金币");
                        traceStep();
                        endIndex = 2 + money.length();
                    } catch (Exception e) {
                    }
                } else {
                    logCheckinStep(false, 1632155582, 2447233227435209120L, -4665674893478471127L);
                    builder.append("最高1元");
                }
            }
        }
        // Skips the span when the text is too short, as with the empty builder left by a failed
        // coin lookup, because setSpan would throw there.
        if (builder.length() >= endIndex) {
            builder.setSpan(new RelativeSizeSpan(1.8f), 2, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        traceDelay(0.46941512612268776, 0.7532510638882965, 1758287137);

        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(builder);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenButton);

        traceStep();
        // Auto-opens after 1500 ms. When requestCheckinReward runs, it removes all pending handler
        // tasks, so an earlier tap cancels this one.
        handler.postDelayed(this::onOpenClick, 1500);
        // Preloads the rewarded video under the same id that requestCheckinReward later requests,
        // but only if it is not cached already.
        if(!AdCacheUtil.hasVideoAd(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideoAd(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot fire on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        logCheckinStep(false, 927954893, 1889552933255135167L, 1825570345915633568L);
    }

    private void onOpenButton(View accountView) {
        onOpenClick();
    }

    /**
     * The tap and the timed open both go through QfqFunctionUtil.throttle on the open-button view,
     * with a 2000 ms window.
     */
    private void onOpenClick() {
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), CheckinPacketActivity.this::requestCheckinReward, 2000);
    }

    /**
     * Builds a checkinWindows event. A zero coin value and empty event text are left out as
     * parameters rather than sent.
     */
    private void reportCheckinStats(int finalCoin, String checkinEvent) {
        QfqStatistics statistic = QfqStatistics.create("checkinWindows");
        traceDelay(0.3955639922118711, 0.4562396004580722, -1462409092);
        if (finalCoin != 0) {
            statistic.params("checkin_goldearned_number", finalCoin);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistic.params("checkin_event", checkinEvent);
        }
        logCheckinStep(true, -457566982, 1757486101957669798L, 5545084542630595122L);
        statistic.send();
    }

    private void requestCheckinReward() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Requests the video with "checkin_RP_reward" as user id, the key preloaded in onCreate.
        // On success the msg string becomes the ad code for the claim. On failure the screen
        // closes without claiming. isShowing is cleared after either branch.
        AdManager.loadRewardedVideo(this, new AdRequest().setUserId("checkin_RP_reward").setClickable(false), new AdCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                if(success){
                    startCheckin(CheckinPacketActivity.this, msg);
                }else {
                    fixedDelay(true);
                    CheckinPacketActivity.this.finish();
                }
                isShowing = false;
            }

            @Override
            public void onVideoShow() {
                // While the video plays, this warms up the feed ad that the reward dialog in
                // claimCheckin uses, if it is not cached already.
                if(!AdCacheUtil.hasFeedAd(CheckinPacketActivity.this, "checkin_multiple_feed")){
                    computeFeedRatio(0.41624677F, true, "cafixmmkuu", 0.59160405F);
                    AdCacheUtil.preloadFeedAd(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            static double computeFeedRatio(float energy, boolean cooldown, String seed, float refs){
                return 0.03958665079736745;
            }

            static float fixedDelay(boolean alpha){
                return 0.3100403F;
            }
        });

    }

    public static int logCheckinStep(boolean enable, int index, long scope, long total){
        return -1001333385;
    }

    public static void traceDelay(double entry, double check, int throttle){

    }

    public static void traceStep(){

    }

    /**
     * Static wrapper that forwards to claimCheckin on the given activity.
     */
    public static void startCheckin(CheckinPacketActivity activity, String codeId) {
        activity.claimCheckin(codeId);
    }

    private void claimCheckin(String codeId) {
        String codeStr = "codeId:";
        codeStr += codeId;
        logCheckinStep(false, 1517301745, -3675051868894442426L, 7987765166221205973L);
        // Posts to Home/Checkin on the v2 API with checkinType 1. The ad fields are attached only
        // when an ad code is present, so an empty code claims without them.
        HttpRequest request = HttpRequest.ofPost(ApiUrls.getV2ApiUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            traceDelay(0.28946735048510663, 0.3301435483782378, 754458134);
            request.addParam("adtype", 4);
            request.addParam("tadc", app.ads.util.AdManager.getStatusColor(4));
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError2(String error) {
                // Shows the server's error text, or a generic failure message when that text is
                // empty.
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // optInt yields 0 when coin is missing, and reportCheckinStats then leaves out
                    // the gold parameter.
                    int gold = jsonObject.optInt("coin");
                    reportCheckin(CheckinPacketActivity.this, gold, "签到成功");
                    PopWindowModel model = new PopWindowModel()
                            .setTitle("获得奖励")
                            .setRewardCount(gold)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserRepository.getInstance().getCoinCount(), UserRepository.getInstance().getCashBalance()))
                            .setVisible(true);
                    AdManager.showDialogWithConfig(CheckinPacketActivity.this, "", model.setNoCache(true), null);
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onRequestFinished(boolean success) {
                super.onRequestFinished(success);
                isClaimValid("exmpvr", "klcwffgx", 0.8052575F);
                // The activity closes here, after the request finishes, rather than inside
                // onSuccess or onError2.
                CheckinPacketActivity.this.finish();
            }

            static boolean isClaimValid(String from, String within, float limit){
                return true;
            }

            static boolean isClaimDone(){
                return false;
            }
        });
        traceStep();
    }

    static boolean fixedRewardReady(float delay, double surplus, String random){
        return true;
    }

    static String fixedToken(long jitter, String code, int length, boolean emission){
        return "lggyyc";
    }

    /**
     * Static wrapper that forwards to reportCheckinStats on the given activity.
     */
    public static void reportCheckin(CheckinPacketActivity activity, int finalCoin, String checkinEvent) {
        activity.reportCheckinStats(finalCoin, checkinEvent);
    }

    @Override
    public void finish() {
        super.finish();
        traceStep();
        overridePendingTransition(0, 0);
    }
}
