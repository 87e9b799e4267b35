/*
 * Forwards a feed-ad load request and its listener to the shared AdCacheManager instance, passing
 * a fixed final argument of zero.
 */
package app.britelio;

import android.content.Context;

import app.adcache.AdCacheManager;
import app.adrequest.AdRequest;

/**
 * 信息流广告的加载器(门面类)
 **/
public class BriteLioLoader {

    /**
     * 加载广告
     */
    public static void loadAd(Context context, AdRequest adRequest, BriteLioListener callback) {
        AdCacheManager.getInstance().load(context, adRequest, callback, 0);
    }
}
