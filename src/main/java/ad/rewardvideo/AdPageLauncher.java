/*
 * Starts PopAdActivity from the caller's activity with the ad code in the "ad_code" extra. The
 * splash path differs only in also setting "is_transparent" to true, which lets the target
 * activity tell the two launches apart.
 */
package ad.rewardvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.SplashAd;
import epl0.jhalin1.usncx4.kfn6.popwindow.PopAdActivity;

/**
 * 广告页面入口
 */
public class AdPageLauncher implements SplashAd {

    @Override
    public void showAdActivity(Activity activity, String adCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        // The caller's activity is both the class context and the starter, so the new screen opens
        // in the caller's task.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showSplash(Activity activity, String adCode, boolean isPush) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
