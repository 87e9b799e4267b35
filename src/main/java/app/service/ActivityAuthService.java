/*
 * Service interface for starting login, pay, auth, share, bind and refresh flows from an Activity,
 * each keyed by a session, order or bind id.
 */
package app.service;

import android.app.Activity;

public interface ActivityAuthService extends SdkService {

    @Override
    String getName();

    void launchLogin(Activity activity, String sessionId);

    void launchPay(Activity activity, String orderId);

    void launchAuth(Activity activity, String sessionId);

    void launchShare(Activity activity, String sessionId);

    void launchBind(Activity activity, String bindId);

    void launchRefresh(Activity activity, String sessionId);

}
