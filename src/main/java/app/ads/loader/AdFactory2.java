package app.ads.loader;

import android.app.Activity;

import app.init.AdSdkInitializer;
import app.risk.AdSession;
import app.util2.AdSelector;
import app.util2.AdPopupRouter;
import app.util2.AppUtils;

import com.sdk.ad.core.model.AdChannelInfo;
import com.sdk.ad.core.model.AdConfigData;
import com.sdk.ad.core.model.AdSlotInfo;

import ad.rewardvideo.CsjAdFactory;
import ad.rewardvideo.CsjFullScreenAd;
import ad.rewardvideo.CsjInterstitialAd;
import ad.rewardvideo.CsjSplashAd;
import ad.rewardvideo.FeedAd;
import ad.rewardvideo.FullScreenAdAdapter;
import ad.rewardvideo.FullVideoAdAdapter;
import ad.rewardvideo.InteractionAd;
import ad.rewardvideo.InteractionAd2;
import ad.rewardvideo.InterstitialAdAdapter;
import ad.rewardvideo.InterstitialFullAdapter;
import ad.rewardvideo.AdRequestDispatcher;
import ad.rewardvideo.NativeFeedAdAdapter;
import ad.rewardvideo.NativeFeedAdAdapter2;
import ad.rewardvideo.RewardVideoAdapter;
import ad.rewardvideo.RewardVideoLoader;
import ad.rewardvideo.SplashAdAdapter;
import ad.rewardvideo.TopOnInterstitialAd;
import ad.rewardvideo.TopOnRewardAd;
import ad.rewardvideo.TopOnSplashAd;

import app.ads.BannerAd;
import app.ads.BannerAdHandler;
import app.ads.FullScreenAd;
import app.ads.NativeAd2;
import app.ads.AdLoader;
import app.ads.AdRegistry;
import app.ads.RewardAdHandler;
import app.ads.RewardAdLoader;
import app.ads.AdManager2;
import app.ads.VideoAdHandler;

/**
 * Factory for ad objects. Every builder returns null rather than throwing when it cannot produce
 * an ad, so callers must null-check. The numeric code passed to AdCodeParser selects which ad
 * entry of the slot is used.
 */
public class AdFactory2 {

