package app.ads;

import android.app.Activity;

import com.sdk.ad.core.model.RewardItem;
import com.sdk.ad.core.model.UserProfile;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告管理接口
 */
public interface AdManager {

    // 广告结果回调
    interface AdCallback {
        // 广告结果
        void onSuccess(UserProfile record, String adBean);

        // 广告异常
        void onCallbackFailed(String message);
    }

    /**
     * Delivers a list of RewardItem, while AdRequestListener below delivers its result as a single
     * string.
     */
    interface AdLoadListener {
        // 广告结果
        void onLoadSuccess(List<RewardItem> adBean);

        // 广告异常
        void onLoadFailed(String message);
    }

    /**
     * 拉取广告接口
     */
    interface AdRequestListener {
        // 广告结果
        void onRequestSuccess(String adBean);

        // 广告异常
        void onRequestFailed(String message);
    }

    // 请求广告
    void requestAd(String url, AdCallback callback);

    // 退出登录
    void logout();

    // 登录结果监听
    void setLoginListener(LoginListener loginListener);

    // 用户配置
    UserProfile getAdConfig();

    // 显示广告
    void showAdActivity(Activity activity, String type);

    // 登录回调接口
    interface LoginListener {
        // 登录结果
        void onLoginResult(String userId, String type);
    }

    // 注册回调
    void registerCallback(AdCallback callback);

    /**
     * Reports a show for the given id, with ext carried alongside as extra text.
     */
    void reportShow(String id, String ext);

    // 自定义请求
    void sendRequest(String url, JSONObject param, AdCallback callback);

    /**
     * 拉取开屏广告位
     */
    void loadSplashAd(String key, int timeout, String upDown, AdRequestListener listener);

    /**
     * 拉取激励视频广告位
     */
    void loadRewardAd(String key, int timeout, String upDown, AdRequestListener listener);

    /**
     * Answers through AdLoadListener with a list of RewardItem, not with a string like the load
     * methods. Style and remove come from the caller.
     */
    void notifyLoad(int style, boolean remove, AdLoadListener listener);

    /**
     * 拉取自渲染广告位
     */
    void postRewardCoins(String key, int timeout, String upDown, AdRequestListener listener);

    /**
     * 拉取全屏视频广告位
     */
    void loadFullScreenAd(String key, int timeout, String upDown, AdRequestListener listener);

}
