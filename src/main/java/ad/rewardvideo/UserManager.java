/*
 * UserManager implements AdManager on top of BackendApi: it binds the device or a given id through
 * the "binduser" request, caches the parsed UserInfoResponse in AdSdkInitializer, and builds
 * UserProfile snapshots from that cache on demand. Coin changes go through two helpers that post
 * to a named endpoint and, on success, copy the new balance into the cached response before
 * reporting the model coin as a string. The load methods, notifyLoad, postRewardCoins and bindUser
 * check the SDK init flag first and fail through their listener when it is not set. The cached
 * response is written on a successful bind, cleared by logout, and read by getAdConfig and
 * showAdActivity.
 */
package ad.rewardvideo;

import android.app.Activity;

import com.google.gson.Gson;

import com.sdk.ad.core.net.model.CoinChangeConfig;
import com.sdk.ad.core.model.UserInfoResponse;
import com.sdk.ad.core.model.UserProfile;
import com.sdk.ad.core.model.RewardPreviewResponse;
import net.sydalor.RequestError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.init.AdSdkInitializer;
import app.util2.AdPopupRouter;
import app.util2.AppUtils;
import app.util2.SdkConfig2;
import app.helper.ToastUtils2;
import net.sydalor.Result;
import service.api.BackendApi;

/**
 * 用户信息管理
 */
public class UserManager implements AdManager {

    /**
     * Set by setLoginListener and read only by reportShow, which does nothing while it is null.
     */
    private AdManager.LoginListener listener;

    /**
     * Fixed failure texts shared by the init guards and by the paths where building JSON
     * parameters throws.
     */
    private final static String SDK_NOT_INIT_MSG = "sdk尚未初始化";
    private final static String PARAM_ERROR_MSG = "参数解析出错";

    /**
     * 构建UserInfo
     */
    private UserProfile buildUserInfo(UserInfoResponse userInfoResponse) {

        // Returns null when the SDK is not initialised, so both getAdConfig and the bindUser
        // success callback can hand a null UserProfile to callers.
        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {
            return null;
        }
        // The response must carry both ext (for coin) and model (for id, new-member flag and
        // time); getAdConfig and bindUser check model before calling.
        UserProfile userInfo = new UserProfile();

        //金币
        userInfo.setCoin(userInfoResponse.getExt().getCoin());
        //用户id
        userInfo.setId(userInfoResponse.getModel().getId());
        //是否是新用户
        userInfo.setNewMember(userInfoResponse.getModel().isNewMember());
        //注册时间
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A time string that does not match the pattern leaves registTime unset instead of failing
        // the whole profile.
        try {
            Date registTime = sdf.parse(userInfoResponse.getModel().getTime());
            userInfo.setRegistTime(registTime);
        } catch (ParseException e) {
            // 时间格式无法解析时不设置注册时间
        }

        return userInfo;
    }

    /**
     * Each outcome (init not finished, bad or rejected response, network error, success) ends in
     * exactly one AdCallback call.
     */
    private void bindUser(JSONObject params, final AdCallback adCallback) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {
            adCallback.onCallbackFailed("SDK初始化失败");
            return;
        }

