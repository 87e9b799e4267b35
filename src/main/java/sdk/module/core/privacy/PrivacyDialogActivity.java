/*
 * Portrait-only subclass of PrivacyDialogBase that marks a refusal through setRefused(true) and
 * leaves the state-change and reset callbacks empty.
 */
package sdk.module.core.privacy;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.module.core.privacy.base.PrivacyDialogBase;

import annotation.AttrsSource;

public class PrivacyDialogActivity extends PrivacyDialogBase {

    @Override
    public void onCreate(@Nullable @AttrsSource Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPrivacyRefused() {
        setRefused(true);
    }

    /**
     * 禁止横竖屏切换
     */
    @Override
    public int getRequestedOrientation() {
        // Returns the Configuration portrait constant on every call, whatever orientation was
        // requested.
        return Configuration.ORIENTATION_PORTRAIT; // 锁定为竖屏
    }

    @Override
    public void onStateChanged(boolean state) {
    }

    @Override
    public void onReset() {
    }
}
