package com.game.sdk.core.ui.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;

import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.loader.DialogManager;

/**
 * Base of the pop-up screens that carry a banner ad. The banner's show, click, close and failure
 * reach the hooks below; an action chosen on the pop-up goes back to the page that opened it,
 * under tag.
 */
public abstract class AdPopActivity extends AppCompatActivity {
    /**
     * Key of the opening page: the md5 of its URL.
     */
    public String tag;
    public AdRequestParams adRequestParams;
    public AdSpec adSpec;
    public CountDownTimer closeTimer;
    public long duration;
    public boolean adLoaded;
    public boolean adShown;
    public boolean adClicked;
    public String pendingAction;
    private BannerAd bannerAd;

    public abstract void loadAd();

    public abstract void onAdShow();

    public abstract void onAdFailed();

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    /**
     * Loads the banner for adRequestParams into the container.
     */
    public void showBanner(ViewGroup container) {
        bannerAd = AdManager2.getAdProvider().createBanner(adRequestParams, this);
        if (bannerAd == null) {
            onAdFailed();
            return;
        }
        bannerAd.show(container, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                AdPopActivity.this.onAdShow();
            }

            @Override
            public void onAdClosed() {
                AdPopActivity.this.onAdClosed();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                AdPopActivity.this.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                AdPopActivity.this.onAdFailed();
            }
        });
    }

    /**
     * Hands the action to the opening page and closes the pop-up.
     */
    public void handleAction(String action) {
        if (!TextUtils.isEmpty(tag)) {
            DialogManager.getDefault().showNotice(tag, action);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
