/*
 * Runnable that carries a load failure to the main thread, formats it as
 * "onSplashAdLoadFail,code,message" and passes it to the adapter's notifyError with the callback's
 * listener.
 */
package ad.rewardvideo;

import com.bytedance.msdk.api.AdError;

class SplashLoadFailTask implements Runnable {
    public final SplashLoadCallback callback;
    public final AdError error;

    public SplashLoadFailTask(SplashLoadCallback callback, AdError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        String msg = String.format("onSplashAdLoadFail,%d,%s", error.code, error.message);
        callback.adapter.notifyError(11100, msg, callback.listener);
    }
}
