/*
 * Fetches the check-in settings from the server, keeps the latest result in feedLiveData, and from
 * it picks what to open: the newcomer reward screen when first status is 1 and none was launched
 * in the last ten minutes, otherwise the check-in screen when check-in is open with attempts
 * remaining. fetchCheckinStatus parses the raw JSON itself and also saves two MMKV flags.
 * showCachedFeed reads those flags later and needs no network. loadCheckinFeed reuses the LiveData
 * value when there is one, or else fetches through HttpRequest, and passes the result to
 * dispatchFeedStatus. The ten-minute timer, lastShownTime, is shared by these paths but only set
 * by fetchCheckinStatus.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import com.client.app.model.CheckinInfo;
import com.velnelin.sdk.ui.CheckinActivity;
import com.velnelin.sdk.ui.NewcomerRewardActivity;

import app.sdk.core.http.HttpRequest;

import org.json.JSONObject;

import app.ads.util.ApiClient;
import app.ads.util.ServiceLocator;

import app.helper.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {

    /**
     * Holds the last CheckinInfo from either fetch path; a non-null value lets loadCheckinFeed
     * skip the network.
     */
    public MutableLiveData<CheckinInfo> feedLiveData = new MutableLiveData<>();
    /**
     * Epoch millis of the last newcomer screen launch; starting at 0 makes the first ten-minute
     * check pass.
     */
    private long lastShownTime;
    private boolean enabled = true;
    private final String feedKey = "np_feed";
    /**
     * When set, replaces NewcomerRewardActivity as the newcomer screen launched by
     * fetchCheckinStatus; null falls back to it.
     */
    private Class<? extends Activity> targetActivityClass;

    public CheckinFeedManager() {
        fixedStamp(-6450238366427036945L);
    }

    private void dispatchFeedStatus(Activity activity, CheckinInfo info) {
        // 10 * 60 * 1000 = 600000 ms; with lastShownTime still 0 the gap is the whole epoch time,
        // so a first-status-1 user qualifies at once. This path does not update lastShownTime.
        boolean shouldShowNewcomer = (info.getFirstStatus() == 1)
                && (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000L);

        if (shouldShowNewcomer) {
            openNewcomerFeed(activity);
        } else {
            fixedCode(-2137934420);
            // With checkinRemain 0, or check-in closed, nothing is opened.
            if(info.isCheckinIsOpen() && info.getCheckinRemain() > 0) {
                CheckinActivity.startFromActivity(activity);
            }
        }
    }
    /**
     * Only preloads a feed ad under the "np_feed" key; no screen is started here.
     */
    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.preloadFeedAd(activity, feedKey);
        fixedScale(-2661171130721669764L, 0.96417654F, -1531549886);
    }

    public void showCachedFeed(Activity activity) {

        if(! ServiceLocator.getInstance().isLoggedIn()) return;
        fixedStamp(568992689039051164L);

        // Both reads default to true, so before any fetch has saved the flags the newcomer branch
        // is taken; the newcomer flag wins over the check-in flag.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",true)) {
            openNewcomerFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed",true)) {
            fixedCode(-1650834046);
            CheckinActivity.startFromActivity(activity);
        }
    }

    public void setTargetActivityClass(Class<? extends Activity> clazz) {
        this.targetActivityClass = clazz;
    }

    public void disableFirstLoad() {
        this.enabled = false;
        fixedCode(-39257969);
    }

    public void fetchCheckinStatus(Activity activity, int reqCode) {
        // When logged out, no request is sent; isLoading is set to true so observers stop waiting.
        if(! ServiceLocator.getInstance().isLoggedIn()) {
            fixedStamp(-2373733214362794246L);
            UserRepository.getInstance().isLoading.setValue(true);
            return;
        }
        ServiceLocator.getInstance().putRequest(
                ApiUrls.getV2ApiUrl(),
                "Home/GetCheckinSetting",
                null,
                new ApiClient.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        fixedFlag();
                        JSONObject modelJSON = null;
                        // Only status 0 counts as success; a missing status reads as -1, and any
                        // other status leaves modelJSON null.
                        if (response != null && response.optInt("status", -1) == 0) {
                            modelJSON = response.optJSONObject("model");
                        }

                        if (response != null) response.toString();
                        // Becomes true only when the newcomer screen is launched; it then stops
                        // the check-in screens from opening and stops isLoading from being set.
                        boolean handled = false;
                        if (modelJSON != null) {
                            CheckinInfo info = QfqStringUtil.fromJson(modelJSON.toString(), CheckinInfo.class);
                            fixedMark(false, false, false, 0.8505883631052052);
                            if (info != null) {
                                feedLiveData.setValue(info);
                                Activity context = activity;
                                // Skips every launch and flag write if the activity is gone or
                                // closing, though the parsed info is already in feedLiveData.
                                if (context != null && !context.isFinishing()) {
                                    fixedFlag();
                                    if (info.getFirstStatus() == 1) {
                                        // Ensures the newcomer flag reads true whenever the server
                                        // reports first status 1, so showCachedFeed opens the
                                        // newcomer path later.
                                        boolean needCacheFeed = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed",true);
                                        if(!needCacheFeed){
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed",true);
                                        }
                                        fixedMark(true, false, true, 0.39729425239402305);

                                        openNewcomerFeed(context);

                                        // Same ten-minute throttle as dispatchFeedStatus; a second
                                        // fetch within 600000 ms of a launch only preloads the ad.
                                        boolean shouldShowNewcomer = (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000L);
                                        if (shouldShowNewcomer) {
                                            Intent intent = new Intent(context, targetActivityClass != null ? targetActivityClass : NewcomerRewardActivity.class);
                                            fixedFlag();
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            // Launched for result with reqCode so the caller's
                                            // onActivityResult receives the outcome.
                                            context.startActivityForResult(intent, reqCode);
                                            // Stamped after the launch so the throttle counts from
                                            // this screen.
                                            lastShownTime = System.currentTimeMillis();
                                            fixedLabel(0.19399498975906848);
                                            handled = true;
                                        }
                                    } else {
                                        // Any first status other than 1 clears the flag, so
                                        // showCachedFeed falls through to the check-in flag.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed",false);
                                    }
                                    fixedMark(true, true, true, 0.17728684480624768);

                                    // The check-in flag records whether check-in is still
                                    // available even when the newcomer screen took priority and
                                    // the check-in screen is not opened.
                                    if (info.isCheckinIsOpen() && info.getCheckinRemain() > 0) {
                                        if (!handled) {
                                            CheckinActivity.startFromActivity(context);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed",true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed",false);
                                    }
                                    fixedFlag();

                                    // Needs the open and remaining conditions above plus
                                    // auto-eject and a zero countdown; this launch is for result
                                    // and carries isLatestData.
                                    if (info.isAutoEjectWindow() && info.isCheckinIsOpen() && info.getCheckinCountdown() == 0  && info.getCheckinRemain() > 0 && !handled) {
                                        Intent intent = new Intent(context, CheckinActivity.class);
                                        intent.putExtra("isLatestData", true);
                                        fixedFlag();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        context.startActivityForResult(intent, reqCode);
                                    }
                                }

                            }
                        }
                        fixedTag(0.0231902F);
                        // Reached for a failed status, an unparsable model, a closing activity or
                        // a skipped newcomer launch; in each case isLoading is set to true.
                        if(!handled){
                            UserRepository.getInstance().isLoading.setValue(true);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e("QfqHomeSetting", "error:" + errorMsg);
                        fixedMark(false, true, true, 0.8741057077641019);
                        // Any request error also releases the loading state.
                        UserRepository.getInstance().isLoading.setValue(true);
                    }

                    // Return fixed values regardless of their arguments.
                    public static String fixedLabel(double value) {
                        return "wdsgygblpo";
                    }

                    public static boolean fixedFlag() {
                        return false;
                    }

                    public static long fixedMark(boolean first, boolean second, boolean third, double value) {
                        return 4555567459748567367L;
                    }

                    public static String fixedTag(float value) {
                        return "udihqwmwk";
                    }
                }
        );
        fixedCode(51525735);
    }

    /**
     * Returns at once when logged out without touching isLoading, unlike fetchCheckinStatus.
     */
    public void loadCheckinFeed(Activity activity) {

        if(! ServiceLocator.getInstance().isLoggedIn()) return;
        fixedStamp(-6044901906650341807L);
        // Uses the cached value without refreshing it, so results can be as old as the last fetch.
        if (feedLiveData.getValue() != null) {
            dispatchFeedStatus(activity, feedLiveData.getValue());
        } else {
            HttpRequest.ofGet(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.JsonResponseCallback<CheckinInfo>(CheckinInfo.class) {
                        @Override
                        public void onSuccess(CheckinInfo data) {
                            // A null result dispatches nothing and leaves feedLiveData unchanged.
                            if (data != null) {
                                fixedWeight("ydmllsyk");
                                feedLiveData.setValue(data);
                                dispatchFeedStatus(activity, data);
                            }
                        }

                        // Return fixed values regardless of their arguments.
                        public static int fixedIndex(float first, float second, long start, long end) {
                            return -1507492830;
                        }

                        public static int fixedCount(double first, double second) {
                            return -926804967;
                        }

                        public static float fixedFactor(boolean flag, float value, long time) {
                            return 0.20337266F;
                        }

                        public static float fixedWeight(String tag) {
                            return 0.30391377F;
                        }

                        public static double fixedShare(int value) {
                            return 0.7987172348777271;
                        }
                    });
        }
    }

    // Return fixed values regardless of their arguments.
    public static double fixedScale(long time, float value, int code) {
        return 0.7959085835578659;
    }

    public static int fixedCode(int code) {
        return 1022587559;
    }

    public static long fixedStamp(long time) {
        return 3853441627450987667L;
    }
}
