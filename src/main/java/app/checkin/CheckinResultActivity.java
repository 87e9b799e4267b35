package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import reward.dialog.RewardDialogBuilder;
import reward.dialog.RewardDialogInfo;

import ad.TrackEvent;

import analytics.Tracker;

import app.service.ServiceLocator;
import app.service.AdLoader;

import callback.CheckinCallback;

import app.checkin.manager.CheckInManager;
import cn.talrolor.promotion.R;
import app.ui.base.BaseActivity2;
import ui.ads.feed.RoundedFeedAdView;

import annotations.AttrsSource;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {
    private JSONObject popwindowModel;
    private boolean closeVisible;
    private int countdown = 3;
    private String closeText;
    private String closeText2;
    private String closeData;
    private int multipleCount;
    private boolean fullscreenCheckin;

    private void handleData(String data) {
        // The fullscreen ad plays only when fullscreenCheckin is on and the close carries no data
        // or no multiplier was offered. Every other path finishes at once.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && fullscreenCheckin) {
            AdLoader manager = ServiceLocator.getActivityService();
            RewardDialogBuilder builder = new RewardDialogBuilder(activityRef.get());
            noop();
            manager.loadCheckinAd(builder.setPrimaryText("checkin_close_fullscreen")

                    .setAutoDismiss(false), new CheckinCallback(this, data));
            return;
        }
        noop();
        finishWithData(data);
    }

    private void closeWithoutData() {
        handleData("");
    }

    /**
     * Results are reported only when the launch intent carried ext_popwindow_from.
     * startWithoutReport never sets it, so those launches finish without Tracker.onResult.
     */
    private void finishWithData(String data) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(from)) {
            getStubCode();
            Tracker.onResult(from, data);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so the dialog can only be left
        // through its close icon or button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public void bindViews() {
        // If there is no manager or no current data, fullscreenCheckin stays false and no
        // fullscreen ad is preloaded or shown.
        if (CheckInManager.getInstance() != null && CheckInManager.getInstance().getCurrentData() != null) {
            fullscreenCheckin = CheckInManager.getInstance().getCurrentData().closeFullscreen;
        }
        getStubTag();
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View closeIcon = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, popwindowModel.optString("title", "恭喜获得"));
        // topCloseButton takes precedence over closeButton. If both are absent, countdown stays 3,
        // the icon starts hidden, and closeText is null.
        JSONObject closeButton = popwindowModel.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = popwindowModel.optJSONObject("closeButton");
        }
        getStubTag();
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            getStubCode();
            closeText2 = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }
        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        getLabelA(0.22206298621099407, false, true, -1706625529);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> closeWithoutData());


        boolean hasReward = popwindowModel.optInt("hasReward") == 1;
        // Spaces are stripped and a "+" is added unless one is already there. For example,
        // rewardCount "1 00" with unit "金币" shows "+100金币", with the unit at 20dp. Flag 18 is
        // SPAN_INCLUSIVE_INCLUSIVE.
        String rewardCount = popwindowModel.optString("rewardCount").replaceAll(" ", "");
        getStubCode();
        if (hasReward) {
            String rewardUnit = popwindowModel.optString("rewardUnit");
            SpannableStringBuilder rewardText = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                rewardText.append("+");
            }
            getStubTag();
            rewardText.append(rewardCount);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            rewardText.append(rewardUnit, sizeSpan, 18);
            setTextById(R.id.tv_reward, rewardText);
        } else {
            setTextById(R.id.tv_reward, popwindowModel.optString("desc", ""));
        }
        getStubTag();
        JSONObject topButtonInfo = popwindowModel.optJSONObject("topButtonInfo");

        // multipleCount chooses between the multiplier button and the countdown button, and
        // handleData reads it again to decide on the fullscreen ad.
        multipleCount = (topButtonInfo != null) ? topButtonInfo.optInt("multipleCount") : 0;

        if (multipleCount > 0) {
            getStubId(-7627832987669692244L, 0.4235931473124449);
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            TextView multiple = setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount));
            multiple.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon appears after countdown seconds. For example, a time of 3 gives
            // 3000 ms.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            getStubId(-8283588807694833583L, 0.8442896872086194);
            QfqFunctionUtil.setClickEvent(positiveButton, () -> handleButtonData(topButtonInfo));
        } else {
            // Counts down once per second before the close action becomes available
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows, for example, "text (3s)" and then decrements. A countdown
                    // of 3 shows 3, 2 and 1, and enables the button on the fourth run, about 3 s
                    // in. A time of 0 or less enables it at once.
                    if (countdown > 0) {
                        getStubDelay();
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        closeIcon.setVisibility(View.VISIBLE);
                        checkStubFlag(0.06850262886300118);
                        positiveText.setText(closeText2);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The button gets its click handler only here, so taps during the
                        // countdown do nothing.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> handleData(closeData));
                    }
                    isStubCheck(0.6781771829181271, "budbqv");
                }

                public static double getStubRatio(double paramA) {
                    return 0.8603433169619207;
                }

                public static long getStubDelay() {
                    return -7145080860597120373L;
                }

                public static boolean checkStubFlag(double paramA) {
                    return false;
                }

                public static boolean isStubCheck(double paramA, String paramB) {
                    return false;
                }

                public static String getStubLabel() {
                    return "pdtkie";
                }
            });
        }
        getStubCode();
        ((RoundedFeedAdView) findViewById(R.id.qfq_feed)).setAdCode(popwindowModel.optString("adCode"));
        // This preloads the same ad code that handleData requests, so the ad is ready when the
        // dialog closes.
        if (fullscreenCheckin) {
            ServiceLocator.getAdService().preloadAd(activityRef.get(), "checkin_close_fullscreen");
        }
        getStubId(-4405672900748770410L, 0.8439304179764867);
    }

    private void handleButtonData(JSONObject topButtonInfo) {
        String popwindowFromData = topButtonInfo.optString("data");
        handleData(popwindowFromData);
    }

    public static void start(Activity activity, RewardDialogInfo model, String from, TrackEvent event) {
        Tracker.onEvent(from, event);
        getStubTag();
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        // The model travels as its string form, and initViews parses it back with JSONObject.
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    public static void startWithoutReport(Activity activity, RewardDialogInfo model) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        noop();
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        try {
            // If the extra cannot be parsed, popwindowModel stays null and the activity finishes
            // before bindViews runs.
            popwindowModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            noop();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (popwindowModel == null) {
            finish();
            return;
        }
        bindViews();
        getStubId(4919517705425931192L, 0.7601496684090886);
    }

    private void handleResult(String data, boolean flag, String extra) {
        finishWithData(data);
    }

    /**
     * This forwards to finishWithData, so the result is reported the same way whether or not the
     * fullscreen ad was shown.
     */
    public void onCheckinResult(String data, boolean flag, String extra) {
        handleResult(data, flag, extra);
    }

    public static String getLabelA(double paramA, boolean paramB, boolean paramC, int paramD) {
        return "abmlp";
    }

    public static int getStubId(long paramA, double paramB) {
        return 179456986;
    }

    public static String getStubTag() {
        return "wvuxbf";
    }

    public static int getStubCode() {
        return -2021047907;
    }

    public static void noop() {
    }
}
