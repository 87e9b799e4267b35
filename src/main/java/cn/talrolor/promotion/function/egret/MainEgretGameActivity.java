/*
 * Hosts the Egret game and sets up the engine in initLayout before the base activity uses it. If
 * the ad settings are enabled, initViews posts a GET to the np-setting endpoint. That request may
 * open the withdraw guide, and it clears the splash once it finishes, whether or not it succeeded.
 * The init task shows the check-in popup, whose callback also clears the splash. startGame
 * prepares check-in, starts the game and then launches PromotionService.
 */
package cn.talrolor.promotion.function.egret;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import app.main.sdk.core.SdkManager;
import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import app.service.ServiceLocator;

import app.ads.AdManager2;

import app.checkin.manager.CheckInManager;

import model.CheckInInfo;

import annotation.AttrsSource;

import app.net.BaseUrls;

public class MainEgretGameActivity extends EgretGameActivity {

    @Override
    public void initLayout() {
        // EgretConfigure.init must run before getInstance is used by the setters below.
        EgretConfigure.init(MyApplication.getInstance(), "promotion", BaseUrls.getBaseUrl(), "vip/qfq/3006002", false);
        EgretConfigure.getInstance().setFlavorName("espert");
        EgretConfigure.getInstance().setCustomDataApi(ServiceLocator.getWebRouter().getGameApiUrl());
        EgretConfigure.getInstance().setIsDebug(SdkManager.getInstance().getConfig().isDebug());
    }

    private void checkWithdrawGuide() {
        HttpRequest.ofGet(ServiceLocator.getWebRouter().getBaseUrl(),
                "application/np-setting")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // The withdraw amount is read only when isnpwithdraw is true. For example,
                        // {"isnpwithdraw":true,"npwithdraw":3} opens the guide with 3, while
                        // {"isnpwithdraw":false,"npwithdraw":3} or a missing key leaves 0 and
                        // opens nothing.
                        int npWithdraw = 0;
                        if (result != null && result.optBoolean("isnpwithdraw")) {
                            npWithdraw = result.optInt("npwithdraw");
                        }
                        if (npWithdraw > 0) {
                            MainEgretGameActivity.this.startActivity(new Intent(
                                    (Context) MainEgretGameActivity.this.activityRef.get(), QuestionGuideActivity.class)
                                    .putExtra("npWithdraw", npWithdraw));
                        }
                    }

                    @Override
                    public void onRequestFinished(boolean success) {
                        // Called on both success and failure, so a failed request cannot leave the
                        // splash on screen.
                        MainEgretGameActivity.this.clearSplash();
                    }
                });
    }

    @Override
    public void initContent(@Nullable @AttrsSource Bundle savedInstanceState) {
        // The static flag is set before super so that code running inside the base initContent
        // already sees it as true.
        isCreating = true;
        super.initContent(savedInstanceState);
    }

    @Override
    public void initViews() {
        boolean enabled = AdManager2.getSettings().isEnabled();
        if (enabled) {
            // With ads disabled no request is made, so only the check-in callback clears the
            // splash.
            postTask(this::checkWithdrawGuide);
        }
    }

    @Override
    public void startGame() {
        // Check-in is initialised with the current activity before the base game start.
        CheckInManager.getInstance().initFromMain(activityRef.get());
        super.startGame();
        // Any exception from starting the service is dropped, so the game keeps running without
        // it.
        try {
            startService(new Intent(this, PromotionService.class));
        } catch (Exception e) {
        }
    }

    private void initSplash() {
        //签到数据
        CheckInManager checkInManager = CheckInManager.getInstance();
        // The popup calls onAdLoaded with its CheckInInfo, which ignores the info and only clears
        // the splash.
        checkInManager.showCheckInPopup(activityRef.get(), this::onAdLoaded);
    }

    private void onAdLoaded(CheckInInfo checkInInfo) {
        clearSplash();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onAdsLoaded() {
    }

    @Override
    public Runnable createInitTask() {
        return this::initSplash;
    }

    @Override
    public void onAdShown(String eventType, String adType, String adUnitId) {
        super.onAdShown(eventType, adType, adUnitId);
        // The splash event is reported only while the base class marks the activity as in the
        // background.
        if (inBackground) {
            //事件收集
            ServiceLocator.getLifecycleService().reportEvent("splash", adType, adUnitId);
        }
    }

    /**
     * Static, so the value is shared by every instance and outlives the activity.
     */
    public static boolean isCreating;
}
