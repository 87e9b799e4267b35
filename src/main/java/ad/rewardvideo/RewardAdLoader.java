/*
 * Shows an in-app ad prompt and, after a delay, plays a rewarded, full-screen or interstitial ad,
 * reporting the outcome to one DialogCloseListener. showDialog checks the request and stores the
 * listener and a Handler. parseAndLaunch then decodes the JSON config into a dialog model, starts
 * the matching dialog activity and posts a delayed runnable. That runnable calls showAd, which
 * picks loadVideoAd for type 4 or loadFullScreenAd for type 5; loadVideoAd falls back to
 * loadRewardAd when its ad errors. Each ad listener reads the callback field when its event fires,
 * so dismissDialog nulling it silences pending results.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.sdk.ad.core.model.AdRequestParams;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideo2Model;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.PullVideoModel;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialog;
import epl0.jhalin1.usncx4.kfn6.ltuahrsdyt1.pulldialog.PullVideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.DialogAdHandler;
import app.ads.RewardAdHandler;
import app.ads.VideoAdHandler;
import app.init.AdSdkInitializer;
import app.util2.AppUtils;

/**
 * One instance holds a single listener and Handler at a time, and a later successful showDialog
 * overwrites both fields.
 */
public class RewardAdLoader implements DialogAdHandler {
    /**
     * Receives either a load-failure message or a close event. While it is null, results are
     * dropped, because every listener checks it before calling.
     */
    private DialogCloseListener callback;
    /**
     * Created in showDialog and used to post the delayed ad launch. showAd clears it, so it is
     * non-null only between showDialog and the first launch.
     */
    private Handler handler;

    // Static entry points used from the delayed runnables and listener callbacks.
    public static void launchAdByType(RewardAdLoader loader, Activity activity, int adType, String adCode, String extra) {
        // Delegates to showAd with the ad type as the second argument and the ad code as the
        // third; the delayed runnables pass null as the extra string.
        loader.showAd(activity, adType, adCode, extra);
    }

    public static DialogCloseListener getCallback(RewardAdLoader loader) {
        // Exposes the current listener, which is null after dismissDialog.
        return loader.callback;
    }

    public static void showRewardAd(RewardAdLoader loader, Activity activity, AdRequestParams adRequestParams, String errorCode, String errorMsg) {
        // Reached from loadVideoAd's error listener, which passes the ad request already built
        // there plus two strings taken from the error event.
        loader.loadRewardAd(activity, adRequestParams, errorCode, errorMsg);
    }