        // Null becomes an empty object so registerCallback can bind with device identifiers alone;
        // a non-null params object from the caller is modified in place.
        if (null == params) {
            params = new JSONObject();
        }
        try {

            // Each identifier is added only when non-empty; a JSONException here is logged and the
            // request is still sent.
            String androidId = AppUtils.getAndroidId(AdSdkInitializer.getInstance().getContext());
            String mac = AppUtils.getDefaultValue(AdSdkInitializer.getInstance().getContext());

            if (!AppUtils.isNullOrEmpty(androidId)) {

                params.put("androidId", androidId);
            }

            if (!AppUtils.isNullOrEmpty(mac)) {

                params.put("mac", mac);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        BackendApi.getInstance().sendRequest(null,
                "binduser",
                params,
                new Result.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {

                        if (null != data) {

                            Gson gson = new Gson();
                            UserInfoResponse userInfoResponse = gson.fromJson(data.toString(),
                                    UserInfoResponse.class);

                            // Success needs a parsed response with a model and status 0; anything
                            // else falls through to the failure callback.
                            if (null != userInfoResponse && null != userInfoResponse.getModel()
                                    && userInfoResponse.getStatus() == 0) {

                                // The response is cached before onSuccess runs, so getAdConfig
                                // called from inside the callback already sees the new user.
                                AdSdkInitializer.getInstance().setCurrentAd(userInfoResponse);

                                adCallback.onSuccess(buildUserInfo(userInfoResponse), data.toString());

                                // If the session is not logged in, checkLogin(true) is tried and
                                // refresh runs only when it returns false; every branch returns so
                                // the failure callback below is not reached.
                                if (!AdManager2.getSession().isLoggedIn()) {

                                    if (AdManager2.getSession().checkLogin(true)) {
                                        return;
                                    }

                                    AdManager2.getSession().refresh();
                                    return;
                                }
                                return;
                            }
                        }

                        // Reached when data is null, parsing yields null, the model is missing or
                        // the status is non-zero.
                        adCallback.onCallbackFailed("数据返回出错");
                    }
                }, new Result.ErrorHandler() {
                    @Override
                    public void onError(RequestError error) {

                        adCallback.onCallbackFailed("请求错误");
                    }
                });

    }

    /**
     * Returns memberTestUrl only when a hostConfig exists and reports test mode; otherwise
     * memberUrl.
     */
    private String getServerUrl() {

        String serverUrl = SdkConfig2.memberUrl;

        if (AdSdkInitializer.getInstance().hostConfig != null
                && AdSdkInitializer.getInstance().hostConfig.isTest()) {

            serverUrl = SdkConfig2.memberTestUrl;
        }

        return serverUrl;
    }

