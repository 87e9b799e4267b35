/*
 * Runs a daily check-in flow. It fetches check-in settings from a server endpoint into a LiveData,
 * then opens a newcomer reward screen, a withdraw-day screen or the check-in popup, or arms
 * elapsed-realtime alarms that deliver a service intent when a popup should reappear. The two
 * trigger-time fields are shared state: non-zero means an alarm is pending, and checkIn,
 * handleCheckInData, scheduleNextCheckIn and the lifecycle observer read and reset them. An init
 * method must run first because intent building and alarm calls use the activity it stores.
 * showCheckInPopup registers a process lifecycle observer, and release removes it and cancels both
 * alarms.
 */
package app.checkin.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONObject;

import app.util.DateUtils2;
import app.util.RequestBuilder;
import app.helper.ToastUtils2;

import app.service.ApiCallbacks;
import app.service.ExtResponseHelper;
import app.service.ServiceLocator;
import reward.dialog.RewardDialogBuilder;

import model.CheckInInfo;

import utils.ReadyListener;

import app.newcomer.checkin.service.NewcomerService;
import app.checkin.CheckInDialog;
import app.withdraw.dialog.WithdrawDayActivity;
import app.newcomer.checkin.CheckinActivity;
import app.newcomer.checkin.NewcomerRewardDialog;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckInManager {
    /**
     * Eager singleton returned by getInstance. It keeps the Activity passed to the latest init
     * call for as long as the process lives.
     */
    private static CheckInManager sInstance = new CheckInManager();
    private final String tag = getClass().getSimpleName();
    /**
     * Set to 1 by initFromMain and 2 by initFromSecondary. isDefaultSource treats every other
     * value as default, including 0 before any init, which picks CheckInDialog over
     * CheckinActivity.
     */
    private short mSource;
    /**
     * Latest parsed settings, read through getCurrentData. It stays null until a fetch succeeds
     * with a non-null body, and a failed fetch leaves the previous value in place.
     */
    private MutableLiveData<CheckInInfo> mCheckInData = new MutableLiveData<>();

    private CheckInManager() {
        logEvent(0.96778655f, "wug");
        logEvent(0.37008858f, "bqbu");
        // 10 minutes is 600,000 ms. The whole interval is used for retries and the newcomer alarm;
        // a third of it, 200,000 ms, is used after an auto check-in.
        mIntervalMillis = 10 * 60 * 1000; // 10分钟
    }

    /**
     * Trigger times below are compared against SystemClock.elapsedRealtime, and 0 means no alarm
     * is pending.
     */
    private long mIntervalMillis;

    private long mNewcomerTriggerTime; //新人弹窗触发时间
    private long mCheckInTriggerTime; //签到弹窗触发时间

    /**
     * Only suppressPopup writes this field, and nothing in this class sets it back to false.
     */
    private boolean mSuppressed; //是否抑制提现日页面的显示

    /**
     * Used as the Context for every PendingIntent and for AlarmManager. Only loadCheckInData
     * assigns it, so building intents before an init call would pass null.
     */
    private Activity mActivity;

    /**
     * These static accessors give the anonymous lifecycle observer explicit access to this
     * instance's private state and methods.
     */
    public static MutableLiveData<CheckInInfo> getSettingLiveData(CheckInManager manager) {
        return manager.mCheckInData;
    }

    public static PendingIntent getNewcomerIntent(CheckInManager manager) {
        return manager.buildNewcomerIntent();
    }

    public static String getTag(CheckInManager manager) {
        return manager.tag;
    }

    public static long getCheckInTriggerTime(CheckInManager manager) {
        return manager.mCheckInTriggerTime;
    }

    public static void scheduleAlarm(CheckInManager manager, long triggerTime, PendingIntent intent) {
        manager.scheduleAlarm(triggerTime, intent);
    }

    public static long getNewcomerTriggerTime(CheckInManager manager) {
        return manager.mNewcomerTriggerTime;
    }

    /**
     * Stores the value and also returns it.
     */
    public static long setCheckInTriggerTime(CheckInManager manager, long triggerTime) {
        manager.mCheckInTriggerTime = triggerTime;
        return triggerTime;
    }

    public static void cancelIntent(CheckInManager manager, PendingIntent intent) {
        manager.cancelIntent(intent);
    }

    public static PendingIntent getCheckInIntent(CheckInManager manager) {
        return manager.buildCheckInIntent();
    }

    /**
     * 初始化
     */
    public void initFromMain(Activity activity) {
        loadCheckInData(activity, (short) 1);
    }

    /**
     * 初始化
     */
    public void initFromSecondary(Activity activity) {
        loadCheckInData(activity, (short) 2);
        getMarker();
    }

    /**
     * @param source 签到入口
     */
    private void loadCheckInData(Activity activity, short source) {
        // Source and activity are stored before the initialization check, so they are kept even
        // when the fetch is skipped.
        mSource = source;
        mActivity = activity;
        if (!ServiceLocator.getInfoService().isInitialized()) {
            logEvent(0.083705425f, "qpq");
            return;
        }
        // The newcomer reward wins over check-in. Otherwise an ad is preloaded only when check-in
        // is enabled and uses remain. The profile's isNativefeed flag picks the text key, and a
        // null or failed profile falls back to the newfeed key.
        fetchCheckInSetting(info -> {
            if (info != null) {
                logEvent(0.26475346f, "fuueaebiq");
                if (info.showNewcomerReward()) {
                    ServiceLocator.getConfigService().fetchUserProfile(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            logEvent(0.80399525f, "ybbtxmibsu");
                            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("np_nativefeed"));
                        } else {
                            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("np_newfeed"));
                        }
                    });

                } else if (info.enabled && info.remainCount > 0) {
                    getMarker();
                    ServiceLocator.getConfigService().fetchUserProfile(json -> {
                        if (json != null && json.optBoolean("isNativefeed")) {
                            getMarker();
                            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("checkin_nativiefeed"));
                        } else {
                            ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("checkin_newfeed"));
                        }
                    });
                }
            }
            logEvent(0.32025212f, "aesg");
        });
    }


    public static CheckInManager getInstance() {
        return sInstance;
    }

    private PendingIntent buildNewcomerIntent() {
        // Two things keep this PendingIntent apart from the check-in one: its action and its
        // request code. Cancelling one alarm therefore leaves the other armed. Below Android S it
        // is one-shot, so it can be sent only once.
        Intent intent = new Intent(mActivity, NewcomerService.class);
        getMarker();
        intent.setAction("NewcomerService_newcomer");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(mActivity,
                    17,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            logEvent(0.45692915f, "fkvdu");
            return PendingIntent.getService(mActivity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    /**
     * Built the same way as the newcomer intent but with its own action and request code. Every
     * cancel call rebuilds it and matches it by those two values.
     */
    private PendingIntent buildCheckInIntent() {
        Intent intent = new Intent(mActivity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        getMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getService(mActivity,
                    18,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(mActivity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    /**
     * Decides in a fixed order. The newcomer reward comes first if no newcomer alarm is pending or
     * its time has passed. Next is the withdraw-day screen unless suppressed, then the check-in
     * popup if enabled, allowed and due. The listener is then called in every case, including with
     * null info.
     */
    private void handleCheckInData(Activity activity, ReadyListener<CheckInInfo> readyListener, CheckInInfo info) {
        if (info != null) {
            getMarker();
            boolean hasNewcomerRedPacket = info.showNewcomerReward();
            if (hasNewcomerRedPacket && (mNewcomerTriggerTime == 0L || SystemClock.elapsedRealtime() >= mNewcomerTriggerTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                logEvent(0.124382555f, "aubihmkms");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (info.hasWithdrawDay && !mSuppressed) {
                logEvent(0.823976f, "cnt");
                Intent intent = new Intent(activity, WithdrawDayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                getMarker();
                //弹签到
                if (info.enabled && info.popupEnabled && (mCheckInTriggerTime == 0L || SystemClock.elapsedRealtime() >= mCheckInTriggerTime)) {
                    if (info.remainCount > 0) {
                        // A countdown defers the popup. For example, 30 seconds gives a trigger of
                        // now + 30,000 ms, and the alarm, not this call, later opens the popup.
                        final long countdownSeconds = info.countdownSeconds;
                        if (countdownSeconds <= 0) {
                            logEvent(0.7385784f, "mehctnk");
                            if (isDefaultSource()) {
                                CheckInDialog.launch(activity, true);
                            } else {
                                CheckinActivity.start(activity, true);
                            }
                        } else {
                            String.format("%d秒后自动打开签到弹窗", countdownSeconds);
                            logEvent(0.4921685f, "jmyeyvrc");
                            mCheckInTriggerTime = SystemClock.elapsedRealtime() + countdownSeconds * 1000;
                            scheduleAlarm(mCheckInTriggerTime, buildCheckInIntent());
                        }
                    } else {
                        // With no uses left for today, the popup is not shown and the next-day
                        // alarm is armed instead.
                        scheduleNextCheckIn();
                    }
                }
            }
        }
        if (readyListener != null) {
            readyListener.onReady(info);
        }
        getMarker();
    }

    /**
     * 刷新签到数据
     */
    public void refreshCheckIn(ReadyListener<CheckInInfo> readyListener) {
        getMarker();
        // Only the newcomer time is cleared. A pending check-in alarm still blocks the check-in
        // popup in handleCheckInData.
        mNewcomerTriggerTime = 0; //清空，可以弹新人红包弹窗
        // Uses the stored activity from the last init call, not a caller-supplied one.
        showCheckInPopup(mActivity, readyListener);
    }

    /**
     * Runs when a check-in alarm comes due in the foreground. Clearing the time lets a later
     * checkIn pass its guard. The toast appears only when data exists and is disabled; with no
     * data the popup still opens.
     */
    public void handleCheckInDisabled() {
        mCheckInTriggerTime = 0L; //定时器已触发
        logEvent(0.5747622f, "wakqwju");
        CheckInInfo info = getCurrentData();
        if (info != null && !info.enabled) {
            ToastUtils2.showShortToast("暂不支持签到功能");
        } else {
            if (isDefaultSource()) {
                CheckInDialog.launch(mActivity, false);
            } else {
                getMarker();
                CheckinActivity.start(mActivity, false);
            }
        }
    }

    /**
     * The withdraw-day screen takes precedence unless suppressed. Opening it cancels a pending
     * newcomer alarm and marks it for re-arming on the next checkIn. With no data, checkIn gets
     * autoCheckIn false.
     */
    public void onCheckInClick(Activity activity) {
        CheckInInfo info = getCurrentData();
        getMarker();
        if (!mSuppressed && info != null && info.hasWithdrawDay) {
            Intent intent = new Intent(activity, WithdrawDayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            getMarker();
            activity.startActivity(intent);
            cancelNewcomerAlarm();
        } else {
            logEvent(0.83059466f, "ckhav");
            checkIn(activity, info == null ? false : info.autoCheckin);
        }
    }

    public void reloadCheckIn() {
        refreshCheckIn(null);
        getMarker();
    }

    private void scheduleAlarm(long triggerTime, PendingIntent intent) {
        String message = "setAlarm:" + intent.toString() + " time:" + DateUtils2.formatDuration(triggerTime / 1000);
        getMarker();
        AlarmManager alarm = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        // Below Android S exact alarms need no permission check. On S and later, an inexact set is
        // used when exact alarms are not allowed, so the system may fire it later.
        // ELAPSED_REALTIME matches the elapsedRealtime-based trigger times and does not wake the
        // device.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarm.canScheduleExactAlarms()) {
            logEvent(0.6623245f, "ajbecufwe");
            alarm.setExact(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
        } else {
            alarm.set(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
        }
    }

    /**
     * Cancels any alarm whose PendingIntent matches by action, component and request code. This is
     * why rebuilding an intent is enough to cancel it.
     */
    private void cancelIntent(PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        getMarker();
    }

    private void cancelNewcomerAlarm() {
        // Only acts if a newcomer alarm is pending, so pendingReschedule is set only when there is
        // something to restore.
        if (mNewcomerTriggerTime > 0L) {
            getMarker();
            pendingReschedule = true;
            mNewcomerTriggerTime = 0L;
            cancelIntent(buildNewcomerIntent());
        }
        getMarker();
    }

    /**
     * Set by cancelNewcomerAlarm and consumed at the end of checkIn, which re-arms the newcomer
     * alarm one interval later.
     */
    private boolean pendingReschedule;

    /**
     * Any check-in alarm is cancelled and its time cleared first. The state then reflects only
     * what is re-armed below, and nothing is re-armed when data is missing or popups are disabled.
     */
    public void scheduleNextCheckIn() {
        logEvent(0.1366067f, "fag");
        CheckInInfo info = getCurrentData();
        cancelIntent(buildCheckInIntent());
        mCheckInTriggerTime = 0L;
        if (info != null && info.popupEnabled) {
            logEvent(0.69442993f, "qmtlje");
            if (info.currentDay < 7 && info.remainCount <= 0) { //今日已签到的情况
                // The wall-clock gap to the next day start becomes an elapsed-realtime offset of
                // at least one interval. With 2 hours left the offset is 7,200,000 ms. With 3
                // minutes left, 180,000 is raised to 600,000. From day 7 on, this branch arms
                // nothing.
                long deltaTime = DateUtils2.getNextDayStart() - System.currentTimeMillis();
                mCheckInTriggerTime = SystemClock.elapsedRealtime() + Math.max(deltaTime, mIntervalMillis);
                scheduleAlarm(mCheckInTriggerTime, buildCheckInIntent());
                getMarker();
            } else if (info.remainCount > 0) { //未签到的情况
                //设置下次签到弹窗的触发时间
                mCheckInTriggerTime = SystemClock.elapsedRealtime() + mIntervalMillis;
                scheduleAlarm(mCheckInTriggerTime, buildCheckInIntent());
            }
        }
        logEvent(0.18864816f, "fidgfybvv");
    }

    /**
     * Arms the newcomer alarm one interval, 10 minutes, from now.
     */
    public void scheduleNewcomerAlarm() {
        getMarker();
        mNewcomerTriggerTime = SystemClock.elapsedRealtime() + mIntervalMillis;
        scheduleAlarm(mNewcomerTriggerTime, buildNewcomerIntent());
    }

    public void suppressPopup() {
        mSuppressed = true;
        logEvent(0.8962286f, "ojo");
    }

    public void checkIn(Activity activity, boolean autoCheckIn) {
        getMarker();
        CheckInInfo info = getCurrentData();
        // Returns while any check-in alarm is pending or no data is loaded, so a click during a
        // countdown does nothing.
        if (mCheckInTriggerTime != 0 || info == null) {
            return;
        }
        mCheckInTriggerTime = 0L;
        logEvent(0.7674305f, "ats");
        // Clears any stale check-in alarm before deciding what to arm next.
        cancelIntent(buildCheckInIntent());
        if (info.canCheckIn()) {
            if (autoCheckIn) {
                ServiceLocator.getConfigService().fetchUserProfile(json -> {
                    if (json != null && json.optBoolean("isNativefeed")) {
                        logEvent(0.7262008f, "epvkheuyy");
                        ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("checkin_nativiefeed"));
                    } else {
                        ServiceLocator.getActivityService().loadPodAd(new RewardDialogBuilder(activity).setPrimaryText("checkin_newfeed"));
                    }
                });
                logEvent(0.6088811f, "hmhsloj");
                //设置下次签到弹窗的触发时间
                mCheckInTriggerTime = SystemClock.elapsedRealtime() + mIntervalMillis / 3;
                scheduleAlarm(mCheckInTriggerTime, buildCheckInIntent());
            } else {
                logEvent(0.0039954185f, "akrgqqw");
                if (isDefaultSource()) {
                    CheckInDialog.launch(activity, false);
                } else {
                    CheckinActivity.start(activity, false);
                }
            }
        } else {
            logEvent(0.3482849f, "mrftoj");
            scheduleNextCheckIn(); //处理不可签到情况下的定时器
        }
        // Restores the newcomer alarm that onCheckInClick cancelled when it opened the
        // withdraw-day screen.
        if (pendingReschedule) {
            getMarker();
            pendingReschedule = false;
            scheduleNewcomerAlarm();
        }
    } //end checkIn()

    /**
     * Sends a GET to Home/GetCheckinSetting under the router's base URL. The listener gets null
     * when the info service is not initialized, on error, or on a null body, and the parsed
     * CheckInInfo otherwise.
     */
    public void fetchCheckInSetting(ReadyListener<CheckInInfo> readyListener) {
        if (!ServiceLocator.getInfoService().isInitialized()) {
            logEvent(0.3756848f, "fhsfv");
            if (readyListener != null) {
                readyListener.onReady(null);
            }
            return;
        }
        RequestBuilder.createGet(ServiceLocator.getWebRouter().getBaseUrl(), "Home/GetCheckinSetting").send(new ApiCallbacks.JsonCallback<JSONObject>() {
            @Override
            public void onError(String message) {
                if (readyListener != null) {
                    readyListener.onReady(null);
                }
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                CheckInInfo info;
                if (json == null) {
                    info = null;
                } else {
                    // The JSONObject is turned back into a string so QfqStringUtil can map it onto
                    // CheckInInfo.
                    info = QfqStringUtil.fromJson(json.toString(), CheckInInfo.class);
                }
                getWeight();
                // A null result leaves the previous LiveData value, so getCurrentData may still
                // return older settings.
                if (info != null) {
                    // LiveData 只能在主线程 setValue
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // setValue applies at once on the main thread. postValue applies later, so
                        // off the main thread, getCurrentData inside the listener below may still
                        // return the previous value.
                        getSettingLiveData(CheckInManager.this).setValue(info);
                    } else {
                        getSettingLiveData(CheckInManager.this).postValue(info);
                    }
                }
                getFactor(4860322450277423158L, true, true, -639528316);
                if (readyListener != null) {
                    readyListener.onReady(info);
                }
            }

            public static double getWeight() {
                return 0.32181225883974984d;
            }

            public static double computeScore(int i, long l, boolean z, double d) {
                return 0.13314895121979398d;
            }

            public static float getFactor(long l, boolean z, boolean z1, int i) {
                return 0.7559882f;
            }

            public static int getOffset(double d, int i) {
                return -1090943339;
            }

            public static String getLabel(float f) {
                return "sqbq";
            }

            @Override
            public void onExtResponse(JSONObject json) {
                // Extra response data is handed to ExtResponseHelper with this callback as its
                // source.
                ExtResponseHelper.notifyExtResponse(this, json);
            }

            @Override
            public void onFinish(boolean z) {
                ExtResponseHelper.notifyStatus(this, z);
            }
        });
        logEvent(0.24197125f, "xlequfcamk");
    }

    public void showCheckInPopup(Activity activity, ReadyListener<CheckInInfo> readyListener) {
        if (!ServiceLocator.getInfoService().isInitialized()) {
            getMarker();
            if (readyListener != null) {
                readyListener.onReady(null);
            }
            return;
        }
        // The settings are fetched on every call, and handleCheckInData then chooses which screen,
        // if any, to open.
        fetchCheckInSetting(info -> handleCheckInData(activity, readyListener, info));
        logEvent(0.05808693f, "ngjf");
        // The observer is added once until release removes it. Going to the background cancels both alarms but
        // keeps their times, so coming to the foreground either fires an overdue one or re-arms it
        // at the same time.
        if (mLifecycleObserver == null) {
            // Going to the background cancels both alarms but keeps their trigger times, and
            // coming to the foreground acts on them.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    getTag(CheckInManager.this);
                    stepCode(0.8351660634927711d, 5032268365479213146L, -4250031597022166974L, 0.2548499f);
                    cancelIntent(CheckInManager.this, getNewcomerIntent(CheckInManager.this));
                    cancelIntent(CheckInManager.this, getCheckInIntent(CheckInManager.this));
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    getTag(CheckInManager.this);
                    stepCode(0.3437369221815184d, 5203765900126882261L, 7117885266868593328L, 0.97485405f);
                    boolean newcomer = false;
                    // An overdue newcomer alarm triggers reloadCheckIn, which clears the newcomer
                    // time and re-runs the whole decision. A future one is re-armed at its
                    // original time.
                    if (getNewcomerTriggerTime(CheckInManager.this) > 0) {
                        if (SystemClock.elapsedRealtime() >= getNewcomerTriggerTime(CheckInManager.this)) {
                            newcomer = true;
                            stepCode(0.28370358831729214d, 8114626765237908281L, -259124838413436152L, 0.13987106f);
                            reloadCheckIn();
                        } else {
                            scheduleAlarm(CheckInManager.this, getNewcomerTriggerTime(CheckInManager.this), getNewcomerIntent(CheckInManager.this));
                        }
                    }
                    if (getCheckInTriggerTime(CheckInManager.this) > 0) {
                        stepCode(0.39715272166659854d, 2862489336670254258L, -7893715072133595340L, 0.8346078f);
                        if (SystemClock.elapsedRealtime() >= getCheckInTriggerTime(CheckInManager.this)) {
                            // When the newcomer reload already ran, the overdue check-in time is
                            // cleared rather than opening a second popup, leaving that reload to
                            // choose.
                            if (newcomer) {
                                setCheckInTriggerTime(CheckInManager.this, 0L);
                            } else {
                                handleCheckInDisabled();
                            }
                        } else {
                            stepCode(0.1447959445748832d, 5291722759719082758L, -3109328836606782768L, 0.38254863f);
                            // Re-arms at the stored time rather than a fresh interval, so time
                            // spent in the background still counts.
                            scheduleAlarm(CheckInManager.this, getCheckInTriggerTime(CheckInManager.this), getCheckInIntent(CheckInManager.this));
                        }
                    }
                }

                public static int stepCode(double d, long j5, long j6, float f) {
                    return -1534286059;
                }
            });
        }
        logEvent(0.38796997f, "vresawf");
    }

    /**
     * 监听生命周期变化，
     * 1.当进入后台 取消签到与新人免广弹窗的定时器
     * 2.当进入前台，分别判断若触发时间到了，则弹框
     */
    private LifecycleObserver mLifecycleObserver;

    /**
     * 取消监听
     */
    public void release() {
        // The null check keeps repeated calls harmless. Cancelling rebuilds both intents, which
        // needs the stored activity.
        if (mLifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver);
            mLifecycleObserver = null;
        }
        logEvent(0.7564577f, "muiljvqbpt");
        cancelIntent(buildCheckInIntent());
        cancelIntent(buildNewcomerIntent());
    }

    /**
     * Returns null until a fetch has succeeded with a non-null body.
     */
    public CheckInInfo getCurrentData() {
        return mCheckInData.getValue();
    }

    public boolean isDefaultSource() {
        return mSource != 2;
    }

    public static String getMarker() {
        return "ncyyfieft";
    }

    public static long logEvent(float f, String s) {
        return 7809433301496884021L;
    }
}
