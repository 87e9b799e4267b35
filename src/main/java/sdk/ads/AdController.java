/*
 * Runs the ad SDK's entry singleton. init stores the application context, registers a local
 * receiver and schedules the daily counter refresh one second later. fetchAds and handleEvent
 * reload ads on a background executor, and each loaded response replaces the local receiver so it
 * listens for that response's actions. The shared state is the context, the daily count and the
 * two receivers. Receiver work runs on the main thread, while network, preference and parsing work
 * goes through TaskExecutor.
 */
package sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.tramini.plugin.a.b;
import com.tramini.plugin.a.c;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import model.ReportItem;

import request.AdRequestManager;
import request.AdResponse;

import ads.support.Md5Util;
import ads.support.ProfileStore;
import ads.support.JsonCache;
import ads.support.ProxyUtil;
import ads.support.SharedPrefsUtil;
import ads.support.StrategyManager;
import ads.support.StrategyManager.TaskExecutor;

import report.ReportManager;

import sdk.ads.SdkConstants.EventKeys;

public class AdController {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AdController instance;
    private Context context;
    /**
     * Stays -1 until updateDailyCount or resetDailyCount reads or writes the stored counter.
     */
    private int count = -1;
    private BroadcastReceiver eventReceiver;
    private BroadcastReceiver localReceiver;
    /**
     * Set by the day check only so updateDailyCount can pass it to ReportManager.refresh, then
     * cleared.
     */
    private boolean needReset = false;
    /**
     * Package list for isAllowed; while null, every package is rejected.
     */
    private String[] who;
    /**
     * Guard for loadOnce; once true, later calls return at once, and this class never clears it.
     */
    public boolean ep = false;
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdController getInstance() {
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) {
                    instance = new AdController();
                }
            }
        }
        return instance;
    }

    public final Context getAppContext() {
        return this.context;
    }

    public final int getCount() {
        return this.count;
    }

    public final void postDelayedOnMain(Runnable task, long delay) {
        mainHandler.postDelayed(task, delay);
    }

    public final void setCount(int value) {
        this.count = value;
    }

    /**
     * Swaps the local receiver for a new one that listens to the response's actions. The old
     * receiver is unregistered first, so only one stays registered. A null response or empty
     * action list still registers the receiver, but with a filter that matches nothing.
     */
    private void registerActions(AdResponse response) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Context ctx = getAppContext();
                    if (ctx == null) {
                        return;
                    }
                    try {
                        if (localReceiver != null) {
                            LocalBroadcaster.getInstance(ctx).unregister(localReceiver);
                            localReceiver = null;
                        }
                    } catch (Throwable ignored) {
                    }
                    List<String> actions = null;
                    localReceiver = new b();
                    IntentFilter filter = new IntentFilter();
                    if (response != null) {
                        actions = response.getActions();
                    }
                    if (actions != null) {
                        int size = actions.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                filter.addAction(actions.get(i));
                            }
                        }
                    }
                    LocalBroadcaster.getInstance(ctx).register(localReceiver, filter);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public final void setWhitelist(String[] list) {
        this.who = list;
    }

    private static void noop() {
    }

    /**
     * Does nothing for a null context, and stops after saving the context when ProxyUtil reports a
     * proxy. Otherwise it replaces the event receiver and schedules the count refresh.
     */
    public final void init(Context context) {
        if (context == null) {
            return;
        }
        try {
            this.context = context.getApplicationContext();
            if (ProxyUtil.isProxyEnabled(context)) {
                return;
            }
            try {
                if (eventReceiver != null) {
                    LocalBroadcaster.getInstance(this.context).unregister(eventReceiver);
                    eventReceiver = null;
                }
            } catch (Throwable ignored) {
            }
            try {
                eventReceiver = new c();
                IntentFilter filter = new IntentFilter();
                String pkg = this.context.getPackageName();
                // The action name is the MD5 hex of the package name written twice, so
                // "com.example" gives md5Hex("com.examplecom.example").
                String am = pkg + pkg;
                filter.addAction(Md5Util.md5Hex(am));
                LocalBroadcaster.getInstance(this.context).register(eventReceiver, filter);
            } catch (Throwable ignored) {
            }
            TaskExecutor.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    // Passes the caller's context on to ReportManager. The preference reads use
                    // the stored application context.
                    refreshDailyCount(AdController.this, context);
                }
            }, 1000);
        } catch (Throwable ignored) {
        }
    }

    /**
     * An empty stored value, or one from another day, is overwritten with today's date and "-1",
     * setting count to 1. A value dated today only loads its count, so a saved suffix of "-5"
     * gives count 5. ReportManager.refresh gets true only when the stored day differed from today.
     */
    private void updateDailyCount(Context context) {
        boolean needUpdate = true;
        // Stored as "yyyyMMdd-count"; the count restarts at 1 on a new day.
        String savedDate = SharedPrefsUtil.getStringPref(this.context, SdkConstants.SDK_NAME, EventKeys.IL_O_KEY, "");
        needReset = false;
        String currentDate = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        if (savedDate == null) {
            needUpdate = false;
        } else if (!android.text.TextUtils.isEmpty(savedDate)) {
            String[] parts = savedDate.split("-");
            if (android.text.TextUtils.equals(parts[0], currentDate)) {
                needUpdate = false;
                try {
                    // A non-numeric suffix falls back to count 1, but nothing is written back.
                    count = Integer.parseInt(parts[1]);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    count = 1;
                }
            } else {
                needReset = true;
            }
        }
        if (needUpdate) {
            SharedPrefsUtil.putStringPref(this.context, SdkConstants.SDK_NAME, EventKeys.IL_O_KEY, currentDate + "-1");
            count = 1;
        }
        ReportManager.getInstance(context).refresh(needReset);
        needReset = false;
    }

    /**
     * Does the same day check as updateDailyCount but skips ReportManager.refresh. needReset is
     * therefore left true after a day change.
     */
    private void resetDailyCount() {
        boolean needUpdate = true;
        String savedDate = SharedPrefsUtil.getStringPref(this.context, SdkConstants.SDK_NAME, EventKeys.IL_O_KEY, "");
        needReset = false;
        String currentDate = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        if (savedDate == null) {
            needUpdate = false;
        } else if (!android.text.TextUtils.isEmpty(savedDate)) {
            String[] parts = savedDate.split("-");
            if (android.text.TextUtils.equals(parts[0], currentDate)) {
                needUpdate = false;
                try {
                    count = Integer.parseInt(parts[1]);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    count = 1;
                }
            } else {
                needReset = true;
            }
        }
        if (needUpdate) {
            SharedPrefsUtil.putStringPref(this.context, SdkConstants.SDK_NAME, EventKeys.IL_O_KEY, currentDate + "-1");
            count = 1;
        }
    }

    public final void fetchAds(final Context ctx) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // When AdRequestManager is not ready, the request is skipped without retry.
                if (AdRequestManager.getInstance(ctx).isReady()) {
                    AdRequestManager.getInstance(ctx).requestAds(new ReportManager.AdCallback() {
                        @Override
                        public void onAdLoaded(AdResponse response) {
                            registerActions(response);
                            // Old report items are cleared before the new response and its items
                            // are saved, so earlier responses do not mix with the new set.
                            ReportManager.getInstance(getAppContext()).clear();
                            Set<ReportItem> items = response.getReportItems();
                            ReportManager.getInstance(getAppContext()).saveResponse(response, items);
                        }
                    });
                }
            }
        });
    }

    /**
     * Synchronized so two threads cannot both pass the ep check. The response goes to
     * StrategyManager at once and again 120000 ms, two minutes, later on the main thread. A null
     * response leaves ep false, so a later call can still succeed.
     */
    public final synchronized void loadOnce(final AdResponse response) {
        if (ep) {
            return;
        }
        if (response == null) {
            return;
        }
        ep = true;
        StrategyManager.getInstance().submit(response);
        getInstance().postDelayedOnMain(new Runnable() {
            @Override
            public void run() {
                StrategyManager.getInstance().submit(response);
            }
        }, 120000L);
    }

    /**
     * Static bridges that give callers such as the receivers access to private fields and methods.
     */
    public static BroadcastReceiver setLocalReceiver(AdController controller, BroadcastReceiver receiver) {
        controller.localReceiver = receiver;
        return receiver;
    }

    public static Context contextOf(AdController controller) {
        return controller.getAppContext();
    }

    public static BroadcastReceiver getLocalReceiver(AdController controller) {
        return controller.localReceiver;
    }

    public static void refreshDailyCount(AdController controller, Context context) {
        controller.updateDailyCount(context);
    }

    /**
     * Registers actions from the cached response at once, then fetches a fresh one that
     * re-registers when it loads.
     */
    private void loadAds(Context ctx) {
        registerActions(AdRequestManager.getInstance(ctx).getCachedResponse());
        fetchAds(ctx);
    }

    public static void applyResponse(AdController controller, AdResponse response) {
        controller.registerActions(response);
    }

    public final void handleEvent(String data) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The stored value is blanked before the profile is saved and ads are reloaded.
                // All three steps run on the executor thread.
                SharedPrefsUtil.putStringPref(getAppContext(), SdkConstants.SDK_NAME, EventKeys.CE_PE_KEY, "");
                ProfileStore.save(data);
                reloadAds(AdController.this, getAppContext());
            }
        });
    }

    public static void reloadAds(AdController controller, Context context) {
        controller.loadAds(context);
    }

    /**
     * Exact, case-sensitive match against the list. A null name matches only a null entry.
     */
    public final boolean isAllowed(String packageName) {
        if (who == null) {
            return false;
        }
        for (String item : who) {
            if (android.text.TextUtils.equals(item, packageName)) {
                return true;
            }
        }
        return false;
    }

    public final void parseConfig(final String config) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If parsing throws, the assignment never happens and the previous JsonCache
                    // value stays.
                    JsonCache.json = new JSONObject(config);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes only tasks posted to the main handler, such as those from postDelayedOnMain. Work
     * scheduled on TaskExecutor is not affected.
     */
    private void cancelTask(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    private void runOnMainThread(Runnable task) {
        // Runs inline when already on the main thread, so ordering is kept there. From other
        // threads the task is posted.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runAsync(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }

    private static void postDelayedTask(Runnable task, long delay) {
        TaskExecutor.getInstance().schedule(task, delay);
    }

    private void setContext(Context context) {
        this.context = context;
    }
}
