package app.risk;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import net.sydalor.Result;

import org.json.JSONObject;

import app.util2.SdkConfig2;
import service.api.BackendApi;

/**
 * 广告风控会话：保存后台风控接口（DefenceBrushIsRisk）给出的当前用户状态。
 * 受限、冻结、封禁、锁定时各类广告不再创建；冻结到期时间存于 MMKV，重启后仍有效。
 */
public class AdSession {

    /**
     * 开屏风控结果回调：status 为 1 时需要展示风控提示，其余为 0。
     */
    public interface SplashCallback {
        void onResult(int status);
    }

    /**
     * Set only by a successful refresh and never cleared in this class.
     */
    private volatile boolean loggedIn;
    private volatile boolean refreshing;
    private volatile boolean restricted;
    private volatile boolean banned;
    private volatile boolean locked;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 是否已在拉取风控状态；skipIfPending 为 true 且正在拉取时返回 true，调用方无需再次 refresh。
     */
    public boolean checkLogin(boolean skipIfPending) {
        // Says nothing about loggedIn; it only reports a refresh that is still running.
        return skipIfPending && refreshing;
    }

    /**
     * 向后台拉取当前用户的风控状态，成功后会话视为已登录。
     */
    public void refresh() {
        // Set before sending, so a checkLogin during the request sees it.
        refreshing = true;
        BackendApi.getInstance().sendRequest(null, "DefenceBrushIsRisk", new JSONObject(),
                new Result.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        refreshing = false;
                        // Only an answer with status 0 changes the state; anything else keeps it.
                        if (data != null && data.optInt("status", -1) == 0) {
                            apply(data.optJSONObject("model"));
                            loggedIn = true;
                        }
                    }
                }, error -> refreshing = false);
    }

    private void apply(JSONObject model) {
        if (model == null) {
            // A missing model clears the restricted, banned and locked flags and stores 0 as the
            // freeze time.
            model = new JSONObject();
        }
        restricted = model.optInt("isRisk") == 1;
        banned = model.optInt("isBan") == 1;
        locked = model.optInt("isLock") == 1;
        // Compared with currentTimeMillis in isFrozen, so the value counts as milliseconds.
        MMKV.defaultMMKV().encode(SdkConfig2.FREEZE_EX_AD_EXPIRED_KEY, model.optLong("freezeExpired"));
    }

    /**
     * 开屏前询问后台当前设备是否有风险；请求失败按无风险处理。
     */
    public void requestSplash(Context context, String adId, final SplashCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("adId", adId);
        } catch (Exception ignore) {
        }
        BackendApi.getInstance().sendRequest(null, "DefenceBrushIsRisk", params,
                new Result.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        JSONObject model = data == null ? null : data.optJSONObject("model");
                        // The status field is not checked here; only model.isRisk decides.
                        callback.onResult(model != null && model.optInt("isRisk") == 1 ? 1 : 0);
                    }
                }, error -> callback.onResult(0));
    }

    /**
     * @param includeRisk 为 true 时后台判定的风险用户也算受限
     */
    public boolean isRestricted(boolean includeRisk) {
        // False whenever includeRisk is false, whatever the server said.
        return includeRisk && restricted;
    }

    public boolean isFrozen() {
        // With no stored expiry the value reads as 0, which is never in the future.
        return System.currentTimeMillis() < MMKV.defaultMMKV().decodeLong(SdkConfig2.FREEZE_EX_AD_EXPIRED_KEY, 0);
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isLocked() {
        return locked;
    }
}
