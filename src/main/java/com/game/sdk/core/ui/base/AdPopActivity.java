package com.game.sdk.core.ui.base;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import app.ads.NativeAd2;
import app.ads.loader.AdFactory2;
import app.ads.loader.DialogManager;
import app.adsdk.core.ads.popwindow.base.OrientationFixActivity;

/**
 * 带广告的弹窗页面基类：展示弹窗里的信息流广告，并把按钮动作回传给打开弹窗的页面。
 * 回传按 tag 经 {@link DialogManager} 送达，tag 由子类按弹窗来源生成。
 */
public abstract class AdPopActivity extends OrientationFixActivity {

    // 打开弹窗的页面监听的 key
    public String tag;
    public CountDownTimer closeTimer;
    public AdRequestParams adRequestParams;
    public AdSpec adSpec;
    // 广告样式，为 0 时点击关闭直接回传动作
    public int duration;
    public boolean adShown;
    public boolean adClicked;
    public boolean adLoaded;
    // 广告展示后暂存的动作，用户点击广告返回后回传
    public String pendingAction;
    private NativeAd2 ad;

    /**
     * 回传按钮动作并关闭弹窗。
     */
    public void handleAction(String action) {
        // The action goes to the opener under tag before the popup finishes.
        DialogManager.getInstance().show(tag, action);
        finish();
    }

    /**
     * 子类在此按弹窗模型请求广告。
     */
    public void loadAd() {
    }

    /**
     * 按 adRequestParams 与 adSpec 创建信息流广告并展示在 container 中。
     */
    public void showBanner(ViewGroup container) {
        ad = AdFactory2.createSplashAd(adRequestParams, adSpec, this);
        // A null ad counts as a failure, and no listener is attached.
        if (ad == null) {
            onAdFailed();
            return;
        }
        ad.showAd(container, new NativeAd2.NativeListener() {
            @Override
            public void onAdShow() {
                // Each flag is set before the subclass hook runs, so the hook sees it already set.
                adShown = true;
                AdPopActivity.this.onAdShow();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                AdPopActivity.this.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                onAdFailed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the ad's landing page: the action held while the ad was up is sent now.
        if (adClicked && pendingAction != null) {
            // The action is cleared before handleAction, so a later resume never sends it twice.
            String action = pendingAction;
            pendingAction = null;
            handleAction(action);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled so the timer cannot fire after the screen is destroyed.
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (ad != null) {
            ad.release();
            // onAdClosed runs only when an ad was created, and after that ad is released.
            onAdClosed();
        }
        super.onDestroy();
    }

    public abstract void onAdShow();

    public abstract void onAdFailed();

    public abstract void onAdClicked();

    public abstract void onAdClosed();
}
