package sdk.module.core.privacy.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.main.sdk.core.SdkManager;

import sdk.module.core.privacy.PrivacyActivity;

/**
 * The splash screen that SplashAdManager.launchSplash opens. It asks for the privacy agreement
 * when it was not given yet, then starts the SDK and opens the app's launcher screen. Refusing
 * closes it.
 */
public abstract class PrivacyDialogBase extends FragmentActivity {

    private boolean refused;

    public abstract void onPrivacyRefused();

    /**
     * Told whether the privacy agreement was given (true) or refused (false).
     */
    public abstract void onStateChanged(boolean state);

    /**
     * Called on each creation, before the agreement is checked.
     */
    public abstract void onReset();

    public void setRefused(boolean refused) {
        this.refused = refused;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the check, so the subclass is reset before any state change is reported.
        onReset();
        // True means no privacy screen is shown, so the SDK starts now. Otherwise the answer
        // arrives in onActivityResult.
        if (PrivacyActivity.showIfNeeded(this)) {
            onAgreed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests are left to the subclass.
        if (requestCode != PrivacyActivity.REQUEST_CODE_PRIVACY) {
            return;
        }
        if (resultCode == RESULT_OK) {
            onAgreed();
        } else {
            onStateChanged(false);
            onPrivacyRefused();
            finish();
        }
    }

    private void onAgreed() {
        // The subclass hears the agreement before the SDK starts.
        onStateChanged(true);
        SdkManager.getInstance().initSdk(getApplication());
        Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a launcher intent, this screen still closes and nothing is opened.
        if (launcher != null) {
            startActivity(launcher);
        }
        finish();
    }
}
