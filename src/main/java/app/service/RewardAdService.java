/*
 * Service returned by ServiceLocator.getAuthService; authenticate reports success or an error
 * message through AuthCallback.
 */
package app.service;

import android.app.Activity;

public interface RewardAdService extends SdkService {

    @Override
    String getName();

    void authenticate(Activity activity, int scope, AuthCallback callback);

    public interface AuthCallback {

        void onAuthResult(boolean success, String errorMsg);
    }
}
