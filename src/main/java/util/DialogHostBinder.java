package util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import app.qfq.webview.QfqWebViewFragment;
import epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport.DialogHost;

/**
 * Answers a page's checkIfAppHasRunning: whether the named app was in the foreground since the
 * host's timestamp (seconds). Without usage access the user is sent to its settings screen once
 * (request code 17); when the fragment binds the host again on return, the page gets 0 if access
 * is still missing.
 */
public final class DialogHostBinder {

    /**
     * The fragment's result for this request code is expected to call bind again.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;

    /** The host the settings screen was opened for; asked once, then answered either way. */
    private static DialogHost asked;

    private DialogHostBinder() {
    }

    public static void bind(DialogHost host, QfqWebViewFragment fragment) {
        if (host == null || fragment == null || TextUtils.isEmpty(host.pkgName)) {
            return;
        }
        Activity activity = fragment.getAttachedActivity();
        if (activity == null) {
            return;
        }
        boolean allowed = hasUsageAccess(activity);
        // Asks only once per host. When the same host comes back without access, it falls through
        // and the page gets 0.
        if (!allowed && host != asked) {
            asked = host;
            try {
                fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
                // Returns so the page is answered only after the user comes back from settings.
                return;
            } catch (Exception ignored) {
            }
        }
        // Cleared once answered, so a later bind of the same host may ask again.
        asked = null;
        if (!TextUtils.isEmpty(host.callback)) {
            // Seconds become milliseconds, for example 1000 becomes 1000000. The L keeps the
            // product in long arithmetic.
            fragment.callJsFunction(host.callback, allowed && hasRunSince(activity, host.pkgName, host.timestamp * 1000L) ? 1 : 0);
        }
    }

    static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT and MODE_IGNORED read as no access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    static boolean hasRunSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        // INTERVAL_BEST buckets may start before sinceMillis, so the last use time is checked
        // again below.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats s : stats) {
                // The app must also have had foreground time, not just a use record.
                if (pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis && s.getTotalTimeInForeground() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