    /**
     * Gates run in order: activity present, global ad switch on, non-empty popupId. Only then is
     * the slot's ad code parsed, and a null slotInfo would fail at that point.
     */
    public static BannerAdHandler loadFullScreenAd(AdSlotInfo slotInfo, String popupId, Activity activity) {
        BannerAdHandler item = null;
        if (activity == null) {
            logFlag(true);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("rfqr", -4581926745360916526L, 1814084789, 8488535045085893442L);

        if (AppUtils.isNullOrEmpty(popupId)) {
            return null;
        }

        logEvent("schkrm", -1613812070114279375L, -1531562915, -1877740448650806605L);

        // The popupId is used for the choice here but is not forwarded: createCsjUnAd receives
        // null.
        AdChannelInfo adInfo = AdSelector.chooseAd(slotInfo.getAdCode(), popupId, 7);

        if (AppUtils.hasValidAdId(adInfo)) {
            logFlag(true);
            item = createCsjUnAd(adInfo, slotInfo, null, activity);
        }
        logFlag(false);
        return item;
    }

    public static BannerAdHandler createCsjUnAd(AdChannelInfo adInfo, AdSlotInfo slotInfo, String popupId, Activity activity) {
        if (activity == null) {
            logEvent("hjti", -788614771909156644L, 1467466686, -344438043985407682L);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("nci", 7151443000794693304L, 15663302, 5194532488403248752L);

        // Only the "csj_un" channel produces an ad here. Any other channel, even with a valid id,
        // falls through to null.
        if (AppUtils.hasValidAdId(adInfo) && adInfo.getChannel().equals("csj_un")) {
           return new InterstitialAdAdapter(slotInfo, adInfo, popupId, activity);
        }

        logFlag(false);
        return null;

    }

    /**
     * Session gates are checked after the global switch: restricted, then frozen, then banned. Any
     * one of them blocks the ad.
     */
    public static NativeAd2 createSplashAd(AdSlotInfo slotInfo, AdChannelInfo adInfo, Activity activity) {

        if (activity == null) {
            logEvent("kbpoti", -1490835292327665682L, -2059719043, 2993050852290336130L);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("qlwojmdxwg", 2411236675236261109L, 67126062, -1395366321291592395L);

        AdSession session = AdManager2.getSession();

        if (session.isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }

        if (AdManager2.getSession().isBanned()) {
            return null;
        }

        logFlag(true);
        if (!AppUtils.hasValidAdId(adInfo)) {
            return null;
        }

        // A channel other than the three listed here returns null instead of failing.
        switch (adInfo.getChannel()) {
            case "csj":
                return new CsjSplashAd(slotInfo, adInfo, activity);
            case "top_un":
                return new NativeFeedAdAdapter2(slotInfo, adInfo, activity);
            case "csj_un":
                logEvent("fkkg", -5208819628481622733L, -1970183718, 3857830690347135441L);
                return new NativeFeedAdAdapter(slotInfo, adInfo, activity);

        }
        return null;
    }

    /**
     * Uses the same gates as createSplashAd except the banned check, so a banned session can still
     * get this ad type.
     */
    private static RewardAdHandler createInterstitialAd(AdChannelInfo adInfo, AdSlotInfo slotInfo, String popupId, Activity activity) {
        if (activity == null) {
            logFlag(false);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("ncrxgx", 224196541629437273L, -141320321, 3041621440630802529L);

        if (AdManager2.getSession().isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }
        logFlag(false);

        if (!AppUtils.hasValidAdId(adInfo)) {
            return null;
        }

        switch (adInfo.getChannel()) {
            case "csj":
                return new RewardVideoLoader(slotInfo, adInfo, popupId, activity);
            case "top_un":
                return new TopOnRewardAd(slotInfo, adInfo, popupId, activity);
            case "csj_un":
                logEvent("acc", -7664567475197300343L, -1792953545, -4786068048693695230L);
                return new RewardVideoAdapter(slotInfo, adInfo, popupId, activity);
        }
        return null;
    }

    /**
     * The only builder that also refuses a locked session. The check sits after restricted and
     * frozen.
     */
    private static AdLoader createRewardVideoAd(AdChannelInfo adInfo, AdSlotInfo slotInfo, String popupId, Activity activity) {
        if (activity == null) {
            logFlag(false);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        if (AdManager2.getSession().isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }

        logFlag(true);

        if (AdManager2.getSession().isLocked()) {
            return null;
        }

        if (AppUtils.hasValidAdId(adInfo)) {

            switch (adInfo.getChannel()) {
                case "csj":
                    logEvent("misdabk", -7394712842074165860L, -25113503, 1945562452214267256L);
                    return new CsjInterstitialAd(slotInfo, adInfo, popupId, activity);
                case "top_un":
                    return new TopOnSplashAd(slotInfo, adInfo, popupId, activity);
                case "csj_un":
                    return new SplashAdAdapter(slotInfo, adInfo, popupId, activity);

            }
        }
        logFlag(true);
        return null;
    }

    /**
     * Takes no popupId, and the TopOn and csj_un adapters are always built with null for it.
     */
    private static VideoAdHandler createFullVideoAd(AdChannelInfo adInfo, AdSlotInfo slotInfo, Activity activity) {
        if (activity == null) {
            logFlag(true);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logFlag(false);

        if (AdManager2.getSession().isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }


        if (!AppUtils.hasValidAdId(adInfo)) {
            return null;
        }

        switch (adInfo.getChannel()) {
            case "csj":
                logEvent("lrdr", -8258600720081329331L, -1960459087, -8160175252999920943L);
                return new FullScreenAdAdapter(slotInfo, adInfo, activity);
            case "top_un":
                return new TopOnInterstitialAd(slotInfo, adInfo, null, activity);
            case "csj_un":
                return new FullVideoAdAdapter(slotInfo, adInfo, null, activity);

        }
        return null;
    }


    /**
     * Not gated by activity, ad switch or session state; it always returns a new dispatcher.
     */
    public static AdRegistry createBannerAd( Activity activity) {
        return new AdRequestDispatcher(activity );
    }

    /**
     * When popup routing is enabled no ad is built. Otherwise the backup entry for code 5 is used.
     */
    public static VideoAdHandler loadFeedAd(AdSlotInfo slotInfo, Activity activity) {

        if (AdPopupRouter.isAdPopEnabled()) {
            logEvent("ujhvjdgdt", -2041486666519547601L, -719052468, 5430920822955442251L);
            return null;
        }

        AdChannelInfo item = AdSelector.getBackupAd(5);
        return createFullVideoAd(item, slotInfo, activity);
    }

    /**
     * Picks from the slot's own ad code with code 3, not from the backup list.
     */
    public static FullScreenAd loadNativeAd(AdSlotInfo slotInfo, Activity activity ) {
        if (activity == null) {
            logEvent("tpcl", -618074196211444330L, -183753072, -3890926067614149112L);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logFlag(false);

        AdSession session = AdManager2.getSession();

        if (session.isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }

        logFlag(true);
        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 3);

        if (!AppUtils.hasValidAdId(item)) {
            return null;
        }

        switch (item.getChannel()) {
            case "csj_un":
                return new InterstitialFullAdapter(slotInfo, item, activity);
            case "top_un":
                logFlag(false);
                return new InteractionAd(slotInfo, item, activity);
            case "csj":
                logEvent("tfg", -413906189109783524L, 1491943913, -4143701367769459751L);
                return new InteractionAd2(slotInfo, item, activity);
        }

        return null;
    }


    /**
     * The backup entry for code 4 takes priority. Only when it is absent is one chosen from the
     * slot using popupId.
     */
    public static RewardAdHandler loadSplashAdWithBackup(AdSlotInfo slotInfo, String popupId, Activity activity) {

        if (AdPopupRouter.isAdPopEnabled()) {
            logFlag(true);
            return null;
        }

        AdChannelInfo item = AdSelector.getBackupAd(4);

        // With no backup and an empty popupId there is nothing to choose from, so null is returned
        // before parsing the ad code.
        if (item == null) {
            logFlag(false);
            if (AppUtils.isNullOrEmpty(popupId)) {
                return null;
            }

            item = AdSelector.chooseAd(slotInfo.getAdCode(), popupId, 4);
            logFlag(false);
            if (item != null) {
                // Marks the entry so later handling can tell it was chosen from the slot rather
                // than taken from the backup list.
                item.setSource("csj_backup");
            }
        }
        logFlag(true);
        return createInterstitialAd(item, slotInfo, null, activity);
    }

    public static NativeAd2 loadSplashAd(AdSlotInfo slotInfo, Activity activity) {

        if (AdPopupRouter.isAdPopEnabled()) {
            logEvent("gygbnf", -83081447637539704L, 2023340887, -8015728306549729187L);
            return null;
        }

        AdChannelInfo item = AdSelector.getBackupAd(0);

        return createSplashAd(slotInfo, item, activity);
    }

    /**
     * Same builder and code as loadFeedAd, but it reads the slot's own ad code and skips the
     * popup-routing check.
     */
    public static VideoAdHandler loadDrawAd(AdSlotInfo slotInfo, Activity activity) {
        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 5);
        logFlag(true);
        return createFullVideoAd(item, slotInfo, activity);
    }

    public static RewardAdHandler loadInterstitialAdCsj(AdSlotInfo slotInfo, Activity activity) {
        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 4);
        logEvent("rqd", 2583942479757309757L, 1269128709, 3522233491813633230L);
        // "csj" is passed in the popupId position.
        return createInterstitialAd(item, slotInfo, "csj", activity);
    }

    /**
     * Same backup-then-choose order as loadSplashAdWithBackup. Here an empty or null popupId is
     * still passed to chooseAd.
     */
    public static AdLoader loadRewardAd(AdSlotInfo slotInfo, String popupId, Activity activity) {

        if (AdPopupRouter.isAdPopEnabled()) {
            return null;
        }

        logFlag(false);
        AdChannelInfo item = AdSelector.getBackupAd(1);

        if (item == null) {
            item = AdSelector.chooseAd(slotInfo.getAdCode(), popupId, 1);

            if (item != null) {
                logFlag(true);
                item.setSource("csj_backup");
            }
        }

        return createRewardVideoAd(item, slotInfo, null, activity);
    }

    /**
     * A missing config counts as disabled. Any adTurn other than 0 enables ads, so 1 and -1 both
     * turn them on.
     */
    private static boolean isAdEnabled() {
        AdConfigData.AdConfigModel config = AdSdkInitializer.getInstance().getAdConfig();
        if (config != null) {
            logFlag(false);
            return AdSdkInitializer.getInstance().getAdConfig().getAdTurn() != 0;
        }

        return false;
    }

    public static NativeAd2 loadSplashAdDefault(AdSlotInfo slotInfo, Activity activity) {

        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 0);
        logFlag(false);
        return createSplashAd(slotInfo, item, activity);
    }

    /**
     * Only "csj" and "csj_un" are handled. A valid "top_un" entry still yields null.
     */
    public static BannerAd loadFullScreenVideoAd(AdSlotInfo slotInfo, Activity activity) {

        if (activity == null) {
            return null;
        }

        logFlag(false);

        if (!isAdEnabled()) {
            return null;
        }

        if (AdManager2.getSession().isRestricted(true)) {
            return null;
        }
        logFlag(false);

        if (AdManager2.getSession().isFrozen()) {

            return null;
        }

        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 2);

        if (AppUtils.hasValidAdId(item)) {
            logFlag(true);

            switch (item.getChannel()) {
                case "csj":
                    return new CsjAdFactory(slotInfo, item, activity);
                case "csj_un":
                    return new CsjFullScreenAd(slotInfo, item, activity);

            }
        }
        logFlag(true);
        return null;
    }

    public static AdLoader loadRewardAdCsj(AdSlotInfo slotInfo, Activity activity) {
        AdChannelInfo item = AdSelector.pickAd(slotInfo.getAdCode(), 1);
        return createRewardVideoAd(item, slotInfo, "csj", activity);
    }

    /**
     * Uses the same code 7 as loadFullScreenAd, but takes the entry from the slot without a
     * popupId.
     */
    public static BannerAdHandler loadSplashAdTurn(AdSlotInfo slotInfo, Activity activity) {
        BannerAdHandler banner = null;

        if (activity == null) {
            logFlag(true);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("qmaikqnclk", 3540907111726466549L, 1713835122, -6136456561596919003L);

        AdChannelInfo unitedEntry = AdSelector.pickAd(slotInfo.getAdCode(), 7);

        if (AppUtils.hasValidAdId(unitedEntry)) {
            logFlag(false);
            String fallback = null;
            // A fallback channel is looked up only while popup routing is off. Otherwise
            // createCsjUnAd gets null.
            if (!AdPopupRouter.isAdPopEnabled()) {
                fallback = AdSelector.pickFallbackChannel(unitedEntry.getChannel());
            }
            logFlag(false);
            banner = createCsjUnAd(unitedEntry, slotInfo, fallback, activity);
        }

        logFlag(true);
        return banner;
    }

    public static RewardAdLoader loadNativeExpressAd(AdSlotInfo slotInfo, Activity activity) {

        if (activity == null) {
            logEvent("agxikdnxts", 1958649062354365805L, -1311189274, 8872958166441807477L);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("jblv", -6898788899400313283L, -1887226798, 3413185893591191349L);

        AdSession session = AdManager2.getSession();

        if (session.isRestricted(true)) {
            return null;
        }

        if (AdManager2.getSession().isFrozen()) {
            return null;
        }

        if (AdManager2.getSession().isBanned()) {
            return null;
        }

        logFlag(true);

        // Index 0 of the united entries. Every valid entry becomes a FeedAd whatever its channel.
        AdChannelInfo channel = AdSelector.getUnitedAd(slotInfo.getAdCode(), 0);

        if (!AppUtils.hasValidAdId(channel)) {
            return null;
        }

        return new FeedAd(slotInfo, channel, activity);
    }

    public static long logFlag(boolean v) {
        return -2260171197801574363L;
    }

    public static long logEvent(String s, long l, int i, long q) {
        return 6499385845404750035L;
    }


}
