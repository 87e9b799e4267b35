package app.service;

import android.app.Activity;
import android.content.Context;

import app.webview2.WebPageConfig;

/**
 * The server and web page addresses of the app, and the web pages it opens. getWebRouter returns
 * this service.
 */
public interface WebRouter extends SdkService {

    @Override
    String getName();

    /**
     * Takes the WebPageConfig settings. The page openers each take the current activity.
     */
    void initialize(Context context, WebPageConfig initConfig2);

    /** Base address of the money box endpoints ("SavingPot/..."). */
    String getApiBaseUrl();

    String getWithdrawUrl();

    Class getWebActivityClass();

    void openBindProfile(Activity activity);

    void openSpeedTest(Activity activity);

    /** Base address of the check-in, game and share endpoints ("Home/...", "game/...", "home/share-code"). */
    String getBaseUrl();

    void openPrivacyPolicy(Activity activity);

    void openCashoutList(Activity activity);

    void openPrivacyProtocol(Activity activity);

    String getCommonApiUrl();

    String getWebPageUrl();

    String getWebUrl();

    String getWebServiceUrl();

    String getGameApiUrl();

    String getApplicationApiUrl();

    void openNewWithdraw(Activity activity);

    void openAbout(Activity activity);

    void openFeedback(Activity activity);

    String appendCommonParams(String input);

    void openProtocol(Activity activity);
}
