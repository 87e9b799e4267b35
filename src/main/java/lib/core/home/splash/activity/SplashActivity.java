package lib.core.home.splash.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.client.app.ads.AdManager;

import sdk.module.core.privacy.SplashAdManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Shows the splash ad of the intent's "code" full screen, tells SplashAdManager's listeners, and
 * closes when the ad closes or fails.
 */
public class SplashActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // code is null when the intent or the extra is missing; it is still passed on.
        String code = getIntent() == null ? null : getIntent().getStringExtra("code");
        AdManager.loadSplashAd(this, container, code, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
                SplashAdManager.getInstance().notifyAdClicked(SplashActivity.class.getName(), code, null);
            }

            @Override
            public void onError() {
                // A failure closes the screen without telling the listeners.
                finish();
            }

            @Override
            public void onClose() {
                // Shown is reported only at close, just before closed with browser id 0.
                SplashAdManager.getInstance().notifyAdShown("splash", "splash", code);
                SplashAdManager.getInstance().notifyAdClosed(0);
                finish();
            }
        });
    }
}