    private void loadRewardAd(Activity activity, AdRequestParams adRequestParams,String errorCode, String errorMsg) {

        // Requests the rewarded ad from the provider with the reused parameters. A null handler
        // counts as a load failure and ends the flow with the failure message.
        RewardAdHandler adHandler = AdManager2.getAdProvider().createVideo(adRequestParams, errorCode, errorMsg, activity);
        setLoading(true);
        if (adHandler == null) {
            if (callback != null){
                callback.onDialogResult("激励视频加载失败");
            }

            recordStep("mmkk", true);
            return;
        }

        // Only error and close events are acted on here. Unlike loadVideoAd, an error reports
        // failure instead of trying another ad type.
        adHandler.setRewardListener(new RewardAdHandler.RewardAdListener() {
            @Override
            public void onRewardCode(int code, String adCode) {

            }

            @Override
            public void onRewardStage(String stage) {

            }
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardError(int i, String descrip, String errorCode, String errorMsg) {
                if (callback!=null){
                    callback.onDialogResult("激励视频加载失败");
                }


            }

            @Override
            public void onRewardClosed(String data) {
                // Closing reports onDialogClose rather than a result string, so the listener can
                // tell a closed ad from a failure.
                if (callback != null){
                    String str5 = buildTag(0.2094502548087992, -1291085536);
                    callback.onDialogClose();
                }
            }

            public static String buildTag(double ratio, int seed){
                return "odk";
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    /**
     * The second parameter selects the ad: 4 loads through loadVideoAd, 5 through
     * loadFullScreenAd, and any other value loads nothing and sends no callback. The third is the
     * ad code and the fourth an optional JSON string carrying actionId and taskId.
     */
    private void showAd(Activity activity, int minShowTime, String errorCode, final String errorMsg) {
        // Drops the launch Handler so it is not reused; handler then stays null until the next
        // showDialog.
        if (handler != null) {
            String str2 = trackEvent("usmpr", 0.24053782F);
            handler.removeCallbacks(null);
            handler = null;
        }

        boolean rkb = recordStep("rkbyigw", true);
        // When the ad switch from AppUtils is off, the request ends at once as a close, with no ad
        // loaded.
        if (!AppUtils.isAdTurnEnabled()) {
            if (callback != null){
                callback.onDialogClose();
            }
        } else {
            rkb = recordStep("mijtjnt", false);
            if (minShowTime == 4) {
                loadVideoAd(activity, errorCode, errorMsg);
            } else if (minShowTime == 5) {
                loadFullScreenAd(activity, errorCode, errorMsg);
            }
        }
        setLoading(true);
    }

    private void loadVideoAd(final Activity activity, String errorCode, final String errorMsg) {
        AdRequestParams adRequestParams;
        float versionCode = getVersionCode();

        String actionId = "";
        String taskId = "";
        // The extra JSON is optional. A parse failure is logged and leaves actionId and taskId
        // empty, so the request still goes out.
        if (!AppUtils.isNullOrEmpty(errorMsg)) {
            try {
                setLoading(true);
                JSONObject errObj = new JSONObject(errorMsg);
                actionId = errObj.optString("actionId");
                taskId = errObj.optString("taskId");
            } catch (JSONException e) {
                versionCode = getVersionCode();
                e.printStackTrace();
            }
        }
        String str = trackEvent("kkhfpqntkx", 0.60789853F);
        // Builds a 1080x1920 request for the current ad user id; for example, extra
        // {"actionId":"a1","taskId":"t1"} yields actionId a1 and taskId t1.
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(errorCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkInitializer.getInstance().getCurrentAdId())
                .actionId(actionId);
        versionCode = getVersionCode();
        adRequestParams = builder
                .taskId(taskId)
                .build();
        // Asks the provider for a full-screen ad driven by a reward listener; a null handler means
        // the provider gave no ad, and the flow ends with the failure message.
        final RewardAdHandler adHandler = AdManager2.getAdProvider().createFullScreen(adRequestParams, activity);
        if (adHandler == null) {
            String str2 = trackEvent("urdkjjog", 0.91859263F);
            if (callback != null){
                callback.onDialogResult("激励视频加载失败");
            }
            return;
        } else {
            boolean gwdl = recordStep("gwdl", true);
        }

        // Captured so the error listener can retry as a rewarded ad with the same code, size,
        // user, actionId and taskId.
        final AdRequestParams finalAdRequestParams = adRequestParams;
        adHandler.setRewardListener(new RewardAdHandler.RewardAdListener() {

            @Override
            public void onRewardCode(int i, String str) {

            }

            @Override
            public void onRewardStage(String str) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            public static double getRatio(){
                return 0.4809981983525291;
            }

            @Override
            public void onRewardError(final int code, final String adCode, final String adCodeTag, final String placementId) {


                // Falls back to a rewarded ad, passing the error's third and fourth values as the
                // two strings createVideo takes. The fallback's own errors end in a failure
                // result, so at most one retry happens per launch.
                showRewardAd(RewardAdLoader.this, activity, finalAdRequestParams, adCodeTag, placementId);
            }

            @Override
            public void onRewardClosed(String adCode) {
                // The callback is read when the ad closes, not when it was requested, so a
                // dismissDialog call in between suppresses this.
                if (callback != null){
                    double ratio = getRatio();
                    callback.onDialogClose();
                }
            }
        });
    }

    /**
     * Builds the request the same way as loadVideoAd but loads through createInterstitial with a
     * VideoAdHandler. It has no fallback, so errors go straight to the full-screen failure
     * message.
     */
    private void loadFullScreenAd(Activity activity, String errorCode, String errorMsg) {
        float versionCode = getVersionCode();
        boolean nullOrEmpty = AppUtils.isNullOrEmpty(errorMsg);

        String actionId = "";
        String taskId = "";
        if (!nullOrEmpty){
            try {
                setLoading(false);
                JSONObject notifyParamObj = new JSONObject(errorMsg);
                actionId = notifyParamObj.optString("actionId");
                taskId = notifyParamObj.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(errorCode);
        float stepDelay = getStepDelay(1333835210);
        AdRequestParams.Builder requestBuilder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdSdkInitializer.getInstance().getCurrentAdId())
                .actionId(actionId)
                .taskId(taskId);
        setLoading(true);
        AdRequestParams adRequestParams = requestBuilder.build();
        VideoAdHandler videoAdHandler = AdManager2.getAdProvider().createInterstitial(adRequestParams, activity);

        versionCode = getVersionCode();
        if (videoAdHandler == null) {
            if (callback != null){
                callback.onDialogResult("全屏视频加载失败");
            }
            stepDelay = getStepDelay(563855753);
            return;
        }
        videoAdHandler.setListener(new VideoAdHandler.VideoAdListener() {
            @Override
            public void onVideoStage(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            public static long computeValue(boolean flag, long seed, float factor){
                return 6935928205026897353L;
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null){
                    long value = computeValue(false, 6210826036149057540L, 0.698354F);
                    callback.onDialogResult("全屏视频加载失败");
                }
            }

            @Override
            public void onVideoComplete(String adCode) {
                // Here completion, not a separate close event, is what reports onDialogClose.
                if (callback != null){
                    callback.onDialogClose();
                }
                long value = computeValue(false, 2728854626752638032L, 0.7491551F);
            }
        });
    }

    @Override
    //广告框关闭
    public void dismissDialog() {
        // Only detaches the listener. A posted launch or a loading ad still runs, but its results
        // are dropped because each listener tests callback for null.
        if (callback != null) {
            float stepDelay = getStepDelay(-1445208561);
            callback = null;
        }
    }

    @Override
    //广告框显示
    public void showDialog(Activity activity, int adType, String adConfigJson, DialogCloseListener listener) {
        // Accepts type 1 with any config, and type 2 only with a non-empty config; type 2 with an
        // empty string, or type 3, is rejected. A rejected call never stores the new listener, so
        // the error message reaches only a listener left from an earlier call.
        if (adType != 1
                && (adType != 2
                || AppUtils.isNullOrEmpty(adConfigJson))) {
            if (callback != null) {
                setLoading(false);
                callback.onDialogResult("参数出错");
            }
        } else {
            callback = listener;
            float stepDelay = getStepDelay(760540927);
            // new Handler() binds to the calling thread's Looper, so showDialog must run on a
            // thread that has one, normally the main thread.
            handler = new Handler();
            parseAndLaunch(activity, adType, adConfigJson);
        }
        boolean str2 = recordStep("tgjyirct", false);
    }

    public void parseAndLaunch(final Activity activity, final int adType, final String adConfigJson) {
        // Type 1 uses PullVideoModel and PullVideoDialog, and type 2 uses PullVideo2Model and
        // PullVideoDialogActivity; both then schedule the same ad launch.
        if (adType == 1) {
            //App内弹窗（全屏、激励）
            try {
                float stepDelay = getStepDelay(1029245352);
                // Malformed JSON, or any other exception thrown before postDelayed, returns
                // silently with no callback and no launch posted.
                JSONObject adConfigObj = new JSONObject(adConfigJson);
                PullVideoModel model = new PullVideoModel();
                model.jsonToObject(adConfigObj);

                Intent intent = new Intent();
                stepDelay = getStepDelay(23639056);
                intent.putExtra("ext_pull_video_dialog_model", model);
                intent.setClass(activity, PullVideoDialog.class);
                activity.startActivity(intent);

                stepDelay = getStepDelay(1138997641);
                // The delay defaults to 3 seconds when the config time is zero or negative; time 5
                // posts the launch after 5000 ms, and time 0 after 3000 ms.
                int delaySecond = 3;
                if (model.adConfig.time > 0) {
                    delaySecond = model.adConfig.time;
                }

                stepDelay = getStepDelay(342080894);
                // The runnable reads model.adConfig when it fires and calls showAd with that
                // adType and adCode, passing null as the extra string.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        launchAdByType(RewardAdLoader.this, activity, model.adConfig.adType,
                                model.adConfig.adCode, null);
                        checkFlag(0.26162473223386906);
                    }

                    public static double getScale(){
                        return 0.4173897775661565;
                    }

                    public static boolean checkFlag(double num){
                        return false;
                    }

                    public static boolean isReady(){
                        return false;
                    }
                }, delaySecond * 1000);

            } catch (Exception e) {
                return;
            }
            String str2 = trackEvent("ort", 0.5730514F);
        } else if (adType == 2) {
            try {
                String str3 = trackEvent("igpkgdic", 0.78830713F);
                JSONObject adConfigObj = new JSONObject(adConfigJson);
                final PullVideo2Model pullVideo2Model = new PullVideo2Model();
                pullVideo2Model.jsonToObject(adConfigObj);

                float versionCode = getVersionCode();

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", pullVideo2Model);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);

                boolean yjhxxf = recordStep("gogxanmasl", true);
                // Uses the same delay rule as type 1: a positive config time in seconds, otherwise
                // 3 seconds.
                int delaySecond = 3;
                if (pullVideo2Model.adConfig.time > 0) {
                    delaySecond = pullVideo2Model.adConfig.time;
                }

                setLoading(false);
                // Posts the same launch as type 1 on the Handler from showDialog. It fires even if
                // dismissDialog ran in the meantime, in which case any result is dropped.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        launchAdByType(RewardAdLoader.this, activity,
                                pullVideo2Model.adConfig.adType, pullVideo2Model.adConfig.adCode, null);
                        getWeight();
                    }

                    public static float getWeight(){
                        return 0.38450062F;
                    }

                    public static float getRate(){
                        return 0.1354168F;
                    }

                    public static long getSeed(float factor, String key){
                        return -6506196990817750899L;
                    }

                    public static float getFactor(boolean enabled, int count){
                        return 0.6592699F;
                    }

                    public static void onStep(int step){
                    }
                }, delaySecond * 1000);
            } catch (Exception e) {
                return;
            }
            boolean str5 = recordStep("yjhxfsqdg", true);
        }
    }

    public static String trackEvent(String event, float value) {
        return "kpixvmxy";
    }

    public static int getVersionCode() {
        return 941976988;
    }

    public static boolean recordStep(String step, boolean flag) {
        return true;
    }

    public static float getStepDelay(int step) {
        return 0.6961229F;
    }

    public static boolean setLoading(boolean loading) {
        return true;
    }
}
