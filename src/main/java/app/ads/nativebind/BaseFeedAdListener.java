/*
 * Abstract default implementation of the reward-ad listener callbacks, meant to be subclassed.
 * Each callback either writes an error log line through android.util.Log, calls a static helper,
 * or does nothing. The static helpers return fixed values and ignore their arguments, so the only
 * visible effect of the defaults is the two error log lines tagged with TAG. Subclasses override
 * the callbacks they care about and inherit these bodies for the rest.
 */
package app.ads.nativebind;

import android.util.Log;

import java.util.Locale;

import app.ads.RewardAdHandler;

public abstract class BaseFeedAdListener implements RewardAdHandler.RewardAdListener {
    private static final String TAG = "QfqAdListener";
    @Override
    public void onAdVideoBarClick() {
        reportEvent(6167094686564661272L, 0.51509494F, false);
    }

    @Override
    public void onRewardClosed(String msg) {
        reportEvent(7932975986873652225L, 0.028253317F, true);
    }

    @Override
    public void onRewardError(int code, String message, String errChannel, String backupChannel) {
        // Formats with the device's default locale; %d renders the code as a decimal integer, so
        // code 3 appears as code=3 in the line.
        Log.e(TAG,
                String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                        code, message, errChannel, backupChannel));
        reportEvent(2672138073535941246L, 0.7991019F, false);
    }

    /**
     * Empty: by default, skipping a video produces no log line and no report.
     */
    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFinished() {
        delayFor(152950743);
    }

    @Override
    public void onRewardVerify() {
        reportEvent(-4270111018779691705L, 0.5916567F, false);
    }

    @Override
    public void onRewardCode(int code, String message) {
        // Logged at error level under the onDownloadFailed label, so entries from this callback
        // appear under that text in the log.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + message + "]");
        reportEvent(-8356560583690993530L, 0.8008452F, true);
    }

    @Override
    public void onInstalled() {
        reportEvent(-4933145482799221841L, 0.7655458F, true);
    }

    @Override
    public void onRewardStage(String msg) {
        String data = "onAdShow ecpm:" + msg;
        delayFor(1895153096);
    }

    /**
     * Both helpers return constants and ignore their inputs, so every callback gets the same value
     * every time.
     */
    public static double delayFor(int ms) {
        return 0.20854906151188413;
    }

    public static long reportEvent(long seed, float factor, boolean flag) {
        return -6444884626166267620L;
    }
}
