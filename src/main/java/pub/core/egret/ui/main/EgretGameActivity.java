package pub.core.egret.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.client.app.ads.AdManager;

import app.ads.BannerAd;
import app.egret.bridge.EgretBridge;
import app.egret.module.EgretGameModule;
import app.helper.AdCacheUtil;
import app.launch.LaunchActivityBase;

import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.ShowAdvertViewEvent;

import vch.qqf.common.module.IQfqModule;

import wechat.StateHolder;

/**
 * The game screen: its one module is the Egret game (EgretGameModule). After the splash the game
 * starts, the ads are preloaded and the startup task runs. It places the ad views the game asks
 * for and reports WeChat binding back to the game.
 */
public abstract class EgretGameActivity extends LaunchActivityBase {

    private final Map<String, FrameLayout> advertViews = new HashMap<>();
    private boolean binding;
    private boolean waitingForBind;

    /**
     * Sets up EgretConfigure; runs before the game bridge is created.
     */
    public abstract void initLayout();

    /**
     * The startup task that runs first once the main page shows.
     */
    public abstract Runnable createInitTask();

    /**
     * Called once the ads have been asked to preload.
     */
    public abstract void onAdsLoaded();

    /**
     * The game bridge is made first: the SDK's answer, and with it the splash and the game, may
     * come as soon as the base registers for it.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initContent(savedInstanceState);
        super.initViews(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        initLayout();
        EgretBridge.getInstance().init(this);
    }

    /**
     * After a successful SDK start the splash ad follows.
     */
    @Override
    public void dispatchSplashShown(boolean firstOpen, boolean isFirstDisplay) {
        super.dispatchSplashShown(firstOpen, isFirstDisplay);
        // Only on the first display, so a repeated call starts no second splash.
        if (isFirstDisplay) {
            startSplashAd();
        }
    }

    @Override
    public void registerTabs() {
        pager.setModules(Collections.<IQfqModule>singletonList(new EgretGameModule()));
    }

    /**
     * Clearing the splash ends the startup task that cleared it, so the next one can run.
     */
    @Override
    public void clearSplash() {
        super.clearSplash();
        scheduleTaskFinish();
    }

    @Override
    public Runnable takeStartupTask() {
        return createInitTask();
    }

    @Override
    public void onMainPageInit() {
        // The game starts before the preload. onAdsLoaded follows the request to preload, not the
        // loaded ads.
        startGame();
        AdCacheUtil.preloadAllAds(this);
        onAdsLoaded();
    }

    /**
     * Tells the game fragment to lay out the game (it may register later: the event is sticky).
     */
    public void startGame() {
        EventBus.getDefault().postSticky(new InitGameLayoutEvent());
    }

    @Override
    public void onDestroy() {
        // Removing the sticky event keeps a later game screen from receiving this one's layout
        // signal.
        EventBus.getDefault().removeStickyEvent(InitGameLayoutEvent.class);
        // Also drops the WeChat observer that bindWechat attached.
        StateHolder.getInstance().removeObserver(this);
        super.onDestroy();
    }

    /**
     * Shows a banner ad at the game's position for its type, replacing the one shown for that type,
     * or only removes it when the event closes it.
     */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        // Removed first in every case, so each ad type holds at most one view.
        removeAdvertView(event.adType);
        // closeAdert or an empty ad code only removes the view.
        if (event.closeAdert || TextUtils.isEmpty(event.adCode)) {
            return;
        }
        FrameLayout adView = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: posX 20 and margin 10 place the view 30 from the left and 10 from the right.
        // Values are used as pixels.
        params.leftMargin = event.posX + event.margin;
        params.rightMargin = event.margin;
        params.topMargin = event.posY;
        addContentView(adView, params);
        // Stored before loading, so the callbacks below can find and remove it.
        advertViews.put(event.adType, adView);
        AdManager.loadBannerAd(this, event.adCode, adView, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClosed() {
                // Removes whatever view the type holds at that moment.
                removeAdvertView(event.adType);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                removeAdvertView(event.adType);
            }
        });
    }

    private void removeAdvertView(String adType) {
        FrameLayout old = advertViews.remove(adType);
        if (old != null && old.getParent() != null) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
    }

    /**
     * Reports the next WeChat binding result to the game under eventId ("1" bound, "0" not).
     * The result already held when observing starts is skipped.
     */
    public void bindWechat(String eventId) {
        // While a binding is pending, later calls are ignored and the first eventId is kept.
        if (binding) {
            return;
        }
        binding = true;
        waitingForBind = true;
        // Only one observer at a time.
        StateHolder.getInstance().removeObserver(this);
        StateHolder.getInstance().observe(this, success -> onWechatBindResult(eventId, success));
    }

    private void onWechatBindResult(String eventId, Boolean success) {
        if (waitingForBind) {
            // observe delivers the held result at once. This first call only clears the flag; the
            // next one is reported.
            waitingForBind = false;
            return;
        }
        // Reset before sending, so the game may ask again from its callback.
        binding = false;
        // A null result counts as not bound.
        EgretBridge.getInstance().sendToJsWithArgs("qfqPassiveSendToJS", "QFQ2019", eventId, "",
                success != null && success ? "1" : "0");
    }
}
