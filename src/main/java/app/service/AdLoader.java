/*
 * Ad loading service, registered with ServiceLocator under this interface's name and fetched by
 * getActivityService. Most loaders take a RewardDialogBuilder. The video loaders add an
 * AdResponseListener, and the banner, feed, splash, cpu and interaction loaders add an AdListener.
 */
package app.service;

import android.app.Activity;
import android.view.View;

import reward.dialog.RewardDialogBuilder;
import reward.dialog.RewardDialogInfo;

import ad.AdListener;
import ad.AdResponseListener;
import ad.TrackEvent;

public interface AdLoader extends SdkService {

    @Override
    String getName();

    /**
     * The only loader that takes an Activity, a RewardDialogInfo and a TrackEvent instead of a
     * builder.
     */
    void loadAdWithActivity(Activity context, String activityName, RewardDialogInfo rewardDialogInfo, TrackEvent event);

    void loadPodAd(RewardDialogBuilder builder);

    void loadVideoWithDialog(RewardDialogBuilder builder, AdResponseListener listener);

    void loadBannerAd(RewardDialogBuilder builder, AdListener listener);

    void loadFeed(RewardDialogBuilder builder, AdListener listener);

    void loadSplashAd(RewardDialogBuilder builder, AdListener listener);

    void loadVideoAd(RewardDialogBuilder builder, AdResponseListener listener);

    void loadCpuAd(RewardDialogBuilder builder, AdListener listener);

    void loadNativeFeed(RewardDialogBuilder builder, AdListener listener);

    void loadFullInteractionAd(RewardDialogBuilder builder, AdListener listener);

    void loadVideo(RewardDialogBuilder builder, AdResponseListener listener);

    void loadRewardVideo(RewardDialogBuilder builder, AdResponseListener listener);

    void attachView(View view);
}
