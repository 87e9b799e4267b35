package js;

import app.ad.AdInfo;

/**
 * The page that hosts an AppJsBridge: runs scripts in it, places ad views over it, waits for the
 * WeChat binding and lets the page handle the back key.
 */
public interface JsHost {

    /**
     * Runs the script in the hosting page.
     */
    void runJavaScript(String script);

    /** Shows the ad the info names, or removes it when closeAdvert is set. */
    void showAd(AdInfo adInfo);

    /** The result of the next WeChat binding goes to this page function. */
    void registerBindWechatListen(String funName);

    /** From now on the back key is handed to the page's onBack(). */
    void registerOnBackPressedListen();

    /** The page is done with the back key: go back. */
    void onBackPressedFinished();
}
