/*
 * Runs the seven-day withdraw dialog. initViews fetches the day list, binds it to up to seven day
 * views and keeps the current day's entry in withdrawInfo, or closes the dialog when the data is
 * unusable. The confirm button goes either straight to a user lookup or first to a reward video,
 * whose outcome is handled by onVideoResult. The lookup then either submits the withdrawal or
 * opens WithdrawFailureActivity, whose result in onActivityResult leads again to submitting or
 * closing. dataLoaded, rewardFull and withdrawInfo are written by the list callback and read by
 * the click path, and submission always ends on WithdrawResultActivity.
 */
package app.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import annotation.AttrsSource;

import app.ui.base.BaseActivity2;
import ui.ads.feed.RoundedFeedAdView;
import cn.talrolor.promotion.R;
import app.checkin.manager.CheckInManager;
import app.checkin.view.WithdrawDayView;

import callback.AdSlot2;

import model.CheckInInfo;

import app.util.RequestBuilder;
import app.helper.ToastUtils2;

import model.WithdrawInfo;
import model.WithdrawListResponse;

import reward.dialog.RewardDialogBuilder;

import app.service.ApiCallbacks;
import app.service.ExtResponseHelper;
import app.service.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDayActivity extends BaseActivity2 {
    /**
     * Filled in initViews with the seven day views in display order, so index i holds day i + 1;
     * days past the seventh in a response get no view.
     */
    private ArrayList<WithdrawDayView> dayViews;
    /**
     * Entry of the response's current day; it supplies the amount and the additional value for the
     * withdraw request and the amount shown on the failure screen.
     */
    private WithdrawInfo withdrawInfo;
    /**
     * Set true as soon as the list request succeeds, before the response is validated, so a click
     * passes the guard in onConfirmClick only after a reply has arrived.
     */
    private boolean dataLoaded;
    /**
     * Copied from the list response; together with an amount of exactly 1.00 it lets the confirm
     * click skip the reward video.
     */
    private boolean rewardFull;

    public WithdrawDayActivity() {
        setLoading(false, false);
        dayViews = new ArrayList<>();
    }

    /**
     * Sends one statistics event whose daywithdraw_win parameter is the given action, which is
     * "show", "click" or "close" in this class.
     */
    private void trackEvent3(String action) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_win",action)
                .send();
        setLoading(true, true);
    }

    /**
     * Status -1 from CheckInManager, or a full reward with an amount of exactly 1.00, goes
     * straight to checkAlipayBind. Every other case loads a reward video first, with the video
     * option and the daywithdraw_full text only for status 2. Example: status 0, rewardFull true
     * and amount 0.5 take the video path.
     */
    private void onConfirmClick() {
        // A click before the list request has succeeded only shows a toast and changes nothing
        // else.
        if (!dataLoaded) {
            ToastUtils2.showShortToast("数据加载中");
            setLoading(true, false);
            return;
        }

        trackEvent3("click");
        CheckInInfo currentData = CheckInManager.getInstance().getCurrentData();
        if ((currentData != null && currentData.status == -1) ||
                (rewardFull && withdrawInfo.amount == 1.00D)) {
            setLoading(false, true);
            checkAlipayBind();
        } else {
            RewardDialogBuilder builder = new RewardDialogBuilder(activityRef.get());
            if (currentData != null && currentData.status == 2) {
                setLoading(true, true);
                builder.setVideoOption(true);
                builder.setPrimaryText("daywithdraw_full");
            } else {
                builder.setVideoOption(false);
                setLoading(true, true);
                builder.setPrimaryText("daywithdraw_reward");
            }
            // AdSlot2 is given this activity; the public onVideoResult is where the video outcome
            // is handled.
            ServiceLocator.getActivityService().loadVideo(builder,new AdSlot2(this));
            setLoading(false, true);
        }
    }

    /**
     * These static accessors let the anonymous request callbacks read and write this activity's
     * private fields and call its private methods through an explicit instance.
     */
    public static ArrayList getDayViews(WithdrawDayActivity activity) {
        return activity.dayViews;
    }

    public static boolean setDataLoaded(WithdrawDayActivity activity, boolean loaded) {
        activity.dataLoaded = loaded;
        return loaded;
    }

    public static void exitDialogFor(WithdrawDayActivity activity) {
        activity.exitDialog();
    }

    public static boolean setRewardFull(WithdrawDayActivity activity, boolean full) {
        activity.rewardFull = full;
        return full;
    }

    public static void triggerWithdraw(WithdrawDayActivity activity) {
        activity.submitWithdraw();
    }

    public static WithdrawInfo getWithdrawInfo(WithdrawDayActivity activity) {
        return activity.withdrawInfo;
    }

    public static WithdrawInfo setWithdrawInfo(WithdrawDayActivity activity, WithdrawInfo info) {
        activity.withdrawInfo = info;
        return info;
    }

    /**
     * Despite its name, this opens WithdrawFailureActivity with the current amount as the reward
     * extra. onActivityResult does not check request code 18 and handles any result the same way.
     */
    private void startVideoAd() {
        Activity activity = activityRef.get();
        Intent intent = new Intent(activity, WithdrawFailureActivity.class);
        setLoading(false, false);
        intent.putExtra("reward", withdrawInfo.amount);
        startActivityForResult(intent, 18);
    }
    /**
     * A successful video continues to the user lookup. A failed one only shows a toast and leaves
     * the dialog open for another try.
     */
    private void handleVideoResult(boolean success, String message) {
        if (success) {
            checkAlipayBind();
        } else {
            ToastUtils2.showShortToast("视频播放无效,请稍后重试");
        }
        setLoading(false, false);
    }
    /**
     * Posts to v1/getuser and branches on the alipay field. A value of 1 submits the withdrawal
     * directly; any other value, a null body or a request error opens the failure screen instead.
     */
    private void checkAlipayBind() {
        String baseUrl = ServiceLocator.getWebRouter().getBaseUrl();
        String apiPath = "v1/getuser";
        RequestBuilder request = RequestBuilder.createPost(baseUrl, apiPath);
        request.send(new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                Class<JSONObject> jsonClass = JSONObject.class;
                return jsonClass;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when the field is absent, so a missing field takes the same
                    // path as any value other than 1.
                    int alipayDrawed = data.optInt("alipay");
                    if (alipayDrawed == 1) {
                        computeSeed(0.92408144F, true);
                        WithdrawDayActivity.triggerWithdraw(WithdrawDayActivity.this);
                    } else {
                        WithdrawDayActivity.startVideoAdFor(WithdrawDayActivity.this);
                    }
                } else {
                    WithdrawDayActivity.startVideoAdFor(WithdrawDayActivity.this);
                }
            }

            @Override
            public void onError(String errMsg) {
                WithdrawDayActivity.startVideoAdFor(WithdrawDayActivity.this);
                getFallbackTag();
            }

            public static String getFallbackTag() {
                return "vdfj";
            }

            public static double getFallbackRatio(boolean heavyWork) {
                return 0.4432301110753907;
            }

            public static float getFallbackScale() {
                return 0.48257852F;
            }

            public static int computeSeed(float a, boolean b) {
                return -965649925;
            }
            @Override
            public void onExtResponse(JSONObject extResponse) {
                ExtResponseHelper.notifyExtResponse(this, extResponse);
            }
            @Override
            public void onFinish(boolean success) {
                ExtResponseHelper.notifyStatus(this, success);
            }
        });
        setLoading(false, false);
    }


    public static void startVideoAdFor(WithdrawDayActivity activity) {
        activity.startVideoAd();
    }

    /**
     * In this class only the failure screen is started for a result. RESULT_OK therefore means its
     * verification succeeded and the withdrawal is submitted, while a cancel or any other code
     * closes the dialog through exitDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsSource Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setLoading(true, false);
            submitWithdraw();
        } else {
            exitDialog();
        }
        setLoading(true, true);
    }

    private void onPositiveClick() {
        onConfirmClick();
    }

    /**
     * Posts the withdrawal with the current day's additional value, the amount in coins and
     * drawtype 2. Either outcome opens WithdrawResultActivity with a success flag, plus errorMsg
     * on failure, and onFinish then closes this activity.
     */
    private void submitWithdraw() {
        String withdrawHost = ServiceLocator.getWebRouter().getWithdrawUrl();
        String apiPath = "Withdraw/Withdraw";
        RequestBuilder request = RequestBuilder.createPost(withdrawHost, apiPath)
                .addParam("additional", withdrawInfo.additional);
        // The amount is sent in coins, 10000 to one unit
        int coin = (int) Math.round(withdrawInfo.amount * 10000.0);
        setLoading(false, true);

        request.addParam("coin", coin).addParam("drawtype", 2).send(new ApiCallbacks.JsonCallback<String>() {

            @Override
            public void onSuccess(String data) {
                QfqStatistics.create("daywithdraw")
                        .params("daywithdraw_don", withdrawInfo.amount)
                        .send();
                computeNonce(-1507297625, 575044182, "xsceactg", 0.9697552015408263);
                startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                        .putExtra("success", true));
            }

            @Override
            public void onError(String errMsg) {
                startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                        .putExtra("success", false).putExtra("errorMsg", errMsg));
            }

            public static void cleanupSilently() {
            }

            public static double scaleFactor(double factor) {
                return 0.0382730584115345;
            }

            public static long computeNonce(int hash, int threshold, String salt, double entropy) {
                return -5510713777101786925L;
            }
            @Override
            public Class<String> getResponseClass() {
                return String.class;
            }

            // Runs after either outcome, so this activity finishes whether or not the withdrawal
            // succeeded. The check-in follow-up then comes from WithdrawResultActivity.finish, not
            // from exitDialog.
            @Override
            public void onFinish(boolean success) {
                finish();
                cleanupSilently();
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                ExtResponseHelper.notifyExtResponse(this, extResponse);
            }
        });

        setLoading(false, true);
    }



    /**
     * Finishes the dialog and then calls CheckInManager.checkIn, passing autoCheckin of the
     * current data, or false when there is no current data.
     */
    private void exitDialog() {
        finish();
        setLoading(false, false);
        CheckInManager.getInstance().checkIn(activityRef.get(),
                CheckInManager.getInstance().getCurrentData() != null
                        && CheckInManager.getInstance().getCurrentData().autoCheckin);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left through its buttons
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Suppresses the check-in popup, collects the seven day views in order, requests the withdraw
     * list and wires the close and confirm buttons. The root view is made visible only once the
     * response passes validation.
     */
    @Override
    public void initViews(@Nullable @AttrsSource Bundle savedInstanceState) {
        CheckInManager.getInstance().suppressPopup();
        dayViews.add(findViewById(R.id.view_day_1));
        setLoading(true, false);
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        setLoading(true, false);
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        String apiHost = ServiceLocator.getWebRouter().getApplicationApiUrl();
        String apiPath = "application/alipay-every-day-withdraw-list";
        RequestBuilder request = RequestBuilder.createPost(apiHost, apiPath);
        request.send(new ApiCallbacks.JsonCallback<WithdrawListResponse>() {
            @Override
            public Class<WithdrawListResponse> getResponseClass() {
                Class<WithdrawListResponse> responseClass = WithdrawListResponse.class;
                return responseClass;
            }

            @Override
            public void onSuccess(WithdrawListResponse response) {
                WithdrawDayActivity.setDataLoaded(WithdrawDayActivity.this, true);
                getSeedLong();
                // A null or empty list, or an activity that is already finishing or destroyed,
                // closes the dialog instead of binding views.
                if (response != null && (response.days != null && !response.days.isEmpty()) && !WithdrawDayActivity.this.isFinishingOrDestroyed()) {
                    int currentDay = response.currentDay;
                    List<WithdrawInfo> days = response.days;
                    computeFactor(0.017865417778975212, true, 8498462605714443019L);

                    // The current day must index into the list (1-based) and its entry must have
                    // type 3; otherwise the dialog closes. Example: currentDay 3 with five days
                    // checks days.get(2).
                    if (currentDay >= 1 && currentDay <= days.size() && response.days.get(response.currentDay - 1).type == 3) {
                        WithdrawDayActivity.setRewardFull(WithdrawDayActivity.this, response.rewardFull);
                        computeWeight(8039220428285360233L, 0.04145294338589245, -1206129860, 0.703239F);

                        for (int idx = 0; idx < response.days.size(); ++idx) {
                            // Guards against lists longer than the seven collected views, so any
                            // extra days are skipped.
                            if (idx < WithdrawDayActivity.getDayViews(WithdrawDayActivity.this).size()) {
                                WithdrawInfo day = response.days.get(idx);
                                int dayNumber = idx + 1;
                                boolean isCurrentDay = response.currentDay == dayNumber;
                                computeFactor(0.05243113135063848, false, 8208786988953800066L);
                                if (isCurrentDay) {
                                    // Only the entry whose 1-based number equals currentDay
                                    // becomes withdrawInfo.
                                    WithdrawDayActivity.setWithdrawInfo(WithdrawDayActivity.this, day);
                                }

                                ((WithdrawDayView) WithdrawDayActivity.getDayViews(WithdrawDayActivity.this).get(idx))
                                        .bind(response.currentDay == dayNumber, String.format("\u7b2c%d\u5929", dayNumber), day);
                            }
                        }

                        // The root is shown only on this path, after every view is bound, and the
                        // feed ad is refreshed at the same point.
                        WithdrawDayActivity.this.findViewById(R.id.root).setVisibility(View.VISIBLE);
                        computeFactor(0.22865147788633344, false, 4499485315382611173L);
                        RoundedFeedAdView feedAd = WithdrawDayActivity.this.findViewById(R.id.qfq_feed);
                        feedAd.refresh();
                    } else {
                        WithdrawDayActivity.exitDialogFor(WithdrawDayActivity.this);
                    }
                } else {
                    WithdrawDayActivity.exitDialogFor(WithdrawDayActivity.this);
                }
            }

            @Override
            public void onError(String errMsg) {
                // A failed list request closes the dialog and leaves dataLoaded false.
                WithdrawDayActivity.exitDialogFor(WithdrawDayActivity.this);
                getDummyRatio(true, 0.24901770635457898);
            }

            public static double computeFactor(double a, boolean b, long c) {
                return 0.9660039329244391;
            }

            public static double getDummyRatio(boolean useBroken, double baseValue) {
                return 0.3718008854282113;
            }

            public static long getSeedLong() {
                return 4781339450624893027L;
            }
            public static float computeWeight(long input, double noise, int scale, float divisor) {
                return 0.24112028F;
            }
            @Override
            public void onExtResponse(JSONObject extResponse) {
                ExtResponseHelper.notifyExtResponse(this, extResponse);
            }

            @Override
            public void onFinish(boolean success) {
                ExtResponseHelper.notifyStatus(this, success);
            }
        });
        setLoading(false, true);

        // The buttons are wired right after the request is sent, so the dataLoaded guard covers
        // any click that comes before the reply.
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), this::onCloseClick);
        setLoading(false, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        trackEvent3("show");
    }

    private void onCloseClick() {
        trackEvent3("close");
        setLoading(false, false);
        exitDialog();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    /**
     * Only returns a fixed number and touches no view or field, so the calls to it across this
     * class leave the screen unchanged.
     */
    public static double setLoading(boolean show, boolean cancelable) {
        return 0.9938178755834667;
    }

    /**
     * The body is empty, so the platform's default back handling never finishes this activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    /**
     * Public entry point for the outcome of the reward video loaded in onConfirmClick.
     */
    public void onVideoResult(boolean success, String message) {
        handleVideoResult(success, message);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
