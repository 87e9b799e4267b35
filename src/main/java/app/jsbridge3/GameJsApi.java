package app.jsbridge3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import com.client.app.ads.AdManager;

import app.main.sdk.core.SdkManager;
import app.numbers.MethodMarker;
import app.helper.ToastUtils2;

import listener.GameCallbackListener;

import pub.core.egret.event.ShowAdvertViewEvent;

import wechat.StateHolder;
import wechat.WeChatAuth;

/**
 * The game's JS API under the "QFQ2019" name space (beside the calls NativeCallHandler answers
 * itself). NativeCallHandler calls the @MethodMarker methods by name with the call's string
 * arguments and sends a returned value back to the game.
 */
public class GameJsApi {

    /**
     * Held weakly, so the bridge does not keep a closed game page alive.
     */
    private final WeakReference<Activity> activityRef;
    private final GameCallbackListener listener;

    public GameJsApi(Activity activity, GameCallbackListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    /**
     * Runs on the UI thread while the activity is alive; dropped otherwise.
     */
    private void runOnActivity(Runnable runnable) {
        Activity activity = activityRef.get();
        // A call that arrives after the page is finishing or destroyed is dropped, and nothing
        // goes back to the game.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Shows an ad view at a position: {"posX","posY","margin","adCode","adType"}. Needs both
     * adCode and adType.
     */
    @MethodMarker
    public void loadAdvertViewInPos(String adInfo) {
        JSONObject json;
        try {
            // Malformed JSON is ignored, and the game gets no answer.
            json = new JSONObject(adInfo);
        } catch (JSONException e) {
            return;
        }
        String adCode = json.optString("adCode");
        String adType = json.optString("adType");
        if (TextUtils.isEmpty(adCode) || TextUtils.isEmpty(adType)) {
            return;
        }
        // Missing positions and margin default to 0.
        ShowAdvertViewEvent event = new ShowAdvertViewEvent(json.optInt("posX"), json.optInt("posY"),
                json.optInt("margin"), adCode, adType);
        runOnActivity(() -> listener.callOnShowAdvertView(event));
    }

    @MethodMarker
    public void closeAdvertViewInPos(String adType) {
        // Closing needs only the ad type.
        runOnActivity(() -> listener.callOnShowAdvertView(new ShowAdvertViewEvent(adType).gotoCloseAdvert()));
    }

    /**
     * Starts WeChat login; the binding result goes back to the game under eventId. Without a
     * WeChat app id the binding fails at once.
     */
    @MethodMarker
    public void bindWechat(String eventId) {
        runOnActivity(() -> {
            // Registered before the app id is checked, so the listener stays registered even when
            // no login starts.
            listener.registerBindWechatListen(eventId);
            Context context = activityRef.get().getApplicationContext();
            String wechatAppId = SdkManager.getInstance().getWeChatAppId(context);
            if (TextUtils.isEmpty(wechatAppId)) {
                // Without an app id no login starts; the WeChat state is marked inactive instead.
                StateHolder.getInstance().setActive(false);
                return;
            }
            WeChatAuth.login(context, wechatAppId);
        });
    }

    @MethodMarker
    public void registerOnBackPressedListen() {
        runOnActivity(listener::registerOnBackPressedListen);
    }

    @MethodMarker
    public void onBackPressedFinished() {
        runOnActivity(listener::onBackPressedFinished);
    }

    /**
     * Plays a reward video; the game gets "1" (rewarded) or "0" back under funId.
     */
    @MethodMarker
    public void showRewardVideo(String adCode, String funId) {
        runOnActivity(() -> AdManager.loadRewardVideo(activityRef.get(), adCode,
                (result, data) -> listener.sendToJs("showRewardVideo", funId, result ? "1" : "0")));
    }

    @MethodMarker
    public String getAppName() {
        Activity activity = activityRef.get();
        // Runs on the calling thread, not the UI thread, and gives null once the activity is gone.
        return activity == null ? null : activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    @MethodMarker
    public void copyText(String text) {
        runOnActivity(() -> {
            Activity activity = activityRef.get();
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
            ToastUtils2.showTextToast(activity, "复制成功，快去分享吧");
        });
    }

    @MethodMarker
    public void openOuterUrl(String url) {
        runOnActivity(() -> {
            try {
                // The URL goes to the system as it is. When no app can open it, nothing happens.
                activityRef.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no app can open this link
            }
        });
    }

    @MethodMarker
    public void exit() {
        // Finishes only the hosting activity.
        runOnActivity(() -> activityRef.get().finish());
    }
}
