/*
 * Enforces play limits for minors. start stores the activity and fetches pull-up config, and
 * verifyIdentity queries the member identity when the config switch is on. An unverified user is
 * sent to real-name auth, while a verified non-adult gets a process lifecycle observer. That
 * observer cancels the pending alarm when the app goes to the background and reruns
 * checkAntiAddictionState when the app returns. The check locks the screen during curfew, or
 * schedules an elapsed-realtime alarm that starts AntiAddictionService, or calls syncGameTime to
 * report played minutes and refresh the server time base. The singleton shares activity,
 * serverTimeMillis and sessionStartTime across these steps, so start must run before any alarm or
 * lock call.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.sdk.core.http.HttpRequest;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.home.config.PullUpConfigApi;

import app.service.ServiceLocator;

/**
 * @Description: 青少年防沉迷管理
 */
public class AntiAddictionManager {

    /**
     * Single shared instance, volatile so that the double-checked creation in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile AntiAddictionManager instance;

    private final String tag = getClass().getSimpleName();

    private boolean antiAddictionEnabled;
    /**
     * Server wall-clock time in ms, taken at the moment sessionStartTime was set. It stays 0 until
     * the first sync, which makes checkAntiAddictionState call syncGameTime instead of projecting
     * the time.
     */
    private long serverTimeMillis;

    private LifecycleObserver lifecycleObserver;

    /**
     * elapsedRealtime value at which the current time base was set. It is 0 before any sync, so
     * syncGameTime then reports 0 minutes.
     */
    private long sessionStartTime;

    /**
     * Five minutes (5*60*1000 = 300000 ms). It caps how long an alarm waits and sets how much
     * elapsed time forces a resync.
     */
    private long checkIntervalMillis = 5 * 60 * 1000L;

    /**
     * Context for alarms, the pending intent and lock screens. start sets it, and it must be set
     * before any of those run.
     */
    private Activity activity;

    public interface LoginCallback {
        void onFinished();
    }

    public AntiAddictionManager() {
        antiAddictionEnabled = false;
    }

    private void cancelAlarm() {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        am.cancel(buildAlarmIntent());
    }

