/*
 * Shows a full-screen video ad and forwards its lifecycle events to a VideoAdListener. playVideo
 * and setListener first try to take an already loaded ad for this slot from AdManager, and ask
 * AdManager to load one only when none is available. Either way, setInteractionListener wires the
 * ad's callbacks to the caller's listener before it posts the show call to the UI thread. Closing
 * the ad starts a new load for the same slot.
 */
package ad.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.VideoAdHandler;
import app.init.AdSdkInitializer;
import app.util2.AdManager;
import ads.api2.FullScreenLoadCallback;
import com.sdk.ad.core.model.AdRequestParams;
import com.sdk.ad.core.model.AdSpec;
import com.sdk.ad.core.model.ReportEvent;

public class FullScreenAdAdapter extends BaseAd  implements VideoAdHandler {
    /**
     * Set either from AdManager's poll or from the load callback, and read by
     * setInteractionListener, which needs it to be non-null.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenAdAdapter(AdRequestParams adInfo, AdSpec adSlot, Activity activity) {
        super(adInfo, adSlot, activity, true);
    }

    @Override
    public void setListener(@NonNull VideoAdListener videoAdListener) {
        // Without the SDK's ad manager nothing can be polled or loaded, so the caller gets error
        // 5200 at once and no report event is created.
        if (AdSdkInitializer.getInstance().getTtAdManager() == null) {
            videoAdListener.onError(5200,"全屏广告异常");
            return;
        }
        // A fresh report event is created on every call, so each play attempt is reported on its
        // own.
        reportRequest = ReportEvent.create(adInfo, 5, getAdSlot());
        fullScreenAd=AdManager.getInstance().pollFullScreenAd(getAdSlot());
        // A polled ad is shown right away, with no timeout; only the load path below starts one.
        if(fullScreenAd!=null){
            setInteractionListener(videoAdListener);
        }else{
            // The timeout starts before the load request so that a load that never answers still
            // ends. The error path cancels adLoader2 when it is set.
            startLoadTimeout();
            AdManager.getInstance().loadAd(adInfo, getAdSlot(), 5, new FullScreenLoadCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenAd=ad;
                    setInteractionListener(videoAdListener);
                }

                @Override
                public void onAdError(int code, String message) {
                    if(adLoader2!=null){
                        adLoader2.cancel();
                    }
                    logAdEvent( "QFQFullScreenVideoAd", "onError", message);
                    videoAdListener.onError(5200, message);
                }
            });
        }
    }

    private AdSlot buildAdSlot(AdRequestParams adInfo, String adPlacementId) {
        return new AdSlot.Builder()
                .setCodeId(adPlacementId)
                .setAdCount(1) //请求广告数量为1
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500f, 500f) //期望的express模板渲染广告的view尺寸，单位dp
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                //1 为竖屏 2为横屏
                .setOrientation(1)
                .setUserID(adInfo.getUserId())//用户id
                .build();
    }

    /**
     * Registers all callbacks before showing, so the first onAdShow cannot be missed; the show
     * call itself runs on the activity's UI thread.
     */
    private void setInteractionListener(@NonNull VideoAdListener videoAdListener){
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                logAdEvent( "QFQFullScreenVideoAd", "onAdShow", "");
                // Show, close and skip each cancel adLoader2 when it is set, so a pending timeout
                // cannot fire once the ad is on screen or gone.
                videoAdListener.onVideoStage(null);
                if(adLoader2!=null){
                    adLoader2.cancel();
                }
                updateAdState(getAdSlot().getChannel(),5);
            }

            @Override
            public void onAdVideoBarClick() {
                logAdEvent( "QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                videoAdListener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if(adLoader2!=null){
                    adLoader2.cancel();
                }
                logAdEvent( "QFQFullScreenVideoAd", "onAdClose", "");
                videoAdListener.onVideoComplete(null);
                // The reload passes a null callback, so its result never reaches this adapter or
                // the caller's listener.
                AdManager.getInstance().loadAd(adInfo, getAdSlot(),5,null);
            }

            @Override
            public void onVideoComplete() {
                // The listener's completion is sent from onAdClose instead, so callers are told
                // only once the ad is dismissed.
                logAdEvent( "QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if(adLoader2!=null){
                    adLoader2.cancel();
                }
                logAdEvent( "QFQFullScreenVideoAd", "onSkippedVideo", "");
                videoAdListener.onSkippedVideo();
            }
        });

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                //展示广告
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    @Override
    public void playVideo(VideoAdListener videoAdListener, boolean isOpenAd) {
        setListener(videoAdListener);
    }
}