    /**
     * serverUrl is passed to sendRequest as the request name, for example "deduct" or "reward"
     * from the callers below.
     */
    private void postCoinChange(String id, int coin, String title, String serverUrl, AdRequestListener listener) {

        JSONObject params = new JSONObject();

        try {

            // The id goes under "state" here, whereas postReward sends it under "id".
            params.put("state", id);
            params.put("coin", coin);
            params.put("title", title);

        } catch (JSONException e) {

            e.printStackTrace();

            // No request is sent when the parameters cannot be built.
            listener.onRequestFailed(PARAM_ERROR_MSG);
            return;
        }

        BackendApi.getInstance().sendRequest(null,
                serverUrl,
                params,
                new Result.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {

                        if (null != data) {

                            Gson gson = new Gson();
                            CoinChangeConfig coinChangeConfig = gson.fromJson(data.toString(),
                                    CoinChangeConfig.class);

                            // Success needs status 0 plus non-null ext and model; ext holds the
                            // balance stored in the cache, model the coin value reported.
                            if (null != coinChangeConfig && coinChangeConfig.getStatus() == 0
                                    && coinChangeConfig.getExt() != null
                                    && coinChangeConfig.getModel() != null) {

                                // The cached balance is updated only while a user is bound; with
                                // none, only the listener is told.
                                UserInfoResponse currentAd = AdSdkInitializer.getInstance().getCurrentAd();
                                if (null != currentAd) {
                                    currentAd.getExt().setCoin(coinChangeConfig.getExt().getCoin());
                                }

                                // The int is turned into its decimal string, so a model coin of 30
                                // arrives as "30".
                                listener.onRequestSuccess("" + coinChangeConfig.getModel().getCoin());
                                return;
                            }
                        }

                        listener.onRequestFailed("数据解析出错");

                    }
                },
                new Result.ErrorHandler() {
                    @Override
                    public void onError(RequestError error) {

                        listener.onRequestFailed("请求错误");
                    }
                });
    }


    /**
     * Unlike postCoinChange, success is decided by a positive model coin rather than by status; a
     * model coin of 0 reports the server's msg as the failure.
     */
    private void postReward(String id, int coin, String title, String serverUrl,
                            final AdRequestListener listener) {

        JSONObject params = new JSONObject();

        try {
            params.put("id", id);
            params.put("coin", coin);
            params.put("title", title);
        } catch (JSONException e) {

            e.printStackTrace();

            listener.onRequestFailed(PARAM_ERROR_MSG);
            return;
        }

        BackendApi.getInstance().sendRequest(null,
                serverUrl,
                params,
                new Result.ResponseCallback<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject data) {

                        if (null != data) {

                            Gson gson = new Gson();
                            CoinChangeConfig rewardConfig = gson.fromJson(data.toString(),
                                    CoinChangeConfig.class);

                            if (null != rewardConfig) {

                                if (null != rewardConfig.getModel()
                                        && rewardConfig.getModel().getCoin() > 0) {

                                    UserInfoResponse currentAd = AdSdkInitializer.getInstance().getCurrentAd();
                                    if (null != currentAd) {
                                        // The cache takes the ext coin while the listener gets the
                                        // model coin, as in postCoinChange.
                                        currentAd.getExt().setCoin(rewardConfig.getExt().getCoin());
                                    }

                                    listener.onRequestSuccess("" + rewardConfig.getModel().getCoin());
                                } else {

                                    listener.onRequestFailed(rewardConfig.getMsg());
                                }
                                // Returns after either outcome so the parse-error callback runs
                                // only when data or the parsed object is null.
                                return;
                            }
                        }

                        listener.onRequestFailed("数据解析出错");
                    }
                },
                new Result.ErrorHandler() {
                    @Override
                    public void onError(RequestError error) {

                        listener.onRequestFailed("请求错误");
                    }
                });
    }


    /**
     * Builds a new UserProfile from the cache on each call; returns null when no user is bound,
     * the model is missing, or buildUserInfo finds the SDK not initialised.
     */
    @Override
    public UserProfile getAdConfig() {

        if (null != AdSdkInitializer.getInstance().getCurrentAd() &&
                null != AdSdkInitializer.getInstance().getCurrentAd().getModel()) {

            return buildUserInfo(AdSdkInitializer.getInstance().getCurrentAd());
        }

        return null;
    }

    /**
     * Binds using only the device identifiers that bindUser adds.
     */
    @Override
    public void registerCallback(AdCallback callback) {

        bindUser(null, callback);
    }

    /**
     * An empty or null id fails at once; otherwise it is sent under "id" along with the device
     * identifiers.
     */
    @Override
    public void requestAd(String id, AdCallback callback) {

        if (AppUtils.isNullOrEmpty(id)) {

            callback.onCallbackFailed("userId为空");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onCallbackFailed("参数出错");
            return;
        }

        bindUser(jsonObject, callback);
    }


    /**
     * Sends the coin change to the "deduct" request through postCoinChange.
     */
    @Override
    public void loadSplashAd(String id, int coin, String title, AdRequestListener listener) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {

            listener.onRequestFailed(SDK_NOT_INIT_MSG);
            return;
        }

        postCoinChange(id, coin, title, "deduct", listener);
    }

    /**
     * Posts to "RewardDo" through postReward, so success depends on a positive model coin.
     */
    @Override
    public void loadFullScreenAd(String id, int coin, String title, AdRequestListener listener) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {

            listener.onRequestFailed(SDK_NOT_INIT_MSG);
            return;
        }

        postReward(id, coin, title, "RewardDo", listener);
    }


    /**
     * Same path as loadFullScreenAd but with the "RewardDoubleDo" request.
     */
    @Override
    public void loadRewardAd(String id, int coin, String title, AdRequestListener listener) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {

            listener.onRequestFailed(SDK_NOT_INIT_MSG);
            return;
        }

        postReward(id, coin, title, "RewardDoubleDo", listener);
    }

    /**
     * Sends coin as "count" and newMember as "necessary" to "RewardPreview".
     */
    @Override
    public void notifyLoad(int coin, boolean newMember, AdLoadListener loadListener) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {

            loadListener.onLoadFailed(SDK_NOT_INIT_MSG);
            return;
        }

        JSONObject params = new JSONObject();

        try {
            params.put("count", coin);
            params.put("necessary", newMember);

        } catch (JSONException e) {

            e.printStackTrace();
            loadListener.onLoadFailed(PARAM_ERROR_MSG);
            return;
        }

        BackendApi.getInstance().sendRequest(null,
                "RewardPreview",
                params,
                new Result.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {

                        // When data is null neither listener method is called.
                        if (null != data) {

                            Gson gson = new Gson();
                            RewardPreviewResponse rewardPreviewResponse = gson.fromJson(data.toString(),
                                    RewardPreviewResponse.class);

                            // A missing model or a null or empty reward list is reported as
                            // success with an empty list, not as a failure.
                            if (null != rewardPreviewResponse
                                    && null != rewardPreviewResponse.getModel()
                                    && null != rewardPreviewResponse.getModel().getRewardList()
                                    && rewardPreviewResponse.getModel().getRewardList().size() > 0) {

                                loadListener.onLoadSuccess(rewardPreviewResponse.getModel()
                                        .getRewardList());

                            } else {

                                loadListener.onLoadSuccess(new ArrayList<>());
                            }
                        }
                    }
                },
                new Result.ErrorHandler() {
                    @Override
                    public void onError(RequestError error) {
                        loadListener.onLoadFailed("请求错误");
                    }
                });
    }

    /**
     * Sends the coin change to the "reward" request, with the same success rules as loadSplashAd.
     */
    @Override
    public void postRewardCoins(String id, int coin, String title, AdRequestListener listener) {

        if (!AdSdkInitializer.getInstance().isInitFinish().get()) {

            listener.onRequestFailed(SDK_NOT_INIT_MSG);
            return;
        }

        postCoinChange(id, coin, title, "reward", listener);
    }

    /**
     * 设置LoginListener
     */
    @Override
    public void setLoginListener(AdManager.LoginListener listener) {

        this.listener = listener;
    }

    /**
     * 退出用户登录
     */
    @Override
    public void logout() {

        // Clearing the cache makes getAdConfig return null and showAdActivity show its
        // not-logged-in toast; the session and login listener are left as they are.
        AdSdkInitializer.getInstance().setCurrentAd(null);
    }

    /**
     * 发起网络请求
     */
    @Override
    public void sendRequest(String requestId, JSONObject params, AdCallback listener) {

        if (null != params) {

            if (!AppUtils.isNullOrEmpty(requestId)) {
                try {
                    params.put("id", requestId);

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onCallbackFailed("参数出错");
                    return;
                }
            }

            bindUser(params, listener);
        } else {

            listener.onCallbackFailed("params为空");
        }
    }


    /**
     * Forwards data and type unchanged to onLoginResult; the call is dropped when no listener is
     * set.
     */
    @Override
    public void reportShow(String data, String type) {

        if (null != listener) {

            listener.onLoginResult(data, type);
        }
    }

    /**
     * 打开功能页面，用户未登录时给出提示
     *
     * @param activity 上下文
     * @param clo      页面类型
     */
    @Override
    public void showAdActivity(Activity activity, String clo) {

        // A user counts as logged in only while a bound response is cached.
        if (null == AdSdkInitializer.getInstance().getCurrentAd()) {

            ToastUtils2.showTextToast(activity, "用户尚未登录");
            return;
        }

        AdPopupRouter.openWebModelPage(activity, clo);
    }

}