    /**
     * triggerAtMillis is on the elapsedRealtime clock, which matches ELAPSED_REALTIME. On API 31+
     * without the exact-alarm permission, the code falls back to the inexact set, so the check may
     * fire later.
     */
    private void scheduleAlarm(long triggerAtMillis) {
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
            am.set(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, buildAlarmIntent());
        } else {
            am.setExact(AlarmManager.ELAPSED_REALTIME, triggerAtMillis, buildAlarmIntent());
        }
    }

    /**
     * The intent is built the same way each time (request code 0, same target service), so
     * cancelAlarm refers to the alarm that scheduleAlarm registered.
     */
    private PendingIntent buildAlarmIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        return PendingIntent.getService(activity, 0, intent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT : PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Curfew is any hour outside 08–21 in the device time zone: hours 7 and 22 return true, while
     * hours 8 and 21 return false.
     */
    private boolean isCurfewTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour > 21;
    }

    /**
     * The device clock decides first. With a known server time, the server time plus the elapsed
     * seconds is checked too. Example: server time 20:58 plus 3 minutes played gives 21:01, which
     * is not curfew, and since 180000 ms < 300000 ms the alarm is set 120000 ms ahead.
     */
    private void checkAntiAddictionState() {
        if (isCurfewTime(System.currentTimeMillis())) {
            showLockScreen();
        } else if (serverTimeMillis > 0) {
            long costTimeMillis = SystemClock.elapsedRealtime() - sessionStartTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(serverTimeMillis);
            // Elapsed time is added in whole seconds, so leftover milliseconds are dropped.
            calendar.add(Calendar.SECOND, (int) (costTimeMillis / 1000));
            if (isCurfewTime(calendar.getTimeInMillis())) {
                showLockScreen();
            } else {
                if (costTimeMillis < checkIntervalMillis) {
                    // Fires when the five-minute window since sessionStartTime ends.
                    scheduleAlarm(SystemClock.elapsedRealtime() + checkIntervalMillis - costTimeMillis);
                } else {
                    syncGameTime();
                }
            }
        } else {
            // No server time is known yet, so one is fetched before any projection.
            syncGameTime();
        }
    }

    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    private void showLockScreen() {
        // 防沉迷
        AntiAddictionActivity.start(activity, 2);
    }

    private void verifyIdentity(LoginCallback callback, JSONObject data) {
        // The identity is queried only when the config's antiAddiction flag is true; otherwise,
        // including a null config, the callback runs at once.
        if (data != null && data.optBoolean("antiAddiction")) {   // 青少年防沉迷开关
            // 查询是否被识别为未成年
            HttpRequest.ofGet(ServiceLocator.getWebRouter().getBaseUrl(), "game/member-identity/member-identity").execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    if (response != null) {
                        if (!response.optBoolean("isIdentity")) {
                            // 未认证
                            activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                        } else {
                            // 已认证
                            registerLifecycleObserver(response.optBoolean("is18"));
                        }
                    }
                }

                @Override
                public void onRequestFinished(boolean success) {
                    super.onRequestFinished(success);
                    // The success flag is ignored here, so the caller continues whether or not the
                    // identity query succeeded.
                    callback.onFinished();
                }
            });
        } else {
            callback.onFinished();
        }
    }

    /**
     * Entry point. The activity is kept for later alarms and screens, and the callback fires once
     * identity handling is done.
     */
    public void start(Activity activity, LoginCallback callback) {
        this.activity = activity;
        PullUpConfigApi.getInstance().requestConfig(data -> verifyIdentity(callback, data));
    }

    public void registerLifecycleObserver(boolean is18) {
        // Adults return at once. For a minor, the observer is added and the state is checked right
        // away, not only on the next foreground.
        if (is18) return;
        // start monitoring
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                lifecycleObserver = new LifecycleObserver() {

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)     // 监听程序切到后台
                    public void onBackground() {
                        cancelAlarm();
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)    // 监听程序回到前台
                    public void onForeground() {
                        checkAntiAddictionState();
                    }
                });
        checkAntiAddictionState();
    }

    public void syncGameTime() {
        // Clearing the flag first means only this request's success response can turn the
        // server-driven lock on.
        antiAddictionEnabled = false;

        int costTimeMinute = 0;
        if (sessionStartTime > 0) {
            // Whole minutes by integer division: 299999 ms reports 4.
            costTimeMinute = (int) ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60);
        }

        HttpRequest.ofPost(ServiceLocator.getWebRouter().getBaseUrl(), "game/game-time/game-time")
                .addParam("minute", costTimeMinute)
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // 校对本地守时
                        sessionStartTime = SystemClock.elapsedRealtime();
                        // Server time is read from the response, falling back to device time when
                        // the response is null. Resetting sessionStartTime at the same moment
                        // keeps the two values aligned.
                        serverTimeMillis = response != null ? response.optLong("1661852409077") : System.currentTimeMillis();
                        super.onResponse(response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // 开关开启防沉迷
                        antiAddictionEnabled = response != null && response.optBoolean("isantiaddiction");
                    }

                    @Override
                    public void onError2(String message) {
                        super.onError2(message);
                        // 请求失败时用本地计时推算服务器时间
                        long costTimeMillis = SystemClock.elapsedRealtime() - sessionStartTime;
                        if (costTimeMillis >= checkIntervalMillis) {
                            if (serverTimeMillis > 0) {
                                serverTimeMillis += costTimeMillis;
                            } else {
                                serverTimeMillis = System.currentTimeMillis();
                            }
                            sessionStartTime = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onRequestFinished(boolean success) {
                        super.onRequestFinished(success);
                        // Curfew on either the server or the device clock opens the lock activity
                        // with mode 2. The server's anti-addiction flag opens it with mode 1
                        // instead.
                        if (isCurfewTime(serverTimeMillis) || isCurfewTime(System.currentTimeMillis())) {
                            showLockScreen();
                        } else if (antiAddictionEnabled) {
                            // 防沉迷
                            AntiAddictionActivity.start(activity, 1);
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(serverTimeMillis);
                            calendar.set(Calendar.HOUR_OF_DAY, 22);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            // Milliseconds left until 22:00 on the server date. Example: server
                            // time 21:57 gives 180000, under the 300000 cap, so the alarm fires 3
                            // minutes after sessionStartTime.
                            long timeMillis = calendar.getTimeInMillis() - serverTimeMillis;
                            scheduleAlarm(sessionStartTime + (timeMillis > checkIntervalMillis ? checkIntervalMillis : timeMillis));
                        }
                    }
                });
    }
}
