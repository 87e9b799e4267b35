package app.britelio;

import androidx.annotation.NonNull;

import app.ads.AdLoadCallback;

import com.xunmeng.amiibo.briteLio.template.view.FeedsBaseADView;

import java.util.List;

/**
 * 信息流广告加载回调
 */
public interface BriteLioListener extends AdLoadCallback {
    /**
     * 加载完成
     */
    void onAdsLoaded(@NonNull List<FeedsBaseADView> baseADViews);

    /**
     * 加载失败
     */
    @Override
    void onLoadFailed();

    /**
     * 加载失败
     */
    void onError(@NonNull Exception exception);

    /**
     * 广告显示
     */
    void onAdShow(@NonNull FeedsBaseADView feedsBaseADView);

    /**
     * 广告点击
     */
    void onAdClick(@NonNull FeedsBaseADView feedsBaseADView);

    /**
     * 广告关闭
     */
    void onAdClose(@NonNull FeedsBaseADView feedsBaseADView);

    /**
     * 广告曝光
     */
    void onAdExposure(@NonNull FeedsBaseADView feedsBaseADView);

    /**
     * 广告奖励
     */
    void onAdReward(@NonNull FeedsBaseADView feedsBaseADView);
}
